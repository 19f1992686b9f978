/* Stand-in for the Baidu map SDK's DrivingRoutePlanOption: start and end of a drive. */
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption extends RoutePlanOption<DrivingRoutePlanOption> {}
