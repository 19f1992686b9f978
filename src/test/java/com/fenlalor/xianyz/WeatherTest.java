/*
 * Opens the forecast screen from menu cell 6 and polls until its third line has text. It then
 * checks that each of the three lines starts with its day label (the first also holds Xi'an and
 * today's date), contains the expected weather word, and carries exactly one inline image span.
 */
package com.fenlalor.xianyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

public class WeatherTest extends TestUtil {
	@Test
	public void menuOpensForecastOfPlaceDateAndThreeDays() throws Exception {
		Weatheryb w = menu(6, Weatheryb.class);
		int[] ids = { R.id.textView1, R.id.textView2, R.id.textView3 };
		// Only the third line is waited for, and the loop below still asserts all three lines.
		waitFor(() -> text(w, R.id.textView3).length() > 0);
		// The month and day are written without leading zeros, so the pattern must match the
		// screen's format exactly.
		String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年M月d日"));
		String[] days = { "地点:西安\n时间:" + today, "明天天气:", "后天天气:" }, weather = { "小雨", "多云", "晴" };
		for (int i = 0; i < 3; i++) {
			Spanned text = (Spanned) ((TextView) w.findViewById(ids[i])).getText();
			assertTrue(text.toString(), text.toString().startsWith(days[i]) && text.toString().contains(weather[i]));
			assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);
		}
	}
}
