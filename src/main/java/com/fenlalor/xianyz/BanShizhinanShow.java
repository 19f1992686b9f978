/*
 * Shows one entry's title, time and HTML body, fetched from the server using the id passed in the
 * Intent. When a network is available, onCreate reads the id and starts a thread that runs
 * startUrlCheck. That method stores the parsed fields in re_title, re_time and re_content before
 * posting MESSAGETYPE_01, so the handler on the UI thread reads them only after they are set. A
 * failure posts MESSAGETYPE_02 instead, which dismisses the dialog and shows a toast.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.net.URLEncoder;

public class BanShizhinanShow extends Activity {
	private WebView webview;
	private TextView texttitle;
	private TextView textshijian;
	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;
	
	//数据处理提示
	private ProgressDialog progressDialog = null;  

	ImageButton imagebutton1;
	/**
	 * Same check as in the list screen: false when there is no active network, and otherwise that
	 * network's availability.
	 */
	private boolean isOpenNetwork() {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager.getActiveNetworkInfo() != null) {
			return connManager.getActiveNetworkInfo().isAvailable();
		}

		return false;
	}

	String id,re_title,re_time,re_content,re_id;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.noticeshow);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtnbanshizhinan);
		
		//标题按钮
		imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		
		//返回按钮点击事件
		imagebutton1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		//公告列表，标题    时间		
		texttitle = (TextView) findViewById(R.id.title);
		textshijian = (TextView) findViewById(R.id.shijian);		
		webview = (WebView) findViewById(R.id.webview1);
		webview.setHorizontalScrollBarEnabled(false);//webview滚动条不显示
		
		//得到传过来的id
		Intent intentId = getIntent();  
		// getStringExtra gives null when no id was passed. String.valueOf in startUrlCheck then
		// sends the text "null" as the id.
		id = intentId.getStringExtra("id");
		
        //新建一个数据处理的进度条对象
        progressDialog = new ProgressDialog(BanShizhinanShow.this);
        //判断网络连接情况
        if(isOpenNetwork()){                
        	       
	        //开启数据处理进度条
             progressDialog.setMessage("正在获取数据...");
             progressDialog.setCancelable(true); 
             progressDialog.show(); 
            
	        //开启数据处理线程
	        new Thread(){
	        	public void run(){
	        		try {
	        			startUrlCheck();                			
	        		}catch(Exception e){}
	        	}
	        }.start();
        }
        else{
            Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请确保手机网络畅通", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }        
		
	}	
	
	private void startUrlCheck() {
		try{
			String URL = DemoApplication.SERVER + "/shouji/banshizhinanshow.asp";
			
			//实例化一个HttpGet对象，并向构造函数中传入请求的资源地址
			HttpGet request = new HttpGet(URL + "?id=" + URLEncoder.encode(String.valueOf(id), "GB2312"));
			
			//实例化一个DefaultHttpClient对象
			HttpClient httpClient = new DefaultHttpClient();
			
			//获取请求的返回
			HttpResponse response = httpClient.execute(request);
					
			//----------------------------
			//调用EntityUtils.toString()方法将服务端返回的数据转换成字符串，"GB2312"为字符编码 
			String retSrc = EntityUtils.toString(response.getEntity(),"GB2312");
			// The body, decoded as GB2312, must be a JSON object with title, time and content
			// strings. getString throws on a missing key, and the catch then posts MESSAGETYPE_02
			// instead of this success message.
			JSONObject result = new JSONObject(retSrc);
			
			re_title = result.getString("title");
			re_time = result.getString("time");
			re_content = result.getString("content");
			
	        //通知界面显示获取到的内容
	        Message msg_listData = new Message();   
	        msg_listData.what =MESSAGETYPE_01;
	        // The message carries no data; the handler reads the fields assigned just above.
	        handler.sendMessage(msg_listData); 
		    //----------------------------
		    }
		    catch(Exception e){
		    	Log.v("url response","false");			
				e.printStackTrace();
				
		        //通知界面获取失败
		        Message msg_listData = new Message();   
		        msg_listData.what =MESSAGETYPE_02;
		        handler.sendMessage(msg_listData); 
			}
	}
	
	//------------------------------------------
	//处理handler收到的消息
	private Handler handler = new Handler() {        
		@Override        
		public void handleMessage(Message msg) {                   
			switch(msg.what) {              
				case MESSAGETYPE_01:
					//数据处理的进度条
					progressDialog.dismiss();
				    
					texttitle.setText(re_title);				
					textshijian.setText(re_time);		
					// The content string is rendered as HTML in the WebView with no base URL,
					// while the title and time go to plain text views.
					webview.loadDataWithBaseURL(null,re_content, "text/html", "UTF-8",null);//网页
					Log.i("content",re_content);					
				break;
				
				case MESSAGETYPE_02:
					progressDialog.dismiss();
					Toast.makeText(BanShizhinanShow.this, "获取信息失败", Toast.LENGTH_SHORT).show(); 
				break;
			}
		}
	};     
	
	/**
	 * These lifecycle overrides only call the superclass and add no behavior.
	 */
	@Override  
	protected void onDestroy() { 
		super.onDestroy();
	}	
	@Override  
    protected void onStart() 
    {  
        super.onStart();  
    }  
	@Override  
    protected void onResume() 
    {  
        super.onResume();   
    }  
}
