/*
 * Stand-in for the Baidu map SDK's PoiSearch: the places and lines of the city whose name holds
 * the keyword (SearchData), 10 a page, posted on the main looper; an empty page is RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.*;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
	private static final int PAGE = 10;
	private OnGetPoiSearchResultListener listener;

	public static PoiSearch newInstance() { return new PoiSearch(); }
	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

	public boolean searchInCity(PoiCitySearchOption option) {
		List<PoiInfo> found = new ArrayList<PoiInfo>();
		for (PoiInfo poi : SearchData.ALL)
			if (poi.city.equals(option.city) && poi.name.contains(option.keyword))
				found.add(poi);
		PoiResult result = new PoiResult();
		int from = option.pageNum * PAGE;
		if (from < found.size()) {
			result.error = SearchResult.ERRORNO.NO_ERROR;
			result.allPoi = found.subList(from, Math.min(from + PAGE, found.size()));
		}
		SearchData.deliver(() -> listener.onGetPoiResult(result));
		return true;
	}
}
