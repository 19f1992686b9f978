/*
 * Shared base for the map screens. A subclass calls initMap first in onCreate, then turns each
 * search answer into markers: clearNodes, then addNode for each point, then showNodes, which
 * replaces every overlay with one marker per point and centres the map on the first. nodes and
 * nodeTexts are parallel lists read at the same index. nodeIndex is the cursor that
 * NodeClickListener moves. The lifecycle overrides pass pause, resume and destroy on to mMapView,
 * so initMap must have set it before any of them runs.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图界面的公共部分：把生命周期传给MapView；在地图上标出一组点，并用“上一个/下一个”逐个查看。
 */
public abstract class BaseMapActivity extends Activity {
	MapView mMapView;
	BaiduMap mBaiduMap;
	// 地图上标出的点、每个点的说明，以及当前查看的点（-1：还没有点）
	List<LatLng> nodes = new ArrayList<LatLng>();
	List<String> nodeTexts = new ArrayList<String>();
	int nodeIndex = -1;

	/**
	 * Must run before anything touches mMapView or mBaiduMap, including the lifecycle overrides
	 * below.
	 */
	void initMap(int layout, int mapId) {
		setContentView(layout);
		mMapView = (MapView) findViewById(mapId);
		mBaiduMap = mMapView.getMap();
	}

	/** 带标题栏的地图界面：标题栏的imageButton1是返回按钮，关闭这个界面 */
	void initMap(int layout, int mapId, int title) {
		// Android needs requestWindowFeature before setContentView, which initMap calls, so the
		// order here cannot change; the title layout can only be installed once the content is
		// set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		initMap(layout, mapId);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, title);
		((ImageButton) findViewById(R.id.imageButton1)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/** 几个按钮共用一个监听 */
	void listen(OnClickListener listener, int... buttons) {
		for (int id : buttons)
			((Button) findViewById(id)).setOnClickListener(listener);
	}

	/** 输入框里的文字 */
	String text(int id) {
		return ((EditText) findViewById(id)).getText().toString();
	}

	/** 按输入的城市（city）和关键字（searchkey）查找地点，第page页 */
	void searchPlaces(PoiSearch search, int page) {
		// Asynchronous: the call returns at once, and the answer arrives later at the listener
		// registered on the given PoiSearch.
		search.searchInCity(new PoiCitySearchOption().city(text(R.id.city)).keyword(text(R.id.searchkey)).pageNum(page));
	}

	void moveTo(LatLng point) {
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
	}

	void toast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/** 搜索有结果时返回true，否则提示 */
	boolean found(SearchResult result, String notFound) {
		// Any error code other than NO_ERROR, including an empty answer, counts as not found and
		// shows the caller's message.
		if (result.error == SearchResult.ERRORNO.NO_ERROR)
			return true;
		toast(notFound);
		return false;
	}

	/** 开始新的一组点 */
	void clearNodes() {
		nodes.clear();
		nodeTexts.clear();
		nodeIndex = -1;
	}

	void addNode(LatLng point, String text) {
		nodes.add(point);
		nodeTexts.add(text);
	}

	/** 清除地图，把这组点标出来，地图移到第一个点 */
	void showNodes() {
		// Callers add at least one node first, because the nodes.get(0) at the end throws on an
		// empty list.
		mBaiduMap.clear();
		for (int i = 0; i < nodes.size(); i++)
			mBaiduMap.addOverlay(new MarkerOptions().position(nodes.get(i))
					.icon(BitmapDescriptorFactory.fromResource(icon(i))));
		// Setting the cursor to 0 turns on the pre/next buttons, which ignore clicks while it is
		// still -1.
		nodeIndex = 0;
		moveTo(nodes.get(0));
	}

	/** 第i个点的标记图标 */
	int icon(int i) {
		// Hook for subclasses to choose a marker per index; by default every marker gets the same
		// icon.
		return R.drawable.icon_geo;
	}

	/** 上一个/下一个点（按钮pre、next）：地图移过去并提示这个点的说明 */
	class NodeClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Any button other than next steps back. For example, with nodeIndex 2, next gives 3
			// and pre gives 1.
			int i = nodeIndex + (v.getId() == R.id.next ? 1 : -1);
			// The cursor stops at both ends instead of wrapping. For example, pre at index 0 gives
			// -1 and is ignored, and so is any click before showNodes.
			if (nodeIndex < 0 || i < 0 || i >= nodes.size())
				return;
			nodeIndex = i;
			moveTo(nodes.get(i));
			toast(nodeTexts.get(i));
		}
	}

	@Override
	protected void onPause() {
		// The MapView is not tied to the activity's lifecycle by itself, so each callback is
		// forwarded to it.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		mMapView.onDestroy();
		super.onDestroy();
	}
}
