/*
 * Stand-in for the Baidu map SDK's MapView: a plain View. It draws no map or markers, only one
 * light colour over its area so that the map area shows, and its lifecycle calls have nothing to
 * pause, resume or free; its BaiduMap keeps what it is told.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends android.view.View {
	private final BaiduMap map = new BaiduMap();

	public MapView(Context context) { this(context, null); }
	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		SDKInitializer.check();
		setBackgroundColor(0xFFDCEBD2); // 地图区域：浅绿
	}
	public BaiduMap getMap() { return map; }
	public void onResume() {}
	public void onPause() {}
	public void onDestroy() {}
}
