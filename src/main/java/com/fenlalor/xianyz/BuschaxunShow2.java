/*
 * Shows bus results between two stops, passed as the extras zhandian1 and zhandian2, by loading a
 * remote page in a WebView. The flow matches the single-line result screen. onCreate installs a
 * WebViewClient whose onPageFinished dismisses the dialog held in progressDialog, then calls
 * loadUrl. loadUrl starts the load, stores a newly shown progress dialog in that field and
 * reloads.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BuschaxunShow2 extends Activity {
	ImageButton imagebutton1;
	private WebView webview;
	String zhandian1;
	String zhandian2;
	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;
	//数据处理提示
	private ProgressDialog progressDialog = null;  
		/*判断网络是否可用*/
		private boolean isOpenNetwork() {
			ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connManager.getActiveNetworkInfo() != null) {
				return connManager.getActiveNetworkInfo().isAvailable();
			}

			return false;
		}
		
		protected void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(R.layout.buschaxunshow);
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtnbuschaxun);
			//标题按钮
			imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
			//按钮点击事件
			imagebutton1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
			
			webview = (WebView) findViewById(R.id.webview1);
			webview.setHorizontalScrollBarEnabled(false);//webview滚动条不显示
			// JavaScript, zoom, single-column layout and a default font size of 17 control how the
			// result page is displayed.
			webview.getSettings().setJavaScriptEnabled(true);//可用JS
			webview.getSettings().setSupportZoom(true);//可缩放
			webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应网幅
			webview.getSettings().setDefaultFontSize(17); //字体
			 
			Intent intent=getIntent();
			zhandian1 = intent.getStringExtra("zhandian1");
			zhandian2 = intent.getStringExtra("zhandian2");   
			
			//新建一个数据处理的进度条对象
	        progressDialog = new ProgressDialog(BuschaxunShow2.this);
	        //判断网络连接情况
	        if(isOpenNetwork()){                
	        	       
	             progressDialog.setCancelable(true); 
	             webview.setWebViewClient(new WebViewClient() {  
	            	 // The field is read when the page finishes, not when the client is created,
	            	 // so the dialog from loadUrl is the one that gets closed.
	            	 public void onPageFinished(WebView view, String url) {
	            		 progressDialog.dismiss();
	            	 }  
	             });
	             try {
	            	 // Each stop is encoded as GB2312 on its own, so a character such as & in a
	            	 // stop name becomes %26 and stays inside its own parameter.
	            	 loadUrl("http://www.transit-info.example/chaxun/bus/buszhanzhansj.asp?zhandian1=" + URLEncoder.encode(zhandian1,"GB2312") + "&zhandian2=" + URLEncoder.encode(zhandian2,"GB2312"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} 
	        }
	        else{
	            Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请确保手机网络畅通", Toast.LENGTH_LONG);
	            toast.setGravity(Gravity.CENTER, 0, 0);
	            toast.show();
	        }    
			
		}
		/**
		 * Skipped when the WebView is missing. The dialog shown here is cancelable and is closed
		 * by onPageFinished.
		 */
		public void loadUrl(String url) {
			if (webview != null) { 
				webview.loadUrl(url);
				progressDialog = ProgressDialog.show(this, null, "数据下载中，请稍后..");
				progressDialog.setCancelable(true);
				webview.reload();
			}
		}
}
