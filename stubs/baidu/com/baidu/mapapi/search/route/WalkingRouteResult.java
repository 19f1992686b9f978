/* Stand-in for the Baidu map SDK's WalkingRouteResult. */
package com.baidu.mapapi.search.route;

public class WalkingRouteResult extends RouteResult {}
