/*
 * Checks that the package's launch intent resolves to MainActivity, and that each of the ten grid
 * cells shows its label and, when clicked, starts the matching screen. The expected labels and
 * screens are written out here separately from MainActivity's arrays, so reordering those arrays
 * makes the test fail.
 */
package com.fenlalor.xianyz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends TestUtil {
	@Test
	public void launcherShowsTenCellsAndOpensEachScreen() {
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		GridView grid = (GridView) main.findViewById(R.id.GridView);
		String[] labels = { "单位简介", "办事指南", "行业动态", "车辆查询", "公交查询", "公路客票", "天气预报", "出行规划", "实时公交", "计算器" };
		Class<?>[] screens = { Danweijianjie.class, BanShizhinan.class, HangYedongtai.class, Cheliangchaxun.class,
				Buschaxun.class, GongLukepiao.class, Weatheryb.class, ChuXingguihua.class, Shishibus.class, CaculatorActivity.class };
		assertEquals(10, grid.getCount());
		for (int i = 0; i < labels.length; i++) {
			// getView builds a fresh cell for position i only to read its label.
			android.view.View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(labels[i], ((TextView) cell.findViewById(R.id.ItemText)).getText().toString());
			// The position argument is what picks the screen. getNextStartedActivity takes the
			// intent off the queue, so each pass reads its own click.
			grid.performItemClick(cell, i, i);
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
