/*
 * Builds the launcher grid from three parallel static arrays, one adapter map per cell, and opens
 * the screen at the same index as the tapped cell.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 主界面：九宫格菜单，每一格打开一个功能界面。
 */
public class MainActivity extends Activity {
	private GridView gridview;

	//菜单图标、文字和对应的界面，三者顺序一致
	private static final int[] images = { R.drawable.danweijianjie, R.drawable.banshizhinan,
			R.drawable.hangyedongtai, R.drawable.cheliangchaxun, R.drawable.gongjiaochaxun,
			R.drawable.gonglukepiao, R.drawable.tianqiyubao, R.drawable.chuxinggh,
			R.drawable.shishibus, R.drawable.menu_icon1 };
	/**
	 * texts sets the cell count, so images and screens need at least as many entries or the loop
	 * or the click throws ArrayIndexOutOfBoundsException; all three have ten.
	 */
	private static final String[] texts = { "单位简介", "办事指南", "行业动态", "车辆查询", "公交查询",
			"公路客票", "天气预报", "出行规划", "实时公交", "计算器" };
	private static final Class<?>[] screens = { Danweijianjie.class, BanShizhinan.class,
			HangYedongtai.class, Cheliangchaxun.class, Buschaxun.class, GongLukepiao.class,
			Weatheryb.class, ChuXingguihua.class, Shishibus.class, CaculatorActivity.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		gridview = (GridView) findViewById(R.id.GridView);

		ArrayList<HashMap<String, Object>> lstImageItem = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < texts.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", images[i]);
			map.put("ItemText", texts[i]);
			lstImageItem.add(map);
		}
		//生成适配器的Item和动态数组对应的元素
		SimpleAdapter saImageItems = new SimpleAdapter(this, lstImageItem, R.layout.meunitem,
				new String[] { "ItemImage", "ItemText" },
				new int[] { R.id.ItemImage, R.id.ItemText });
		// SimpleAdapter copies the value of each key into the view at the same position, so
		// ItemImage's resource id goes to the ImageView and ItemText's label to the TextView.
		gridview.setAdapter(saImageItems);

		//菜单点击事件，打开对应界面
		gridview.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// arg2 is the clicked position, which equals the array index because the adapter
				// keeps the list order. For example, position 9 opens CaculatorActivity.
				startActivity(new Intent(MainActivity.this, screens[arg2]));
			}
		});
	}
}
