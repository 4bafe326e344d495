/*
 * Robolectric tests of the two settings screens, viewconfig and _gate, and of the boot path: each
 * test seeds SharedPreferences, builds an activity, taps boxes or buttons, and checks the stored
 * flags, the posted notification, the toast and the intents started. Most flags live in a file
 * named after their key; key_check6, limit24 and lastUpdateTime share the file "pref". The app
 * context and the notification and idle helpers come from BrowserTest and ListviewTest. Gate tests
 * go through splash first, and the gate's first started intent is always the list, with a browser
 * intent only second.
 */
package com.welbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Toast text that most taps are expected to show, compared by exact equality.
	 */
	static final String CHANGED = "상태가 변경 되었습니다!.";

	/**
	 * Mode 0 is Context.MODE_PRIVATE; the file name is passed separately because flags are spread
	 * over several files.
	 */
	static SharedPreferences prefs(String name) {
		return BrowserTest.app().getSharedPreferences(name, 0);
	}

	/**
	 * Assumes a notification is posted; use it only where the test expects one.
	 */
	static String notificationTitle() {
		return shadowOf(ListviewTest.notification()).getContentTitle().toString();
	}

	/** Taps a box as the user does: it toggles, then its android:onClick runs click1. */
	static void tap(Activity screen, int box) {
		// Clearing old toasts first makes getTextOfLatestToast return null when a tap shows none,
		// which the checkBox5 step relies on.
		ShadowToast.reset();
		screen.findViewById(box).performClick();
	}

	static boolean checked(Activity screen, int box) {
		return ((CheckBox) screen.findViewById(box)).isChecked();
	}

	/**
	 * Down at fromX and up at toX 10 ms later, on the same y; the tests expect 300 to 100
	 * (leftward) to show the next page and 100 to 300 to go back.
	 */
	static void swipe(ViewFlipper flipper, float fromX, float toX) {
		flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
		flipper.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 10, 0));
	}

	/** splash, as the launcher starts it, then the _gate that it opens. */
	static _gate gateFromSplash() {
		// The started intent is read only after ListviewTest.idle(), in case splash starts _gate
		// from a posted task rather than during setup.
		Activity splash = Robolectric.buildActivity(splash.class).setup().get();
		ListviewTest.idle();
		Intent gate = shadowOf(splash).getNextStartedActivity();
		// The gate is built from splash's own intent, so it gets whatever extras splash put on it.
		return Robolectric.buildActivity(_gate.class, gate).setup().get();
	}

	@Test
	public void viewconfigShowsTheStoredFlags() {
		// Boxes 1, 3 and 5 and the hide option are set; boxes 2 and 4 stay unset and must show
		// unchecked, as the expected array below encodes.
		prefs("key_check1").edit().putBoolean("key_check1", true).commit();
		prefs("key_check3").edit().putBoolean("key_check3", true).commit();
		prefs("key_check5").edit().putBoolean("key_check5", true).commit();
		prefs("pref").edit().putBoolean("key_check6", true).commit();
		viewconfig screen = Robolectric.buildActivity(viewconfig.class).setup().get();

		int[] boxes = { R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5, R.id.checkBox24 };
		boolean[] expected = { true, false, true, false, true, true };
		for (int i = 0; i < boxes.length; i++) {
			assertEquals("box " + i, expected[i], checked(screen, boxes[i]));
		}
		// A height above zero shows that the layout was actually measured, not just inflated.
		assertTrue(screen.findViewById(R.id.checkBox1).getHeight() > 0);
	}

	@Test
	public void viewconfigTapsSaveNotifyAndToast() {
		viewconfig screen = Robolectric.buildActivity(viewconfig.class).setup().get();

		// First tap turns the box on, stores true and posts the notification; the second tap turns
		// it off, stores false and removes the notification.
		tap(screen, R.id.checkBox1);
		assertTrue(prefs("key_check1").getBoolean("key_check1", false));
		assertEquals("무료만화방시작 되었습니다!", notificationTitle());
		assertEquals("무료만화방-예약 자동 실행", shadowOf(ListviewTest.notification()).getContentText().toString());
		assertEquals(CHANGED, ShadowToast.getTextOfLatestToast());
		tap(screen, R.id.checkBox1);
		assertFalse(prefs("key_check1").getBoolean("key_check1", true));
		assertNull(ListviewTest.notification());

		tap(screen, R.id.checkBox2);
		assertEquals("무료만화방 시작 되었습니다!", notificationTitle());
		tap(screen, R.id.checkBox2);
		assertNull(ListviewTest.notification());
		assertEquals(CHANGED, ShadowToast.getTextOfLatestToast());

		// Unlike boxes 1 and 2, turning checkBox3 off leaves a notification, retitled as stopped.
		tap(screen, R.id.checkBox3);
		assertEquals("무료만화방 동작 감지 시작 되었습니다!", notificationTitle());
		tap(screen, R.id.checkBox3);
		assertFalse(prefs("key_check3").getBoolean("key_check3", true));
		assertEquals("무료만화방가 중지되었습니다!", notificationTitle());

		tap(screen, R.id.checkBox4);
		assertTrue(prefs("key_check4").getBoolean("key_check4", false));
		assertEquals(CHANGED, ShadowToast.getTextOfLatestToast());

		// This box saves silently; the null only holds because tap() reset the toasts.
		tap(screen, R.id.checkBox5);
		assertTrue(prefs("key_check5").getBoolean("key_check5", false));
		assertNull(ShadowToast.getTextOfLatestToast());

		// Taken before the tap, so a stamp written during the tap must be at least this value.
		long before = System.currentTimeMillis();
		tap(screen, R.id.checkBox24);
		assertTrue(prefs("pref").getBoolean("key_check6", false));
		assertTrue(prefs("pref").getBoolean("limit24", false));
		assertTrue(prefs("pref").getLong("lastUpdateTime", 0) >= before);
		assertEquals("6시간 동안 표시 되지 않습니다.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void swipesFlipPagesAndBackCloses() {
		viewconfig screen = Robolectric.buildActivity(viewconfig.class).setup().get();
		ViewFlipper flipper = screen.findViewById(R.id.viewFlipper);

		// One leftward swipe moves to child 1 and must not start automatic flipping.
		swipe(flipper, 300, 100);
		assertEquals(1, flipper.getDisplayedChild());
		assertFalse(flipper.isFlipping());
		swipe(flipper, 100, 300);
		assertEquals(0, flipper.getDisplayedChild());

		// Back is consumed (true) and closes the screen.
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void gateOpensTheListAndSkipsToTheBrowserInsideTheHideWindow() {
		// With the hide option off, the gate starts only the list, yet still stores a nonzero
		// lastUpdateTime.
		_gate gate = gateFromSplash();
		assertEquals(listview.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(gate).getNextStartedActivity());
		assertNotEquals(0, prefs("pref").getLong("lastUpdateTime", 0));

		// Five hours ago lies inside the six-hour window named in the toast, so the gate starts
		// the list and then the browser with click_url "back".
		prefs("pref").edit().putBoolean("key_check6", true)
				.putLong("lastUpdateTime", System.currentTimeMillis() - 5 * BrowserTest.HOUR).commit();
		gate = gateFromSplash();
		shadowOf(gate).getNextStartedActivity();
		Intent browser = shadowOf(gate).getNextStartedActivity();
		assertEquals(Project_comicActivity.class.getName(), browser.getComponent().getClassName());
		assertEquals("back", browser.getStringExtra("click_url"));

		// Seven hours ago is past the window: no browser starts, the option is cleared in prefs
		// and on screen, and the stamp is renewed.
		long expired = System.currentTimeMillis() - 7 * BrowserTest.HOUR;
		prefs("pref").edit().putLong("lastUpdateTime", expired).commit();
		gate = gateFromSplash();
		shadowOf(gate).getNextStartedActivity();
		assertNull(shadowOf(gate).getNextStartedActivity());
		assertFalse(prefs("pref").getBoolean("key_check6", true));
		assertFalse(checked(gate, R.id.checkBox24));
		assertTrue(prefs("pref").getLong("lastUpdateTime", 0) > expired);
	}

	@Test
	public void gateButtonsAndBackOpenTheBrowser() {
		_gate gate = gateFromSplash();
		// Discards the list intent so that the loop below reads only intents started by the
		// buttons.
		shadowOf(gate).getNextStartedActivity();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };
		String[][] sites = { { "http://m.inven.co.kr", "인벤채널홈" },
				{ "http://m.inven.co.kr/?site=bns", "블레이드앤소울" },
				{ "http://m.inven.co.kr/?site=lineage2", "리니지2" },
				{ "http://m.inven.co.kr/?site=wow", "월드오브워크래프트" },
				{ "http://m.inven.co.kr/?site=aion", "아이온" } };
		for (int i = 0; i < buttons.length; i++) {
			gate.findViewById(buttons[i]).performClick();
			Intent browser = shadowOf(gate).getNextStartedActivity();
			assertEquals(Project_comicActivity.class.getName(), browser.getComponent().getClassName());
			assertEquals(sites[i][0], browser.getStringExtra("click_url"));
			assertEquals(sites[i][1], browser.getStringExtra("url_name"));
		}
		// Tapping a button also finishes the gate.
		assertTrue(gate.isFinishing());

		// Back opens the browser with the same "back" marker seen when the hide window skips to
		// it.
		gate.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("back", shadowOf(gate).getNextStartedActivity().getStringExtra("click_url"));
	}

	@Test
	public void gateTapsSaveNotifyAndToast() {
		_gate gate = gateFromSplash();
		tap(gate, R.id.checkBox1);
		assertTrue(prefs("key_check1").getBoolean("key_check1", false));
		assertEquals("무료만화방시작 되었습니다!", notificationTitle());
		assertEquals(CHANGED, ShadowToast.getTextOfLatestToast());

		// The window was last reset seven hours ago; ticking the hide option starts it anew.
		prefs("pref").edit().putLong("lastUpdateTime", System.currentTimeMillis() - 7 * BrowserTest.HOUR).commit();
		tap(gate, R.id.checkBox24);
		assertTrue(prefs("pref").getBoolean("key_check6", false));
		assertEquals("6시간 동안 표시 되지 않습니다.", ShadowToast.getTextOfLatestToast());
		// A fresh gate now skips to the browser, showing that the tick wrote a current stamp
		// rather than keeping the expired one.
		gate = gateFromSplash();
		shadowOf(gate).getNextStartedActivity();
		assertEquals(Project_comicActivity.class.getName(),
				shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bootStartsAlphaWhoseNotificationOpensTheBrowser() {
		// The broadcast reaches the app's boot receiver; the started alpha carries
		// FLAG_ACTIVITY_NEW_TASK, which Android requires when a non-activity context starts an
		// activity.
		BrowserTest.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ListviewTest.idle();
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(alpha.class.getName(), start.getComponent().getClassName());
		assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		// With key_check1 off, alpha finishes at once and posts nothing.
		assertTrue(Robolectric.buildActivity(alpha.class, start).setup().get().isFinishing());
		assertNull("auto-start is off", ListviewTest.notification());

		// The same start intent with key_check1 on makes alpha post a notification; its content
		// intent opens Project_comicActivity, whose WebView must load the cafe page.
		prefs("key_check1").edit().putBoolean("key_check1", true).commit();
		assertTrue(Robolectric.buildActivity(alpha.class, start).setup().get().isFinishing());
		Intent tapped = shadowOf(ListviewTest.notification().contentIntent).getSavedIntent();
		Project_comicActivity browser = Robolectric.buildActivity(Project_comicActivity.class, tapped).setup().get();
		assertEquals("http://m.cafe.naver.com/imsanbu",
				shadowOf((android.webkit.WebView) browser.findViewById(R.id.webView_id)).getLastLoadedUrl());
	}
}
