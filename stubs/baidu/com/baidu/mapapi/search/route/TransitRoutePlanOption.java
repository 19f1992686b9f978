/* Stand-in for the Baidu map SDK's TransitRoutePlanOption (the city is kept; nodes name theirs). */
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption extends RoutePlanOption<TransitRoutePlanOption> {
	String city;

	public TransitRoutePlanOption city(String city) { this.city = city; return this; }
}
