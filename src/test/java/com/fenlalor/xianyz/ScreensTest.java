/*
 * Tests the screens that need no server by opening each one from its main-menu grid cell through
 * TestUtil.menu, then checking what it shows or refuses and following the intent it starts with
 * TestUtil.next. A refusal is proven by the latest toast plus no activity started. A query is
 * proven by the URL its result screen's WebView was asked to load. The expected URLs
 * percent-encode each input's Chinese characters as GB2312 bytes and leave ASCII characters as
 * they are.
 */
package com.fenlalor.xianyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The screens that need no server, opened from the menu as the app joins them. */
public class ScreensTest extends TestUtil {
	/**
	 * Expects the tap to be refused, meaning exactly this toast is the newest and nothing has
	 * started since the last started intent was taken.
	 */
	static void assertRefused(Activity a, int button, String toast) {
		// Clearing first means that a toast from an earlier step cannot pass the check by
		// accident.
		ShadowToast.reset();
		a.findViewById(button).performClick();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// Robolectric's getNextStartedActivity removes the intent it returns, so null means no
		// screen was started by this tap.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	static String loadedUrl(Activity a) {
		// Robolectric's WebView shadow records the requested URL without fetching the page, so the
		// test needs no network.
		return shadowOf((WebView) a.findViewById(R.id.webview1)).getLastLoadedUrl();
	}

	@Test
	public void agencyInfoShowsTheIntroductionAndBackCloses() {
		Danweijianjie screen = menu(0, Danweijianjie.class);
		String text = text(screen, R.id.jianjiecontent);
		assertTrue(text.contains("西安市交通运输管理处成立于1978年6月"));
		screen.findViewById(R.id.imageButton1).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void vehicleLookupRefusesEmptyOrBarePrefixAndAsksForTheGb2312Url() {
		Cheliangchaxun form = menu(3, Cheliangchaxun.class);
		String toast = "请正确输入车牌号，注意字母大小写";
		// The form is refused twice, first with the field never touched and then with it set to an
		// empty string.
		assertRefused(form, R.id.btnOk, toast);
		type(form, R.id.chepaihao, "");
		assertRefused(form, R.id.btnOk, toast);
		type(form, R.id.chepaihao, "陕A12345");
		form.findViewById(R.id.btnOk).performClick();
		// The input 陕A12345 becomes %C9%C2A12345: the two bytes of 陕, followed by the unchanged
		// ASCII.
		assertEquals("http://www.transport-info.example/chaxun/daoluysz/cheliangsjcx631-2.asp?chepaihao=%C9%C2A12345",
				loadedUrl(next(form, CheliangchaxunShow.class)));
	}

	@Test
	public void busLookupRefusesEachEmptyFieldAndOpensBothQueries() {
		Buschaxun form = menu(4, Buschaxun.class);
		assertRefused(form, R.id.btnOk, "请正确填写线路名称");
		type(form, R.id.xianlumc, "600路");
		form.findViewById(R.id.btnOk).performClick();
		// In the same way, 600路 becomes 600 followed by %C2%B7, the two bytes for 路.
		assertEquals("http://www.transit-info.example/chaxun/bus/busxianlusj.asp?xianlumc=600%C2%B7",
				loadedUrl(next(form, BuschaxunShow.class)));

		// The second query uses the same form, and the test checks the two station fields one
		// after the other, starting with both empty.
		assertRefused(form, R.id.btnOk2, "乘车站不能为空，请填写乘车站");
		type(form, R.id.zhandian1, "钟楼");
		assertRefused(form, R.id.btnOk2, "下车站不能为空，请填写下车站");
		type(form, R.id.zhandian2, "小寨");
		form.findViewById(R.id.btnOk2).performClick();
		assertEquals("http://www.transit-info.example/chaxun/bus/buszhanzhansj.asp?zhandian1=%D6%D3%C2%A5&zhandian2=%D0%A1%D5%AF",
				loadedUrl(next(form, BuschaxunShow2.class)));
	}

	@Test
	public void realTimeBusShowsItsLayout() {
		Shishibus screen = menu(8, Shishibus.class);
		// This only proves that a layout was set: the content frame has one child.
		assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
	}

	/**
	 * Fills in both operands, picks the operator by spinner position, taps the calculate button,
	 * and returns the result text of the screen that opens, which must be screen.
	 */
	static String calculate(CaculatorActivity form, String one, int symbol, String two, Class<? extends Activity> screen) {
		type(form, R.id.paramOne, one);
		type(form, R.id.paramTwo, two);
		((Spinner) form.findViewById(R.id.symbol)).setSelection(symbol);
		// Spinner selection callbacks are posted to the main looper, so idling it lets the new
		// operator take effect before the tap.
		ShadowLooper.idleMainLooper();
		form.findViewById(R.id.calculateButton).performClick();
		return text(next(form, screen), R.id.result);
	}

	@Test
	public void calculatorGivesEachOperationAndErrors() {
		CaculatorActivity form = menu(9, CaculatorActivity.class);
		assertEquals("计算", text(form, R.id.calculateButton));
		// With 7 and 3, positions 0 to 3 give 10, 4, 21 and 2, which shows that they are add,
		// subtract, multiply and whole-number divide.
		assertEquals("计算结果：10", calculate(form, "7", 0, "3", ResultActivity.class));
		assertEquals("计算结果：4", calculate(form, "7", 1, "3", ResultActivity.class));
		assertEquals("计算结果：21", calculate(form, "7", 2, "3", ResultActivity.class));
		assertEquals("计算结果：2", calculate(form, "7", 3, "3", ResultActivity.class));
		// Both a non-numeric operand and division by zero open ErrorActivity, which shows the same
		// error label.
		assertEquals("计算结果：计算出错！", calculate(form, "7a", 0, "3", ErrorActivity.class));
		assertEquals("计算结果：计算出错！", calculate(form, "7", 3, "0", ErrorActivity.class));
	}
}
