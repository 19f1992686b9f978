/*
 * Drives the coach ticket form and its result screen. search picks a station, types a destination
 * and clicks search, then builds the result screen from the intent the form started. runs reads
 * each listed run as its run number and departure station. JUnit makes a new test instance per
 * method, so each test starts from a fresh form opened as menu cell 5.
 */
package com.fenlalor.xianyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.fenlalor.xianyz.server.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** GongLukepiao -> GongLukepiaoShow -> ksoap2 replacement -> the stand-in ticket service. */
public class CoachTicketTest extends TestUtil {
	GongLukepiao form = menu(5, GongLukepiao.class);

	/** Picks the spinner's station, types the destination and searches; the result screen, if one opens. */
	GongLukepiaoShow search(int station, String destination) {
		((Spinner) form.findViewById(R.id.spinner1)).setSelection(station);
		type(form, R.id.mudidi, destination);
		form.findViewById(R.id.btnOk5).performClick();
		Intent next = shadowOf(form).getNextStartedActivity();
		// null when the form started no screen, as with an empty destination.
		return next == null ? null : Robolectric.buildActivity(GongLukepiaoShow.class, next).setup().get();
	}

	/** Run number and departure station of each listed run. */
	static List<String> runs(GongLukepiaoShow show) throws Exception {
		ListView list = (ListView) show.findViewById(R.id.luxianlistview);
		// The adapter is set only once the background query returns, so its presence marks the end
		// of loading.
		waitFor(() -> list.getAdapter() != null);
		List<String> runs = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			runs.add(row(list, i, R.id.ItemText01) + " " + row(list, i, R.id.ItemText03));
		return runs;
	}

	@Test
	public void searchListsRunsOfOneOrAllStationsOnThePickedDate() throws Exception {
		// Station index 1 lists only that station's runs; index 0, used below, lists the runs of
		// every station.
		assertEquals(Arrays.asList("班次：A101 始发站：城南客运站", "班次：A105 始发站：城南客运站"), runs(search(1, "汉中")));
		form.findViewById(R.id.facheshijian).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker's month argument is zero-based, so the field shows it plus one without
		// padding, while the request's date has two-digit month and day.
		picker.updateDate(2026, 2, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> text(form, R.id.facheshijian).equals("2026-3-5"));
		GongLukepiaoShow show = search(0, "汉中");
		assertEquals(Arrays.asList("班次：A101 始发站：城南客运站", "班次：A105 始发站：城南客运站", "班次：S105 始发站：三府湾客运站"), runs(show));
		assertEquals("2026-3-5", text(show, R.id.ItemText64));
		// askedDate records the date the ticket service was given, which checks the conversion
		// from the field's format.
		assertEquals("20260305", StubServer.askedDate);
	}

	@Test
	public void emptyDestinationOrNoRunsToast() throws Exception {
		// An empty destination stops the search before any screen starts, and the toast is shown
		// at once.
		assertNull(search(0, ""));
		assertEquals("目的地不能为空，请正确填写", ShadowToast.getTextOfLatestToast());
		// This station has no runs to the destination; the toast comes after the background query,
		// hence the wait.
		search(2, "汉中");
		waitFor(() -> "未找到相关客票信息".equals(ShadowToast.getTextOfLatestToast()));
	}
}
