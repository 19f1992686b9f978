/* Stand-in for the Baidu map SDK's WalkingRoutePlanOption: start and end of a walk. */
package com.baidu.mapapi.search.route;

public class WalkingRoutePlanOption extends RoutePlanOption<WalkingRoutePlanOption> {}
