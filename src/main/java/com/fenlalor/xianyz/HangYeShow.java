/*
 * Shows one item page in a WebView, loading a server page for the id passed as an intent extra.
 * The button in the custom title finishes the activity. With a network up, the page loads and a
 * progress dialog stays until the WebViewClient reports the page finished; without one, only a
 * toast appears and nothing loads.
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

public class HangYeShow extends Activity {

	private WebView webview;
	String id;
	private ProgressDialog progressDialog = null;
	ImageButton imagebutton1;
	
	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;

	private boolean isOpenNetwork() {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager.getActiveNetworkInfo() != null) {
			return connManager.getActiveNetworkInfo().isAvailable();
		}

		return false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.yehushow);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtnhangye);//自定义标题布局
		
		imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		imagebutton1.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				HangYeShow.this.finish();
			}
			
		});

		
		webview = (WebView) findViewById(R.id.webview1);
		webview.setHorizontalScrollBarEnabled(false);//水平不显示
		// JavaScript is enabled, and the SINGLE_COLUMN layout with a default font size of 17 fits
		// page content to the view width.
		webview.getSettings().setJavaScriptEnabled(true); // 设置WebView属性,运行执行js脚本
		webview.getSettings().setSupportZoom(true);//设置是否能缩放
		webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
	    webview.getSettings().setDefaultFontSize(17);
	    
		Intent intent = getIntent();
		// The id is set by HangYedongtai's item click. String concatenation puts the text "null"
		// in the query if the extra is absent.
		id = intent.getStringExtra("id");

		progressDialog = new ProgressDialog(this);

		if (isOpenNetwork()) {
			progressDialog.setCancelable(true);
			// The client is set before loading so that onPageFinished can dismiss the dialog. It
			// dismisses whatever progressDialog holds at that moment, and loadUrl replaces that
			// value.
			webview.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					progressDialog.dismiss();
				}
			});

			loadUrl(DemoApplication.SERVER + "/shouji/hangyeshow.asp?id=" + id);
		} else {

			Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请确保手机网络畅通",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void loadUrl(String url) {
		if (webview != null) {
			webview.loadUrl(url);
			// Replaces the field with a newly shown dialog, so the dialog built in onCreate is not
			// the one that gets dismissed. Cancelable, so Back closes it if the page never
			// finishes.
			progressDialog = ProgressDialog.show(this, null, "数据下载中，请稍后..");
			progressDialog.setCancelable(true);
			webview.reload();
		}
	}
}
