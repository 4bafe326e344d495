/*
 * Builds the app's main screen, a scrolling list of link rows, each an IconTextItem whose texts
 * and last string decide what a tap does. onCreate runs once per launch. It posts a status-bar
 * notification and records the first launch and the launch count in shared preferences. It then
 * fills the adapter with fixed rows and replays the private file list.txt, so the user's added and
 * deleted bookmarks land on the same positions again. Taps go through one ordered if-chain that
 * opens the external browser, a store page, the settings screen or an in-app web view, or cycles
 * the background. Long taps add, delete or reset bookmarks: additions and deletions are appended
 * to list.txt, and a reset deletes the file. The static intents, the notification id and the
 * adapter are shared by these handlers, so their state carries from one tap to the next.
 */
package com.welbeno;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.impl.AdError;

public class listview extends Activity {
	/**
	 * Id passed to showDialog; onCreateDialog builds the add-site dialog only for this value and
	 * returns null for any other.
	 */
	static final int DIALOG_1 = 0;
	private static RelativeLayout relativeLayoutOne;
	private static RelativeLayout relativeLayoutTwo;
	private static RelativeLayout relativeLayoutThree;
	private static RelativeLayout relativeLayoutFour;
	private static Context context;
	private static FrameLayout backgroundLayout;
	/**
	 * Set in notifi, which onCreate calls before anything else; onDestroy and the row that hides
	 * the status-bar icon cancel the notification through it, so both rely on notifi having run.
	 */
	private static NotificationManager mNotificationManager;
	private static SharedPreferences prefs;
	/**
	 * Static and reused by many handlers: each use retargets it with setClass, and extras such as
	 * click_url stay on it between uses because nothing removes them.
	 */
	private static Intent intent = new Intent();
	private static Intent intent2 = new Intent();
	/**
	 * notifi sets this back to 1 on every launch, and every cancel call passes the same value so
	 * it removes exactly the notification posted there.
	 */
	private static int NOTIFICATION_ID = 1;
	/**
	 * Package id appended to a market URI when the row whose first text is "게임하기" is tapped.
	 */
	private static String googleplay_com = "com.sundaytoz.mobile.anipang.google.service";
	/**
	 * Joined with " mania" to form the rating row's first text, and the click handler compares
	 * data[0] against the same concatenation, so the label and its branch change together.
	 */
	private static String gamename_eng = "무료만화방";
	/**
	 * Used inside search query URLs and row labels; the click handler also compares data[0] with
	 * gamename plus " 게임설치".
	 */
	private static String gamename = "만화";
	int current_day, current_hour, current_yoil, current_month, current_year,
			excute_time,exit_time;
	Long current_start_time;
	String current_direction;
	FrameLayout framelayout;
	ImageButton imagebutton_help, imagebutton_add;
	LayoutInflater inflater;
	IconTextView temp;
	private long lastTime;
	private long install_date;
	/**
	 * Assigned in initAdam once the layout exists; onDestroy destroys it and sets it back to null.
	 */
	private AdView adView = null; //AdAM 광고
	
	/**
	 * Distribution target that selects rows and store links below; it starts empty and is not
	 * reassigned in this class, so each check takes its branch for the empty value.
	 */
	String connect_target = "";
	/**
	 * Turns true only when connect_target equals the one store value tested in onCreate and today
	 * falls after a fixed cutoff; in that case it lets that build show the row added under okday.
	 */
	boolean okday = false;
	String content_name ="만화 "; // 컨텐츠이름
	/**
	 * State of the background cycle for portrait taps on onoff_action rows: "first", then
	 * "second", then "third", then back to "first".
	 */
	String onoff_check="first";
	boolean bookmark_header = false; // "직접 추가한 북마크" 행이 목록에 있음
	ListView myListview;
	Resources res;
	/**
	 * Created at construction with this activity; onCreate appends the fixed rows, and positions
	 * in this adapter are what the deletion entries in list.txt refer to.
	 */
	IconTextListAdapter adapter = new IconTextListAdapter(this);// 아답터

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Kept in a field for onCreateDialog, which inflates the add-site layout with it.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		res = getResources(); // image 불러오기위한 resource 불러옴
		
		// 방향 체크
		int mConfig = getResources().getConfiguration().orientation;
		// The orientation is stored as a string that onItemClick and onConfigurationChanged
		// compare; only "portrait" enables the background cycle.
		if (mConfig == Configuration.ORIENTATION_PORTRAIT) {
			current_direction = "portrait";
		} else
			current_direction = "landscape";

		// Runs first so mNotificationManager is set before anything else can cancel through it.
		notifi(this); // 노티피케이션 띄우기

		// 시작 시각
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		// Launch time fields; only year, month and day feed the cutoff test below.
		current_hour = c.get(Calendar.HOUR_OF_DAY);
		current_yoil = c.get(Calendar.DAY_OF_WEEK);
		current_year = c.get(Calendar.YEAR);
		current_month = c.get(Calendar.MONTH);
		current_day = c.get(Calendar.DAY_OF_MONTH);
		current_start_time = System.currentTimeMillis();

		Calendar aDate = Calendar.getInstance();
		aDate.set(2012, 11, 24);

		Calendar bDate = Calendar.getInstance();
		bDate.set(current_year, current_month, current_day);

		// The only place okday can become true, and only when connect_target names that store;
		// with the empty initial value this block is skipped.
		if(connect_target.equalsIgnoreCase("tstore")){
			
			if (bDate.after(aDate)) {
			okday = true; 
			
			}
		}

		prefs = getSharedPreferences("pref", MODE_PRIVATE);
		// getLong returns the default 0 when the key is absent, so 0 marks the first launch.
		install_date = prefs.getLong("install_date", 0);

