/*
 * Pages through keyword results. PageClickListener sets the page number and asks for it through
 * the base searchPlaces, and PoiListener replaces the markers with the places on that page.
 * load_Index is the only paging state.
 */
package com.fenlalor.xianyz;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * 周边搜索：按关键字查找城市里的地点，一次显示一页，“下一组”显示下一页。
 */
public class PoiSearchDemo extends BaseMapActivity {
	PoiSearch mPoiSearch;
	int load_Index = 0; // 当前页

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initMap(R.layout.activity_poisearch, R.id.map, R.layout.titlebtnpoichaxun);
		listen(new PageClickListener(), R.id.search, R.id.map_next_data);
		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(new PoiListener());
	}

	/** 开始：第一页；下一组：下一页 */
	class PageClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Search restarts at page 0, and each click on next adds one. For example, search
			// followed by two nexts asks for pages 0, 1 and 2.
			load_Index = v.getId() == R.id.search ? 0 : load_Index + 1;
			searchPlaces(mPoiSearch, load_Index);
		}
	}

	class PoiListener implements OnGetPoiSearchResultListener {
		@Override
		public void onGetPoiResult(PoiResult result) {
			if (!found(result, "未找到结果"))
				return;
			clearNodes();
			// Each place becomes one marker, and its name is the toast shown when pre/next reach
			// it.
			for (PoiInfo poi : result.getAllPoi())
				addNode(poi.location, poi.name);
			showNodes();
		}
	}
}
