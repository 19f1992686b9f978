/* Stand-in for the Baidu map SDK's BusLineSearchOption: a line's uid in a city. */
package com.baidu.mapapi.search.busline;

public class BusLineSearchOption {
	String city, uid;

	public BusLineSearchOption city(String city) { this.city = city; return this; }
	public BusLineSearchOption uid(String uid) { this.uid = uid; return this; }
}
