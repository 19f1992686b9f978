/* Stand-in for the Baidu map SDK's MapStatus: the map's centre. */
package com.baidu.mapapi.map;

public class MapStatus {
	public final com.baidu.mapapi.model.LatLng target;

	MapStatus(com.baidu.mapapi.model.LatLng target) { this.target = target; }
}
