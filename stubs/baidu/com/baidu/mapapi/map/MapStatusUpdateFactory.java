/* Stand-in for the Baidu map SDK's MapStatusUpdateFactory. */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
	public static MapStatusUpdate newLatLng(com.baidu.mapapi.model.LatLng latLng) { return new MapStatusUpdate(latLng); }
}
