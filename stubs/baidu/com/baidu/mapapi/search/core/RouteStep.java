/* Stand-in for the Baidu map SDK's RouteStep: a step's entrance, titled with what to do there. */
package com.baidu.mapapi.search.core;

public class RouteStep {
	private final RouteNode entrance;

	public RouteStep(RouteNode entrance) { this.entrance = entrance; }
	public String getInstructions() { return entrance.getTitle(); }
	public RouteNode getEntrance() { return entrance; }
}
