package com.fenlalor.xianyz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlalor.xianyz.server.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests. The stand-in server starts before DemoApplication first loads (once for
 * all test classes), so DemoApplication.SERVER points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestUtil {
	@BeforeClass
	public static void server() throws Exception {
		StubServer.start();
	}

	/** Runs the main looper until a screen's background work has shown its result. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// The deadline is wall-clock time. The condition is checked after each idle, so a result
		// that lands just before the deadline still passes.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Runs whatever background work has posted to the main thread; the sleep lets that
			// work keep going between passes.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(20);
		}
	}

	/** Sets up the screen that from has just started, which must be screen. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// If nothing was started, intent is null and the next line throws. Comparing class names
		// makes a wrong screen fail with both names shown.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps the menu's cell and sets up the screen it starts, which must be screen. */
	static <T extends Activity> T menu(int cell, Class<T> screen) {
		// Each call builds a fresh menu, so no started intents remain from earlier screens.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((GridView) main.findViewById(R.id.GridView)).performItemClick(null, cell, cell);
		return next(main, screen);
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Text of view id in the list's row at position, as the list's adapter draws it. */
	static String row(ListView list, int position, int id) {
		// A null convertView makes the adapter build a new row on every call.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}
}
