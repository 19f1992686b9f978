/*
 * Not in the real SDK: the stand-in's search service. Reads the places and lines of ../xian.txt
 * (UTF-8, format at its top) once; results are posted on the main looper, as if from a server.
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.*;

public class SearchData {
	public static final List<PoiInfo> ALL = new ArrayList<PoiInfo>();

	static {
		Scanner in = new Scanner(SearchData.class.getResourceAsStream("/com/baidu/mapapi/search/xian.txt"), "UTF-8");
		String city = null;
		while (in.hasNextLine()) {
			String[] f = in.nextLine().split("\\|");
			if (f[0].equals("C"))
				city = f[1];
			if (f.length < 4 || f[0].startsWith("#"))
				continue;
			PoiInfo poi = new PoiInfo();
			poi.city = city;
			poi.name = f[1];
			poi.address = f[2];
			if (f[0].equals("P")) {
				String[] ll = f[3].split(",");
				poi.type = PoiInfo.POITYPE.POINT;
				poi.location = new LatLng(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
			} else {
				poi.type = f[0].equals("B") ? PoiInfo.POITYPE.BUS_LINE : PoiInfo.POITYPE.SUBWAY_LINE;
				poi.uid = f[3];
				poi.location = place(city, stations(poi)[0]).location;
			}
			ALL.add(poi);
		}
	}

	/** The place of that exact name in the city, or null. */
	public static PoiInfo place(String city, String name) {
		for (PoiInfo poi : ALL)
			if (poi.city.equals(city) && poi.name.equals(name))
				return poi;
		return null;
	}

	/** A line's stations (its address): names of places. */
	public static String[] stations(PoiInfo line) {
		return line.address.split(";");
	}

	public static void deliver(Runnable result) {
		new Handler(Looper.getMainLooper()).post(result);
	}
}
