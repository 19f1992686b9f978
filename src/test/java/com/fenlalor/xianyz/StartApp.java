/*
 * Resolves the package's launcher intent and sets up MainActivity with it, then prints the class
 * that the intent names. It then prints the text of every shown TextView in depth-first order of
 * the view tree. Finally it draws the decor view into a bitmap and saves it as a PNG. Native
 * graphics mode lets that drawing produce real pixels.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does: the manifest's launcher activity under Robolectric, with the
 * stand-in server (TestUtil) behind it. Prints the labels on its screen and writes a screenshot to
 * target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends TestUtil {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		View root = screen.getWindow().getDecorView();
		System.out.println("== " + launch.getComponent().getClassName() + " ==");
		print(root);
		// The size comes from the layout pass run by setup(); a width or height of zero would make
		// createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, and the target folder must already exist
		// or opening the file fails.
		FileOutputStream out = new FileOutputStream("target/screenshot.png");
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: target/screenshot.png");
	}

	private static void print(View view) {
		// isShown is false for a view that is hidden itself or sits under a hidden parent, so only
		// visible labels are printed.
		if (view instanceof TextView && view.isShown())
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
