/* Stand-in for the Baidu map SDK's SearchResult: NO_ERROR when something was found. */
package com.baidu.mapapi.search.core;

public class SearchResult {
	public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

	public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }
}
