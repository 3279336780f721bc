/*
 * Checks that the list screen shows the category of the tile tapped on the home screen. It also
 * checks that a later tap on another tile shows that tile's category, not the first one's. open
 * taps a tile, takes the intent the home screen started and builds the list screen from it. It
 * stops the home screen before the list starts and restarts it afterwards, as a real switch
 * between screens would. programs reduces each adapter item to its title and the first line of its
 * code.
 */
package com.ixsator.sam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgramListActivityTest {

	private static ProgramListActivity open(ActivityController<HomeActivity> home, int tile) {
		home.get().findViewById(tile).performClick();
		Intent started = shadowOf(home.get()).getNextStartedActivity();
		// The list reads File_1 during setup, so the entry the tile stored must already exist when
		// the list is built.
		home.pause().stop();
		ProgramListActivity list = Robolectric.buildActivity(ProgramListActivity.class, started).setup().get();
		home.restart().resume();
		return list;
	}

	private static List<String> programs(ProgramListActivity list) {
		ListAdapter adapter = ((ListView) list.findViewById(R.id.program_list_listview)).getAdapter();
		List<String> programs = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			HashMap<?, ?> program = (HashMap<?, ?>) adapter.getItem(i);
			// split on "\n" keeps only the first code line, e.g. "a = 15" from the factorial-free
			// addition program.
			programs.add(program.get("title") + ": " + program.get("code").toString().split("\n")[0]);
		}
		return programs;
	}

	@Test
	public void showsTheTappedCategoryThenALaterOne() {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		ProgramListActivity first = open(home, R.id.home_linear1);
		assertEquals("Basic Programs", ((TextView) first.findViewById(R.id.program_list_title)).getText().toString());
		assertEquals(List.of("Add two numbers: a = 15", "Factorial of a number: n = 5"), programs(first));
		// Passes only because the first open removed key "1"; the list takes the lowest key
		// present, so a leftover "1" would show Basic Programs again.
		ProgramListActivity third = open(home, R.id.home_linear3);
		assertEquals("List Programs", ((TextView) third.findViewById(R.id.program_list_title)).getText().toString());
		assertEquals(List.of("Swap first and last elements of a list: items = [12, 35, 9, 56, 24]",
				"Reverse a list: items = [10, 11, 12, 13]"), programs(third));
	}
}
