/*
 * Stand-in for the Baidu map SDK's RoutePlanSearch: finds start and end by city and exact name
 * (SearchData) and answers one route, steps evenly spaced from one to the other,
 * posted on the main looper; an unknown place is RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.*;

import java.util.*;
import java.util.function.Consumer;

public class RoutePlanSearch {
	private static final int STEPS = 4;
	private OnGetRoutePlanResultListener listener;

	public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }
	public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }

	public boolean drivingSearch(DrivingRoutePlanOption option) {
		return plan(option, "驾车", new DrivingRouteResult(), r -> listener.onGetDrivingRouteResult(r));
	}

	public boolean transitSearch(TransitRoutePlanOption option) {
		return plan(option, "乘公交", new TransitRouteResult(), r -> listener.onGetTransitRouteResult(r));
	}

	public boolean walkingSearch(WalkingRoutePlanOption option) {
		return plan(option, "步行", new WalkingRouteResult(), r -> listener.onGetWalkingRouteResult(r));
	}

	private <R extends RouteResult> boolean plan(RoutePlanOption<?> option, String how, R result, Consumer<R> tell) {
		PoiInfo st = SearchData.place(option.from.city, option.from.name);
		PoiInfo en = SearchData.place(option.to.city, option.to.name);
		if (st != null && en != null) {
			List<RouteStep> steps = new ArrayList<RouteStep>();
			for (int i = 0; i < STEPS; i++) {
				// f is 0, 1/3, 2/3 and 1, so the steps lie on the straight line from start to end;
				// the real SDK's steps follow roads from its server.
				double f = (double) i / (STEPS - 1);
				LatLng at = new LatLng(st.location.latitude + f * (en.location.latitude - st.location.latitude),
						st.location.longitude + f * (en.location.longitude - st.location.longitude));
				String text = i == 0 ? "从" + st.name + "出发，" + how + "前往" + en.name
						: i < STEPS - 1 ? how + "前行第" + i + "段" : "到达" + en.name;
				steps.add(new RouteStep(new RouteNode(text, at)));
			}
			result.error = SearchResult.ERRORNO.NO_ERROR;
			result.routeLines = Collections.singletonList(new RouteLine(steps));
		}
		SearchData.deliver(() -> tell.accept(result));
		return true;
	}
}
