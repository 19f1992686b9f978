/* Stand-in for the Baidu map SDK's DrivingRouteResult. */
package com.baidu.mapapi.search.route;

public class DrivingRouteResult extends RouteResult {}
