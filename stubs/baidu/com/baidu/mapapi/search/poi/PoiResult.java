/* Stand-in for the Baidu map SDK's PoiResult: a page of the places found. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult extends com.baidu.mapapi.search.core.SearchResult {
	List<PoiInfo> allPoi;

	public List<PoiInfo> getAllPoi() { return allPoi; }
}
