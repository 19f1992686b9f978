/*
 * Plans a route between two typed places in a fixed city. Each mode button sends its own kind of
 * search. All three result callbacks go to showRoute, which puts a marker at the entrance of each
 * step of the first route, with the step's instruction as its text. icon overrides the base marker
 * choice to mark the start and the end. The steps are walked with the base NodeClickListener.
 */
package com.fenlalor.xianyz;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.List;

/**
 * 线路规划：西安市内两地之间的驾车、公交、步行路线，上一步/下一步逐步查看。
 */
public class RoutePlanDemo extends BaseMapActivity {
	/**
	 * Used for both places and as the transit search's city, so every search stays within this one
	 * city.
	 */
	private static final String CITY = "西安";
	RoutePlanSearch mSearch; // 搜索模块

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initMap(R.layout.activity_routeplan, R.id.bmapView);
		listen(new SearchClickListener(), R.id.drive, R.id.transit, R.id.walk);
		listen(new NodeClickListener(), R.id.pre, R.id.next);
		// 初始化搜索模块，注册事件监听
		mSearch = RoutePlanSearch.newInstance();
		mSearch.setOnGetRoutePlanResultListener(new RouteListener());
	}

	/**
	 * 驾车、公交、步行按钮：以输入的起点终点发起搜索
	 */
	class SearchClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			PlanNode stNode = PlanNode.withCityNameAndPlaceName(CITY, text(R.id.start));
			PlanNode enNode = PlanNode.withCityNameAndPlaceName(CITY, text(R.id.end));
			// Only the three registered mode buttons reach this listener; any other id would send
			// nothing.
			switch (v.getId()) {
			case R.id.drive:
				mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
				break;
			case R.id.transit:
				// Unlike the driving and walking searches, the transit search is also given the
				// city.
				mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).city(CITY).to(enNode));
				break;
			case R.id.walk:
				mSearch.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
				break;
			}
		}
	}

	class RouteListener implements OnGetRoutePlanResultListener {
		@Override
		public void onGetWalkingRouteResult(WalkingRouteResult result) {
			showRoute(result, result.getRouteLines());
		}

		@Override
		public void onGetTransitRouteResult(TransitRouteResult result) {
			showRoute(result, result.getRouteLines());
		}

		@Override
		public void onGetDrivingRouteResult(DrivingRouteResult result) {
			showRoute(result, result.getRouteLines());
		}
	}

	/** 起点、终点用各自的标记 */
	@Override
	int icon(int i) {
		// With 4 nodes, index 0 gets the start icon, 1 and 2 the plain icon, and 3 the end icon.
		// With a single node, index 0 is checked first and gets the start icon.
		return i == 0 ? R.drawable.icon_st : i == nodes.size() - 1 ? R.drawable.icon_en : R.drawable.icon_geo;
	}

	/** 第一条路线的各步标在地图上 */
	void showRoute(SearchResult result, List<RouteLine> routes) {
		// Checked before routes.get(0), so the route list is only read when the search succeeded.
		if (!found(result, "抱歉，未找到结果"))
			return;
		clearNodes();
		// Only the first route line is drawn; any other routes in the answer are ignored.
		for (RouteStep step : routes.get(0).getAllStep())
			addNode(step.getEntrance().getLocation(), step.getInstructions());
		showNodes();
	}
}
