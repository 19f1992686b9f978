/*
 * Fetches one item by the "id" intent extra and shows its title, time and HTML body. onCreate
 * checks connectivity, shows a progress dialog and starts a worker thread that runs startUrlCheck.
 * That method downloads the JSON, stores it in the re_ fields and posts a message to handler. The
 * handler runs on the main thread, dismisses the dialog, and either fills the views or shows a
 * failure toast. The re_ fields are the state shared between the two threads and are read only
 * after the success message is sent.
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
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class ZhengCefaguiShow extends Activity {
	private ProgressDialog progressDialog=null;
	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;
	
	
	String re_title;
	String re_time;
	String re_content;
	
	ImageButton imagebutton1;
	private TextView texttitle;
	private TextView textshijian;
    private WebView webview;
	
	 String id;
	 String re_id;
	 
	 /**
	  * Created during field initialization, so it is bound to the main thread's looper and its
	  * work may touch views.
	  */
	 private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
				
			switch (msg.what)
			{
				//获取并显示数据
				case MESSAGETYPE_01:	
					progressDialog.dismiss();
					texttitle.setText(re_title);
					textshijian.setText(re_time);	
					// A null base URL means relative links and images in the content have no
					// server to resolve against.
					webview.loadDataWithBaseURL(null, re_content, "text/html", "UTF-8", null);
					Log.i("content", re_content);
				break;
				
				
					//获取失败
				case MESSAGETYPE_02:	
					progressDialog.dismiss();
					Toast.makeText(ZhengCefaguiShow.this, "获取信息失败", Toast.LENGTH_SHORT).show();
				break;	
				
				}
			}
		};

	
	
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);//自定义titlebar
    setContentView(R.layout.noticeshow); 
    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.titlebtnzhengcefagui);//自定义titlebar
    imagebutton1=(ImageButton)findViewById(R.id.imageButton1);//返回

    imagebutton1.setOnClickListener(new OnClickListener() {
	        
	        @Override
	        public void onClick(View v) {
	        	ZhengCefaguiShow.this.finish();
	        }
	    });
    
    texttitle = (TextView)findViewById(R.id.title);
    textshijian = (TextView)findViewById(R.id.shijian);
    webview = (WebView)findViewById(R.id.webview1);
    
    webview.setHorizontalScrollBarEnabled(false);
	Intent intent=getIntent();
	id=intent.getStringExtra("id");
	progressDialog=new ProgressDialog(this);
	// Without a network no dialog is shown and nothing is fetched, so the screen stays empty apart
	// from the toast.
	if(isOpenNetwork()){
			
			progressDialog.setMessage("正在获取数据...");
			// Cancelling only hides the dialog; the thread keeps running and the handler still
			// updates the views when it finishes.
			progressDialog.setCancelable(true);
			progressDialog.show();		
			
			new Thread(){  
				public void run() { 
					try {
						startUrlCheck();
					} catch (Exception e) {
						// ignored
					}    	        	
		        }
			}.start();
	}else{
		Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请确保手机网络畅通", Toast.LENGTH_LONG);
    	toast.setGravity(Gravity.CENTER, 0, 0);
    	toast.show();
	}
    
    }
	
	private boolean isOpenNetwork() {
		
		    ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    // No active network yields false, as does one that reports itself unavailable.
		    if (connManager.getActiveNetworkInfo() != null) {
		    	return connManager.getActiveNetworkInfo().isAvailable();
		    }
		    return false;
		    }
	private void startUrlCheck() {
		 String QueryUrl =DemoApplication.SERVER + "/shouji/zhengcefaguishow.asp";
		 // The id is appended as is: for id "15" the request goes to SERVER plus
		 // "/shouji/zhengcefaguishow.asp?id=15", and a missing extra becomes "id=null".
		 String urlStr=QueryUrl+"?id="+id;
			 try{
				 
					HttpGet request = new HttpGet(urlStr);
					HttpResponse response = new DefaultHttpClient().execute(request);
					// The body is decoded as GB2312 before parsing, so the server must send that
					// encoding for non-ASCII text to survive.
					String retSrc = EntityUtils.toString(response.getEntity(),"GB2312");
					JSONObject result = new JSONObject(retSrc);
						re_title = result.getString("title");
						re_time = result.getString("time");
						re_content = result.getString("content");
						
						Message msg_listData = new Message();
						msg_listData.what=MESSAGETYPE_01;
						handler.sendMessage(msg_listData);	
			 } catch (Exception e) {   
			    	Log.v("url response", "false"); 
			    	e.printStackTrace();   
			    	
			    	Message msg_listData = new Message();
					msg_listData.what=MESSAGETYPE_02;
					handler.sendMessage(msg_listData);	
			 }
		} 
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


}
