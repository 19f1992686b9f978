/*
 * Finds transit lines by name in two asynchronous steps. The search button runs a place search.
 * PoiListener keeps the uid of each bus or subway result in busLineIDList and queries the first of
 * them. BusLineListener then draws that line's stations through the base class's node methods.
 * busLineIndex picks the stored uid that searchBusLine queries, and nextline moves it on. Both
 * search objects are created at the end of onCreate, before any click can reach them.
 */
package com.fenlalor.xianyz;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交查询：按名称查找城市里的公交、地铁线路，在地图上显示站点，可换下一条线路、逐站查看。
 */
public class BusLineSearchDemo extends BaseMapActivity {
	PoiSearch mSearch;
	BusLineSearch mBusLineSearch;
	List<String> busLineIDList = new ArrayList<String>(); // 找到的线路uid
	/**
	 * Index into busLineIDList, kept in range by the reset to 0 on each new search and by the
	 * modulo in nextline.
	 */
	int busLineIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initMap(R.layout.activity_busline, R.id.bmapView, R.layout.titlebtnbaidubuschaxun);
		((Button) findViewById(R.id.search)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 先按名称找出线路，结果里只留公交和地铁线路
				searchPlaces(mSearch, 0);
			}
		});
		((Button) findViewById(R.id.nextline)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no lines stored there is nothing to cycle, and the modulo below would
				// divide by zero.
				if (busLineIDList.isEmpty())
					return;
				// Wraps around. With 2 lines, index 1 becomes (1 + 1) % 2 = 0, back to the first
				// line.
				busLineIndex = (busLineIndex + 1) % busLineIDList.size();
				searchBusLine();
			}
		});
		listen(new NodeClickListener(), R.id.pre, R.id.next);
		mSearch = PoiSearch.newInstance();
		mSearch.setOnGetPoiSearchResultListener(new PoiListener());
		mBusLineSearch = BusLineSearch.newInstance();
		mBusLineSearch.setOnGetBusLineSearchResultListener(new BusLineListener());
	}

	/** 查询当前序号的线路 */
	void searchBusLine() {
		// The city is read from the input again at each query, so editing the city field between
		// clicks changes which city is searched.
		mBusLineSearch.searchBusLine(new BusLineSearchOption().city(text(R.id.city))
				.uid(busLineIDList.get(busLineIndex)));
	}

	class PoiListener implements OnGetPoiSearchResultListener {
		@Override
		public void onGetPoiResult(PoiResult result) {
			// The list is cleared before the error check, so a failed search also drops the lines
			// from the previous search, and nextline then does nothing.
			busLineIDList.clear();
			if (result.error == SearchResult.ERRORNO.NO_ERROR)
				for (PoiInfo poi : result.getAllPoi())
					if (poi.type == PoiInfo.POITYPE.BUS_LINE || poi.type == PoiInfo.POITYPE.SUBWAY_LINE)
						busLineIDList.add(poi.uid);
			if (busLineIDList.isEmpty()) {
				toast("抱歉，未找到结果");
				return;
			}
			busLineIndex = 0;
			searchBusLine();
		}
	}

	class BusLineListener implements OnGetBusLineSearchResultListener {
		@Override
		public void onGetBusLineResult(BusLineResult result) {
			if (!found(result, "抱歉，未找到结果"))
				return;
			// The new line's stations replace the previous markers; pre/next walk them in the
			// order the answer lists them.
			clearNodes();
			for (BusLineResult.BusStation station : result.getStations())
				addNode(station.getLocation(), station.getTitle());
			showNodes();
			// Shown after showNodes, so the line name is the latest toast once a line is drawn.
			toast(result.getBusLineName());
		}
	}
}
