/* Stand-in for the Baidu map SDK's MapView: a plain View; its BaiduMap keeps what it is told. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends android.view.View {
	private final BaiduMap map = new BaiduMap();

	public MapView(Context context) { super(context); }
	public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
	public BaiduMap getMap() { return map; }
	public void onResume() {}
	public void onPause() {}
	public void onDestroy() {}
}