		if (install_date == 0) {
			// 설치날짜가 없을때(첫 실행) 체크값과 설치날짜를 저장

			prefs = getSharedPreferences("key_check1", MODE_PRIVATE);
			// On first launch two flags are written, each in its own preference file named like
			// its key; neither key is read again in this class.
			SharedPreferences.Editor edits = prefs.edit();
			edits.putBoolean("key_check1", false);
			edits.commit();

			prefs = getSharedPreferences("key_check5", MODE_PRIVATE);
			SharedPreferences.Editor editss = prefs.edit();
			editss.putBoolean("key_check5", true);
			editss.commit();

			new BootUpReceiver();

			// prefs is pointed back at "pref" before the date is saved, so the field leaves this
			// block referring to the main preference file.
			prefs = getSharedPreferences("pref", MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();
			// Storing the current time here sends every later launch to the else branch.
			edit.putLong("install_date", System.currentTimeMillis());
			edit.commit();

		} else {

			// 실행 회수 증가
			excute_time = prefs.getInt("excute_time", 0);

			// Launch counter: read, add one, commit. On the second launch the absent key reads as
			// 0 and is stored as 1.
			excute_time++;
			prefs = getSharedPreferences("pref", MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("excute_time", excute_time);
			edit.commit();

			// Re-reads the committed value, so the field matches what is stored.
			excute_time = prefs.getInt("excute_time", 0);

		}

		// 첫 실행에만 안내 다이얼로그
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		// install_date still holds the value read before the first-run write, so the guide dialog
		// appears only on the launch that found no stored date.
		if (install_date == 0) {

		WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
		// A dim amount of 0 leaves the screen behind the dialog undimmed while the blur flag is
		// added.
		lp.dimAmount = 0f; // dim effect 처리.
		alertDialog.getWindow().setAttributes(lp);
		alertDialog.getWindow().addFlags(
		WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

		alertDialog.setTitle("환경설정 메뉴 안내!\n사이트 바로가기등");
		alertDialog
		.setMessage("처음 사용자 안내\n브라우져설정 하기.\n<1.좀 더 크게 보기 설정법>\n<2.매일 시작옵션 설정>\n 다양한 옵션 등.\n환경설정 바로가기.");
		// OK opens the settings screen through the shared static intent.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		intent.setClass(getApplicationContext(), viewconfig.class);
		startActivity(intent);

		}
		});

		alertDialog.setIcon(R.drawable.ic_launcher);

		alertDialog.show();

		}

		// requestWindowFeature has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// Both branches set the same background; the orientation only changes behavior in the tap
		// handler and in onConfigurationChanged.
		if (current_direction == "portrait") {

			backgroundLayout = (FrameLayout) findViewById(R.id.tabcontent);
			backgroundLayout.setBackgroundResource(R.drawable.bg);
		} else {

			backgroundLayout = (FrameLayout) findViewById(R.id.tabcontent);
			backgroundLayout.setBackgroundResource(R.drawable.bg);
		}

		// Tapping this frame opens the settings screen through MYclickListener.
		framelayout = (FrameLayout) findViewById(R.id.tabcontent1); // 범위
																	// 레이아웃.

		imagebutton_help = (ImageButton) findViewById(R.id.imageButton_help); //헬프버튼
		
		imagebutton_add = (ImageButton) findViewById(R.id.imageButton_add); // 추가버튼
		// The add button gets a touch listener, not a click listener; see MyTouchListener for how
		// each gesture reaches showDialog.
		imagebutton_add.setOnTouchListener(MyTouchListener);

		framelayout.setOnClickListener(MYclickListener);// 프레임레이아웃 리스너..
		imagebutton_help.setOnClickListener(MYclickListener); //헬프 리스너
		myListview = (ListView) findViewById(R.id.myListview); // my 리스트 뷰..
		// A transparent cache hint stops the list from painting a solid color over the background
		// image while it scrolls.
		myListview.setCacheColorHint(Color.TRANSPARENT);

		Locale systemLocale = getResources().getConfiguration().locale;
		// Two-letter language code of the device locale; the ad view below is made visible only
		// for "ko".
		String strLanguage = systemLocale.getLanguage();

