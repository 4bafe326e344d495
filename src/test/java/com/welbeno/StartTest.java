/*
 * Follows the launcher's path one started intent at a time and checks that it ends on the list
 * screen with rows laid out. launch builds each activity, drains the main looper so starts posted
 * for later happen, then takes the next started intent; it stops when an activity starts none. The
 * launcher entry is found through the package manager, which must resolve exactly one activity.
 */
package com.welbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app as the launcher does (splash -> _gate -> listview) and prints the
 * screen the user lands on with its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Creates each activity that the previous one started, until one starts no other. */
	static Activity launch(Intent intent) throws Exception {
		// Stays null, and is returned as null, if the first intent is null.
		Activity activity = null;
		while (intent != null) {
			// The intent must name an explicit component of an Activity subclass; otherwise the
			// lookup or asSubclass throws.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			activity = Robolectric.buildActivity(type, intent).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(activity).getNextStartedActivity();
		}
		return activity;
	}

	@Test
	public void launcherEntryLandsOnTheList() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.welbeno");
		List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		assertEquals(1, entries.size());
		// Copying main keeps its action and category; only the class from the resolved entry is
		// added.
		Intent launch = new Intent(main).setClassName("com.welbeno", entries.get(0).activityInfo.name);

		Activity screen = launch(launch);

		System.out.println("Screen: " + screen.getClass().getName());
		ListView list = screen.findViewById(R.id.myListview);
		for (int i = 0; i < list.getCount(); i++) {
			// Assumes every row is an IconTextItem whose data holds at least three strings.
			String[] data = ((IconTextItem) list.getItemAtPosition(i)).getData();
			System.out.println(i + ": " + data[0] + " | " + data[1] + " | " + data[2]);
		}
		assertEquals(listview.class, screen.getClass());
		assertTrue(list.getCount() > 100);
		// Child views with a height show the rows were laid out, not just held by the adapter.
		assertTrue("rows on screen", list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
	}
}
