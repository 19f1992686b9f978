package com.fenlalor.xianyz;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Paged list of industry news read from XML. Each load asks the server for records after those
 * already held, appends them, and rebinds the list.
 */
public class HangYedongtai extends Activity {
	private ProgressDialog progressDialog = null;
	LazyAdapter adapter;

	// XML node keys
	static final String KEY_RECORDS = "records"; // parent node
	static final String KEY_ID = "id";
	static final String KEY_TITLE = "title2";
	static final String KEY_GAIYAO = "gaiyao";
	static final String KEY_SHIJIAN = "shijian";
	static final String KEY_IMG_URL = "img_url";

	ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();
	XMLParser parser = new XMLParser();
	ListView list;

	private static final int MESSAGETYPE_01 = 1;
	private static final int MESSAGETYPE_02 = 2;
	ImageButton imagebutton1;

	private boolean isOpenNetwork() {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager.getActiveNetworkInfo() != null) {
			return connManager.getActiveNetworkInfo().isAvailable();
		}

		return false;
	}

	// 隐藏进度框
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGETYPE_01:
				progressDialog.dismiss();
				// A page fetched from an offset that another load has already filled is dropped.
				if (msg.arg1 == songsList.size())
					songsList.addAll((ArrayList<HashMap<String, String>>) msg.obj);
				list.setAdapter(adapter);
				// Scrolls near the end of the list so newly added rows are in view. A negative
				// position simply lands on the first row.
				list.setSelection(songsList.size() - 10);
				break;
			case MESSAGETYPE_02:
				progressDialog.dismiss();
				Toast.makeText(HangYedongtai.this, "获取信息失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.hangyedongtai);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebtnhangye);// 自定义标题布局

		list = (ListView) findViewById(R.id.list);
		imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		imagebutton1.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				HangYedongtai.this.finish();
			}
			
		});

		// Footer row with the "更多" (more) text; tapping it fetches the next page with the same
		// flow as the first load.
		LinearLayout mLoadLayout = new LinearLayout(this);
		mLoadLayout.setMinimumHeight(30);
		mLoadLayout.setGravity(Gravity.CENTER);
		mLoadLayout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout mProgressLoadLayout = new LinearLayout(this);
		mProgressLoadLayout.setMinimumHeight(30);
		mProgressLoadLayout.setGravity(Gravity.CENTER);
		mProgressLoadLayout.setOrientation(LinearLayout.HORIZONTAL);

		mLoadLayout.addView(mProgressLoadLayout);

		TextView loadsMore = new TextView(this);
		loadsMore.setText(">>>更多");
		loadsMore.setTextColor(Color.BLACK);
		loadsMore.setTextSize(22);
		loadsMore.setGravity(Gravity.CENTER);
		mLoadLayout.addView(loadsMore, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		mLoadLayout.setOnClickListener(btnClick);

		// The footer is added before any adapter is set, which older ListView versions require.
		list.addFooterView(mLoadLayout);
		progressDialog = new ProgressDialog(this);

		// 网络检查
		if (isOpenNetwork()) {
			// 提示
			progressDialog.setMessage("正在获取数据...");
			progressDialog.setCancelable(true);
			progressDialog.show();
			// 启动Thread线程
			new Thread() {
				public void run() {
					// 执行联网操作
					try {
						startUrlCheck();
					} catch (Exception e) {
					}
				}

			}.start();
		}

		else {
			// 没有网络
			Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请稍后再试",
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}

		// Click event for single list row
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Choosing the footer as an item (position songsList.size()) does what tapping it does.
				if (position >= songsList.size()) {
					btnClick.onClick(view);
					return;
				}
				String itemId = songsList.get(position).get(KEY_ID);

				// Starting new intent
				Intent in = new Intent(HangYedongtai.this, HangYeShow.class);
				// sending id to next activity
				in.putExtra("id", itemId);
				// starting new activity
				startActivity(in);

			}
		});
	}

	/**
	 * A second tap while a load is running asks for the same offset again; the handler keeps only
	 * the first page that arrives for it.
	 */
	android.view.View.OnClickListener btnClick = new OnClickListener() {
		public void onClick(View v) {
			// 提示
			progressDialog.setMessage("正在获取数据...");
			progressDialog.setCancelable(true);
			progressDialog.show();
			// 启动Thread线程
			new Thread() {
				public void run() {
					// 执行联网操作
					try {
						startUrlCheck();
					} catch (Exception e) {
					}
				}

			}.start();
		}
	};

	private void startUrlCheck() {
		try {

			String URL = DemoApplication.SERVER + "/shouji/hangye.asp";

			// The number of records already loaded is used as the server offset in "num", e.g. 20
			// records held requests "?num=20".
			int len = songsList.size();

			URL = URL + "?num=" + len;

			String xml = parser.getXmlFromUrl(URL); // getting XML from URL
			Document doc = parser.getDomElement(xml); // getting DOM element

			NodeList nl = doc.getElementsByTagName(KEY_RECORDS);
			// Records are collected here; the handler appends them to songsList on the UI thread.
			ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
			// looping through all record nodes
			for (int i = 0; i < nl.getLength(); i++) {
				// creating new HashMap
				HashMap<String, String> map = new HashMap<String, String>();
				Element e = (Element) nl.item(i);
				// adding each child node to HashMap key => value
				map.put(KEY_ID, parser.getValue(e, KEY_ID));
				map.put(KEY_TITLE, parser.getValue(e, KEY_TITLE));
				map.put(KEY_GAIYAO, parser.getValue(e, KEY_GAIYAO));
				map.put(KEY_SHIJIAN, parser.getValue(e, KEY_SHIJIAN));
				map.put(KEY_IMG_URL, parser.getValue(e, KEY_IMG_URL));

				// adding HashList to ArrayList
				rows.add(map);

			}

			// Getting adapter by passing xml data ArrayList
			adapter = new LazyAdapter(this, songsList);

			// 发消息,组装完成
			Message msg_listData = new Message();
			msg_listData.what = MESSAGETYPE_01;
			msg_listData.arg1 = len;
			msg_listData.obj = rows;
			handler.sendMessage(msg_listData);

		} catch (Exception e) {
			Log.v("url response", "false");
			e.printStackTrace();
			// 通知界面获取失败
			handler.sendEmptyMessage(MESSAGETYPE_02);
		}
	}
}
