/* Stand-in for the Baidu map SDK's MapStatusUpdate: a new centre. */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
	final com.baidu.mapapi.model.LatLng target;

	MapStatusUpdate(com.baidu.mapapi.model.LatLng target) { this.target = target; }
}
