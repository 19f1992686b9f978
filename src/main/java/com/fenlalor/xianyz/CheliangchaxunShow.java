/*
 * Shows the plate query result for the chepaihao extra in a WebView. When a network is available,
 * onCreate installs a WebViewClient whose onPageFinished dismisses the progress dialog, then calls
 * loadUrl with the plate URL-encoded as GB2312. Without a network it only shows a toast. loadUrl
 * replaces progressDialog with a newly shown dialog, so onPageFinished dismisses whichever dialog
 * the field holds at that moment.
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
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CheliangchaxunShow extends Activity {
	ImageButton imagebutton1;
	String chepaihao;
    private ProgressDialog progressDialog = null;
	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;
    /**
     * Returns true only when an active network exists and reports itself available; with no active
     * network it returns false.
     */
    private boolean isOpenNetwork() {
        ConnectivityManager connManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() != null) {
            return connManager.getActiveNetworkInfo().isAvailable();
        }
        return false;
    }
    private WebView webview;
@Override
protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
  setContentView(R.layout.cheliangchaxunshow);
  getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtncheliangchaxunshow);
  imagebutton1 = (ImageButton) findViewById(R.id.imageButton1); 
  imagebutton1.setOnClickListener(new OnClickListener() {
   @Override
   public void onClick(View arg0) {
    CheliangchaxunShow.this.finish();
   }	    
  });
  webview = (WebView) findViewById(R.id.webview1); 
  
  webview.setHorizontalScrollBarEnabled(false);//水平不显示
  webview.getSettings().setJavaScriptEnabled(true);//JS支持
  webview.getSettings().setSupportZoom(true); //support zoom 
  
  webview.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
  //自适应屏幕
  webview.getSettings().setDefaultFontSize(17);
  Intent i = getIntent();
  
  chepaihao = i.getStringExtra("chepaihao");
  // Created up front so progressDialog is never null, including in the offline branch; loadUrl
  // later swaps it for a dialog that is actually shown.
  progressDialog = new ProgressDialog(this);
  if (isOpenNetwork()) {
      progressDialog.setCancelable(true);// 可以用“返回键”取消
      
      webview.setWebViewClient(new WebViewClient() {
          @Override
          public void onPageFinished(WebView view, String url) {
              progressDialog.dismiss();
          }
      });
    try {
		// The plate is encoded as GB2312 for the query string, so each Chinese character becomes
		// two percent-escaped bytes. The catch only runs if that charset is unsupported, and in
		// that case no page loads.
		loadUrl("http://www.transport-info.example/chaxun/daoluysz/cheliangsjcx631-2.asp?chepaihao="+URLEncoder.encode(chepaihao, "GB2312"));
	
		} catch (UnsupportedEncodingException e1) {
		  e1.printStackTrace();
		}
  } else {
       Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请确保手机网络畅通", Toast.LENGTH_LONG); 
       toast.setGravity(Gravity.CENTER, 0, 0);
	   toast.show();
  }
 }
   
 
 public void loadUrl(String url){
	 // Does nothing while the WebView is unbound; otherwise it starts the load and shows a dialog
	 // the back key can cancel.
	 if(webview!=null){
		 webview.loadUrl(url);
		 progressDialog = ProgressDialog.show(this, null, "数据下载中，请稍后..");
		 progressDialog.setCancelable(true);// 可以用“返回键”取消
		 webview.reload();
	 }
	
 }
 
}
