/* Stand-in for the Baidu map SDK's BaiduMap: keeps centre, my-location layer and data, overlays. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	private MapStatus status = new MapStatus(null);
	private boolean myLocationEnabled;
	private MyLocationData locationData;
	private final List<OverlayOptions> overlays = new ArrayList<OverlayOptions>();

	public void setMapStatus(MapStatusUpdate update) { status = new MapStatus(update.target); }
	public MapStatus getMapStatus() { return status; }
	public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
	public boolean isMyLocationEnabled() { return myLocationEnabled; }
	public void setMyLocationData(MyLocationData data) { locationData = data; }
	public MyLocationData getLocationData() { return locationData; }
	public void addOverlay(OverlayOptions options) { overlays.add(options); }
	public void clear() { overlays.clear(); }

	/** Not in the real SDK, which draws them: the overlays added since the last clear. */
	public List<OverlayOptions> getOverlays() { return overlays; }
}
