/*
 * Robolectric tests for Project_comicActivity and DownloadService. Each test opens the browser
 * through build or open with a click_url extra and drives it through its WebView shadow, its
 * clients, its buttons and its menu. Preferences and the install time are stored before launch,
 * because the screen reads them when it is set up. Helpers from ListviewTest drain the main looper
 * and fetch notification 1.
 */
package com.welbeno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

	/**
	 * One hour in milliseconds: 1000 × 60 × 60 = 3,600,000.
	 */
	static final long HOUR = 1000L * 60 * 60;

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	static void store(String file, String key, boolean value) {
		// Each option is kept in a preferences file named after its key, so file and key are
		// passed the same string. commit writes synchronously, so the next launch already sees the
		// value.
		app().getSharedPreferences(file, 0).edit().putBoolean(key, value).commit();
	}

	/** Installed hours ago, as the list screen records it on its first launch. */
	static void installed(long hoursAgo) {
		// For example, hoursAgo 13 stores the current time minus 46,800,000 ms.
		app().getSharedPreferences("pref", 0).edit()
				.putLong("install_date", System.currentTimeMillis() - hoursAgo * HOUR).commit();
	}

	static ActivityController<Project_comicActivity> build(String clickUrl) {
		Intent intent = new Intent(app(), Project_comicActivity.class).putExtra("click_url", clickUrl);
		// setup takes the activity through create, start and resume, so the WebView and its
		// clients exist when this returns.
		return Robolectric.buildActivity(Project_comicActivity.class, intent).setup();
	}

	static Project_comicActivity open(String clickUrl) {
		return build(clickUrl).get();
	}

	static WebView web(Activity screen) {
		return screen.findViewById(R.id.webView_id);
	}

	static ShadowWebView shadowWeb(Activity screen) {
		return shadowOf(web(screen));
	}

	static WebViewClient client(Activity screen) {
		return shadowWeb(screen).getWebViewClient();
	}

	static WebChromeClient chrome(Activity screen) {
		return shadowWeb(screen).getWebChromeClient();
	}

	static Intent started(Activity screen) {
		// Returns the next intent from the started-activity queue and removes it, or null when the
		// queue is empty, so each call reads a different start.
		return shadowOf(screen).getNextStartedActivity();
	}

	static void press(Activity screen, int button) {
		screen.findViewById(button).performClick();
		// Idles the main looper so that work the click posts runs before the test asserts.
		ListviewTest.idle();
	}

	@Test
	public void opensClickUrlOrTheDefaultOrARandomSite() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		assertEquals("http://m.comic.naver.com", shadowWeb(screen).getLastLoadedUrl());
		assertEquals("무료만화", screen.getTitle());

		// The click_url "back" makes the screen load a fixed default site.
		assertEquals("http://m.cafe.naver.com/imsanbu", shadowWeb(open("back")).getLastLoadedUrl());

		// With key_check4 on, "back" loads one of five sites picked at random, so the test accepts
		// any member of the set.
		store("key_check4", "key_check4", true);
		String random = shadowWeb(open("back")).getLastLoadedUrl();
		assertTrue(random, Arrays.asList("http://m.cafe.naver.com/imsanbu",
				"http://m.cafe.naver.com/appletreecafe", "http://m.miznet.daum.net",
				"http://m.miclub.com", "http://m.miz.co.kr").contains(random));

		// A newer user agent must not change which URL is loaded first.
		RoboWebSettings.setDefaultUserAgentOverride(
				"Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36");
		assertEquals("http://m.comic.naver.com", shadowWeb(open("http://m.comic.naver.com")).getLastLoadedUrl());
	}

	@Test
	public void linksStayInsideOrGoOutside() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		WebViewClient client = client(screen);

		// An ordinary http link is loaded in the same WebView, and the true return shows the
		// client handled it itself.
		assertTrue(client.shouldOverrideUrlLoading(web(screen), "http://m.example/next"));
		assertEquals("http://m.example/next", shadowWeb(screen).getLastLoadedUrl());
		assertNull(started(screen));

		// The intent that configwindow starts is taken off the queue and thrown away, so each
		// started call in the loop reads only the intent for its URL.
		press(screen, R.id.configwindow);
		started(screen);
		// Store links, video schemes, .mp4 files and /live/ paths are handed to an outside app as
		// an implicit ACTION_VIEW with no component.
		for (String url : new String[] { "market://details?id=com.example",
				"vnd.youtube:abc", "http://v.example/clip.mp4", "http://tv.example/live/1" }) {
			client.shouldOverrideUrlLoading(web(screen), url);
			Intent outside = started(screen);
			assertEquals(Intent.ACTION_VIEW, outside.getAction());
			assertEquals(url, outside.getDataString());
			assertNull(outside.getComponent());
		}
		// None of the outside URLs replaced the page that was loaded last.
		assertEquals("http://m.example/next", shadowWeb(screen).getLastLoadedUrl());
	}

	@Test
	public void pageStartAndFinishSwapTheBarsAndErrorsToast() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		WebViewClient client = client(screen);
		View progress = screen.findViewById(R.id.progressBar1);

		// A page start shows the progress bar. A page finish hides it, hides the top menu and
		// shows the small bar.
		client.onPageStarted(web(screen), "http://m.example/", null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(web(screen), "http://m.example/");
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.linear_menu).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_hidden).getVisibility());

		// The error toast is a fixed prefix followed directly by the WebView's error description.
		client.onReceivedError(web(screen), -2, "net::ERR", "http://m.example/");
		assertEquals("로딩오류net::ERR", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void previousNextAndBackWalkTheHistory() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		// On an empty history, previous and next only toast.
		press(screen, R.id.previous);
		assertEquals("첫페이지!", ShadowToast.getTextOfLatestToast());
		press(screen, R.id.next);
		assertEquals("다음 페이지가 없습니다!", ShadowToast.getTextOfLatestToast());

		for (String url : new String[] { "http://a.example/1", "http://a.example/2", "http://a.example/3" }) {
			// Three history entries give the page something to move back and forward through.
			shadowWeb(screen).pushEntryToHistory(url);
		}
		press(screen, R.id.previous);
		assertEquals(1, shadowWeb(screen).getGoBackInvocations());
		press(screen, R.id.next);
		assertEquals(1, shadowWeb(screen).getGoForwardInvocations());
		// The back key goes back in the history, so onKeyDown returns true and the activity keeps
		// running.
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(2, shadowWeb(screen).getGoBackInvocations());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void toolbarButtons() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		// The toolbar acts on the URL of the page that finished last, not on the click_url.
		client(screen).onPageFinished(web(screen), "http://m.example/page");

		press(screen, R.id.openwindow);
		Intent outside = started(screen);
		assertEquals(Intent.ACTION_VIEW, outside.getAction());
		assertEquals("http://m.example/page", outside.getDataString());

		press(screen, R.id.copyurl);
		ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://m.example/page", clipboard.getText().toString());
		assertEquals("Url 주소가 복사 되었습니다.\nhttp://m.example/page", ShadowToast.getTextOfLatestToast());

		// up shows the menu and hides the small bar; close_menu then hides both.
		press(screen, R.id.up);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.linear_menu).getVisibility());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.linear_hidden).getVisibility());
		press(screen, R.id.close_menu);
		assertEquals(View.GONE, screen.findViewById(R.id.linear_menu).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.linear_hidden).getVisibility());

		press(screen, R.id.configwindow);
		assertEquals(viewconfig.class.getName(), started(screen).getComponent().getClassName());
		// bookmark opens the list screen and closes the browser, so close is tested on a second
		// screen.
		press(screen, R.id.bookmark);
		assertEquals(listview.class.getName(), started(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());

		Project_comicActivity other = open("http://m.comic.naver.com");
		press(other, R.id.close);
		assertTrue(other.isFinishing());
	}

	@Test
	public void optionsMenuItems() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		client(screen).onPageFinished(web(screen), "http://m.example/page");
		// Menu ids paired with the URL each one sends to an outside viewer. Item 13 sends the page
		// that finished last.
		String[][] outside = { { "4", "http://apps-portal.example/forwarding/new_app.php" },
				{ "5", "http://fortune-site.example/bosal/m" }, { "9", "http://m.naver.com" },
				{ "10", "http://m.daum.net" }, { "11", "http://m.nate.com" },
				{ "13", "http://m.example/page" }, { "14", "http://m.zum.com" } };
		for (String[] item : outside) {
			shadowOf(screen).clickMenuItem(Integer.parseInt(item[0]));
			Intent sent = started(screen);
			assertEquals(Intent.ACTION_VIEW, sent.getAction());
			assertEquals(item[1], sent.getDataString());
		}
		// Item 8 loads its page in the WebView instead of sending it outside.
		shadowOf(screen).clickMenuItem(8);
		assertEquals("http://apps-portal.example/m", shadowWeb(screen).getLastLoadedUrl());
		shadowOf(screen).clickMenuItem(2);
		assertEquals(viewconfig.class.getName(), started(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());

		Project_comicActivity other = open("http://m.comic.naver.com");
		shadowOf(other).clickMenuItem(0);
		assertTrue(other.isFinishing());
	}

	@Test
	public void downloadIsSavedByTheServiceOrFailsWithAToast() throws Exception {
		// Port 0 lets the system pick a free port. The handler answers 404 for paths that end in
		// "missing" and 200 for any other path, always with the same eleven-byte body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/", exchange -> {
			byte[] body = "comic pages".getBytes("UTF-8");
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("missing") ? 404 : 200,
					body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";

			download(base + "get?id=7", "attachment; filename=report.txt");
			assertEquals("report.txt 다운로드 완료", ShadowToast.getTextOfLatestToast());
			assertEquals("comic pages", saved("report.txt"));

			// The file name is taken from Content-Disposition whether it is quoted or followed by
			// more parameters.
			download(base + "get?id=8", "attachment; filename=\"season-two.txt\"");
			assertEquals("comic pages", saved("season-two.txt"));
			download(base + "get?id=9", "attachment; filename=notes.md; size=9");
			assertEquals("comic pages", saved("notes.md"));

			// The 404 makes openStream throw before any output file is opened, so the report.txt
			// from the first download survives.
			download(base + "missing", "attachment; filename=report.txt");
			assertEquals("report.txt 다운로드 실패", ShadowToast.getTextOfLatestToast());
			assertEquals("an earlier file is not deleted", "comic pages", saved("report.txt"));

			// The root path is not under the /files/ context, so the server answers 404 and only
			// the toast's suffix is checked.
			download("http://127.0.0.1:" + server.getAddress().getPort() + "/?id=3", "");
			assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" 다운로드 실패"));
		} finally {
			server.stop(0);
		}
	}

	static String saved(String name) throws Exception {
		// The same public Download folder that DownloadService writes into.
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		return new String(Files.readAllBytes(new File(downloads, name).toPath()), "UTF-8");
	}

	/** Starts a download in the page and runs the service that the browser asks for. */
	static void download(String url, String contentDisposition) throws Exception {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		// Firing the download listener is what makes the browser start DownloadService, and the
		// queued service intent is checked before it is run.
		shadowWeb(screen).getDownloadListener().onDownloadStart(url, "agent", contentDisposition, "text/plain", 11);
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
		assertEquals(url, service.getStringExtra("downloadUrl"));

		// Clearing the toasts makes the loop below wait for this download's own toast and not one
		// left from an earlier call.
		ShadowToast.reset();
		// startCommand hands the intent to IntentService, which runs onHandleIntent on its worker
		// thread.
		DownloadService downloader = Robolectric.buildService(DownloadService.class, service).create()
				.startCommand(0, 1).get();
		// Polls for up to 500 × 10 ms, about five seconds. Each pass idles the main looper so that
		// the toast posted through mHandler can run.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			ListviewTest.idle();
		}
		// IntentService stops itself once its queue of intents is empty.
		assertTrue(shadowOf(downloader).isStoppedBySelf());
	}

	@Test
	public void shakeReloadsWhileMotionIsOn() throws Exception {
		// The install time is stored before launch because the screen reads it while it is being
		// set up.
		installed(1);
		SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer must be added before build, since the screen registers for it while it
		// is being set up.
		shadowOf(sensors).addSensor(accelerometer);
		ActivityController<Project_comicActivity> controller = build("http://m.comic.naver.com");
		Project_comicActivity screen = controller.get();

		shake(sensors, accelerometer);
		// While motion is on, a shake reloads the page through a javascript: URL.
		assertEquals("javascript:window.location.reload();", shadowWeb(screen).getLastLoadedUrl());

		store("key_check3", "key_check3", false);
		// The motion option is read again on resume, so the pause and resume apply the new false
		// value.
		controller.pause().resume();
		web(screen).loadUrl("http://m.example/");
		shake(sensors, accelerometer);
		// With motion off, the shake leaves the last loaded URL unchanged.
		assertEquals("http://m.example/", shadowWeb(screen).getLastLoadedUrl());
	}

	/** Still, then a jolt, each more than the 50 ms apart that the listener waits for. */
	static void shake(SensorManager sensors, Sensor accelerometer) throws InterruptedException {
		// A reading of 0 followed by a reading of 30 on all three axes is the jump that counts as
		// a shake.
		for (float value : new float[] { 0, 30 }) {
			Thread.sleep(60);
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder
					.newBuilder(accelerometer, new float[] { value, value, value }).build());
		}
	}

	@Test
	public void fullScreenOptionHidesTheTitle() {
		assertFalse(open("back").getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// Full screen is read at launch, so the option is stored before a new screen is opened.
		store("key_check5", "key_check5", true);
		Project_comicActivity screen = open("back");
		assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void adAreaShowsTwelveHoursAfterInstallInPortrait() {
		// 11 hours after install the ad area is GONE; at 13 hours it is shown. This places the
		// cut-off between the two.
		installed(11);
		assertEquals(View.GONE, open("back").findViewById(R.id.relativeLayout4).getVisibility());

		installed(13);
		ActivityController<Project_comicActivity> controller = build("back");
		View adArea = controller.get().findViewById(R.id.relativeLayout4);
		assertEquals(View.VISIBLE, adArea.getVisibility());
		assertPageHasRoom(controller.get());
		// Landscape hides the ad area with INVISIBLE, and portrait shows it again. The page must
		// keep a non-zero size in each orientation.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertEquals(View.INVISIBLE, adArea.getVisibility());
		assertPageHasRoom(controller.get());
		RuntimeEnvironment.setQualifiers("+port");
		controller.configurationChange();
		assertEquals(View.VISIBLE, adArea.getVisibility());
		assertPageHasRoom(controller.get());
	}

	static void assertPageHasRoom(Activity screen) {
		// Idles first, so the layout pass after the visibility change has run before the sizes are
		// read.
		ListviewTest.idle();
		// Robolectric's WebView takes no frame of its own, so the room is what layout measured.
		assertTrue(web(screen).getMeasuredWidth() > 0 && web(screen).getMeasuredHeight() > 0);
	}

	@Test
	public void chosenFileReachesThePage() throws Exception {
		// First the two-argument form, a callback plus an accept type, is called under the default
		// user agent.
		chooseFile(ValueCallback.class, String.class);
		// Android 2.x asks with the callback alone.
		RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 (Linux; U; Android 2.3.6; ko-kr; SHW-M250S"
				+ " Build/GINGERBREAD) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");
		chooseFile(ValueCallback.class);
	}

	static void chooseFile(Class<?>... form) throws Exception {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		Uri[] received = new Uri[1];
		ValueCallback<Uri> callback = value -> received[0] = value;
		// The form is found by reflection because the method is looked up by its parameter types,
		// and those differ between Android versions.
		Method chooser = chrome(screen).getClass().getMethod("openFileChooser", form);
		chooser.setAccessible(true);
		chooser.invoke(chrome(screen), Arrays.copyOf(new Object[] { callback, "image/*" }, form.length));

		Intent chooserIntent = started(screen);
		assertEquals(Intent.ACTION_CHOOSER, chooserIntent.getAction());
		Uri photo = Uri.parse("content://media/photo/1");
		// Sending the chooser a result delivers the picked Uri to the page's callback.
		shadowOf(screen).receiveResult(chooserIntent, Activity.RESULT_OK, new Intent().setData(photo));
		assertEquals(photo, received[0]);
	}

	@Test
	public void bannersLoadTheirPages() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		ViewGroup banners = screen.findViewById(R.id.relativeLayout1);
		// The second banner loads its site and leaves the banners shown; the first loads its page
		// and hides them.
		banners.getChildAt(1).performClick();
		assertEquals("http://apps-portal.example", shadowWeb(screen).getLastLoadedUrl());
		assertEquals(View.VISIBLE, banners.getVisibility());
		banners.getChildAt(0).performClick();
		assertEquals("http://fortune-site.example/bosal/m", shadowWeb(screen).getLastLoadedUrl());
		assertEquals(View.INVISIBLE, banners.getVisibility());
	}

	@Test
	public void firstRunGuideOpensSettings() {
		// The guide dialog shows on the first launch, and its positive button opens settings and
		// closes the browser.
		Project_comicActivity screen = open("back");
		AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(guide.isShowing());
		guide.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ListviewTest.idle();
		assertEquals(viewconfig.class.getName(), started(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());

		ShadowAlertDialog.reset();
		// After the first launch the guide is not shown again.
		open("back");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void videoGoesFullScreenAndBack() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		View video = new View(screen);
		boolean[] hidden = new boolean[1];
		// Showing a custom view puts the video in a container attached to the decor view, sets the
		// full-screen flag and applies the requested orientation.
		chrome(screen).onShowCustomView(video, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, () -> hidden[0] = true);

		assertSame(screen.getWindow().getDecorView(), video.getParent().getParent());
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());

		// Hiding it removes the container, calls the page's hide callback, clears the flag and
		// resets the orientation.
		chrome(screen).onHideCustomView();
		assertNull(video.getParent().getParent());
		assertTrue(hidden[0]);
		assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.getRequestedOrientation());
	}

	@Test
	public void notifiPostsAndNetworkStateIsReported() {
		Project_comicActivity screen = open("http://m.comic.naver.com");
		// notifi posts notification 1, and its content intent opens splash.
		screen.notifi(screen);
		assertEquals(splash.class.getName(), shadowOf(ListviewTest.notification().contentIntent)
				.getSavedIntent().getComponent().getClassName());

		ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		assertTrue(screen.isNetworkConnected(screen));
		// Connectivity counts as lost only once both mobile and Wi-Fi report DISCONNECTED.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		assertFalse(screen.isNetworkConnected(screen));
	}
}
