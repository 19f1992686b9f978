/*
 * Downloads a list of records as XML, turns each record into a map of five fields and shows them
 * through a LazyAdapter in a ListView. onCreate checks connectivity, shows a progress dialog and
 * starts a worker thread that runs startUrlCheck. That method fills songsList, builds the adapter
 * and posts MESSAGETYPE_01, or posts MESSAGETYPE_02 on any exception. The handler is created while
 * the activity is constructed, so it runs on the main thread; there it dismisses the dialog and
 * either attaches the adapter or shows a failure toast. With no network, only a toast appears and
 * no fetch starts.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomizedListView extends Activity {
	/**
	 * Assigned in onCreate before the worker thread starts, so the handler's dismiss calls always
	 * find a dialog.
	 */
	private ProgressDialog progressDialog = null;
        // All static variables
        static final String URL = "http://www.transport-info.example/shouji/hangye.asp";
        // XML node keys
        static final String KEY_RECORDS = "records"; // parent node
        static final String KEY_ID = "id";
        static final String KEY_TITLE = "title2";
        static final String KEY_GAIYAO = "gaiyao";
        static final String KEY_SHIJIAN = "shijian";
        static final String KEY_IMG_URL = "img_url";
        

        ListView list;
        LazyAdapter adapter;
        XMLParser parser = new XMLParser();
        
        /**
         * True only when an active network exists and reports itself available.
         */
        private boolean isOpenNetwork() {
            ConnectivityManager connManager = (ConnectivityManager) this
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager.getActiveNetworkInfo() != null) {
                return connManager.getActiveNetworkInfo().isAvailable();
            }
            return false;
        }

        // 准备滑动列表的数据源
        ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();

        // 在handler中获得消息，并进行消息处理
        private Handler handler = new Handler() {
            // Runs on the main thread, so touching the ListView here is allowed. MESSAGETYPE_01
            // means the adapter is ready; MESSAGETYPE_02 means the fetch or the parse failed.
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case MESSAGETYPE_01:
                    progressDialog.dismiss();
                    list.setAdapter(adapter);
                    break;
                case MESSAGETYPE_02:
                    progressDialog.dismiss();
                    Toast.makeText(CustomizedListView.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        };

        /**
         * Message codes shared by startUrlCheck and the handler. The handler can use them above
         * because forward-reference limits apply only to initializers, not to method bodies.
         */
        private static final int MESSAGETYPE_01 = 1;
        private static final int MESSAGETYPE_02 = 2;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.hangyedongtai);
         
                list=(ListView)findViewById(R.id.list);
                progressDialog = new ProgressDialog(this);
                if (isOpenNetwork()) {
                    progressDialog.setMessage("正在获取数据...");// 设置载入提示
                    progressDialog.setCancelable(true);// 可以用“返回键”取消
                    progressDialog.show();// 不阻死
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                            	// Network and parsing cannot run on the main thread, so the fetch
                            	// happens here; startUrlCheck reports its own failures to the handler.
                            	startUrlCheck();
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(),
                            "网络不通，请稍后再试", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                
                // The worker may not have built the adapter yet, so the list can start empty; the
                // handler attaches the adapter once MESSAGETYPE_01 arrives.
                list.setAdapter(adapter);

                // 设置监听器
                list.setOnItemClickListener(new OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
        
                        }
                });
 }

        private void startUrlCheck() {
			
		    try {
			// Any network or parse failure here or in the loop is caught below and reported as
			// MESSAGETYPE_02. Rows already added stay in songsList, but no adapter is built.
			String xml = parser.getXmlFromUrl(URL); // getting XML from URL
			Document doc = parser.getDomElement(xml); // getting DOM element
			NodeList nl = doc.getElementsByTagName(KEY_RECORDS);
			// looping through all record nodes <records>
			for (int i = 0; i < nl.getLength(); i++) {
			    HashMap<String, String> map = new HashMap<String, String>();
			    Element e = (Element) nl.item(i);
			    // adding each child node to HashMap key => value
			    map.put(KEY_ID, parser.getValue(e, KEY_ID));
			    map.put(KEY_TITLE, parser.getValue(e, KEY_TITLE));
			    map.put(KEY_GAIYAO, parser.getValue(e, KEY_GAIYAO));
			    map.put(KEY_SHIJIAN, parser.getValue(e, KEY_SHIJIAN));
			    map.put(KEY_IMG_URL, parser.getValue(e, KEY_IMG_URL));
			    
			    System.out.println("第"+i+"条==="+parser.getValue(e, KEY_IMG_URL)); 
			    
			    // adding HashList to ArrayList
			    songsList.add(map);
			}
		    
			adapter=new LazyAdapter(this, songsList);
			
			// Sent from the worker thread; the handler delivers it on the main thread, where the
			// list can be updated.
			Message msg_listData = new Message();
	          msg_listData.what = MESSAGETYPE_01;
	          handler.sendMessage(msg_listData);
	          
		    } catch (Exception e) {
			    Log.v("url response", "false");
			    e.printStackTrace();
			    // 通知界面获取失败
			    handler.sendEmptyMessage(MESSAGETYPE_02);
		    }
		}
        
   
}
