/*
 * Hosts a full-screen web browser that opens a page chosen from the launching intent or from a
 * random pick, and surrounds it with a button bar, an options menu and an ad banner. onCreate
 * reads several single-key SharedPreferences files, records first-install and run-count data,
 * builds the WebView and its clients, and starts BackThread, which keeps the banner visible while
 * ad_on is true. Page navigation flows through the WebViewClient, which hands media, store and
 * video links to other apps and loads the rest in place. FullscreenableChromeClient shows HTML5
 * video in a black full-screen layer. An accelerometer listener reloads the page on a shake, and
 * the activity registers and unregisters it with the lifecycle.
 */
package com.welbeno;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.StringTokenizer;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.AdView.AnimationType;

/**
 * Acts as its own SensorEventListener for the shake reload; the accelerometer listener is
 * registered in onStart and onResume and dropped in onPause and onStop.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Project_comicActivity extends Activity implements OnClickListener,
		SensorEventListener {

	Activity activity = Project_comicActivity.this;
	private static final View.OnTouchListener MyTouchListener = null;

	/**
	 * Static and shared: the first-run dialog and the config and bookmark buttons each set its
	 * target class and start it, so whatever extras it carries stay on it between uses.
	 */
	private static Intent intent = new Intent();
	WebView webView, webView1;
	WebView m_webView;
	ImageButton back, next, close, openwindow, close_menu, copyurl, up, config,
			bookmark;
	int current_year, current_month, current_day, current_hour, current_yoil,
			excute_time, exit_time;
	String now_url, first_url_save, now_url_save;
	private static int int_sum_back_touch, int_sum_touch;
	/**
	 * Page counter shared by all instances: onPageStarted adds one per started load, and the back
	 * key and previous button take one away when they step back in history.
	 */
	private static int int_sum_loaded;
	/**
	 * Shake counter kept across instances; onSensorChanged keeps it between 1 and 3 once shaking
	 * has started.
	 */
	private static int count;
	/**
	 * Compared with the scaled speed computed in onSensorChanged; a shake counts only when the
	 * speed is above this value.
	 */
	private static final int SHAKE_THRESHOLD = 800;
	private static String title = "무료만화";
	private static String loadurl = "http://m.cafe.naver.com/imsanbu";
	private static String loadurl_etc1 = "http://m.cafe.naver.com/appletreecafe";
	private static String loadurl_etc2 = "http://apps-portal.example/forwarding";
	private static String loadurl_num1 = "http://m.cafe.naver.com/imsanbu";
	private static String loadurl_num2 = "http://m.cafe.naver.com/appletreecafe";
	private static String loadurl_gitaapp = "https://play.google.com/store/apps/developer?id=Example+Dev";
	private static String loadurl_miznet = "http://m.miznet.daum.net";
	private static String loadurl_miclub = "http://m.miclub.com";
	private static String loadurl_miz = "http://m.miz.co.kr";
	private static String url_name;
	/**
	 * One static reference that is pointed at a different preferences file before each read or
	 * write, so any use must follow the getSharedPreferences call that names the file it needs.
	 */
	private static SharedPreferences prefs;
	private LinearLayout m_LinearLayout;
	/**
	 * Display rotation seen at the last configuration change, starting at Surface.ROTATION_0;
	 * RotateImageGallery compares it with the new rotation to choose the animation direction.
	 */
	private int m_nOldRotation = 0;

	/**
	 * Indices into SensorEvent.values for the three accelerometer axes.
	 */
	private static final int DATA_X = 0;
	private static final int DATA_Y = 1;
	private static final int DATA_Z = 2;

	/**
	 * Request code passed to startActivityForResult by every openFileChooser; onActivityResult
	 * handles only results carrying this code.
	 */
	private static final int FILECHOOSER_RESULTCODE = 1;

	private SensorManager sensorManager;
	/**
	 * Axis readings from the last accepted sensor sample, subtracted from the new readings to get
	 * the change used in the speed formula.
	 */
	private float lastX;
	private float lastY;
	private float lastZ;
	private float x;
	private float y;
	private float z;
	private float speed;
	/**
	 * Time of the last accepted sensor sample; it starts at 0, so the first event always passes
	 * the 50 ms gap check.
	 */
	private long lastTime;
	private Sensor accelerometerSensor;
	private long install_date;
	private static TextView adNoticeText;
	private static RelativeLayout adLayout1;
	private static RelativeLayout adLayout2;
	private static RelativeLayout adLayout3;
	private static RelativeLayout adLayout4;
	private AdView adView = null;
	private AdView adView2 = null;
	private String click_urls = null;
	/**
	 * Set in onCreate only when connect_target equals "tstore" ignoring case and today comes after
	 * the date held in aDate.
	 */
	boolean okday = false;
	private Boolean zindong;
	private Boolean firstCheck;
	private Boolean start_scale_mode;

	String connect_target = "";
	private Handler mHandler = new Handler();
	LinearLayout linear_menu, linear_hidden;
	Boolean check_box_close_config_window_on = false;
	Boolean open_default = false;
	/**
	 * Turned on in onCreate once twelve hours have passed since install; BackThread loops while it
	 * is true and onDestroy clears it to end that loop.
	 */
	Boolean ad_on = false;
	BackThread thread;
	BroadcastReceiver screenonoff;
	Long current_start_time;
	/**
	 * Set to "portrait" or "landscape" in onCreate and onConfigurationChanged; mHandler2 and the
	 * ad setup read it to decide whether the banner may show.
	 */
	String current_direction = "portrait";

	/**
	 * Pending upload callback from the WebView's file chooser; it is set when a chooser opens and
	 * cleared once onActivityResult has delivered a result.
	 */
	private ValueCallback<Uri> mUploadMessage;

	/**
	 * Returns false, so a long press is not consumed here and the WebView's own long-press
	 * handling still runs.
	 */
	private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			Log.d("bb", "kk");
			return false;
		}
	};

	/**
	 * Settings are read before super.onCreate, because start_scale_mode decides whether the window
	 * features are requested, and those must be requested before setContentView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The starting orientation is recorded so the install-age check below shows the banner
		// only in portrait.
		int mConfig = getResources().getConfiguration().orientation; // 현재 화면의 방향 정보를 얻어온다.
		if (mConfig == Configuration.ORIENTATION_PORTRAIT) {
			current_direction = "portrait";
		} else {
			current_direction = "landscape";
		}
		// Receiver for screen on and off broadcasts; both branches are empty, so receiving either
		// action changes nothing.
		screenonoff = new BroadcastReceiver() {
			public static final String ScreenOff = "android.intent.action.SCREEN_OFF";
			public static final String ScreenOn = "android.intent.action.SCREEN_ON";

			@Override
			public void onReceive(Context context, Intent intent) {

				if (intent.getAction().equals(ScreenOff)) {
					// 화면이 꺼져있을 경우
				} else if (intent.getAction().equals(ScreenOn)) {
					// 화면이 켜져있을 경우
				}

			}
		};

		// Both filters target the same receiver object, and onDestroy unregisters it with a single
		// call.
		IntentFilter offfilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		registerReceiver(screenonoff, offfilter);

		IntentFilter onfilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenonoff, onfilter);

		// Hour and day of week are read from the current time; year, month and day follow after
		// the intent extras.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		current_hour = c.get(Calendar.HOUR_OF_DAY);
		current_yoil = c.get(Calendar.DAY_OF_WEEK);

		Intent getintent = getIntent();
		click_urls = getintent.getStringExtra("click_url");
		url_name = getintent.getStringExtra("url_name");

		current_year = c.get(Calendar.YEAR);
		current_month = c.get(Calendar.MONTH);
		current_day = c.get(Calendar.DAY_OF_MONTH);
		current_start_time = System.currentTimeMillis();

		// Only the date fields are set; the time of day stays at the current time, so the after
		// check below compares dates at the same hour.
		Calendar aDate = Calendar.getInstance();
		aDate.set(2012, 9, 26);

		Calendar bDate = Calendar.getInstance();
		bDate.set(current_year, current_month, current_day); // 오늘

		// Case is ignored for connect_target, which is initialised to an empty string in this
		// class.
		if (connect_target.equalsIgnoreCase("tstore")
				&& (bDate.after(aDate) == true)) {
			okday = true;
		}

		// key_check4 turns on the random start page below; it defaults to false when it has never
		// been written.
		prefs = getSharedPreferences("key_check4", MODE_PRIVATE);
		Boolean random = prefs.getBoolean("key_check4", false);

		// 처음설치여부 체크.
		prefs = getSharedPreferences("key_first_check", MODE_PRIVATE);
		// On the first launch the flag is missing and reads as false, so this block writes it as
		// true and also writes key_check3 as true, making shake reload on by default.
		firstCheck = prefs.getBoolean("key_first_check", false);

		if (!firstCheck) {
			Editor edit = prefs.edit();
			edit.putBoolean("key_first_check", true);
			edit.commit();

			Editor edit2 = getSharedPreferences("key_check3", MODE_PRIVATE).edit();
			edit2.putBoolean("key_check3", true); // 진동
			edit2.commit();
		}

		// Read with a default of true here, while onResume reads the same key with a default of
		// false; after the first-launch write above, both reads see the stored value.
		prefs = getSharedPreferences("key_check3", MODE_PRIVATE);
		zindong = prefs.getBoolean("key_check3", true);

		prefs = getSharedPreferences("key_check5", MODE_PRIVATE);
		start_scale_mode = prefs.getBoolean("key_check5", false);

		// When start_scale_mode is set, the no-title feature, full-screen theme and full-screen
		// flag are applied here, before setContentView, since window features cannot be requested
		// once content is set.
		super.onCreate(savedInstanceState);
		if (start_scale_mode) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
			getWindow()
					.setFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
			requestWindowFeature(Window.FEATURE_NO_TITLE);

		}
		setContentView(R.layout.html2_new);
		activity.setTitle(title);
		m_LinearLayout = (LinearLayout) findViewById(R.id.linear1);
		back = (ImageButton) findViewById(R.id.previous);
		next = (ImageButton) findViewById(R.id.next);
		close = (ImageButton) findViewById(R.id.close);
		openwindow = (ImageButton) findViewById(R.id.openwindow);
		close_menu = (ImageButton) findViewById(R.id.close_menu);
		copyurl = (ImageButton) findViewById(R.id.copyurl);
		up = (ImageButton) findViewById(R.id.up);
		config = (ImageButton) findViewById(R.id.configwindow);
		bookmark = (ImageButton) findViewById(R.id.bookmark);
		linear_menu = (LinearLayout) findViewById(R.id.linear_menu);
		linear_hidden = (LinearLayout) findViewById(R.id.linear_hidden);

		// Every toolbar button goes to MYclickListener, which tells them apart by view id.
		back.setOnClickListener(MYclickListener);
		next.setOnClickListener(MYclickListener);
		close.setOnClickListener(MYclickListener);
		openwindow.setOnClickListener(MYclickListener);
		close_menu.setOnClickListener(MYclickListener);
		copyurl.setOnClickListener(MYclickListener);
		up.setOnClickListener(MYclickListener);
		config.setOnClickListener(MYclickListener);
		bookmark.setOnClickListener(MYclickListener);
		// With key_check4 on and a click_url of "back", one of five preset pages is picked at
		// random; any other click_url is loaded as given; otherwise the first preset is used.
		if (random == true && click_urls.equals("back")) {
			// Math.random() is in [0, 1), so multiplying by 5 and truncating gives 0 to 4, one for
			// each case; for example 0.73 gives 3.65, which becomes 3.
			int num = (int) (Math.random() * 5);
			switch (num) {
			case 0:
				loadurl = loadurl_num1;
				url_name = "맘스홀릭  베이비";
				break;
			case 1:
				loadurl = loadurl_num2;
				url_name = "맘스홀릭 사과나무";
				break;
			case 2:
				loadurl = loadurl_miznet;
				url_name = "미즈넷";
				break;
			case 3:
				loadurl = loadurl_miclub;
				url_name = "마이클럽";
				break;
			case 4:
				loadurl = loadurl_miz;
				url_name = "미즈";
				break;
			}
		} else if (!click_urls.equals("back")) {
			loadurl = click_urls;
		} else {
			url_name = "맘스홀릭 베이비";
			loadurl = loadurl_num1;
		}

		// 흔들기 센서 설정
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// getDefaultSensor returns null on devices without an accelerometer, and the null checks
		// in onStart and onResume then skip registration.
		accelerometerSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		m_LinearLayout = (LinearLayout) findViewById(R.id.linear1);
		// The banner asks for a new ad every 25 seconds at first; the runnable posted below
		// changes this to 35.
		adView = (AdView) findViewById(R.id.adview); // 아담 광고
		adView.setRequestInterval(25);
		adView.setAnimationType(AnimationType.FLIP_VERTICAL);
		adView.setVisibility(View.VISIBLE);
		
		adLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
		adLayout4 = (RelativeLayout) findViewById(R.id.relativeLayout4);
		adNoticeText = (TextView) findViewById(R.id.textView1);
		adNoticeText.setVisibility(View.INVISIBLE);

		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		prefs = getSharedPreferences("pref", MODE_PRIVATE);
		install_date = prefs.getLong("install_date", 0);

		// An install_date of 0 means the key was never written, so this is treated as the first
		// run: key_check1 and key_check3 are set to true and the current time is stored as the
		// install time.
		if (install_date == 0) { // 첫 설치인 경우.
			prefs = getSharedPreferences("key_check1", MODE_PRIVATE);
			Editor edits = prefs.edit();
			edits.putBoolean("key_check1", true);
			edits.commit();
			prefs = getSharedPreferences("key_check3", MODE_PRIVATE);
			Editor editss = prefs.edit();
			editss.putBoolean("key_check3", true);
			editss.commit();
			prefs = getSharedPreferences("pref", MODE_PRIVATE);
			Editor edit = prefs.edit();

			edit.putLong("install_date", System.currentTimeMillis());
			edit.commit();
		} else {
				// The run count is read, increased by one and saved, so it counts every launch
				// after the first, and it is read back from the file just written.
				excute_time = prefs.getInt("excute_time", 0);
		        excute_time = excute_time + 1;
		
			prefs = getSharedPreferences("pref", MODE_PRIVATE);
			Editor edit1 = prefs.edit();
			edit1.putInt("excute_time", excute_time);
			edit1.commit();
			excute_time = prefs.getInt("excute_time", 0);
				
			// key_check6 is read from the pref file with a default of true; on the first run this
			// branch is skipped and the field keeps its initial false.
			check_box_close_config_window_on = prefs.getBoolean("key_check6",
					true);
			// 설치 후 12시간이 지나면 광고 표시
			if (install_date + 1000 * 60 * 60 * 12 < System
					.currentTimeMillis()) {
				// Shown once install_date + 12 h (12 × 60 × 60 × 1000 = 43,200,000 ms) is earlier
				// than now; for example, an install at time T shows ads on any launch after T +
				// 43,200,000. In landscape the banner area stays hidden.
				ad_on = true;
				if (current_direction == "portrait") {
					adLayout4.setVisibility(View.VISIBLE);
				} else {
					adLayout4.setVisibility(View.INVISIBLE);
					adNoticeText.setVisibility(View.GONE);
				}
			} else {
				adNoticeText.setVisibility(View.GONE);
			}
		}

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();

		Window window2 = getWindow();
		window2.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		m_webView = (WebView) findViewById(R.id.webView_id);

		Log.d("bb", Integer.toString(excute_time) + "회실행");
		// When key_check6 is false, every run count divisible by 50 (50, 100, …) writes
		// open_default as true; on the first run the count stays 0 and the field is false, so this
		// also happens then.
		if (!check_box_close_config_window_on) {

			if (excute_time % 50 == 0) {

				{
					prefs = getSharedPreferences("pref", MODE_PRIVATE);
					Editor edit = prefs.edit();
					Log.d("bb", Boolean.toString(open_default) + "배수로 연 현 상태");
					edit.putBoolean("open_default", true);
					edit.commit();
				}
			}
		}
		// On the first run an undimmed notice dialog is shown; its OK button opens the viewconfig
		// activity through the static intent and finishes this one.
		if (install_date == 0) {
			{
				WindowManager.LayoutParams lp = alertDialog.getWindow()
						.getAttributes();
				lp.dimAmount = 0.0f; // Dim level. 0.0 - no dim, 1.0 - completely
										// opaque
				alertDialog.getWindow().setAttributes(lp);
				alertDialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
				alertDialog.setTitle("환경설정 메뉴 안내!\n사이트 바로가기등");
				alertDialog
						.setMessage("처음 사용자 안내\n브라우져설정 정보\n베이비,주부 링크모음 5곳 랜덤가능\n풀화면보기등.\n환경설정 바로가기");

				alertDialog.setButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								intent.setClass(getApplicationContext(),
										viewconfig.class);

								startActivity(intent);
								finish();
							}
						});
				alertDialog.setIcon(R.drawable.notifi);
				alertDialog.show();
			}
		}
		
		// A delay of 0 still places the runnable on the main looper, so it runs after onCreate
		// returns; the thread is a daemon, and its loop ends at once if ad_on is false.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
					adView.setRequestInterval(35);
					thread = new BackThread();
					thread.setDaemon(true);
					thread.start();
			}
		}, 0);	
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 3000);

		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 13000);

		final ProgressBar mProgressHorizontal = (ProgressBar) this
				.findViewById(R.id.progressBar1);

		// webView and m_webView point to the same view from R.id.webView_id; the plain
		// WebViewClient set here is replaced further down.
		webView = (WebView) this.findViewById(R.id.webView_id);
		webView.setWebViewClient(new WebViewClient());
		final WebSettings webViewSettings = webView.getSettings();
		webView.setOnLongClickListener(mOnLongClickListener);
		webView.getSettings().setGeolocationEnabled(true);
		String userAgent = webView.getSettings().getUserAgentString();

		// First tokenize the userAgent string
		Log.d("bb", userAgent);
		// The user agent is split on ";" so that the " Android x.y" part becomes its own token,
		// leading space included.
		StringTokenizer st = new StringTokenizer(userAgent, ";");

		String android_version = "", android_version2 = "";
		// While there are tokens available
		while (st.hasMoreTokens()) {
			String temp = st.nextToken();
			// " Android x.y" 토큰에서 버전 번호를 잘라낸다
			if (temp.startsWith(" Android ")) {
				// " Android " is nine characters long, so the version starts at index 9; for "
				// Android 4.1.2" this gives "4." and "4.1". Math.min keeps short tokens in range,
				// so " Android 5" gives "5" for both.
				android_version = temp.substring(9, Math.min(11, temp.length()));
				android_version2 = temp.substring(9, Math.min(12, temp.length()));
			}
		}

		Log.d("bb", android_version); // Prints out version no only
		Log.d("bb", android_version2); // Prints out version no only
		// Major versions 3, 4 and 5 use setPluginState; every other version, including unparsed
		// ones, goes through setPluginsEnabled.
		if (android_version.equals("4.") || android_version.equals("3.")
				|| android_version.equals("5.")) {

			webView.getSettings().setPluginState(PluginState.ON);

			Log.d("bb", android_version + " kk");
		} else {
			webViewSettings.setPluginsEnabled(true);
		}

		// Only when the start URL contains "youtube.com" is the Android version in the user agent
		// rewritten to 2.1 before loading.
		if (loadurl.indexOf("youtube.com") >= 0) {
			Log.d("bb", "passssss");
			userAgent = userAgent.replace("Android 1.5", "Android 2.1");

			userAgent = userAgent.replace("Android 1.6", "Android 2.1");

			userAgent = userAgent.replace("Android 2.2", "Android 2.1");
			userAgent = userAgent.replace("Android 2.3", "Android 2.1");
			userAgent = userAgent.replace("Android 3.1", "Android 2.1");
			userAgent = userAgent.replace("Android 3.2", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.0", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.1", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.2", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.3", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.4", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.5", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.6", "Android 2.1");
			userAgent = userAgent.replace("Android 4.0.7", "Android 2.1");
			// The longer "4.0.x" patterns are replaced before "Android 4.0"; doing it the other
			// way round would turn "Android 4.0.3" into "Android 2.1.3".
			userAgent = userAgent.replace("Android 4.0", "Android 2.1");

			// Only the two-part prefix is matched here, so "Android 4.1.2" becomes "Android
			// 2.1.2".
			userAgent = userAgent.replace("Android 4.1", "Android 2.1");
			userAgent = userAgent.replace("Android 4.2", "Android 2.1");
			userAgent = userAgent.replace("Android 4.3", "Android 2.1");
			userAgent = userAgent.replace("Android 4.4", "Android 2.1");
			userAgent = userAgent.replace("Android 4.5", "Android 2.1");
			userAgent = userAgent.replace("Android 4.6", "Android 2.1");
			userAgent = userAgent.replace("Android 4.7", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0.0", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0.1", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0.2", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0.3", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0.4", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0.5", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0.6", "Android 2.1");
			userAgent = userAgent.replace("Android 5.0", "Android 2.1");
			userAgent = userAgent.replace("Android 5.1", "Android 2.1");
			userAgent = userAgent.replace("Android 5.2", "Android 2.1");
			userAgent = userAgent.replace("Android 5.3", "Android 2.1");
			userAgent = userAgent.replace("Android 5.4", "Android 2.1");
			userAgent = userAgent.replace("Android 5.5", "Android 2.1");
			userAgent = userAgent.replace("Android 5.6", "Android 2.1");
			userAgent = userAgent.replace("Android 5.7", "Android 2.1");

			webView.getSettings().setUserAgentString(userAgent);
		}

		 // These settings are applied before loadUrl, so the first page already loads with
		 // JavaScript and pop-up windows allowed.
		 webViewSettings.setJavaScriptEnabled(true);
		 webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		 webViewSettings.setBuiltInZoomControls(false);
		 webViewSettings.setSaveFormData(true);
		 webViewSettings.setSavePassword(true);
		 webView.loadUrl(loadurl);
		 // A chrome client is chosen from the parsed version: "2." uses the one-argument
		 // openFileChooser, "3." and "4.0" the two-argument form, "4.1" to "4.3" add the
		 // three-argument form; other versions get no client from this chain.
		 if (android_version.equals("2.")) {
		 Log.d("bb", "here");
		 webView.setWebChromeClient(new WebChromeClient() {
		 public void onProgressChanged(WebView view, int progress) {
		 mProgressHorizontal.setProgress(progress);
		 }
		
		 public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		 Log.d("bb", "filed");
		 mUploadMessage = uploadMsg;
		 Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		 i.addCategory(Intent.CATEGORY_OPENABLE);
		 i.setType("image/*");
		 startActivityForResult(
		 Intent.createChooser(i, "사진을 선택하세요"),
		 FILECHOOSER_RESULTCODE);
		
		 }
		
		 });
		 } else if ((android_version.equals("3.") || android_version2
		 .equals("4.0"))) {
		 webView.setWebChromeClient(new WebChromeClient() {
		 public void onProgressChanged(WebView view, int progress) {
		 mProgressHorizontal.setProgress(progress);
		 }
		
		 public void openFileChooser(ValueCallback<Uri> uploadMsg,
		 String acceptType) {
		 mUploadMessage = uploadMsg;
		 Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		 i.addCategory(Intent.CATEGORY_OPENABLE);
		 i.setType("image/*");
		 startActivityForResult(
		 Intent.createChooser(i, "사진을 선택하세요"),
		 FILECHOOSER_RESULTCODE);
		
		 }
		
		 });
		 } else if (android_version2.equals("4.1")
		 || android_version2.equals("4.2")
		 || android_version2.equals("4.3")) {
		
		 webView.setWebChromeClient(new WebChromeClient() {
		 public void onProgressChanged(WebView view, int progress) {
		 mProgressHorizontal.setProgress(progress);
		 }
		
		 public void openFileChooser(ValueCallback<Uri> uploadMsg,
		 String acceptType) {
		 mUploadMessage = uploadMsg;
		 Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		 i.addCategory(Intent.CATEGORY_OPENABLE);
		 i.setType("image/*");
		 startActivityForResult(
		 Intent.createChooser(i, "사진을 선택하세요"),
		 FILECHOOSER_RESULTCODE);
		
		 }
		
		 // For Android 4.1
		 public void openFileChooser(ValueCallback<Uri> uploadMsg,
		 String acceptType, String capture) {
		 openFileChooser(uploadMsg, "");
		 }
		
		 });
		 }

		// A WebView keeps only one chrome client, so whenever a branch here matches, its
		// FullscreenableChromeClient takes the place of the client set in the chain above for the
		// same version.
		if (android_version.equals("2.")) {
			// This 2.x subclass does not override onProgressChanged, so progress reaches the bar
			// through FullscreenableChromeClient's own onProgressChanged.
			webView.setWebChromeClient(new FullscreenableChromeClient(this) {
				// For Android 2.x
				public void openFileChooser(ValueCallback<Uri> uploadMsg) {
					openFileChooser(uploadMsg, "");
				}

				public void openFileChooser(ValueCallback<Uri> uploadMsg,
						String acceptType) {
					mUploadMessage = uploadMsg;
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					i.setType("image/*");
					startActivityForResult(
							Intent.createChooser(i, "사진을 선택하세요"),
							FILECHOOSER_RESULTCODE);

				}

			});
		} else if ((android_version.equals("3.") || android_version2
				.equals("4.0"))) {
			webView.setWebChromeClient(new FullscreenableChromeClient(this) {
				public void onProgressChanged(WebView view, int progress) {
					mProgressHorizontal.setProgress(progress);
				}

				public void openFileChooser(ValueCallback<Uri> uploadMsg,
						String acceptType) {
					mUploadMessage = uploadMsg;
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					i.setType("image/*");
					startActivityForResult(
							Intent.createChooser(i, "사진을 선택하세요"),
							FILECHOOSER_RESULTCODE);

				}

			});
		} else if (android_version2.equals("4.1")
				|| android_version2.equals("4.2")
				|| android_version2.equals("4.3")) {

			webView.setWebChromeClient(new FullscreenableChromeClient(this) {
				public void onProgressChanged(WebView view, int progress) {
					mProgressHorizontal.setProgress(progress);
				}

				public void openFileChooser(ValueCallback<Uri> uploadMsg,
						String acceptType) {
					mUploadMessage = uploadMsg;
					Intent i = new Intent(Intent.ACTION_GET_CONTENT);
					i.addCategory(Intent.CATEGORY_OPENABLE);
					i.setType("image/*");
					startActivityForResult(
							Intent.createChooser(i, "사진을 선택하세요"),
							FILECHOOSER_RESULTCODE);

				}

				// For Android 4.1
				public void openFileChooser(ValueCallback<Uri> uploadMsg,
						String acceptType, String capture) {
					openFileChooser(uploadMsg, "");
				}

			});
		}

		// This client replaces the plain WebViewClient set earlier and tracks now_url, the
		// progress bar, the menu strips and how links are routed.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				now_url = url;
				Log.d("bb", url);
				// The ad notice text is hidden whenever a page from one of these listed hosts
				// starts loading.
				if (url.indexOf("http://paper.icross.co.kr") >= 0
						|| url.indexOf("findall.co.kr") >= 0
						|| url.indexOf("sportsseoul") >= 0
						|| url.indexOf("simsimhe.com") >= 0) {
					adNoticeText.setVisibility(View.GONE);
					Log.d("bb", "daum checked");

				}
				mProgressHorizontal.setVisibility(View.VISIBLE);

				// Runs for every started load, redirects included, so the count can be higher than
				// the number of back steps.
				int_sum_loaded++; // 웹페이지를 이동하면 1개씩 증가한다.
				Log.d("bb", url + ":started");
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Toast.makeText(activity, "로딩오류" + description, Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				Log.d("bb", "checked");
				Log.d("bb", url + ":uristring");

				// Store links, "vnd.youtube" links, media-like URLs (.mp4, .wmv, .mp3, "vod",
				// "/live/", "reco&") and ".clipid" links go to ACTION_VIEW for another app to
				// open; an exception such as no matching app is caught and printed.
				try {
					if (url.startsWith("vnd.youtube")) {

						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse(url)));
					} else if ((url.indexOf("market://")) >= 0) {

						Log.d("bb", url);
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse(url)));

					} else if (url.indexOf(".mp4") >= 0
							|| url.indexOf(".wmv") >= 0
							|| url.indexOf(".mp3") >= 0
							|| url.indexOf("vod") >= 0
							|| url.indexOf("m.media.daum.net") >= 0
							|| url.indexOf("reco&") >= 0
							|| url.indexOf("/live/") >= 0) {

						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(url)));	
					}else if ((!url.startsWith("http://")) && (!url.startsWith("https://")) && url.indexOf("/video/")==0) {
						
						// indexOf(...) == 0 means the URL itself starts with "/video/", and the
						// two startsWith checks exclude http and https.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(url)));
					} else if (url.indexOf(".clipid") >= 0) {
						Log.d("bb", url + "ddddddddddddddddd");
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(url)));
					} else {
						// Everything else is loaded in this same WebView, so ordinary links stay
						// inside the app.
						view.loadUrl(url);

					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				// True is returned on every path, so the WebView never loads the URL itself; only
				// the view.loadUrl call above keeps the navigation in place.
				return true;

			}

			@Override
			public void onPageFinished(WebView view, String Url) {
				// Each finished load hides the progress bar, hides the full menu and brings back
				// the small strip that the up button expands.
				now_url = Url;

				mProgressHorizontal.setVisibility(View.GONE);
				linear_menu.setVisibility(View.INVISIBLE);
				linear_hidden.setVisibility(View.VISIBLE);
			}

		});

		// Downloads are passed to DownloadService as the URL and a file name rather than being
		// handled by the WebView.
		webView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setClass(getApplicationContext(),
						DownloadService.class);
				intent.putExtra("downloadUrl", url);
				String fileName = uri.getLastPathSegment();
				int pos;
				// The search for "filename=" runs on a lowercased copy and the cut is taken from
				// the original string at the same index, so upper-case header names are found too.
				String contentDispositionLower = contentDisposition
						.toLowerCase();
				pos = contentDispositionLower.lastIndexOf("filename=");
				if (pos >= 0) {
					// For 'attachment; filename="a b.pdf"; size=3' this gives '"a b.pdf"; size=3',
					// then '"a b.pdf"' after cutting at ";", then 'a b.pdf' once quotes are
					// removed; without "filename=" the last URL path segment is used.
					fileName = contentDisposition.substring(pos + 9);
					pos = fileName.indexOf(";");
					if (pos > 0) {
						fileName = fileName.substring(0, pos);
					}
					fileName = fileName.replace("\"", "");
				}
				intent.putExtra("fileName", fileName);
				startService(intent);

			}
		});

	}

	/**
	 * Loads the fortune page in the current WebView and hides the relativeLayout1 ad area.
	 */
	public void click1(View v) {
		webView.loadUrl("http://fortune-site.example/bosal/m");
		RelativeLayout ads = (RelativeLayout) findViewById(R.id.relativeLayout1);
		ads.setVisibility(View.INVISIBLE);
	}

	public void click2(View v) {
		webView.loadUrl("http://apps-portal.example");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The second argument is the item id that onOptionsItemSelected switches on; entries show
		// in the order they are added.
		menu.add(0, 8, 0, "앱포털").setIcon(
				android.R.drawable.sym_action_chat);
		menu.add(0, 13, 0, "브라우져열기").setIcon(
				android.R.drawable.sym_action_chat);
		menu.add(0, 0, 0, "처음으로");
		menu.add(0, 5, 0, "운세").setIcon(R.drawable.yy);
		menu.add(0, 2, 0, "환경설정").setIcon(
				android.R.drawable.ic_menu_manage);
		menu.add(0, 9, 0, "새창[네이버]").setIcon(R.drawable.sym_action_chat);
		menu.add(0, 10, 0, "새창[다음]").setIcon(R.drawable.sym_action_chat);
		menu.add(0, 11, 0, "새창[네이트]").setIcon(R.drawable.sym_action_chat);
		menu.add(0, 14, 0, "새창[줌zum]").setIcon(R.drawable.sym_action_chat);
		menu.add(0, 4, 0, "랜덤new앱").setIcon(R.drawable.sym_action_chat);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
		Intent intent2 = new Intent();

		// The ids match those added in onCreateOptionsMenu; case 0 and case 2 finish this
		// activity, and the rest load in place or open an outside view.
		switch (item.getItemId()) {
		case 0:
			finish();
			break;

		case 8:
			webView.loadUrl("http://apps-portal.example/m");
			break;
		case 2:
			intent.setClass(this, viewconfig.class); // Intent 인텐트 객체
			intent.putExtra("appname", getResources().getString(R.string.app_name));
			startActivity(intent); // intent에 정의된 activity출력
			finish();
			break;
		case 3:
			webView.loadUrl("http://m.dcinside.com/");
			break;
		case 4:
			// connect_target becomes part of the path; with an empty value the path simply ends in
			// "new_app.php".
			marketLaunch.setData(Uri.parse("http://apps-portal.example/forwarding/"
					+ connect_target + "new_app.php"));
			startActivity(marketLaunch);
			break;

		case 5:
			marketLaunch.setData(Uri.parse("http://fortune-site.example/bosal/m"));
			startActivity(marketLaunch);
			break;

		case 9:
			intent2.setAction("android.intent.action.VIEW");
			intent2.setData(Uri.parse("http://m.naver.com"));
			startActivity(intent2);
			break;
		case 10:
			intent2.setAction("android.intent.action.VIEW");
			intent2.setData(Uri.parse("http://m.daum.net"));
			startActivity(intent2);
			break;
		case 11:
			intent2.setAction("android.intent.action.VIEW");
			intent2.setData(Uri.parse("http://m.nate.com"));
			startActivity(intent2);
			break;

		case 13:
			intent2.setAction("android.intent.action.VIEW");
			// Hands the page that is currently loaded (now_url, last set by the WebViewClient) to
			// whichever app handles ACTION_VIEW.
			intent2.setData(Uri.parse(now_url));
			startActivity(intent2);
			break;
		case 14:
			intent2.setAction("android.intent.action.VIEW");
			intent2.setData(Uri.parse("http://m.zum.com"));
			startActivity(intent2);
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroy() {
		// Pending main-handler messages are removed and the screen receiver is unregistered before
		// the ad view, the thread and the WebView are released.
		mHandler.removeMessages(0);
		unregisterReceiver(screenonoff);
		if (adView != null) {
			adView.destroy(); // 아담
			adView = null;

		}

		// thread 삭제
		if (thread != null) {

			// Clearing ad_on ends BackThread's loop, and interrupting it ends the 30-second sleep
			// early so the loop can check the flag.
			if (thread.isAlive()) {
				ad_on = false;
				thread.interrupt();

				mHandler.removeMessages(0);
			}
			thread.interrupt();
		}
		// Loading is stopped and the cache cleared before destroy, since the WebView cannot be
		// used after destroy.
		webView.stopLoading();
		webView.removeView(webView);
		webView.clearCache(true);
		webView.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		boolean return_value = false; // 리턴해줄 값.

		if (keyCode == KeyEvent.KEYCODE_BACK) { // 키가 눌려졌을 경우 if 문

			// Back first moves through WebView history and uses the key; only when there is no
			// history does the activity's default back handling run and close the screen.
			if (webView.canGoBack()) { // 뒤로 갈 페이지가 있으면
										// 이전페이지로 이동
				int_sum_loaded--; // 웹페이지를 빠져 나오면 1개씩 감소한다.
				webView.goBack();

				return_value = true;
			} else

			{
				return super.onKeyDown(keyCode, event);
			}
		}
		else {
			return_value = super.onKeyDown(keyCode, event);
		}

		return return_value;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Results for the file chooser are sent to the stored upload callback; if no callback is
		// pending, the result is ignored.
		if (requestCode == FILECHOOSER_RESULTCODE) {
			if (null == mUploadMessage)
				return;
			// A cancelled pick or missing data sends null, which still completes the WebView's
			// pending request; the field is then cleared so the next chooser starts fresh.
			Uri result = intent == null || resultCode != RESULT_OK ? null
					: intent.getData();
			mUploadMessage.onReceiveValue(result);
			mUploadMessage = null;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Portrait shows the banner and notice again only when ad_on is set; landscape always
		// hides them, whatever ad_on is.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			current_direction = "portrait";
			if (ad_on) {
				adNoticeText.setVisibility(View.VISIBLE);
				adLayout4.setVisibility(View.VISIBLE);
				adView.setVisibility(View.VISIBLE);
			}

		} else {
			adNoticeText.setVisibility(View.GONE);
			adLayout4.setVisibility(View.INVISIBLE);
			adView.setVisibility(View.INVISIBLE);

			current_direction = "landscape";

		}

		// Configuration.orientation is passed unchanged into setOrientation, then the rotation
		// animation runs.
		m_LinearLayout.setOrientation(newConfig.orientation);
		RotateImageGallery();
		Initialize();
		super.onConfigurationChanged(newConfig);
	}

	private void Initialize() {

	}

	/**
	 * Returns one of the Surface.ROTATION_* values for the default display.
	 */
	private int GetCurrentRotation() {
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();

		return display.getRotation();
	}

	private void RotateImageGallery() {
		Animation anim_left = AnimationUtils.loadAnimation(this,
				R.anim.photoviewer_rotate_to_left);
		Animation anim_right = AnimationUtils.loadAnimation(this,
				R.anim.photoviewer_rotate_to_right);

		int nCurrentRotation = GetCurrentRotation();

		// 0→90, 270→0 and 270→90 animate to the right; 0→270, 90→0 and 90→270 animate to the left;
		// any other pair, such as 0→180 or no change, does not animate.
		if ((m_nOldRotation == Surface.ROTATION_0 && nCurrentRotation == Surface.ROTATION_90)
				|| (m_nOldRotation == Surface.ROTATION_270 && nCurrentRotation == Surface.ROTATION_0)
				|| (m_nOldRotation == Surface.ROTATION_270 && nCurrentRotation == Surface.ROTATION_90))
			m_LinearLayout.startAnimation(anim_right);

		else if ((m_nOldRotation == Surface.ROTATION_0 && nCurrentRotation == Surface.ROTATION_270)
				|| (m_nOldRotation == Surface.ROTATION_90 && nCurrentRotation == Surface.ROTATION_0)
				|| (m_nOldRotation == Surface.ROTATION_90 && nCurrentRotation == Surface.ROTATION_270))
			m_LinearLayout.startAnimation(anim_left);

		// Saved after the comparison so the next configuration change is measured from this
		// rotation.
		m_nOldRotation = nCurrentRotation;
	}

	/**
	 * Background loop that asks the main thread every 30 seconds to show the banner again, for as
	 * long as ad_on stays true.
	 */
	class BackThread extends Thread {
		@Override
		public void run() {
			while (ad_on) {

				mHandler2.sendEmptyMessage(0);

				try {
					// An interrupt ends the sleep early and is swallowed; the loop then stops only
					// if ad_on is false.
					Thread.sleep(1000 * 30); // 슬립 타임 등록.
				} catch (InterruptedException e) {
				}

			}
		}
	}

	/**
	 * Created on the main thread as a field, so its messages run there, where changing view
	 * visibility is allowed.
	 */
	Handler mHandler2 = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case 0:
				// The banner is shown again only in portrait and only if adLayout4 is not already
				// visible.
				if (current_direction == "portrait"
						&& adLayout4.getVisibility() != View.VISIBLE) {
					adLayout4.setVisibility(View.VISIBLE);
					adView.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	};

	/**
	 * One listener shared by all toolbar buttons, told apart by view id.
	 */
	OnClickListener MYclickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.close_menu:
				// close_menu hides both strips, so no toolbar remains until the next finished page
				// load shows linear_hidden again.
				linear_menu.setVisibility(View.GONE);
				linear_hidden.setVisibility(View.GONE);
				break;

			case R.id.openwindow:
				Intent intent_new = new Intent();
				intent_new.setAction("android.intent.action.VIEW");
				intent_new.setData(Uri.parse(now_url));
				startActivity(intent_new);
				break;

			case R.id.copyurl:
				ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				clipboard.setText(now_url);
				Toast toast4 = Toast.makeText(getApplicationContext(),
						"Url 주소가 복사 되었습니다.\n" + now_url, Toast.LENGTH_LONG);
				toast4.setGravity(Gravity.CENTER, 0, 0);
				toast4.show();
				break;

			case R.id.previous:
				if (webView.canGoBack()) {
					int_sum_loaded--; // 웹페이지를 빠져 나오면 1개씩 감소한다.
					webView.goBack();
				} else {
					Toast toast2 = Toast.makeText(getApplicationContext(),
							"첫페이지!", Toast.LENGTH_SHORT);
					toast2.setGravity(Gravity.CENTER, 0, 0);
					toast2.show();

				}

				break;
			case R.id.next:
				if (webView.canGoForward()) {
					webView.goForward();
				} else {
					Toast toast3 = Toast.makeText(getApplicationContext(),
							"다음 페이지가 없습니다!", Toast.LENGTH_SHORT);
					toast3.setGravity(Gravity.CENTER, 0, 0);
					toast3.show();
				}
				break;

			case R.id.close:
				finish();
				break;
			case R.id.configwindow:
				// Unlike bookmark, the config button leaves this activity open under the new one.
				intent.setClass(getApplicationContext(), viewconfig.class);
				startActivity(intent);

				break;
			case R.id.bookmark:
				intent.setClass(getApplicationContext(), listview.class);
				startActivity(intent); // intent에 정의된 activity출력
				finish();
				break;
			// The up button swaps the small strip for the full menu; onPageFinished swaps them
			// back.
			case R.id.up:
				linear_hidden.setVisibility(View.INVISIBLE);
				linear_menu.setVisibility(View.VISIBLE);

				break;
			}

		}
	};

	/**
	 * Returns true if either the mobile or the Wi-Fi network reports a connection, and false
	 * otherwise.
	 */
	public boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobile = manager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = manager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean isok;

		if (mobile.isConnected() || wifi.isConnected()) {
			isok = true;
		} else {
			isok = false;
		}

		return isok;
	}

	/** notification을 상태창에 등록한다. */
	public boolean notifi(Context context) {
		// 텍스트 내용 만들기

		Context applicationContext = getApplicationContext();

		String appname = getResources().getString(R.string.app_name);

		final int NOTIFICATION_ID = 1;
		boolean isok = false;

		String ns = Context.NOTIFICATION_SERVICE;

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		int icon = R.drawable.notifi; // 아이콘 설정
		CharSequence tickerText = appname + "를 시작합니다."; // 상태바에 표시될 글자
		long when = System.currentTimeMillis(); // 알림을 저장할 시간.

		Notification notification = new Notification(icon, tickerText, when);

		CharSequence contentTitle = appname + "바로가기!"; // 상태바를 드래그하여 보이는
															// 제목
		CharSequence contentText = "바로가기-터치하면 빠른접속."; // 상태바를 드래그하여 보이는
															// 내용
		// Class명.class <=한 클레스 명으로 인텐트를 만든다.

		Intent notificationIntent_new = new Intent(
				Project_comicActivity.this, splash.class);

		// Tapping the notification opens the splash activity; with a fixed id of 1, each new call
		// replaces the earlier notification instead of adding another.
		PendingIntent contentIntent = PendingIntent.getActivity(
				Project_comicActivity.this, 0, notificationIntent_new, 0);
		notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;

		notification.setLatestEventInfo(applicationContext, contentTitle,
				contentText, contentIntent);

		// 상태바에 Notification 보여주기
		mNotificationManager.notify(NOTIFICATION_ID, notification);
		// isok is never changed after its initial false, so this method always returns false.
		return isok;
	}

	/**
	 * Chrome client that moves the WebView's custom (video) view into a black full-screen layer
	 * over the decor view and puts the window and orientation back when it is hidden.
	 */
	public class FullscreenableChromeClient extends WebChromeClient {
		protected Activity mActivity = null;
		private View mCustomView;
		private FrameLayout mContentView;
		private FrameLayout mFullscreenContainer;
		private CustomViewCallback mCustomViewCallback;
		private int mOriginalOrientation;
		/**
		 * MATCH_PARENT in both directions, used for both the holder and the custom view so that
		 * together they cover the whole window.
		 */
		private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		/**
		 * Looked up in the activity when the client is created, so the bar must already be in the
		 * layout by then.
		 */
		final ProgressBar mProgressHorizontal = (ProgressBar) Project_comicActivity.this
				.findViewById(R.id.progressBar1);

		public FullscreenableChromeClient(Activity activity) {
			this.mActivity = activity;
		}

		@Override
		public void onProgressChanged(WebView view, int progress) {
			mProgressHorizontal.setProgress(progress);

		}

		public void changeit(String android_version) {
		}

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		@Override
		public void onShowCustomView(View view, int requestedOrientation,
				CustomViewCallback callback) {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

				// Only one custom view at a time: a second request is sent back as hidden at once,
				// and super is not called.
				if (mCustomView != null) {
					callback.onCustomViewHidden();
					return;
				}
				// 1. Stash the current state
				mOriginalOrientation = mActivity.getRequestedOrientation();

				// 2. Add the custom view to the view hierarchy
				FrameLayout decor = (FrameLayout) mActivity.getWindow()
						.getDecorView();
				// Orientation is saved before the holder is added so onHideCustomView can put it
				// back later.
				mFullscreenContainer = new FullscreenHolder(mActivity);
				mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
				decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
				mCustomView = view;

				// 3. Change the state of the window
				try {
					// Fullscreen is switched on before the requested orientation is applied; a
					// failure in either is printed and does not undo the holder already added.
					setFullscreen(true);
					mCustomViewCallback = callback;
					mActivity.setRequestedOrientation(requestedOrientation);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			// Also reached on API levels below 14, where none of the steps above run.
			super.onShowCustomView(view, requestedOrientation, callback);
		}

		@Override
		public void onHideCustomView() {
			// Nothing is done unless a custom view is showing. setFullscreen(false) runs before
			// mCustomView is cleared because it uses mCustomView when it is set and mContentView
			// otherwise.
			if (mCustomView == null) {
				return;
			} else {
				// 1. Remove the custom view
				setFullscreen(false);
				FrameLayout decor = (FrameLayout) mActivity.getWindow()
						.getDecorView();
				decor.removeView(mFullscreenContainer);
				mFullscreenContainer = null;
				mCustomView = null;
				// 2. Call back the provided custom view callback
				mCustomViewCallback.onCustomViewHidden();

				// 3. Reset the last state
				mActivity.setRequestedOrientation(mOriginalOrientation);
			}

		}

		/**
		 * Black container that returns true from every touch event, so touches never reach the
		 * page below it.
		 */
		private class FullscreenHolder extends FrameLayout {
			public FullscreenHolder(Context ctx) {
				super(ctx);
				setBackgroundColor(ctx.getResources().getColor(
						android.R.color.black));
			}

			@Override
			public boolean onTouchEvent(MotionEvent evt) {
				return true;
			}
		}

        /**
         * Sets or clears only FLAG_FULLSCREEN in the window flags with a bit mask; when clearing,
         * it also makes the system UI visible again.
         */
        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		private void setFullscreen(boolean enabled) {
			Window win = mActivity.getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
			if (enabled) {
				winParams.flags |= bits;
			} else {
				winParams.flags &= ~bits;
				if (mCustomView != null) {
					mCustomView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				} else {
					mContentView
							.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				}

			}
			win.setAttributes(winParams);
		}
	}

	@Override
	public void onClick(View v) {

	}

	// 흔들기 감지 센서 등록
	@Override
	public void onStart() {
		super.onStart();
		// Registration needs both an accelerometer and the key_check3 setting; zindong is loaded
		// in onCreate and read again in onResume.
		if (accelerometerSensor != null && zindong)
			sensorManager.registerListener(this, accelerometerSensor,
					SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Unregistering a listener that is not registered is allowed, so this runs without
		// checking.
		if (sensorManager != null)
			sensorManager.unregisterListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		prefs = getSharedPreferences("key_check3", MODE_PRIVATE);
		// key_check3 is read again here so a change made in the settings screen takes effect on
		// return, turning the shake listener on or off.
		zindong = prefs.getBoolean("key_check3", false);

		if (accelerometerSensor != null && zindong)
			sensorManager.registerListener(this, accelerometerSensor,
					SensorManager.SENSOR_DELAY_GAME);

		else if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}

	}

	@Override
	protected void onPause() {
		// Listening stops whenever the activity leaves the foreground, and onResume registers it
		// again.
		if (sensorManager != null)
			sensorManager.unregisterListener(this);
		super.onPause();
	}

	public void onAccuracyChanged(Sensor arg0, int arg1) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long currentTime = System.currentTimeMillis();
			// Samples come no more than once per 50 ms; closer events are skipped and do not
			// update the stored readings.
			long gab = currentTime - lastTime;
			if (gab > 50) {
				lastTime = currentTime;
				x = event.values[DATA_X];
				y = event.values[DATA_Y];
				z = event.values[DATA_Z];

				// The summed axis change is divided by the gap and scaled; a change of 4.5 over 50
				// ms gives 4.5 / 50 × 10000 = 900, which is over 800, while 4.0 over 50 ms gives
				// exactly 800, which is not.
				speed = Math.abs(x + y + z - lastX - lastY - lastZ) / gab
						* 10000;
				if (speed > SHAKE_THRESHOLD) {

					// A count of 3 becomes 4 and then drops back to 1, so the count runs 1, 2, 3,
					// 1, …; every shake that passes the threshold reloads the current page through
					// JavaScript.
					count++;
					if (count > 3) {

						if (count <= 6) {
							count -= 3;
						}

					}
					if (count > 6) {
						count = 0;
					}
					// 흔들면 현재 페이지를 새로고침한다
					webView.loadUrl("javascript:window.location.reload();");

				}
				// Saved after the speed check so the next accepted sample is measured against this
				// one.
				lastX = event.values[DATA_X];
				lastY = event.values[DATA_Y];
				lastZ = event.values[DATA_Z];

			}
		}
	}

}
