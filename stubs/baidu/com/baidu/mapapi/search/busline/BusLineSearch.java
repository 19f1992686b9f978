/*
 * Stand-in for the Baidu map SDK's BusLineSearch: the line of a uid in the city (SearchData),
 * posted on the main looper; an unknown uid is RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.search.core.*;

public class BusLineSearch {
	private OnGetBusLineSearchResultListener listener;

	public static BusLineSearch newInstance() { return new BusLineSearch(); }
	public void setOnGetBusLineSearchResultListener(OnGetBusLineSearchResultListener listener) { this.listener = listener; }

	public boolean searchBusLine(BusLineSearchOption option) {
		BusLineResult result = new BusLineResult();
		for (PoiInfo line : SearchData.ALL)
			if (line.city.equals(option.city) && option.uid.equals(line.uid)) {
				result.error = SearchResult.ERRORNO.NO_ERROR;
				result.busLineName = line.name;
				for (String name : SearchData.stations(line))
					result.stations.add(new BusLineResult.BusStation(name, SearchData.place(line.city, name).location));
			}
		SearchData.deliver(() -> listener.onGetBusLineResult(result));
		return true;
	}
}
