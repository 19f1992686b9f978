/*
 * Shows a paged list of entries, each with a title and a time, fetched as JSON from the app's
 * server, and opens an entry's detail screen when it is tapped. onCreate checks the network and
 * starts a background fetch, and the footer row fetches the next page the same way. startUrlCheck
 * asks for rows starting at offset mylist.size() and posts them, with that offset, to the handler.
 * On the UI thread the handler appends them to mylist and sets the adapter. A tapped row's id goes
 * to BanShizhinanShow as the extra "id".
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class BanShizhinan extends Activity {
	private ListView list;
	SimpleAdapter mSchedule;
	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;
	private ProgressDialog progressDialog = null; 
	ImageButton imagebutton1;
	/**
	 * Backing list for the adapter. Its size is both the offset of the next fetch and the count
	 * the handler checks before appending. Only the handler changes it, on the UI thread.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	
	/**
	 * Returns false when there is no active network, and otherwise whether that network reports
	 * itself available.
	 */
	private boolean isOpenNetwork() {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager.getActiveNetworkInfo() != null) {
			return connManager.getActiveNetworkInfo().isAvailable();
		}

		return false;
	}	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature is requested before setContentView, as Android requires. The
		// title layout is applied after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.notice);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtnbanshizhinan);
		
		list = (ListView) findViewById(R.id.noticelistview);
		imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		
		//返回事件
		imagebutton1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
        //列表底部“更多”布局的载入
        //--------------
		LinearLayout mLoadLayout = new LinearLayout(this);		
		// Footer row made of an empty inner layout and the "more" label. Tapping it runs btnClick,
		// which fetches the next page from the current list size.
		mLoadLayout.setMinimumHeight(30);				
        mLoadLayout.setGravity(Gravity.CENTER);	
        mLoadLayout.setOrientation(LinearLayout.HORIZONTAL);
        		
         //进度条
        LinearLayout mProgressLoadLayout = new LinearLayout(this);		
        mProgressLoadLayout.setMinimumHeight(30);				
        mProgressLoadLayout.setGravity(Gravity.CENTER);	
        mProgressLoadLayout.setOrientation(LinearLayout.HORIZONTAL);
        
        mLoadLayout.addView(mProgressLoadLayout);
        
         //[更多]提示
        TextView loadsMore = new TextView(this);	
        loadsMore.setText(">>>更多");
        loadsMore.setTextColor(Color.BLACK);
        loadsMore.setTextSize(22);
        loadsMore.setGravity(Gravity.CENTER);	
        mLoadLayout.addView(loadsMore, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));				        
        mLoadLayout.setOnClickListener(btnClick);

		list.addFooterView(mLoadLayout);		
		//--------------
        
        //新建一个数据处理的进度条对象
        progressDialog = new ProgressDialog(BanShizhinan.this);
        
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
        		Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请稍后再试", Toast.LENGTH_LONG);
        		toast.setGravity(Gravity.CENTER, 0, 0);
        		toast.show();
        }

        //公告列表的Item点击监听器        
        list.setOnItemClickListener(new ListView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			// arg2 is the row position and matches the mylist index; the footer sits after the
			// last row, and choosing it as an item does what tapping it does.
			if (arg2 >= mylist.size()) {
				btnClick.onClick(arg1);
				return;
			}
			String id =  mylist.get(arg2).get("id");
			
			Intent intent = new Intent(BanShizhinan.this, BanShizhinanShow.class);
			intent.putExtra("id", id);
			startActivity(intent);
			}           
        });
	}       

	//---------------------------------------------------
	View.OnClickListener btnClick = new View.OnClickListener() {
		// Same fetch as in onCreate, but without the network check, so a failure shows up only as
		// MESSAGETYPE_02. The dialog is cancelable, so the user can close it while the thread
		// keeps running.
		public void onClick(View arg0) {
			//数据处理的进度条
			progressDialog.setMessage("正在获取数据...");
			progressDialog.setCancelable(true); 
			progressDialog.show(); 
			
			//开启线程从Url中获取数据
			new Thread(){
				public void run(){
					try {
					    startUrlCheck();
					}catch(Exception e){}
				}
			}.start();
		}
	}; 
	//----------------------------------------------------
	
	/*该函数从Url中获取解析Json*/
	private void startUrlCheck() {
		try{
			// The offset sent as num is the current row count. The first fetch sends num=0, and
			// after a 10-row page the next tap sends num=10.
			String URL = DemoApplication.SERVER + "/shouji/banshizhinan.asp";
			String KEYid ="num";	
			int len=mylist.size();
			HttpGet request = new HttpGet(URL + "?" + KEYid + "=" + len);
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse response = httpClient.execute(request);
					
			//----------------------------			
			String retSrc = EntityUtils.toString(response.getEntity(),"GB2312");
			JSONObject result = new JSONObject(retSrc);
			
			//取出jsonAry
    	    JSONArray jsonAry = result.getJSONObject("xinwen").getJSONArray("records");

    	    // Items are collected here; the handler appends them to mylist on the UI thread.
    	    ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
    	    for (int i = 0; i < jsonAry.length(); i++) {
    	      // Build an Item for each object in the JSON Array
    	      HashMap<String, String> map = new HashMap<String, String>();    	      
    	      JSONObject temp = (JSONObject) jsonAry.get(i);
    	      map.put("id", temp.getString("id"));
    	      map.put("ItemTitle", temp.getString("title"));
    	      map.put("ItemText", temp.getString("time"));

    	      //Add this item to ArrayList
    	      rows.add(map); 
    	    }
	        //生成适配器的Item和动态数组对应的元素            
	        mSchedule = new SimpleAdapter(
			this,
			mylist,     //数据来源
			R.layout.noticelistitem,   //这里是显示公告内容标题和时间列表项的布局.xml
			//动态数组与ImageItem对应的子项
			new String[] {"ItemTitle", "ItemText"},
			//ImageItem的XML文件里面的两个TextView ID
			new int[] {R.id.ItemTitle,R.id.ItemText});       
	       
	        //添加信息到list并通知刷新listView
	        Message msg_listData = new Message();   
	        msg_listData.what =MESSAGETYPE_01;
	        // arg1 carries the offset this page was asked for, so the handler can tell whether the
	        // list grew in the meantime.
	        msg_listData.arg1 = len;
	        msg_listData.obj = rows;
	        handler.sendMessage(msg_listData); 
		    //----------------------------
		    }
		    catch(Exception e){
		    	Log.v("url response","false");			
				e.printStackTrace();
				//通知界面获取失败
				handler.sendEmptyMessage(MESSAGETYPE_02);
			}
	}
	//--------------------------------------
	
	//处理handler收到的消息
	private Handler handler = new Handler() {        
		// Created as a field while the activity is constructed on the main thread, so messages
		// from fetch threads run on the UI thread, where mylist and the views are touched.
		@SuppressWarnings("unchecked")
		@Override        
		public void handleMessage(Message msg) {                   
			switch(msg.what) {              
				case MESSAGETYPE_01:
					//数据处理的进度条
					progressDialog.dismiss();
					
					// A page fetched from an offset that another fetch has already filled is dropped.
					if (msg.arg1 == mylist.size())
						mylist.addAll((ArrayList<HashMap<String, String>>) msg.obj);
					list.setAdapter(mSchedule);  
					// Selects position size minus 10. With 20 rows that is row 10.
					list.setSelection(mylist.size() - 10);
					
				break;             
				
				// On failure mylist and the adapter stay as they were, so the next tap retries
				// from the same offset.
				case MESSAGETYPE_02:
					progressDialog.dismiss();
					Toast.makeText(BanShizhinan.this, "获取信息失败", Toast.LENGTH_SHORT).show(); 
				break;
			}
		}
	};            
}
