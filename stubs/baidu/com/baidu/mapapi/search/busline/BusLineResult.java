/* Stand-in for the Baidu map SDK's BusLineResult: a bus or subway line's name and stations. */
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

public class BusLineResult extends com.baidu.mapapi.search.core.SearchResult {
	String busLineName;
	final List<BusStation> stations = new ArrayList<BusStation>();

	public String getBusLineName() { return busLineName; }
	public List<BusStation> getStations() { return stations; }

	public static class BusStation extends RouteNode {
		BusStation(String title, LatLng location) { super(title, location); }
	}
}
