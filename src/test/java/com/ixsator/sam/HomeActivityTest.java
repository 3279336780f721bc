/*
 * Drives HomeActivity under Robolectric and checks what it shows and which intents it starts. The
 * tests cover the startup state, the tiles, the floating button, the drawer entries, the dialogs
 * and the exit on back. start builds a fresh activity for each test and keeps its controller, so a
 * test can pause and resume it. tap clicks a view, runs the main-looper work the click posted, and
 * returns the next intent the activity started, or null if there is none. shows searches a view
 * tree for visible text, and StartApp uses it as well.
 */
package com.ixsator.sam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * The data expected in the VIEW intent from both the rate entry and the update entry.
	 */
	static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ixsator.sam";

	/**
	 * Set by start and used by tests that move the activity through lifecycle steps.
	 */
	private ActivityController<HomeActivity> controller;

	private HomeActivity start() {
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		return controller.get();
	}

	private static Intent tap(HomeActivity home, int id) {
		home.findViewById(id).performClick();
		// Idling first runs tasks the click posted, so an activity started from such a task is
		// recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(home).getNextStartedActivity();
	}

	/** Finds a shown TextView with the given text anywhere under the view. */
	static boolean shows(View view, String text) {
		// A matching TextView decides the result by isShown, which is false if the view or any of
		// its ancestors is not visible.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view.isShown();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Searches depth-first; the first shown match ends the search.
				if (shows(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void startShowsVisibleTilesAndClearsSelections() {
		Context context = RuntimeEnvironment.getApplication();
		// Entries are stored in both files before the activity starts, so the last two asserts
		// show that startup empties both files.
		context.getSharedPreferences("File_1", Context.MODE_PRIVATE).edit().putString("3", "sam3").commit();
		context.getSharedPreferences("File_2", Context.MODE_PRIVATE).edit().putString("15", "x").commit();
		HomeActivity home = start();
		int[] tiles = {R.id.home_linear1, R.id.home_linear2, R.id.home_linear3, R.id.home_linear4, R.id.home_linear5,
				R.id.home_linear6, R.id.home_linear7, R.id.home_linear8, R.id.home_linear9, R.id.home_linear10,
				R.id.home_linear11, R.id.home_linear12, R.id.home_linear13, R.id.home_linear14, R.id.home_linear15};
		for (int i = 0; i < tiles.length; i++) {
			// Indexes 11 and 13 are tiles 12 and 14, which are expected to be GONE; every other
			// tile is expected to be visible.
			int expected = i == 11 || i == 13 ? View.GONE : View.VISIBLE;
			assertEquals("tile " + (i + 1), expected, home.findViewById(tiles[i]).getVisibility());
		}
		assertTrue(shows(home.getWindow().getDecorView(), "Basic Programs"));
		assertTrue(home.getSharedPreferences("File_1", Context.MODE_PRIVATE).getAll().isEmpty());
		assertTrue(home.getSharedPreferences("File_2", Context.MODE_PRIVATE).getAll().isEmpty());
	}

	@Test
	public void failedProbeShowsNoInternetSnackbar() throws Exception {
		HomeActivity home = start();
		View root = home.getWindow().getDecorView();
		// The probe finishes on another thread, so the test polls: up to 100 rounds of 50 ms,
		// about 5 s, idling the main looper each time so posted UI work runs.
		for (int i = 0; i < 100 && !shows(root, "No Internet Connection..."); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(shows(root, "No Internet Connection..."));
	}

	@Test
	public void tileShowsDialogStoresSelectionAndStartsProgramList() {
		HomeActivity home = start();
		Intent started = tap(home, R.id.home_linear3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
		assertEquals("Please wait...", shadowOf((ProgressDialog) dialog).getMessage().toString());
		// The tap is expected to leave "3" set to "sam3" in File_1, the entry ProgramListActivity
		// reads and removes.
		assertEquals("sam3", home.getSharedPreferences("File_1", Context.MODE_PRIVATE).getString("3", null));
		assertEquals(ProgramListActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("List Programs", started.getStringExtra("Samurai"));
		// Pausing and resuming the home screen is expected to dismiss the progress dialog.
		controller.pause().resume();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void fabStartsSaveProgram() {
		Intent started = tap(start(), R.id._fab);
		assertEquals(SaveProgramActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void menuImageOpensDrawer() {
		HomeActivity home = start();
		DrawerLayout drawer = home.findViewById(R.id._drawer);
		home.findViewById(R.id.toolbar_img).performClick();
		// Robolectric draws no frames, so the test drives the drawer's slide as each drawn frame would.
		for (int frame = 0; frame < 20; frame++) {
			drawer.computeScroll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		assertTrue(shows(drawer, "Privacy Policy"));
	}

	@Test
	public void rateAndUpdateOpenStorePage() {
		HomeActivity home = start();
		for (int id : new int[] {R.id.drawer_linear2, R.id.drawer_linear5}) {
			Intent started = tap(home, id);
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(STORE_PAGE, started.getDataString());
		}
	}

	@Test
	public void shareOffersCopyOfInstalledApk() throws Exception {
		HomeActivity home = start();
		Intent chooser = tap(home, R.id.drawer_linear3);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share app via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real share intent in EXTRA_INTENT, and that intent's
		// EXTRA_STREAM names the copied file.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		File copy = new File(stream.getPath());
		assertEquals("Python Programs.apk", copy.getName());
		assertEquals("ExtractedApk", copy.getParentFile().getName());
		byte[] original = Files.readAllBytes(new File(home.getApplicationInfo().sourceDir).toPath());
		assertTrue(original.length > 0);
		// The non-empty check above keeps two empty files from passing this byte-for-byte
		// comparison with the installed package.
		assertArrayEquals(original, Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void contactOpensMailto() {
		Intent started = tap(start(), R.id.drawer_linear4);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("mailto", started.getData().getScheme());
	}

	@Test
	public void disclaimerAndPrivacyShowTheirDialogs() {
		HomeActivity home = start();
		tap(home, R.id.drawer_linear6);
		assertDialog("Disclaimer");
		tap(home, R.id.drawer_linear7);
		assertDialog("Privacy Policy");
	}

	private static void assertDialog(String title) {
		// Reads the most recent alert dialog, so it must be called right after the tap that opens
		// the dialog.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).getMessage().toString().isEmpty());
		assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void backAsksBeforeExiting() {
		HomeActivity home = start();
		home.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(exit).getTitle().toString().startsWith("Are you sure"));
		// The negative answer must keep the activity running; the second back press opens a new
		// dialog, and its positive button finishes the activity.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(home.isFinishing());
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}
}
