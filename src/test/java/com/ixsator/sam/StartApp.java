/*
 * Waits for the home screen's no-connection notice by the same polling as HomeActivityTest, then
 * lets one more second of main-looper time pass. It then prints every shown text and draws the
 * decor view into a bitmap saved as a PNG.
 */
package com.ixsator.sam;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its launcher does, with Robolectric as the Android host: prints the texts that
 * the home screen shows and writes a screenshot to target/home.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View root = home.getWindow().getDecorView();
		// Polls up to 100 rounds of 50 ms; if the notice never appears, the run goes on without
		// failing.
		for (int i = 0; i < 100 && !HomeActivityTest.shows(root, "No Internet Connection..."); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Lets work posted with delays of up to one second run before the texts and pixels are
		// captured.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		print(root);
		// The bitmap takes the size of the laid-out decor view; NATIVE graphics mode makes draw
		// produce real pixels.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/home.png");
	}

	private static void print(View view) {
		// Walks the tree depth-first, printing a parent's text before its children, and only for
		// views that are shown.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
