/* Stand-in for the Baidu map SDK's PoiInfo: a place, or a bus or subway line with its uid. */
package com.baidu.mapapi.search.core;

public class PoiInfo {
	public String name, uid, address, city;
	public com.baidu.mapapi.model.LatLng location;
	public POITYPE type;

	public enum POITYPE { POINT, BUS_LINE, SUBWAY_LINE }
}
