/* Not in the real SDK: what the stand-in's route results share, the routes found. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

import java.util.List;

abstract class RouteResult extends com.baidu.mapapi.search.core.SearchResult {
	List<RouteLine> routeLines;

	/**
	 * Lists RouteLine here; the SDK's walking and transit results list their own line types.
	 */
	public List<RouteLine> getRouteLines() { return routeLines; }
}
