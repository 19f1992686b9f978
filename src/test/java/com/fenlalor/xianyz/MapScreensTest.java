/*
 * Robolectric tests of the map screens. Each test opens a screen, types into its fields and
 * clicks, then idles the main looper so search answers are delivered before it reads the
 * BaiduMap's overlays, its centre and the latest toast. The helpers read a marker's position from
 * its overlay and the centre from the map status. assertMarkers checks the marker count and that
 * the map is centred on marker 0, as showNodes leaves it.
 */
package com.fenlalor.xianyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TabHost;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MapScreensTest extends TestUtil {
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static BaiduMap map(Activity a, int id) {
		return ((MapView) a.findViewById(id)).getMap();
	}

	private static LatLng centre(BaiduMap map) {
		// The map status target is the point that moveTo last set.
		return map.getMapStatus().target;
	}

	private static LatLng marker(BaiduMap map, int i) {
		// Overlays are read back as the MarkerOptions given to addOverlay, in the order they were
		// added.
		return ((MarkerOptions) map.getOverlays().get(i)).getPosition();
	}

	/** The map shows that many markers, centred on the first. */
	private static void assertMarkers(BaiduMap map, int count) {
		assertEquals(count, map.getOverlays().size());
		// assertSame needs the very LatLng used for both the marker and the centre, not just equal
		// coordinates.
		assertSame(marker(map, 0), centre(map));
	}

	/** Searches the key in the screen's city (西安) and returns the latest toast. */
	private static String search(Activity a, String key) throws InterruptedException {
		type(a, R.id.searchkey, key);
		return click(a, R.id.search);
	}

	/** Clicks, then lets the search answer and returns the latest toast. */
	private static String click(Activity a, int id) throws InterruptedException {
		a.findViewById(id).performClick();
		// Idling runs everything queued on the main looper, including search callbacks, so the
		// toast read next is the answer's.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void travelPlanningOpensTheMapScreens() throws Exception {
		ChuXingguihua menu = menu(7, ChuXingguihua.class);
		int[] buttons = { R.id.myweizhi, R.id.xianlugh, R.id.buschaxun, R.id.poisousuo };
		Class<?>[] screens = { LocationDemo.class, RoutePlanDemo.class, BusLineSearchDemo.class, PoiSearchDemo.class };
		for (int i = 0; i < buttons.length; i++) {
			// Each button of the travel menu starts exactly one map screen, in the order of the
			// screens array.
			click(menu, buttons[i]);
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		// Robolectric's TabHost keeps the tabs' specs and starts no tab activity: the test starts the current one
		TabHost tabs = open(Baiduitab.class).getTabHost();
		// The first tab is current right after setup, and its intent targets LocationDemo.
		Intent current = shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent();
		assertEquals(LocationDemo.class.getName(), current.getComponent().getClassName());
		assertTrue(Robolectric.buildActivity(LocationDemo.class, current).setup().get().findViewById(R.id.bmapView) instanceof MapView);
		String[] labels = { "当前位置", "线路规划", "公交查询" };
		for (int i = 0; i < labels.length; i++) {
			// The three tabs match the first three entries of screens, in the same order.
			tabs.setCurrentTab(i);
			TabHost.TabSpec tab = shadowOf(tabs).getCurrentTabSpec();
			assertEquals(labels[i], shadowOf(tab).getIndicatorLabel());
			assertEquals(screens[i].getName(), shadowOf(tab).getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void myLocationFollowsTheDevice() throws Exception {
		LocationManager manager = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.LOCATION_SERVICE);
		// The location is given as the GPS provider's last known fix.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(34.2655);
		here.setLongitude(108.9532);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		BaiduMap map = map(open(LocationDemo.class), R.id.bmapView);
		// The first fix arrives asynchronously after the client starts.
		waitFor(() -> map.getLocationData() != null);
		assertTrue(map.isMyLocationEnabled());
		assertEquals(34.2655, map.getLocationData().latitude, 0);
		assertEquals(108.9532, map.getLocationData().longitude, 0);
		// The first fix also centres the map.
		assertEquals(34.2655, centre(map).latitude, 0);
		// a second location a second later moves my location, not the map
		here.setLatitude(34.2243);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		// Advancing one second matches the client's 1000 ms interval, so one more fix is
		// delivered.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(34.2243, map.getLocationData().latitude, 0);
		// The centre stays put, because isFirstLoc is already false.
		assertEquals(34.2655, centre(map).latitude, 0);
	}

	@Test
	public void routeBetweenTwoPlacesStepByStep() throws Exception {
		RoutePlanDemo screen = open(RoutePlanDemo.class);
		BaiduMap map = map(screen, R.id.bmapView);
		type(screen, R.id.start, "钟楼");
		type(screen, R.id.end, "大雁塔");
		int[] modes = { R.id.drive, R.id.transit, R.id.walk };
		String[] how = { "驾车", "乘公交", "步行" };
		for (int i = 0; i < modes.length; i++) {
			click(screen, modes[i]);
			// In every mode this route has four steps, so four markers: start, two middle steps
			// and end.
			assertMarkers(map, 4);
			// The toast on next is step 1's instruction, which begins with the mode's word.
			assertTrue(click(screen, R.id.next).startsWith(how[i]));
			assertSame(marker(map, 1), centre(map));
			// pre goes back to step 0, whose instruction names the start, the mode and the end.
			assertEquals("从钟楼出发，" + how[i] + "前往大雁塔", click(screen, R.id.pre));
			assertSame(marker(map, 0), centre(map));
		}
		// From index 0, size minus one clicks on next reach the last step. For example, 4 markers
		// take 3 clicks to reach index 3.
		for (int i = 1; i < map.getOverlays().size(); i++)
			click(screen, R.id.next);
		assertEquals("到达大雁塔", ShadowToast.getTextOfLatestToast());
		assertSame(marker(map, map.getOverlays().size() - 1), centre(map));
		// An unknown destination makes found fail, which leaves the markers as they were and shows
		// the not-found toast.
		type(screen, R.id.end, "火星");
		assertEquals("抱歉，未找到结果", click(screen, R.id.drive));
	}

	@Test
	public void busLinesByNameStationByStation() throws Exception {
		BusLineSearchDemo screen = open(BusLineSearchDemo.class);
		BaiduMap map = map(screen, R.id.bmapView);
		// 机场: the airport itself, a bus line and a subway line
		assertEquals("机场大巴1号线", search(screen, "机场"));
		// The first line found has three stations; its name was the latest toast because it is
		// shown after the markers.
		assertMarkers(map, 3);
		assertEquals("西北大学", click(screen, R.id.next));
		assertSame(marker(map, 1), centre(map));
		assertEquals("西安咸阳国际机场", click(screen, R.id.pre));
		// nextline moves to the second line, which has two stations.
		assertEquals("机场城际", click(screen, R.id.nextline));
		assertEquals(2, map.getOverlays().size());
		// A second nextline wraps back to the first line.
		assertEquals("机场大巴1号线", click(screen, R.id.nextline));
		// places, but no line
		assertEquals("抱歉，未找到结果", search(screen, "大学"));
	}

	@Test
	public void placesByKeywordPageByPage() throws Exception {
		PoiSearchDemo screen = open(PoiSearchDemo.class);
		BaiduMap map = map(screen, R.id.map);
		search(screen, "大学");
		// The first page holds 10 places, and the next page holds the remaining 2.
		assertMarkers(map, 10);
		click(screen, R.id.map_next_data);
		assertMarkers(map, 2);
		// No place matches, so the not-found toast shows.
		assertEquals("未找到结果", search(screen, "火星"));
	}
}
