/*
 * Robolectric tests of the list and detail screens fed by the back-end. Each test opens a screen
 * from the menu or directly with an intent extra, waits through waitFor for the background load,
 * then reads rows and detail fields. rows and more are shared helpers: rows waits for one page of
 * rows plus the footer, and more triggers paging and checks that the second page is added once.
 */
package com.fenlalor.xianyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Service guides, policy documents and industry news from the office's back-end (the stand-in). */
public class BackEndTest extends TestUtil {
	/** Waits until the paged list shows rows (plus its ">>>更多" footer). */
	static ListView rows(Activity a, int id, int rows) throws Exception {
		ListView list = (ListView) a.findViewById(id);
		// The footer counts as a row, so a first page of 10 items gives a count of 11.
		waitFor(() -> list.getCount() == rows + 1);
		return list;
	}

	/**
	 * Activates the footer twice (a tap, or as the list's item) and waits for the second page: it is
	 * added once, and not while the list still shows the rows it was last given.
	 */
	static ListView more(Activity a, int id, boolean asItem) throws Exception {
		ListView list = rows(a, id, 10);
		// Two activations in a row check that a second request while the first is still loading
		// does not add another page.
		for (int i = 0; i < 2; i++)
			if (asItem)
				list.performItemClick(null, 10, 10);
			else
				list.getAdapter().getView(10, null, list).performClick();
		// For one second the ListView's count must always match its adapter's, so the data is
		// never changed without the list being told.
		for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20))
			assertEquals(list.getCount(), list.getAdapter().getCount());
		// Runs the UI work still queued so the second page is in the list before counting.
		shadowOf(Looper.getMainLooper()).idle();
		// 13 is 10 rows from the first page, 2 from the second and the footer, so the second page
		// was added only once.
		assertEquals(13, list.getCount());
		return list;
	}

	@Test
	public void guidesPageOnAndOpenOneById() throws Exception {
		BanShizhinan a = menu(1, BanShizhinan.class);
		ListView list = more(a, R.id.noticelistview, false);
		assertEquals("道路运输经营许可办理指南", row(list, 0, R.id.ItemTitle));
		// Index 11 is the second row of the second page, which ends at 11 before the footer.
		assertEquals("从业资格证换证办理指南", row(list, 11, R.id.ItemTitle));
		// Clicking the second row opens its detail screen, which loads the guide by id.
		list.performItemClick(null, 1, 1);
		BanShizhinanShow show = next(a, BanShizhinanShow.class);
		// The detail is fetched in the background, so the title is empty until it arrives.
		waitFor(() -> text(show, R.id.title).length() > 0);
		assertEquals("道路运输证年审办理指南", text(show, R.id.title));
		assertEquals("2014-03-05", text(show, R.id.shijian));
		assertTrue(shadowOf((WebView) show.findViewById(R.id.webview1)).getLastLoadDataWithBaseURL().data.contains("营运车辆每年审验一次"));
	}

	@Test
	public void policyShownByIdAndUnknownIdToasts() throws Exception {
		// Opened directly with an id extra, without going through the list.
		Activity show = Robolectric.buildActivity(ZhengCefaguiShow.class, new Intent().putExtra("id", "201")).setup().get();
		waitFor(() -> text(show, R.id.title).length() > 0);
		assertEquals("道路运输条例", text(show, R.id.title));
		// An id the back-end does not know makes the screen show a failure toast instead of a
		// title.
		Robolectric.buildActivity(ZhengCefaguiShow.class, new Intent().putExtra("id", "999")).setup();
		waitFor(() -> "获取信息失败".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void newsWithImagesPageOnAndOpenItsPage() throws Exception {
		HangYedongtai a = menu(2, HangYedongtai.class);
		ListView list = rows(a, R.id.list, 10);
		ImageView image = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.list_image);
		// 20x20 is the served picture; no_image is 48x48
		waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 20);
		// On this screen paging works by clicking the footer as a list item rather than tapping
		// its view.
		more(a, R.id.list, true);
		assertEquals("春运客运组织工作部署会召开", row(list, 0, R.id.title));
		assertEquals("运管处开展行风评议", row(list, 11, R.id.title));
		list.performItemClick(null, 11, 11);
		WebView page = (WebView) next(a, HangYeShow.class).findViewById(R.id.webview1);
		// The news page is loaded as a URL built from the server and the row's id, not from text.
		assertEquals(DemoApplication.SERVER + "/shouji/hangyeshow.asp?id=312", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void secondSourceListsNewsThroughTheProxy() throws Exception {
		// This list has no footer, so a full page counts exactly 10.
		ListView list = (ListView) Robolectric.buildActivity(CustomizedListView.class).setup().get().findViewById(R.id.list);
		waitFor(() -> list.getCount() == 10);
		assertEquals("城南客运站新增四条班线", row(list, 1, R.id.title));
		// The row's picture URL is kept under img_url as the back-end returned it.
		assertEquals("http://www.transport-info.example/images/bus.png", ((Map<?, ?>) list.getAdapter().getItem(1)).get("img_url"));
	}
}
