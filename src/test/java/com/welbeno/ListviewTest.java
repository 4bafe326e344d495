/*
 * Robolectric tests for the bookmark list screen, listview. Rows are found by their text through
 * row and tapped through the ListView shadow. Long-press menus, added sites and deletions are
 * driven through the latest AlertDialog, and the saved records are checked as the raw text of
 * list.txt. Starting the screen again in the same test shows what it reloads from that file.
 */
package com.welbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListviewTest {

	/**
	 * Runs every task queued on the main looper, so posted work and dialog callbacks finish before
	 * the test asserts.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static listview start() {
		return Robolectric.buildActivity(listview.class).setup().get();
	}

	static ListView list(listview screen) {
		return screen.findViewById(R.id.myListview);
	}

	/**
	 * Casts the adapter item back to IconTextItem to read its four strings.
	 */
	static String[] data(listview screen, int position) {
		return ((IconTextItem) list(screen).getItemAtPosition(position)).getData();
	}

	/** The position of the first row holding text in any of its four fields. */
	static int row(listview screen, String text) {
		for (int i = 0; i < list(screen).getCount(); i++) {
			// Matching any of the four fields lets a row be found by its title, its link or
			// "onoff_action".
			if (Arrays.asList(data(screen, i)).contains(text))
				return i;
		}
		return -1;
	}

	static Intent tap(listview screen, String text) {
		// Clicks by position and then idles. It returns the next started activity, or null when
		// the click starts none.
		shadowOf(list(screen)).performItemClick(row(screen, text));
		idle();
		return shadowOf(screen).getNextStartedActivity();
	}

	static AlertDialog press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
		// Returns the latest dialog, which is a new one when the button opened another dialog.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static AlertDialog longPress(listview screen, int position) {
		ListView list = list(screen);
		// The listener is called directly with a null view and the position used as the id.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void addSite(AlertDialog dialog, String title, String memo, String link) {
		((EditText) dialog.findViewById(R.id.editText1)).setText(title);
		((EditText) dialog.findViewById(R.id.editText2)).setText(memo);
		((EditText) dialog.findViewById(R.id.editText3)).setText(link);
		// The positive button saves the three fields as a new site.
		press(dialog, AlertDialog.BUTTON_POSITIVE);
	}

	static String listFile() throws Exception {
		// list.txt in the app's files folder holds the add and delete records.
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "list.txt");
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	static Notification notification() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 1 is the notification the list screen posts at launch; this returns null after it is
		// cancelled.
		return shadowOf(manager).getNotification(1);
	}

	@Test
	public void firstLaunchShowsRowsNotificationAndGuide() {
		listview screen = start();

		// The row whose link is m.comic.naver.com is titled with three leading spaces.
		assertEquals("   네이버", data(screen, row(screen, "m.comic.naver.com"))[0]);
		assertEquals(splash.class.getName(), shadowOf(notification().contentIntent)
				.getSavedIntent().getComponent().getClassName());
		// The first launch records the install time, which the browser's ad-area rule reads.
		assertNotEquals(0, screen.getSharedPreferences("pref", 0).getLong("install_date", 0));

		AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(guide.isShowing());
		press(guide, AlertDialog.BUTTON_POSITIVE);
		assertEquals(viewconfig.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		ShadowAlertDialog.reset();
		start();
		assertNull("the guide shows on the first launch only", ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rowsOpenTheBrowserOrTheOutsideViewer() {
		listview screen = start();

		Intent browser = tap(screen, "m.comic.naver.com");
		assertEquals(Project_comicActivity.class.getName(), browser.getComponent().getClassName());
		assertEquals("http://m.comic.naver.com", browser.getStringExtra("click_url"));

		Intent outside = tap(screen, "m.kma.go.kr/m/index.jsp");
		assertEquals(Intent.ACTION_VIEW, outside.getAction());
		assertEquals("http://m.kma.go.kr/m/index.jsp", outside.getDataString());
	}

	@Test
	public void storeAndSettingsRows() {
		listview screen = start();

		assertEquals(viewconfig.class.getName(), tap(screen, "환경설정").getComponent().getClassName());
		assertEquals("market://details?id=com.twitter.android", tap(screen, "트위터").getDataString());
		// The mania row goes to the store entry as an implicit intent, not to settings.
		Intent mania = tap(screen, "무료만화방 mania");
		assertEquals("market://details?id=com.welbeno", mania.getDataString());
		assertNull("the store, not the settings, takes the mania row", mania.getComponent());

		// The tabcontent1 view also opens settings when clicked.
		screen.findViewById(R.id.tabcontent1).performClick();
		assertEquals(viewconfig.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void iconRowRemovesTheNotificationAndExitRowCloses() {
		listview screen = start();

		tap(screen, "상단 표시줄 아이콘 삭제");
		assertNull(notification());
		assertEquals("상단 표시줄의 앱아이콘이 삭제 되었습니다.", ShadowToast.getTextOfLatestToast());

		tap(screen, "나가기");
		assertTrue(screen.isFinishing());
	}

	@Test
	public void dividerRowCyclesTheBackgroundAndRotationSwitchesIt() {
		ActivityController<listview> controller = Robolectric.buildActivity(listview.class).setup();
		listview screen = controller.get();
		View background = screen.findViewById(R.id.tabcontent);
		int divider = row(screen, "onoff_action");

		// Clicking the divider row again and again cycles the background through these three
		// drawables in this order.
		int[] cycle = { R.drawable.empty, R.drawable.bg_fish1, R.drawable.bg };
		for (int expected : cycle) {
			shadowOf(list(screen)).performItemClick(divider);
			assertEquals(expected, shadowOf(background.getBackground()).getCreatedFromResId());
		}

		// Landscape switches the background to empty, and back in portrait it is bg again.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertEquals(R.drawable.empty, shadowOf(background.getBackground()).getCreatedFromResId());
		RuntimeEnvironment.setQualifiers("+port");
		controller.configurationChange();
		assertEquals(R.drawable.bg, shadowOf(background.getBackground()).getCreatedFromResId());
	}

	@Test
	public void helpButtonToasts() {
		start().findViewById(R.id.imageButton_help).performClick();
		assertEquals("화면을 길게 누르면 [추가][삭제]기능", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void addedSitesAreSavedAndShownAfterRestart() throws Exception {
		listview screen = start();
		int fixedRows = list(screen).getCount();
		ShadowAlertDialog.reset();

		// The add button reacts to a touch-down event, so a plain performClick would not open the
		// dialog.
		screen.findViewById(R.id.imageButton_add)
				.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The "|" typed in the title is dropped when the site is saved, as the file contents below
		// show, since "|" ends a record.
		addSite(ShadowAlertDialog.getLatestAlertDialog(), "내 만화|", "즐겨찾기", "http://my.example/toon");
		int count = list(screen).getCount();
		// A row added in this session shows the marker text in its third field and sits third from
		// the end.
		assertEquals("추가됨", data(screen, count - 3)[2]);

		AlertDialog menu = longPress(screen, 0);
		// From the long-press menu, the positive button opens the same add dialog. Empty title and
		// memo are saved with default texts.
		addSite(press(menu, AlertDialog.BUTTON_POSITIVE), "", "", "second.example");

		assertEquals("내 만화,즐겨찾기,my.example/toon,add|사이트명을 입력하지 않았습니다,메모,second.example,add|",
				listFile());

		// The neutral button asks for confirmation, and the positive button in that dialog deletes
		// the row.
		AlertDialog confirm = press(longPress(screen, row(screen, "사이트명을 입력하지 않았습니다")),
				AlertDialog.BUTTON_NEUTRAL);
		press(confirm, AlertDialog.BUTTON_POSITIVE);

		listview restarted = start();
		String[] first = data(restarted, row(restarted, "내 만화"));
		assertEquals("my.example/toon", first[2]);
		assertEquals(Project_comicActivity.class.getName(),
				tap(restarted, "내 만화").getComponent().getClassName());
		assertEquals("deleted in the session that added it", -1, row(restarted, "사이트명을 입력하지 않았습니다"));
		assertEquals("no fixed row is missing", "직접 추가한 북마크", data(restarted, fixedRows)[0]);
		// After restart the list has four more rows than on the first launch, and the row at index
		// fixedRows is the one titled as checked above.
		assertEquals(fixedRows + 4, list(restarted).getCount());
	}

	@Test
	public void deletedRowStaysDeletedAfterRestart() throws Exception {
		listview screen = start();
		int position = row(screen, "m.comic.naver.com");

		AlertDialog confirm = press(longPress(screen, position), AlertDialog.BUTTON_NEUTRAL);
		press(confirm, AlertDialog.BUTTON_POSITIVE);

		assertEquals(-1, row(screen, "m.comic.naver.com"));
		// Deleting a fixed row appends a delete record with blank title and memo and the row's
		// position in place of the link. For position 3 it reads " , ,3,del|".
		assertEquals(" , ," + position + ",del|", listFile());
		assertEquals(-1, row(start(), "m.comic.naver.com"));
	}

	@Test
	public void resetDeletesTheBookmarksOrToastsWithoutThem() throws Exception {
		listview screen = start();
		// With no list.txt, the negative button of the long-press menu only toasts that the
		// restore failed.
		press(longPress(screen, 0), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("복원 실패", ShadowToast.getTextOfLatestToast());

		// Once list.txt exists, the same button deletes it, toasts success and restarts the list
		// screen.
		RuntimeEnvironment.getApplication().openFileOutput("list.txt", 0).write("a,b,c.example,add|".getBytes());
		press(longPress(screen, 0), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(new File(screen.getFilesDir(), "list.txt").exists());
		assertEquals("초기 설치상태로 복원 성공", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		assertEquals(listview.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeClosing() {
		listview screen = start();
		// The back key asks for confirmation instead of closing at once.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("프로그램을 종료 하시겠습니까?", shadowOf(exit).getMessage());
		press(exit, AlertDialog.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void optionsMenuItemsSendTheirIntents() {
		listview screen = start();
		// Menu ids paired with the URL each one sends to an outside viewer; on this screen item 8
		// goes outside too.
		String[][] expected = { { "8", "http://apphome.example/m" },
				{ "4", "http://apphome.example/forwarding/new_app.php" },
				{ "5", "http://yaegamsaju.com/bosal/m" }, { "9", "http://m.naver.com" },
				{ "10", "http://m.daum.net" }, { "11", "http://m.nate.com" },
				{ "14", "http://m.zum.com" } };
		for (String[] item : expected) {
			shadowOf(screen).clickMenuItem(Integer.parseInt(item[0]));
			Intent sent = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, sent.getAction());
			assertEquals(item[1], sent.getDataString());
		}
		shadowOf(screen).clickMenuItem(2);
		assertEquals(viewconfig.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		shadowOf(screen).clickMenuItem(0);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void adShowsForKoreanOnly() {
		assertEquals(View.INVISIBLE, start().findViewById(R.id.adview).getVisibility());
		// The ad view is shown only when the locale is Korean.
		RuntimeEnvironment.setQualifiers("ko");
		assertEquals(View.VISIBLE, start().findViewById(R.id.adview).getVisibility());
	}
}
