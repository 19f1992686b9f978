/* Stand-in for the Baidu map SDK's PlanNode: a route's start or end, a place named in a city. */
package com.baidu.mapapi.search.route;

public class PlanNode {
	final String city, name;

	private PlanNode(String city, String name) {
		this.city = city;
		this.name = name;
	}

	public static PlanNode withCityNameAndPlaceName(String city, String name) { return new PlanNode(city, name); }
}
