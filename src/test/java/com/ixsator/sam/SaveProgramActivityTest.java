/*
 * Checks the save screen opened from the home screen's floating button. Programs saved there are
 * expected to be listed by title, the fields to be cleared after a save, and the saves to appear
 * in a newly opened screen. A save with either field empty is expected to store nothing and show a
 * toast. save fills both fields and presses the button, and listed reads the adapter items back as
 * title and code.
 */
package com.ixsator.sam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SaveProgramActivityTest {

	private static SaveProgramActivity openFromHome() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id._fab).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		// Building from the intent the home screen started opens the screen the same way the
		// button does.
		return Robolectric.buildActivity(SaveProgramActivity.class, started).setup().get();
	}

	private static void save(SaveProgramActivity screen, String title, String code) {
		((EditText) screen.findViewById(R.id.save_title_edit)).setText(title);
		((EditText) screen.findViewById(R.id.save_code_edit)).setText(code);
		screen.findViewById(R.id.save_button).performClick();
	}

	private static List<String> listed(SaveProgramActivity screen) {
		ListAdapter adapter = ((ListView) screen.findViewById(R.id.save_listview)).getAdapter();
		List<String> listed = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			Map<?, ?> program = (Map<?, ?>) adapter.getItem(i);
			listed.add(program.get("title") + ": " + program.get("code"));
		}
		return listed;
	}

	@Test
	public void savedProgramsAreListedAndKept() {
		SaveProgramActivity screen = openFromHome();
		save(screen, "Hello", "print('hello')");
		save(screen, "Add", "print(1 + 2)");
		// "Add" was saved second but is listed first, which shows the list is sorted by title, not
		// by save order.
		List<String> expected = List.of("Add: print(1 + 2)", "Hello: print('hello')");
		assertEquals(expected, listed(screen));
		assertEquals("", ((EditText) screen.findViewById(R.id.save_title_edit)).getText().toString());
		// A new screen builds its list from the stored preferences, so the same list there proves
		// the saves were kept.
		assertEquals(expected, listed(openFromHome()));
	}

	@Test
	public void emptyFieldSavesNothing() {
		SaveProgramActivity screen = openFromHome();
		// Both a title without code and code without a title must be refused; the toast checked is
		// the one from the second attempt.
		save(screen, "Title only", "");
		save(screen, "", "print('code only')");
		assertTrue(listed(screen).isEmpty());
		assertTrue(screen.getSharedPreferences("Saved_Programs", Context.MODE_PRIVATE).getAll().isEmpty());
		assertEquals("Enter a title and a program", ShadowToast.getTextOfLatestToast());
	}
}