		// 컨텐츠 이름은 content_name 사용
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.star_big_on), "2013-03-26 New updated",
				"'Real time information search!'\n "+"하루의 시작은 만화방갈래!.\n "
						+ content_name + "사이트,토크,소식,유머검색", "",
				"apphome.example/m/bbs/board.php?bo_table=release&wr_id=65"));

		// 업데이트 내용...
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.gong),
				"   업데이트 내용", "", "길게 눌러 사이트 추가",
				"apphome.example/m/bbs/board.php?bo_table=update&wr_id=58"));

		// Rows whose last string is "onoff_action" act as section dividers: in portrait a tap
		// cycles the background, in landscape it does nothing.
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_on_off), "",
				"", "", "onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), gamename + "  트위터",
				"실시간 트위터 반응들", "네이버",
				"m.search.naver.com/search.naver?sm=mtb_hty.top&where=m_realtime&query="
						+ gamename));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), " ", "실시간 트위터 의견들", "다음",
				"m.search.daum.net/search?w=social&q=" + gamename));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), " ", "소셜검색", "Nate",
				"m.search.nate.com/search/all.html?q=%EB%A7%8C%ED%99%94&ts=1356070224&csn=0&urlparam=%3Fcpcr%3DNMET%26im%3D2%26ip%3D203.0.113.10%26me%3Dnt%26mg%3D2%257C3%26thr%3D00%26q%3D%25B8%25B8%25C8%25AD%26asn%3D000000030%26e%3D1%26pv1%3Dn"));

		// 트위터 설치 유무에 따라 표기
		if (connect_target.equalsIgnoreCase("") || connect_target.equalsIgnoreCase("naver")) {
			// With connect_target empty or the other accepted value, this row is always added and
			// its second text reflects the install state; for any other target it is added only
			// when okday is true. Both variants share the first text "트위터", which routes a tap to
			// the market page for data[3].
			if (isAppInstalled("com.twitter.android", getApplicationContext()))
				adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.twitter),
						"트위터", "트위터열기", "", "com.twitter.android"));
			else
				adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.twitter),
						"트위터", "트위터설치-현재상태:미설치", "", "com.twitter.android"));

		} else {
			
			if(okday)
			{
			if (isAppInstalled("com.twitter.android", getApplicationContext()))
				adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.twitter),
						"트위터", "트위터열기", "", "com.twitter.android"));
			else
				adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.twitter),
						"트위터", "트위터설치-현재상태:미설치", "", "com.twitter.android"));
		
			}
		}
		
	
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "모바일 전용 만화 사이트","","",
				"onoff_action"));	
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "   네이버", "   웹툰",
				"스마트툰!", "m.comic.naver.com"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "   다음",
				"    웹툰", "", "m.cartoon.media.daum.net"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "   네이트", "   웹툰", "",
				"m.comics.nate.com/main/info?btno=23899"));
		
		// This block of mobile and PC site rows is skipped for the one excluded target, so the
		// positions of every later row, and of any logged deletion, depend on connect_target.
		if (!connect_target.equals("naver")) {
			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   스포츠서울",
					"   스포츠서울", "연재/웹툰/소설",
					"mobile.sportsseoul.com/comic/list.asp?mn=200"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   머니투데이",
					"   머니투데이", "매주 연재", "mcomic.mtn.co.kr"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   스투닷컴 카툰",
					"   스투닷컴 카툰", "연재",
					"mstoo.asiae.co.kr/toon.htm"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   포커스 카툰",
					"   스폐셜", "달마과장/와탕카",
					"m.fnn.co.kr/special/cartoon_list.asp?Parnt_id=20925000000"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   네이트 스포츠 카툰",
					"   네이트 스포츠 카툰", "카툰/컬럼",
					"m.news.nate.com/spo/pub?sect=cartoon&mid=s05"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   디시인사이드",
					"   겔러리", "연재",
					"m.dcinside.com/list.php?id=cartoon"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   루리웹",
					"   웹툰", "연재",
					"m.ruliweb.daum.net/maincomic.htm?menu=5"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   럭키월드 만화",
					"   럭키월드 만화", "",
					"m.luckyworld.net/photo/board.php?board=30"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   코믹뱅 웹툰",
					"   코믹뱅 웹툰", "신간순/작품순",
					"m.comicbang.com/comic/webtoon_list.php"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   JJANG0U", "   ", "연재",
					"m.jjang0u.com/chalkadak/list?db=149"));

			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search),
					"   ncsoft 게임카툰", "   아이온카툰", "주간업데이트",
					"m.aion.plaync.com/cartoons"));

			
			// PC버전 관련
			adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img2),"", "","",
					"onoff_action"));
			// Divider and header rows carry "onoff_action" or an empty link, so a tap on them
			// either cycles the background or falls through every branch with no effect.
			adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "PC버전 만화 사이트","","",
					"onoff_action"));	
			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   스포츠조선",
					"   PC 버젼", "연재/칼럼",
					"sports.chosun.com/cartoon/main.htm"));
			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   스포츠경향",
					"   PC 버젼", "연재/칼럼", "comics.khan.co.kr"));
			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   디스이즈게임",
					"   PC 버젼", "연재/칼럼",
					"www.thisisgame.com/cartoon"));
			adapter.addItem(new IconTextItem(res.getDrawable(
					android.R.drawable.ic_menu_search), "   툰도시",
					"   PC 버젼", "연재/칼럼",
					"toondosi.nate.com/front/webtoon/todayToon.jsp"));

			
		}
		
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img),"", "","",
				"onoff_action"));
		// An empty link leaves data[3] empty, and the last branch of the tap handler skips such
		// rows.
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "블로그", gamename + "관련 컨텐츠 검색","",""));
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), " ", "만화 관련 검색", "Naver",
				"m.search.naver.com/search.naver?where=m_blog&sm=mtb_jum&query=%EB%A7%8C%ED%99%94"));

		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), " ", "만화 관련 검색", "Daum",
				"m.search.daum.net/search?w=blog&q=%EB%A7%8C%ED%99%94"));

		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), " ", "만화 관련 검색", "Nate",
				"m.search.nate.com/search/all.html?q=%EB%A7%8C%ED%99%94&ts=1356138886&csn=0&urlparam=%3Fcmn%3D0%26cpcr%3DNMTE%26dsn%3D1%26im%3D2%26ip%3D203.0.113.10%26me%3Dnt%26mec%3D%255E%255E%255E%255E%255E0%26mg%3D2%257C3%26si%3D0%26thr%3Dmnus%26q%3D%25B8%25B8%25C8%25AD%26asn%3D000000665%26csn%3D0%26dp%3D0%26e%3D1%26e%3D1%26pv1%3Dn"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.naver),
				"만화 키워드", "뉴스검색", "Naver",
				"m.news.naver.com/search.nhn?searchType=issue&searchQuery=%EB%A7%8C%ED%99%94"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.daum),
				"만화 키워드", "뉴스검색", "Daum",
				"m.search.daum.net/search?w=news&q=" + gamename
						+ "&begindate=&enddate="));

		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img2),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty),
				" 행복한 유머/재미 사이트 링크 소개 ", "", "",""));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "웃긴대학", "", "행복한유머",
				"m.humoruniv.com"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "일베저장소", "", "개드립,짤방",
				"m.ilbe.com"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "오늘의유머", "", "오유",
				"m.todayhumor.co.kr"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "심심해닷컴", "", "심심할때",
				"www.simsimhe.com/m"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "디시인사이드", "", "겔러리/겔로그",
				"m.dcinside.com"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "뽐뿌", "", "카툰/유머",
				"m.ppomppu.co.kr/new/bbs_list.php?id=humor"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "판", "", "웃기는동영상",
				"m.pann.nate.com/talk/c20031"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "판 ", "", "배꼽조심유머",
				"m.pann.nate.com/talk/c20030"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "판 ", "", "엽기호러",
				"m.pann.nate.com/talk/c20032"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "판", "", "연예인톡",
				"m.pann.nate.com/talk/c20028"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "텔존", "", "댓글많은",
				"m.media.daum.net/entertain/hotreply"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "텔존", "", "직찍포토",
				"m.bbs1.telzone.daum.net/gaia/do/mobile/board/photo/list?bbsId=A000010"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "붐", "", "Naver",
				"boom.naver.com/BoardListMain.nhn?categoryId=1&filter=0"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "뽐뿌", "", "카툰/유머",
				"m.ppomppu.co.kr/new/bbs_list.php?id=humor"));

		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "Blog", "", "daum",
				"m.blog.daum.net/_blog/_m/top/newArticle.do?division=T&t__nil_navi=travel"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "Blog", "", "naver",
				"m.blog.naver.com"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "blog", "", "티스토리",
				"www.tistory.com/m/new/list/category/%EC%82%AC%EC%A7%84"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "Blog", "", "티스토리",
				"www.tistory.com/m/thankyou/2012?type=photo"));

		// 동영상 코너
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "미디어", "", "동영상코너",""));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.daum),
				"TV팟", "베스트", "Daum", "m.tvpot.daum.net"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.naver),
				"TV 캐스트", "", "Naver", "m.tvcast.naver.com"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "", "", "",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty),
				"on air", "생방송", "아프리카TV", "m.afreeca.com"));

		// TV 와 라디오

		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "TV 와 라디오",
				"플레이가능", "공중파", ""));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "on air", "MBC", "생방송",
				"m.imbc.com"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "on air", "KBS", "생방송",
				"m.kbs.co.kr"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "on air", "SBS", "생방송",
				"m.sbs.co.kr/enter/main.jsp"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "on air", "EBS", "생방송",
				"m.ebs.co.kr/main.jsp"));

		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img2),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.sym_action_chat), "   HOME", "   앱하우스",
				"apphome.example", "apphome.example/m"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.sym_action_chat), "   앱하우스 전용앱들", "    배포소식",
				"", "apphome.example/m/bbs/board.php?bo_table=release"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.sym_action_chat), "", "요즘 이슈비디오", "",
				"apphome.example/m/bbs/board.php?bo_table=youtube"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.sym_action_chat), "   게임/신작소식", "    오늘의 신작앱", "",
				"apphome.example/m/bbs/board.php?bo_table=game"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.sym_action_chat), "   웃음/유머", "    오늘의 웃기는글", "",
				"apphome.example/m/bbs/board.php?bo_table=humor"));

		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_upload_you_tube), "즐길거리",
				"미니게임-무설치", "", "gopherwoodstudios.com/sandtrap/sand-trap.htm"));

		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_on_off),
				"", "", "", "onoff_action"));

		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty),
				"휴식공간 Links", "", "", ""));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.yy),
				"예감사주", "신점/전화상담", "고민이 있을때 찾는곳",
				"yaegamsaju.com/bosal/m"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_img2),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "생활정보 링스","", "",""));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "1위-중고나라", "900만회원",
				"Naver 카페", "m.cafe.naver.com/joonggonara"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "2위-중고나라", "160만회원",
				"Daum 카페",
				"m.cafe.daum.net/vmffotl/_rec?boardType=M"));
		adapter.addItem(new IconTextItem(res.getDrawable(
				R.drawable.ic_menu_emoticons), "3위-중고카페", "189만회원",
				"Naver 카페", "m.cafe.naver.com/musicstar2"));

		// 날씨 정보
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "오늘의 기상청날씨",
				"new open", "m.kma.go.kr/m/index.jsp"));

		// 교차로
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "교차로", "생활정보1위",
				"m.icross.co.kr"));

		// 벼룩시장
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "벼룩시장", "생활정보",
				"m.paper.findall.co.kr"));

		// 워크넷
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "워크넷", "고용노동부/취업",
				"m.work.go.kr/main.jsp"));

		// 잡코리아
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "잡코리아", "구인구직1위",
				"m.jobkorea.co.kr"));

		// 알바몬
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "알바몬", "아르바이트",
				"m.albamon.com"));

		// 교통 정보
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "교통정보센타", "new open",
				"m.its.go.kr/mltm/index"));

		// 고속도로 교통정보
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "고속도로교통정보", "new open",
				"m.roadplus.co.kr/main.do?op=main"));

		// 국토 위치정보
		adapter.addItem(new IconTextItem(res.getDrawable(
				android.R.drawable.ic_menu_search), "", "국토 위치정보", "new open",
				"m.nsdis.go.kr/index.jsp"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "",
				"", "", ""));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.top_on_off),"", "","",
				"onoff_action"));
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "",
				"개발자정보", "", ""));
		
	
		
		// For targets other than the excluded store value the first text equals gamename_eng + "
		// mania", which the click handler sends to a store page; the other variant starts with
		// "Tstore" and hits that earlier branch instead.
		if (!connect_target.equals("tstore")) {
			adapter.addItem(new IconTextItem(res
					.getDrawable(R.drawable.nation_m_kor), gamename_eng
					+ " mania", "개발자에게 별점선물", "", ""));
		} else {
			adapter.addItem(new IconTextItem(res
					.getDrawable(R.drawable.nation_m_kor), "Tstore", gamename_eng
					+ " 개발자에게 별점선물", "", ""));
		}
		// 환경설정관련.
		adapter.addItem(new IconTextItem(res
				.getDrawable(android.R.drawable.ic_menu_preferences), "환경설정",
				"창크게보기/매일시작옵션", "", ""));
	
		// Matched on its second text; tapping it cancels the notification that notifi posted.
		adapter.addItem(new IconTextItem(res
				.getDrawable(android.R.drawable.ic_menu_preferences), " ",
				"상단 표시줄 아이콘 삭제", "", ""));

		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.gong),
				"기능 추가 요청/버그 제보", "계속 업데이트 됩니다.", "앱하우스",
				"apphome.example/m/bbs/board.php?bo_table=feedback"));
		// The first text "나가기" makes the click handler finish the activity without the
		// confirmation the back key shows.
		adapter.addItem(new IconTextItem(res
				.getDrawable(android.R.drawable.ic_lock_power_off), "나가기",
				"프로그램 종료", "", ""));

		// 마무리 빈 셀.

		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "",
				"", "", ""));

		// The two blank rows end the fixed list; get_list and the add dialog keep a pair of blank
		// rows at the end in the same way.
		adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty), "",
				"", "", ""));// 최하단 간격을 줌.

		// The adapter is attached before get_list, so the rows it appends and its final
		// notifyDataSetChanged reach the visible list.
		myListview.setAdapter(adapter);

		// Must run after every fixed row is added, because the logged deletions name positions
		// counted from the full list.
		get_list(this); // 저장된 북마크 불러오기

		 // Adam 광고 초기화
		
		initAdam();
        // initAdam has to run after setContentView, because it finds the ad view in the inflated
        // layout and leaves adView null before that.
        adView.setRequestInterval(25); // 25초마다 광고를 갱신
        adView.setAnimationType(AdView.AnimationType.FLIP_VERTICAL); // 애니메이션 타입을 설정
        if(strLanguage.equals("ko"))
        	adView.setVisibility(View.VISIBLE); // 한국어일 때만 광고 표시
        else
        	adView.setVisibility(View.INVISIBLE);

		myListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					final int index, long arg3) {
				// index is the row's position in the adapter, the same number a deletion writes to
				// list.txt.
				final IconTextItem Item = (IconTextItem) adapter.getItem(index);
				final String[] data = Item.getData();

				new AlertDialog.Builder(listview.this)
						.setMessage("목록을 수정 하시겠습니까?")
						.setIcon(R.drawable.ic_launcher)
						.setPositiveButton("추가",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dlg,
											int which) {

										// Managed dialog: onCreateDialog builds it on the first
										// call, and later calls show that same instance.
										showDialog(DIALOG_1);

									}
								})
						.setNegativeButton("초기화",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dlg,
											int which) {

										// Deleting the log drops all user additions and deletions;
										// finishing and restarting rebuilds the list from the
										// fixed rows alone, since get_list then finds no file.
										boolean isDeleted = deleteFile("list.txt");
										if (isDeleted) {
											Toast toast = Toast
													.makeText(
															getApplicationContext(),
															"초기 설치상태로 복원 성공",
															Toast.LENGTH_LONG);

											toast.setGravity(Gravity.CENTER, 0, 0);
											toast.show();
											finish();
											// The shared static intent is retargeted to this
											// activity; the new instance starts clean, reads no
											// log and shows the fixed list.
											intent.setClass(
													getApplicationContext(),
													listview.class);
											startActivity(intent);

										}

										else
											Toast.makeText(
													getApplicationContext(),
													"복원 실패", Toast.LENGTH_SHORT)
													.show();
									}
								})
						.setNeutralButton("삭제",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dlg,
											int which) {

										new AlertDialog.Builder(listview.this)
												.setMessage(
														"선택한 아이템["
																+ data[0] + ":"
																+ data[1]
																+ ":]\n삭제 하시겠습니까?")
												.setPositiveButton(
														"확인",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {

																// Normal transcript mode turns off the
																// scroll-to-bottom that the add dialog switches on.
																myListview
																		.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

																// Every row after the removed one moves up by one,
																// which is why each deletion is logged with its
																// index at that moment and replayed in the same
																// order.
																adapter.dellItem(index);

																adapter.notifyDataSetChanged();

																Toast toast = Toast
																		.makeText(
																				getApplicationContext(),
																				data[0]
																						+ "\n아이템이 삭제 되었습니다!",
																				Toast.LENGTH_LONG);

																toast.setGravity(
																		Gravity.CENTER,
																		0, 0);
																toast.show();

																// 삭제된 index를 파일에 기록
																try {
																	// MODE_APPEND keeps earlier entries, and their order
																	// in the file is the order get_list replays them.
																	FileOutputStream fos = openFileOutput(
																			"list.txt",
																			Context.MODE_APPEND);
																	// Entries have four comma-separated fields; the
																	// first two are spaces so a deletion still splits
																	// into four. Example: deleting row 12 appends " ,
																	// ,12,del|", which get_list replays as dellItem(12).
																	String str = " , ,"
																			+ Integer
																					.toString(index)
																			+ ",del|";
																	fos.write(str
																			.getBytes());
																	fos.close();
																	Log.d("bb",
																			"file create success ");

																} catch (Exception e) {
																	// A failed write is only logged, so the row stays
																	// gone on screen but comes back on the next launch.
																	Log.d("bb",
																			"file create error");

																}

																dialog.dismiss();

															}
														})
												.setNegativeButton(
														"취소",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																dialog.dismiss();

															}
														}).show();

									}
								}).show();

				return true;
			}

		});

		myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The checks below run in order and the first match wins, so a label that fits two
				// branches goes to the earlier one.
				final IconTextItem Item = (IconTextItem) adapter.getItem(arg2);
				final String[] data = Item.getData();

				// Matched on the first text; the intent names one activity class inside the video
				// app and is started only if that package is installed, otherwise a toast explains
				// why.
				if (data[0].equals("YouTube")) {
					Intent intent = new Intent("android.intent.action.VIEW",
							Uri.parse("http://www.youtube.com/watch?v=yfovlaezE6w"));

					if (isAppInstalled("com.google.android.youtube",getApplicationContext())) {
						intent.setClassName("com.google.android.youtube","com.google.android.youtube.WatchActivity");
						startActivity(intent);
					}

					else {
						Toast.makeText(getApplicationContext(),
								"오류 - 유투브가 설치되어 있지 않습니다!", Toast.LENGTH_LONG)
								.show();
					}
				}

				else if (data[0].equals("Tstore")) {
					// Builds an intent for the third-party store app with a fixed class, a custom
					// action and a byte-array URI extra; it is started only when that package is
					// installed.
					Intent intent = new Intent();
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

					// 패키지 지정 및 런처 선택
					intent.setClassName("com.skt.skaf.A000Z00040",
							"com.skt.skaf.A000Z00040.A000Z00040");
					// collaboration 인식을 위한 action 지정
					intent.setAction("COLLAB_ACTION");
					// URI 지정
					intent.putExtra("com.skt.skaf.COL.URI",
							"PRODUCT_VIEW/TSTORE_PRODUCT_ID/0".getBytes());
					// 요청 앱 정보 지정
					intent.putExtra("com.skt.skaf.COL.REQUESTER",
							"A000Z00040");
					// 실행
					if (isAppInstalled("com.skt.skaf.A000Z00040",
							getApplicationContext())) {
						startActivity(intent);
					} else {
						Toast.makeText(getApplicationContext(),
								"오류 - 티스토어가 설치되어 있지 않습니다!", Toast.LENGTH_LONG)
								.show();
					}

				}

				else if (data[1].equals("이벤트")) {

				} else {

					// onoff_action rows: in portrait each tap moves the background one step. From
					// the start state, the first tap shows the empty image, the second bg_fish1,
					// the third bg again. In landscape nothing happens and onoff_check keeps its
					// value.
					if (data[3].equals("onoff_action")) {

						// 세로일 때 배경 이미지 순환
						if (current_direction == "portrait") {

							backgroundLayout = (FrameLayout) findViewById(R.id.tabcontent);

							if(onoff_check.equals("first")){
								
							
								backgroundLayout
								.setBackgroundResource(R.drawable.empty);
								onoff_check = "second";
							}
							else if(onoff_check.equals("second")){
								
								backgroundLayout
								.setBackgroundResource(R.drawable.bg_fish1);
								onoff_check = "third";
							}
							else if(onoff_check.equals("third")){
								
								backgroundLayout
								.setBackgroundResource(R.drawable.bg);
								onoff_check = "first";
								
							}
							
							}

					}

					else if (data[2].equals("예매가능")) {

						startActivity(new Intent("android.intent.action.VIEW",
								Uri.parse("http://" + data[3])));

					}

					// 새창 실행하기
					else if (data[0].equals("새창 실행하기")) {
						// intent2 is static, so the action set here stays on it for the later
						// branches and menu items that reuse it.
						intent2.setAction("android.intent.action.VIEW");
						intent2.setData(Uri.parse("http://m.naver.com"));
						startActivity(intent2);

					}
										
					else if (data[2].equals("new open")) {// 외부 브라우저로 열기

						Log.d("bb", "passed");
						startActivity(new Intent("android.intent.action.VIEW",
								Uri.parse("http://" + data[3])));

					}

					else if (data[0].equals(gamename_eng + " mania")) {

						if(connect_target.equalsIgnoreCase(""))
						{
						// intent2 is static and never reset. It keeps every action and data that
						// earlier branches or menu items set on it.
						intent2.setData(Uri.parse("market://details?id=com.welbeno"));
						
						startActivity(intent2);
						}
						else if(connect_target.equalsIgnoreCase("naver")){
							startActivity(new Intent("android.intent.action.VIEW",Uri.parse("http://m.nstore.naver.com/appstore/web/detail.nhn?originalProductId=NSTORE_PRODUCT_ID")));
						}
					
					}

					else if (data[0].equals(gamename + " 게임설치")) {

						intent2.setData(Uri
								.parse("market://details?id=com.sundaytoz.mobile.anipang.google.service"));
						startActivity(intent2);

						if(connect_target.equalsIgnoreCase(""))
						{
						
						}
					}

					// 설치하러 가기.
					else if (data[0].equals("트위터")) {
						// Both rows labelled "트위터" end here; data[3] holds the package id, so the
						// market page opens whether or not the app is installed.
						startActivity(new Intent("android.intent.action.VIEW",
								Uri.parse("market://details?id=" + data[3])));

					}

					else if (data[0].equals("게임하기")) {
						intent2.setData(Uri.parse("market://details?id="
								+ googleplay_com));
						startActivity(intent2);

					}

					// 나가기
					else if (data[0].equals("나가기")) {
						// Ends this screen directly, without the confirmation the back key shows.
						finish();
					}
					

					// 환경설정.
					else if (data[0].equals("환경설정")) {
						// setClass retargets the shared static intent; a click_url extra left from
						// an earlier web-view tap is still on it.
						intent.setClass(listview.this, viewconfig.class);
						startActivity(intent);
					}
					

					else if (data[1].equals("상단 표시줄 아이콘 삭제")) {
						// Uses the same id as notifi, so only that notification is removed.
						mNotificationManager.cancel(NOTIFICATION_ID);

						Toast.makeText(getApplicationContext(),
								"상단 표시줄의 앱아이콘이 삭제 되었습니다.", Toast.LENGTH_SHORT).show();

					}
					
					else if (data[3].startsWith("appstore://")) {
						startActivity(new Intent("android.intent.action.VIEW",
								Uri.parse(data[3])));

					} else if (!data[3].equals("")) {

						// 내부 웹뷰 화면으로 열기
						intent.putExtra("click_url", "http://" + data[3]);
						intent.setClass(listview.this,
								Project_comicActivity.class);
						startActivity(intent);
					
					}

				}

			}

		});

	}

	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back asks for confirmation and Menu opens the options menu; both return true so the
		// default handling is skipped, while other keys go to the superclass.
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
				// 화면종료 처리
				String alertTitle = getResources().getString(R.string.app_name);

				String buttonMessage = getResources().getString(
						R.string.alert_msg_exit);
				String buttonYes = getResources().getString(R.string.button_yes);
				String buttonNo = getResources().getString(R.string.button_no);

				new AlertDialog.Builder(this)
						.setIcon(R.drawable.ic_launcher).setTitle(alertTitle)
						.setMessage(buttonMessage)
						.setPositiveButton(buttonYes,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										// moveTaskToBack moves the whole task behind other apps,
										// then finish ends this activity.
										moveTaskToBack(true);
										finish();
									}
								}).setNegativeButton(buttonNo, null).show();

			break;

		case KeyEvent.KEYCODE_MENU:
			openOptionsMenu();
			break;

		default:
			return super.onKeyDown(keyCode, event);
		}

		// Back and menu are consumed; other keys keep the default handling.
		return true;
	}

	// 패키지 검색.
	public static boolean isAppInstalled(String uri, Context context) {
		// getPackageInfo throws NameNotFoundException for a package that is not installed, which
		// is the only path that returns false.
		PackageManager pm = context.getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(uri,
					PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Takes the layout's ad view and attaches handlers that only log click, failure, load, start
	 * and close events.
	 */
	public void initAdam() {
	    // 레이아웃의 광고 뷰
	    adView = (AdView) findViewById(R.id.adview);
	    // 광고를 클릭한 시점에 대한 이벤트를 처리할 핸들러를 설정
	    adView.setOnAdClickedListener(new AdView.OnAdClickedListener() {

	        public void OnAdClicked() {
	            Log.i("bb", "광고를 클릭했습니다.");
	        }
	    });

	    // 광고를 가져오지 못한 시점에 대한 이벤트를 처리할 핸들러를 설정
	    adView.setOnAdFailedListener(new AdView.OnAdFailedListener() {

	        public void OnAdFailed(AdError error, String message) {
	            Log.w("bb", message);
	        }
	    });

	    // 성공적으로 광고를 불러온 시점에 대한 이벤트를 처리할 핸들러를 설정
	    adView.setOnAdLoadedListener(new AdView.OnAdLoadedListener() {

	        public void OnAdLoaded() {
	            Log.i("bb", "광고가 정상적으로 로딩되었습니다.");
	        }
	    });

	    // 광고를 불러오기 시작한 시점에 대한 이벤트를 처리할 핸들러를 설정
	    adView.setOnAdWillLoadListener(new AdView.OnAdWillLoadListener() {

	        public void OnAdWillLoad(String url) {
	            Log.i("bb", "광고를 불러옵니다. : " + url);
	        }
	    });

	    // 광고를 닫은 시점에 대한 이벤트를 처리할 핸들러를 설정
	    adView.setOnAdClosedListener(new AdView.OnAdClosedListener() {

	        public void OnAdClosed() {
	            Log.i("bb", "광고를 닫았습니다.");
	        }
	    });
	}

	// 메뉴 관련.

	public boolean onCreateOptionsMenu(Menu menu) {

		// Every item uses order 0, so they appear in the order added; the ids are what
		// onOptionsItemSelected switches on.
		menu.add(0, 8, 0, "앱하우스").setIcon(
				android.R.drawable.sym_action_chat);
		menu.add(0, 4, 0, "랜덤 NEW앱").setIcon(
				R.drawable.sym_action_chat);

		menu.add(0, 0, 0, "종료");
		
		menu.add(0, 5, 0, "예감사주").setIcon(R.drawable.yy);

		
		menu.add(0, 2, 0, "환경설정").setIcon(
				android.R.drawable.ic_menu_manage);

		menu.add(0, 9, 0, "새창[네이버]").setIcon(
				R.drawable.sym_action_chat);
		menu.add(0, 10, 0, "새창[다음]").setIcon(
				R.drawable.sym_action_chat);

		menu.add(0, 11, 0, "새창[네이트]").setIcon(
				R.drawable.sym_action_chat);
		menu.add(0, 14, 0, "새창[줌zoom]").setIcon(R.drawable.sym_action_chat);

		return super.onCreateOptionsMenu(menu);

	}

	public boolean onOptionsItemSelected(MenuItem item) {

		// New intents are built per call, unlike the static ones used by the list; case 12 still
		// uses the static intent2 with whatever data it last received.
		Intent intent = new Intent();
		Intent market_launch = new Intent("android.intent.action.VIEW");

		switch (item.getItemId()) {

		case 0:
			// Id 0 finishes the activity with no confirmation.
			finish();

			break;

		case 2:
			intent.setClass(this, viewconfig.class);
			// Only this path to the settings screen passes the app name as the "appname" extra.
			intent.putExtra("appname", getResources().getString(R.string.app_name));
			startActivity(intent);

			break;

		case 4:
			// connect_target is placed directly before new_app.php in the path; with the empty
			// value the path ends in new_app.php alone.
			market_launch.setData(Uri.parse("http://apphome.example/forwarding/"+connect_target+"new_app.php"));
			startActivity(market_launch);
			break;

		case 5:

			startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("http://yaegamsaju.com/bosal/m")));
			break;

		
		case 8:
			startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("http://apphome.example/m")));
			break;

		case 9:
			startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("http://m.naver.com")));
			break;

		case 10:
			startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("http://m.daum.net")));
			break;

		case 11:
			startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("http://m.nate.com")));
			break;

		case 12:

			intent2.setAction("android.intent.action.VIEW");

			// intent2 carries the data from the last row that set it, so this reopens that page.
			startActivity(intent2);

			break;
		case 14:
			startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("http://m.zum.com")));
			break;

		}

		// The superclass result is returned for every id, handled ones included.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// The framework calls this in place of recreating the activity only for changes declared
		// as handled; otherwise onCreate runs again. onoff_check is not reset here, so the next
		// divider tap continues the cycle from its last state.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

			current_direction = "portrait";
			backgroundLayout.setBackgroundResource(R.drawable.bg);

		} else {
			backgroundLayout.setBackgroundResource(R.drawable.empty);
			current_direction = "landscape";
		}

		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onDestroy() {
		// adView is null if initAdam never ran or cleanup already happened, hence the check before
		// destroy.
		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		// Removes the notification when the activity ends; notifi posts it again on the next
		// launch.
		mNotificationManager.cancel(NOTIFICATION_ID);
		// The cache is cleared after super.onDestroy; passing null makes clearApplicationCache
		// start from getCacheDir.
		super.onDestroy();
		// 캐쉬 파일 삭제
		clearApplicationCache(null);
	}

	/**
	 * Deletes files depth first: directories are descended into but not removed, so the folder
	 * tree stays and only the files go.
	 */
	public void clearApplicationCache(File dir) {
		if (dir == null)
			dir = getCacheDir();
		if (dir == null)
			return;

		// listFiles returns null when dir cannot be listed; the resulting exception lands in the
		// catch below and shows a toast.
		File[] children = dir.listFiles();
		try {
			for (int i = 0; i < children.length; i++)
				if (children[i].isDirectory())
					clearApplicationCache(children[i]);
				else
					children[i].delete();
		} catch (Exception e) {
			Toast.makeText(this, "캐시 삭제 실패", Toast.LENGTH_LONG).show();

		}

	}

	/**
	 * Replays list.txt: entries split on '|', fields on ','. An "add" entry appends a bookmark
	 * row, and a "del" entry removes the row at the logged position. The header goes before the
	 * first entry and two blank rows after the last. A missing file throws, the catch logs it, and
	 * the fixed list stays as built. Returns true in every case.
	 */
	public boolean get_list(Context context) {

		try {

			FileInputStream fis = null;
			byte[] data = null;
			String contents = "";
			fis = openFileInput("list.txt");

			// The buffer is sized from available(), which for a local private file is its length.
			data = new byte[fis.available()];
			while (fis.read(data) != -1) {
				;
			}

			// Decoded with the platform default charset, the same one getBytes used when the
			// entries were written.
			contents = new String(data);
			fis.close();

			// 항목은 '|', 필드는 ','로 구분 (이름,메모,주소,add 또는 " , ,index,del")
			String[] result = contents.split("[|]");
			Log.d("bb", contents + " 파일 내용 데이타 출력");

			Log.d("bb", "여기까지");
			// split drops trailing empty strings, so the '|' after the last entry adds no empty
			// element. Example: "a,b,c,add| , ,7,del|" yields two entries.
			int result_count = result.length;
			for (int i = 0; i < result_count; i++) {

				// The header is appended after the fixed rows, so deletions of fixed rows, which
				// have lower positions, are not shifted by it.
				if (i == 0)
					add_bookmark_header();

				final String[] last_data = result[i].split(",");

				// An entry with fewer than four fields throws here; the catch then ends the replay
				// with the rows handled so far and skips the trailing blank rows and the refresh.
				if (last_data[3].equals("add")) {
					last_data[2] = last_data[2].replaceAll("http://", "");
					adapter.addItem(new IconTextItem(res
							.getDrawable(android.R.drawable.ic_menu_search),
							last_data[0], last_data[1], last_data[2],
							last_data[2]));

				}

				else if (last_data[3].equals("del")) {
					// Integer.valueOf parses the logged position; a value that is not a number
					// throws into the catch.
					adapter.dellItem(Integer.valueOf(last_data[2]));

				}

				// After the last entry, two blank rows are added, the trailing pair that the add
				// dialog trims later.
				if (i + 1 == result_count) { // 마무리 빈 셀.

					adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty),"", "", "",""));
					
					adapter.addItem(new IconTextItem(res.getDrawable(R.drawable.empty),"", "", "",""));

				}

			}

			adapter.notifyDataSetChanged();
			Log.d("bb", "first File read success");

		} catch (Exception e) {
			Log.d("bb", "File read error");

		}

		return true;
	}

	// 북마크 구역 머리 행
	private void add_bookmark_header() {
		// Appends the header at the current end of the list and records it in bookmark_header,
		// which the add dialog checks before trimming blank rows.
		adapter.addItem(new IconTextItem(res
				.getDrawable(R.drawable.empty), "직접 추가한 북마크",
				"즐겨찾기 북마크를 추가해 보세요", "", ""));
		bookmark_header = true;
	}

	/**
	 * Cancels any earlier notification with the fixed id, then posts a new one whose tap opens the
	 * splash activity through a PendingIntent. Returns false in every case, and onCreate ignores
	 * the result.
	 */
	public boolean notifi(Context context) {

		boolean isok = false;

		Context context2 = getApplicationContext();

		CharSequence contentTitle = getResources().getString(R.string.app_name);

		NOTIFICATION_ID = 1; // 노티 고정 변수값
		String ns = Context.NOTIFICATION_SERVICE;
		mNotificationManager = (NotificationManager) getSystemService(ns);
		mNotificationManager.cancel(NOTIFICATION_ID);

		int icon = R.drawable.ic_launcher; // image
		CharSequence tickerText = content_name + "정보" + "\n " + contentTitle + "~!";
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);

		String message = "터치하면 빠른 접속";
		notification.setLatestEventInfo(context2, contentTitle, message,
				PendingIntent.getActivity(this, 0, new Intent(this,
						splash.class), 0));

		// Assigning flags replaces any set before; FLAG_ONLY_ALERT_ONCE keeps a repost under the
		// same id from alerting again while the notification is still shown.
		notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;

		mNotificationManager.notify(NOTIFICATION_ID, notification);

		return isok;

	}

	// 사이트 추가 다이얼로그.
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// The framework calls this on the first showDialog(DIALOG_1) and keeps the result, so
		// later calls reuse the dialog and its inflated layout, and the text fields keep what was
		// typed last time.
		switch (id) {

		case DIALOG_1:

			// linear is final so the OK handler reads the three fields from this same inflated
			// layout.
			final LinearLayout linear = (LinearLayout) inflater.inflate(
					R.layout.customdialog, null);

			dialog = new AlertDialog.Builder(listview.this)
					.setTitle("사이트 추가")
					.setIcon(android.R.drawable.ic_menu_edit)
					.setView(linear)
					.setPositiveButton("확인",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {

									EditText editText1 = (EditText) linear
											.findViewById(R.id.editText1);
									EditText editText2 = (EditText) linear
											.findViewById(R.id.editText2);
									EditText editText3 = (EditText) linear
											.findViewById(R.id.editText3);

									Resources res = getResources();
									// 마지막 빈 셀 두 개를 지우고 새 항목 뒤에 다시 붙임
									int count_list = adapter.getCount();
									Log.d("bb", Integer.toString(count_list)
											+ "개");

									// Removes the two trailing blank rows before the new row is
									// appended, then re-adds them after it. The higher position
									// goes first so the lower one still names the same row. For
									// example, with 60 rows, 59 and then 58 are removed. Without
									// the header row yet, the fixed blank rows stay and the header
									// comes first, as get_list builds it on the next start, so
									// recorded deletions name the same rows there.
									if (bookmark_header) {
										adapter.dellItem(count_list - 1);
										adapter.dellItem(count_list - 2);
									} else {
										add_bookmark_header();
									}

									adapter.notifyDataSetChanged();

									String name = editText1.getText().toString();
									String memo = editText2.getText().toString();
									String address = editText3.getText().toString();

									// An empty name or memo gets a placeholder; an empty address
									// stays empty, giving a row whose link is empty and whose taps
									// do nothing.
									if (editText1.getText().toString()
											.equals(""))
										name = "사이트명을 입력하지 않았습니다";

									if (editText2.getText().toString()
											.equals(""))
										memo = "메모";

									// ',' and '|' separate fields and entries in list.txt, so they
									// are removed; a name typed as "a,b|c" is stored as "abc" and
									// still replays as one four-field entry.
									name = name.replace(",", "").replace("|", "");
									memo = memo.replace(",", "").replace("|", "");
									address = address.replace(",", "").replace("|", "").replace(
											"http://", "");

									try {
										FileOutputStream fos = openFileOutput(
												"list.txt", MODE_APPEND);
										// Entry format name,memo,address,add| matches the fields
										// get_list splits on and its "add" test.
										String str = name + "," + memo + ","
												+ address + "," + "add" + "|";
										fos.write(str.getBytes());
										fos.close();
										Log.d("bb", "file create success ");

									} catch (Exception e) {
										// If the write fails, the row still appears now but is
										// gone after the next launch.
										Log.d("bb", "file create error");

									}

									adapter.notifyDataSetChanged();

									Toast toast = Toast
											.makeText(
													getApplicationContext(),
													"리스트 하단쪽에 \n새로운 사이트"
															+ editText3
																	.getText()
																	.toString()
															+ " 추가 되었습니다.",
													Toast.LENGTH_LONG);

									toast.setGravity(Gravity.CENTER, 0, 0);
									toast.show();

									// The new row shows "추가됨" as its third text and uses the
									// address as its link; the two blank rows after it restore the
									// trailing pair.
									adapter.addItem(new IconTextItem(res
											.getDrawable(android.R.drawable.ic_menu_search),
											name, memo, "추가됨", address));

									adapter.addItem(new IconTextItem(res
											.getDrawable(R.drawable.empty), "",
											"", "", ""));

									adapter.addItem(new IconTextItem(res
											.getDrawable(R.drawable.empty), "",
											"", "", ""));

									// The list scrolls to the bottom to show the new row.
									myListview.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

								}
							})
					.setNegativeButton("취소", null).create();
		// DIALOG_1 falls through to here after building its dialog, and the break returns it.
		default:
			break;
		}
		return dialog;
	}

	View.OnTouchListener MyTouchListener = new View.OnTouchListener() {

		// Runs for every touch event of a gesture, so one tap calls showDialog on down, any moves
		// and up; the managed dialog is reused, so the same instance is shown. Returning true
		// consumes the events.
		public boolean onTouch(View v, MotionEvent event) {

			switch (v.getId()) {

			case R.id.imageButton_add:
				showDialog(DIALOG_1);
				break;
			}

			return true;
		}

	};

	View.OnClickListener MYclickListener = new View.OnClickListener() {

		// One listener for the frame and the help button, which it tells apart by view id.
		public void onClick(View v) {

			switch (v.getId()) {

			case R.id.tabcontent1:

				// Uses the static intent, so any extras set on it earlier also reach the settings
				// screen.
				intent.setClass(getApplicationContext(), viewconfig.class);
				startActivity(intent);
				break;

			case R.id.imageButton_help:
				
				// The centred hint says that a long press on a row opens the add and delete
				// options.
				Toast toast = Toast
						.makeText(getApplicationContext(),
								"화면을 길게 누르면 [추가][삭제]기능", Toast.LENGTH_LONG);

				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				break;

			}
		}

	};

}
