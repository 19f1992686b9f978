/*
 * Downloads a three-day weather forecast as JSON on a background thread and renders it into three
 * text views as HTML with inline icons. onCreate checks connectivity, shows a progress dialog and
 * starts the thread. The thread appends the response to the shared buffer sb, then posts an empty
 * message to handler. handler is created with the activity, so handleMessage runs on the UI
 * thread. It parses sb and builds HTML whose img tags carry drawable resource ids, which an
 * ImageGetter turns back into drawables. Success and failure both dismiss the dialog, and failure
 * also shows a toast.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Weatheryb extends Activity {

	private TextView text1, text2, text3;
	private URL url;
	private String strUrl;
	private StringBuffer weatherInfo1, weatherInfo2, weatherInfo3;
	private ProgressDialog progressDialog = null;

	ImageButton imagebutton1;

	String week;

	/**
	 * Maps the forecast icon code, prefixed with "c", to a drawable id; the 33 keys are c0 to c31
	 * plus c53.
	 */
	private Map<String, Integer > images = new HashMap<String, Integer>(){
		{
			put("c0", R.drawable.c0);
			put("c1", R.drawable.c1);
			put("c2", R.drawable.c2);
			put("c3", R.drawable.c3);
			put("c4", R.drawable.c4);
			put("c5", R.drawable.c5);
			put("c6", R.drawable.c6);
			put("c7", R.drawable.c7);
			put("c8", R.drawable.c8);
			put("c9", R.drawable.c9);
			put("c10", R.drawable.c10);
			put("c11", R.drawable.c11);
			put("c12", R.drawable.c12);
			put("c13", R.drawable.c13);
			put("c14", R.drawable.c14);
			put("c15", R.drawable.c15);
			put("c16", R.drawable.c16);
			put("c17", R.drawable.c17);
			put("c18", R.drawable.c18);
			put("c19", R.drawable.c19);
			put("c20", R.drawable.c20);
			put("c21", R.drawable.c21);
			put("c22", R.drawable.c22);
			put("c23", R.drawable.c23);
			put("c24", R.drawable.c24);
			put("c25", R.drawable.c25);
			put("c26", R.drawable.c26);
			put("c27", R.drawable.c27);
			put("c28", R.drawable.c28);
			put("c29", R.drawable.c29);
			put("c30", R.drawable.c30);
			put("c31", R.drawable.c31);
			put("c53", R.drawable.c53);
		}
	};

	/**************网络流操作相关************************/
	StringBuffer sb = new StringBuffer();
	/**
	 * The download thread reuses line as its loop variable and buffer as its reader, and appends
	 * to sb above; handler reads sb only after the thread has posted, so the whole response has
	 * been appended by then.
	 */
	String line = null;
	BufferedReader buffer = null;
	/*******************************************/

	/*** 解析StringBuffer里的天气JSON并显示 */
	Handler handler = new Handler(){
		// The message's what value is ignored; any message triggers a full parse of sb. getString
		// throws JSONException for a missing key, which lands in the catch below.
		@Override 
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			try {
				// Text that is not a complete JSON object, such as a response cut short, makes
				// this throw, so the failure toast is shown.
				JSONObject jsonObject = new JSONObject(sb.toString());

				JSONObject w = jsonObject.getJSONObject("weatherinfo");

				weatherInfo1 = new StringBuffer();	
				weatherInfo1.append("<font color='#0099FF'>地点:</font>"+ w.getString("city"));//城市地点

				weatherInfo1.append("<br><font color='#0099FF'>时间:</font>"+ w.getString("date_y") + 
						"        "+w.getString("week")		);

				// Icon key is "c" plus the img code, e.g. img1 "7" gives "c7". A code outside
				// c0–c31 and c53 has no entry, and unboxing the null lookup throws
				// NullPointerException, which the catch below reports like a malformed response.
				int img1Id = images.get("c" + w.getString("img1"));
				weatherInfo1.append(
						"<br><br><font color='#0099FF'>今日天气:</font>　<img src='"+ 
								img1Id + "'/>　" + w.getString("weather1"));
				weatherInfo1.append("<br>　　　　　温度：" + w.getString("temp1"));
				weatherInfo1.append("<br>　　　　　风速：" + w.getString("wind1"));

				weatherInfo2 = new StringBuffer();
				// Tomorrow's icon comes from img3 and the day after's from img5; img2 and img4 are
				// not read.
				int img2Id = images.get("c" + w.getString("img3"));
				weatherInfo2.append("<font color='#0099FF'>明天天气:</font>　<img src='"+ img2Id + "'/>　" + 
						w.getString("weather2"));
				weatherInfo2.append("<br>　　　　　温度：" + w.getString("temp2"));
				weatherInfo2.append("<br>　　　　　风速：" + w.getString("wind2"));

				weatherInfo3 = new StringBuffer();
				int img3Id = images.get("c" + w.getString("img5"));
				weatherInfo3.append("<font color='#0099FF'>后天天气:</font>　<img src='"+ img3Id + "'/>　" + 
						w.getString("weather3"));
				weatherInfo3.append("<br>　　　　　温度：" + w.getString("temp3"));
				weatherInfo3.append("<br>　　　　　风速：" + w.getString("wind3"));

				// When parsing throws, the catch below dismisses the dialog instead.
				progressDialog.dismiss();

				Html.ImageGetter imgGetter = new Html.ImageGetter() {
					@Override
					public Drawable getDrawable(String source) {
						// source is the text of an img src attribute, the decimal drawable id
						// written above, so parseInt recovers it; bounds at intrinsic size make
						// the icon render at its natural size.
						Drawable drawable = Weatheryb.this.getResources().getDrawable(Integer.parseInt(source));
						drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), 
								drawable.getIntrinsicHeight());
						return drawable;
					}
				};

				// fromHtml calls imgGetter once for each img tag, and each string holds one.
				CharSequence charSequence1 = Html.fromHtml(new String(weatherInfo1), imgGetter, null);
				CharSequence charSequence2 = Html.fromHtml(new String(weatherInfo2), imgGetter, null);
				CharSequence charSequence3 = Html.fromHtml(new String(weatherInfo3), imgGetter, null);

				text1.setText(charSequence1);							
				text2.setText(charSequence2);
				text3.setText(charSequence3);	

			} catch (Exception e) { 
				// Catching every Exception keeps a parse or unboxing failure from escaping
				// handleMessage, so the dialog closes and a toast appears.
				e.printStackTrace();
				progressDialog.dismiss();
				Toast.makeText(Weatheryb.this, "获取信息失败", Toast.LENGTH_SHORT).show();
			}	
		}
	};

	/**
	 * 后台下载天气数据
	 */
	Thread thread = new Thread(){
		// Started from onCreate, and only when a network is available.
		@Override
		public void run() {		

			// The request uses HttpURLConnection's default method, GET.
			strUrl = "http://m.weather.com.cn/atad/101110101.html";

			HttpURLConnection urlConn = null;
			try {
				url = new URL(strUrl);
				urlConn = (HttpURLConnection) url.openConnection();
				// No charset is given, so the platform default decodes the body.
				buffer = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
				// readLine drops line terminators, so sb holds the body as one line.
				while ((line = buffer.readLine()) != null) {
					sb.append(line);
				}
				buffer.close();

				// Views are updated on the UI thread by handler, not here.
				handler.sendEmptyMessage(0);
			} catch (IOException e) {
				e.printStackTrace();
				// The handler parses what sb holds, and reports a response that was cut short.
				handler.sendEmptyMessage(0);
			} finally {
				// Runs on success and on failure, releasing the connection either way.
				if (urlConn != null)
					urlConn.disconnect();
			}

		}
	}; 

	//检查网络连接情况
	private boolean isOpenNetwork() {
		// getActiveNetworkInfo returns null when no network is active, which is reported as false.
		ConnectivityManager connManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connManager.getActiveNetworkInfo() != null) { 
			return connManager.getActiveNetworkInfo().isAvailable();
		} 
		return false;
	} 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; setFeatureInt after it installs
		// titlebtnweather as the custom title bar.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.weatheryb);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.titlebtnweather); 

		//finish返回按钮
		imagebutton1=(ImageButton)findViewById(R.id.imageButton1);
		imagebutton1.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				Weatheryb.this.finish();		
			}
		});

		text1 = (TextView) findViewById(R.id.textView1);
		text2 = (TextView) findViewById(R.id.textView2);
		text3 = (TextView) findViewById(R.id.textView3);

		// Created in both cases but shown only when a download starts, since handler dismisses it.
		progressDialog = new ProgressDialog(this);

		if(isOpenNetwork()) {
			progressDialog.setMessage("正在获取数据...");
			// Back can dismiss the dialog without stopping the download; handler still fills the
			// views when the message arrives.
			progressDialog.setCancelable(true);
			progressDialog.show();
			thread.start();
		}else{
		//Toast
		Toast toast=Toast.makeText(getApplicationContext(), "网络不通，请确保手机网络畅通", Toast. LENGTH_LONG); 
		// Offline, no download starts, so the text views keep their layout content.
		toast.setGravity(Gravity.CENTER, 0, 0); 
		toast.show(); 
		}


	}

}
