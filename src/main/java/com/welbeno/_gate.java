/*
 * A settings screen that restores six checkbox states from shared preferences, shows a swipeable
 * ViewFlipper of pages, and posts or clears one status notification as the boxes change. onCreate
 * first launches listview, then loads the saved states and the notification pieces into static
 * fields that click1 reuses, so click1 needs onCreate to have run first. The sixth box opens a
 * six-hour window stored with a timestamp in "pref". While that window lasts and the box is set,
 * opening the screen forwards straight to Project_comicActivity. The back key and the buttons also
 * leave through Project_comicActivity, reusing one static Intent.
 */
package com.welbeno;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class _gate extends Activity implements View.OnClickListener{

	
	/**
	 * Set in onCreate from the app_name resource and prefixed to every ticker and title that
	 * click1 builds.
	 */
	private static String appname;
	private static String appname_str;

	//Notification타입 객체 생성  ;
	private static Notification notification;
	/**
	 * These static notification fields are filled in onCreate. click1 reads mNotificationManager,
	 * contentIntent and context, so onCreate must run before any click reaches it.
	 */
	private static NotificationManager mNotificationManager;
	private static PendingIntent contentIntent;
	private static CharSequence contentTitle;  
	private static CharSequence contentText;
	/**
	 * The application context, not the activity, is what every setLatestEventInfo call here
	 * receives.
	 */
	private static Context context;
	/**
	 * The one notification slot that click1 posts to and cancels; alpha posts under the same id.
	 */
	private static final int NOTIFICATION_ID = 1;
	/**
	 * Reassigned before each read or write to point at the file for the key in hand. Boxes 1 to 5
	 * each live in a file named after their own key, while key_check6, limit24 and lastUpdateTime
	 * share the file "pref".
	 */
	private static SharedPreferences preferences;
	/**
	 * One static Intent reused for every launch from this class. setClass only swaps the target,
	 * so extras put on it earlier stay attached until a later putExtra overwrites them.
	 */
	private static Intent intent = new Intent();
	
	CheckBox autoStartCheckBox, iconRegisterCheckBox, motionDetectCheckBox,key4CheckBox,key5CheckBox,hide24CheckBox;
	TextView statusText;
	private boolean first_check;
	private long lastUpdateTime;



	/**
	 * Copy of key_check6 from "pref". True means the user asked to skip this screen for six hours.
	 */
	private boolean limit24;
    private RelativeLayout firstLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout thirdLayout;
    private RelativeLayout fourthLayout;
    private ViewFlipper m_viewFlipper;
    private static String str;
    /**
     * X of the last ACTION_DOWN, compared with the X at ACTION_UP to pick the swipe direction.
     */
    private int m_nPreTouchPosX = 0;
    private Handler mHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// finish only marks the activity to close, so the setup below still runs in this call.
		intent.setClass(this, listview.class);
		startActivity(intent);
		finish();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.gate_config);
	    m_viewFlipper = (ViewFlipper) this.findViewById(R.id.viewFlipper);
	    //--- 뷰플리퍼를 터치에 반응하도록 설정한다. ---
	    m_viewFlipper.setOnTouchListener(MyTouchListener);
	    
	    // Auto-flipping starts here. MoveNextView, MovePreviousView and the ACTION_UP branch all
	    // call stopFlipping, and nothing in this class restarts it, so the first touch ends it.
	    m_viewFlipper.startFlipping();
	    // The right-to-left pair matches the forward direction used by automatic flipping and by
	    // MoveNextView.
	    m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_right));
	    m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_left));
	    // Only the first page is looked up, and it is forced visible as the starting page.
	    firstLayout = (RelativeLayout)findViewById(R.id.relativeLayout1);
	    firstLayout.setVisibility(View.VISIBLE);
		context = getApplicationContext();

		appname = getResources().getString(R.string.app_name);

		Drawable checkBox1Background = findViewById(R.id.checkBox1).getBackground();
		Drawable checkBox4Background = findViewById(R.id.checkBox4).getBackground();
		// Alpha 80 out of 255 leaves both backgrounds at about 31 percent opacity. invalidateSelf
		// then requests a redraw with that value.
		checkBox1Background.setAlpha(80)  ;//0~255
		checkBox4Background.setAlpha(80)  ;//0~255

		checkBox1Background.invalidateSelf();
		checkBox4Background.invalidateSelf();

		String ns = Context.NOTIFICATION_SERVICE;
		mNotificationManager = (NotificationManager) getSystemService(ns);

		//Notification타입 객체 생성
		int icon = R.drawable.notifi;
		CharSequence tickerText =appname+" 아이콘등록!";

		long when = System.currentTimeMillis();
		// This notification is only built here, never posted. click1 replaces it before each
		// notify but keeps the contentIntent made below, so tapping any of click1's notifications
		// opens splash, which forwards back to this screen.
		notification = new Notification(icon, tickerText, when);
		contentTitle = appname+"시작하고 있습니다!";;
		contentText = appname;
		Intent notificationIntent = new Intent(this,splash.class);
		contentIntent =PendingIntent.getActivity(this, 0, notificationIntent,0);
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);

		autoStartCheckBox = (CheckBox) findViewById(R.id.checkBox1);
		iconRegisterCheckBox = (CheckBox) findViewById(R.id.checkBox2);
		motionDetectCheckBox = (CheckBox) findViewById(R.id.checkBox3);
		key4CheckBox = (CheckBox) findViewById(R.id.checkBox4);
		key5CheckBox = (CheckBox) findViewById(R.id.checkBox5);
		hide24CheckBox = (CheckBox) findViewById(R.id.checkBox24);
		statusText = (TextView) findViewById(R.id.textView3);
		
		// Each box defaults to unchecked when its key has never been stored.
		preferences = getSharedPreferences("key_check1",MODE_PRIVATE);
		Boolean p_checkbox = preferences.getBoolean("key_check1", false);
		autoStartCheckBox.setChecked(p_checkbox);
		preferences = getSharedPreferences("key_check2",MODE_PRIVATE);
		p_checkbox = preferences.getBoolean("key_check2", false);
		iconRegisterCheckBox.setChecked(p_checkbox);
		
		preferences = getSharedPreferences("key_check3",MODE_PRIVATE);
		p_checkbox = preferences.getBoolean("key_check3", false);
		motionDetectCheckBox.setChecked(p_checkbox);

		preferences = getSharedPreferences("key_check4",MODE_PRIVATE);
		p_checkbox = preferences.getBoolean("key_check4", false);
		key4CheckBox.setChecked(p_checkbox);

		preferences = getSharedPreferences("key_check5",MODE_PRIVATE);
		p_checkbox = preferences.getBoolean("key_check5", false);
		key5CheckBox.setChecked(p_checkbox);

		// limit24 is taken from key_check6, not from the "limit24" entry that is also written to
		// this file.
		preferences = getSharedPreferences("pref",MODE_PRIVATE);
		p_checkbox = preferences.getBoolean("key_check6", false);
		
		limit24 = p_checkbox;
		hide24CheckBox.setChecked(p_checkbox);
		
		preferences = getSharedPreferences("pref",MODE_PRIVATE);
		lastUpdateTime = preferences.getLong("lastUpdateTime",0 );

		// 마지막 갱신 후 6시간이 지나지 않았으면 숨김 설정을 유지한다.
		if(lastUpdateTime > System.currentTimeMillis() - 1000*60*60*6){
			if(limit24 == false){
			}
			else{
				// While the window holds and the box is set, the screen forwards with click_url
				// "back", the same extra the back key sends.
				intent.setClass(this, Project_comicActivity.class);
				intent.putExtra("click_url","back");
				startActivity(intent);
				finish();
			}
		}
		else{

			// Past the window, it restarts from this visit. The hide option is cleared and must be
			// checked again.
			lastUpdateTime = System.currentTimeMillis();
			preferences = getSharedPreferences("pref",MODE_PRIVATE);
			SharedPreferences.Editor edit1 = preferences.edit();
			edit1.putLong("lastUpdateTime", lastUpdateTime);
			edit1.putBoolean("limit24", false);
			edit1.putBoolean("key_check6", false);
			// The box was already set from the stored value above, so it must be cleared on screen
			// as well as in the file.
			hide24CheckBox.setChecked(false);
			edit1.commit();
		
		}

}


	 /**
	  * Stops auto-flipping before a manual move. The forward animations are loaded again because
	  * MovePreviousView may have left the reversed pair in place.
	  */
	 private void MoveNextView(){
	    	m_viewFlipper.stopFlipping();

	    	m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_right));
	    	m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_left));
	    	m_viewFlipper.showNext();
	}
	 //--- 플리핑 중인 이미지와 다음 이미지를 애니메이션 설정을 한다. (이전 페이지) ---
	 private void MovePreviousView() {
	     // 현재 뷰플리퍼가 실행하고 있는 애니메이션 작업을 종료한다.
	     m_viewFlipper.stopFlipping();

	     // 플리퍼가 애니메이션 구성을 설정한다.
	     m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_left));
	     m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_right));

	     // 이전 View로 넘긴다.
	     m_viewFlipper.showPrevious();
	 }
	 //--- 이미지를 터치 했을 때 이벤트를 처리한다.! ---
	 View.OnTouchListener MyTouchListener = new View.OnTouchListener() {
		 
	     @Override
	 public boolean onTouch(View v, MotionEvent event) {

	         // Only the down and up X values are compared, and moves in between are ignored. For
	         // example, down at 300 and up at 120 gives 120 < 300, a leftward swipe, so the next
	         // page shows; an equal X moves nothing.
	         if (event.getAction() == MotionEvent.ACTION_DOWN) {//클릭했을때 좌표값 받기
	             // 터치 좌표를 얻어온다. (x값)
	             m_nPreTouchPosX = (int) event.getX();
	         }
	         if (event.getAction() == MotionEvent.ACTION_UP ) {//손을 터치 뗐을때 좌표값과 비교하여 넘기기
	             // 터치를 뗀 곳의 X좌표를 얻어온다.
	             int nTouchPosX = (int) event.getX();
	             if ( nTouchPosX < m_nPreTouchPosX ) {
	                 // 왼쪽으로 밀었으면 '다음' 이미지로 넘어간다.
	                 MoveNextView();
	             } else if ( nTouchPosX > m_nPreTouchPosX ) {
	                 // 오른쪽으로 밀었으면 '이전' 이미지로 넘어간다.
	                 MovePreviousView();
	             }

	             // 이전 터치좌표를 갖고있는다.
	             m_nPreTouchPosX = nTouchPosX;
	             // This runs even when no page moved, so a plain tap also stops automatic
	             // flipping.
	             m_viewFlipper.stopFlipping();
	         }

	         // Returning true on ACTION_DOWN is what keeps the later ACTION_UP coming to this
	         // listener.
	         return true;
	     }
	 
	 };

	@Override
	public void onClick(View arg0)
	{

	}




	@Override 
    public boolean onKeyDown(int keyCode, KeyEvent event){ 
    	   	
	  
    	boolean result;
    		 // Back leaves through Project_comicActivity instead of taking the default back
    		 // behaviour. Returning true marks the key as handled, and every other key goes to the
    		 // superclass.
    		 if(keyCode==KeyEvent.KEYCODE_BACK)
    		 {
				 	intent.setClass(this, Project_comicActivity.class);
				 	intent.putExtra("click_url", "back");
				 	startActivity(intent);
				 		finish();
				 		
    		     result=true; 
    		 }
    		 else
    			result=super.onKeyDown(keyCode,event); 
       return result; 
    }

    /**
     * Dispatches on the clicked view's id. Each checkbox case commits the box's new state before
     * any notification or navigation work, so the stored value always matches the box. Each button
     * case opens Project_comicActivity and closes this screen.
     */
    public void click1(View v)
    {
	    	switch(v.getId()) {	


	        case R.id.checkBox1:
	        	preferences = getSharedPreferences("key_check1",MODE_PRIVATE);
	    		SharedPreferences.Editor edit = preferences.edit();
	    		edit.putBoolean("key_check1", autoStartCheckBox.isChecked());
	    		edit.commit();
	    		// Unchecking posts the replacement and then cancels the same id at once, so slot 1
	    		// ends up empty. Checking leaves an ongoing notification there that the user
	    		// cannot swipe away.
	    		if(!autoStartCheckBox.isChecked()){
	    			int icon = R.drawable.notifi;
	        		CharSequence tickerText = appname+" 자동시작  중지됨!";
	        		long when = System.currentTimeMillis();
	        		notification = new Notification(icon, tickerText, when);
	        		
	        		contentTitle = appname+" 자동시작 중지됨.";
	        		contentText = appname;
	        		
	        		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
	        		
	        		// Assigning rather than OR-ing makes FLAG_ONGOING_EVENT the only flag set.
	        		notification.flags = Notification.FLAG_ONGOING_EVENT;
	        		// This id replaces whatever occupies that slot, including the notification alpha
	        		// posts.
	        		mNotificationManager.notify( NOTIFICATION_ID, notification);
	        		mNotificationManager.cancel(NOTIFICATION_ID);
	        		new BootUpReceiver();
	            }	
	            else{
	            	int icon = R.drawable.notifi;
	        		CharSequence tickerText = appname+" 자동시작 예약.";
	        		long when = System.currentTimeMillis();
	        		notification = new Notification(icon, tickerText, when);
	        		
	        		contentTitle = appname+"시작 되었습니다!";
	        		contentText = appname+"-예약 자동 실행";
	        		
	        		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
	        		
	        		notification.flags = Notification.FLAG_ONGOING_EVENT;
	        		
	        		mNotificationManager.notify( NOTIFICATION_ID, notification);
	        		new BootUpReceiver();
	            }
			Toast.makeText(this,"상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();
        	break;
        	// Same pattern as checkBox1: unchecking posts and then clears slot 1, while checking
        	// leaves an ongoing notification there.
        	case R.id.checkBox2:
        		preferences = getSharedPreferences("key_check2",MODE_PRIVATE);
        		SharedPreferences.Editor edit2 = preferences.edit();
        	  edit2.putBoolean("key_check2", iconRegisterCheckBox.isChecked());
        	  edit2.commit();	
        	  if(!iconRegisterCheckBox.isChecked()){
              	int icon = R.drawable.notifi;
          		CharSequence tickerText = appname+" 중지되었습니다!";
          		long when = System.currentTimeMillis();
          		notification = new Notification(icon, tickerText, when);
          		
          		contentTitle = appname+" 아이콘 등록이 중지되었습니다!";
          		contentText = appname;
          		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
          		notification.flags = Notification.FLAG_ONGOING_EVENT;
          		
          		mNotificationManager.notify( NOTIFICATION_ID, notification);
          		mNotificationManager.cancel( NOTIFICATION_ID );
              }
              else
              {
              	int icon = R.drawable.notifi;
          		CharSequence tickerText = appname+" 시작!";
          		long when = System.currentTimeMillis();
          		notification = new Notification(icon, tickerText, when);
          		
          		contentTitle = appname+" 시작 되었습니다!";
          		contentText = appname;
          		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
          		notification.flags = Notification.FLAG_ONGOING_EVENT;
          		mNotificationManager.notify( NOTIFICATION_ID, notification);
              }
			Toast.makeText(this,"상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();

        	  break;

        	case R.id.checkBox3:
            preferences = getSharedPreferences("key_check3",MODE_PRIVATE);
    		SharedPreferences.Editor edit3 = preferences.edit();

          edit3.putBoolean("key_check3", motionDetectCheckBox.isChecked());
          edit3.commit();
          if(!motionDetectCheckBox.isChecked()){
          	int icon = R.drawable.notifi;
      		CharSequence tickerText = appname+" 동작감지가 중지되었습니다!";
      		long when = System.currentTimeMillis();
      		notification = new Notification(icon, tickerText, when);
      		
      		contentTitle = appname+"가 중지되었습니다!";
      		contentText = appname;
      		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
      		// Only alert-once is set, not ongoing, so this notification can be dismissed. Posting
      		// again over one already shown does not alert a second time.
      		notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;

      		// The order here is cancel, then notify, the reverse of boxes 1 and 2, so a
      		// notification stays posted even when the box is unchecked.
      		mNotificationManager.cancel( NOTIFICATION_ID );
      		mNotificationManager.notify( NOTIFICATION_ID, notification);
          }
          else
          {
          	int icon = R.drawable.notifi;
      		CharSequence tickerText = appname+" 동작 감지 시작!";
      		long when = System.currentTimeMillis();
      		notification = new Notification(icon, tickerText, when);
      		
      		contentTitle = appname+" 동작 감지 시작 되었습니다!";
      		contentText = appname;
      		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
      		notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
      		
      		mNotificationManager.notify( NOTIFICATION_ID, notification);
          }
          Toast.makeText(this,"상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();
        	  break;
        	  
        	// Boxes 4 and 5 only store their state. Within this class, they are read back only by
        	// onCreate, to restore the box.
        	case R.id.checkBox4:
            preferences = getSharedPreferences("key_check4",MODE_PRIVATE);
    		SharedPreferences.Editor edit4 = preferences.edit();
          edit4.putBoolean("key_check4", key4CheckBox.isChecked());
          edit4.commit();
      	  Toast.makeText(this,"상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();
        	  break;
        	case R.id.checkBox5:
        	    preferences = getSharedPreferences("key_check5",MODE_PRIVATE);
        		SharedPreferences.Editor edit5 = preferences.edit();
              edit5.putBoolean("key_check5", key5CheckBox.isChecked());
              edit5.commit();
              Toast.makeText(this,"상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();
            	  break;
        	case R.id.checkBox24:
        	    preferences = getSharedPreferences("pref",MODE_PRIVATE);
        		SharedPreferences.Editor edit6 = preferences.edit();
              // The box state, the timestamp and limit24 all go to "pref", which onCreate reads,
              // in one commit, so the six-hour window starts now.
              edit6.putBoolean("key_check6", hide24CheckBox.isChecked());
	      		lastUpdateTime = System.currentTimeMillis();
	      		//타임값을 저장한다.
	      		edit6.putLong("lastUpdateTime", lastUpdateTime);
	      		edit6.putBoolean("limit24", hide24CheckBox.isChecked());
	      			edit6.commit();
      			// The toast appears only when enabling. Unchecking still restarts the timestamp,
      			// but with the flag false, so onCreate will not forward.
      			if(hide24CheckBox.isChecked()){
	      			Toast.makeText(this,"6시간 동안 표시 되지 않습니다.",Toast.LENGTH_SHORT).show();
      			}
            	  break;
        	// Each button case puts a link in click_url and a display name in url_name on the
        	// shared Intent, starts Project_comicActivity and closes this screen.
        	case R.id.button1:
        			intent.setClass(this, Project_comicActivity.class);
					intent.putExtra("click_url","http://m.inven.co.kr");
					intent.putExtra("url_name","인벤채널홈");
					startActivity(intent);
					finish();
            	  break;
        	case R.id.button2:
        		intent.setClass(this, Project_comicActivity.class);
				intent.putExtra("click_url","http://m.inven.co.kr/?site=bns");
				intent.putExtra("url_name","블레이드앤소울");
				startActivity(intent);
				finish();
          	  break;
        	case R.id.button3:
        		intent.setClass(this, Project_comicActivity.class);
				intent.putExtra("click_url","http://m.inven.co.kr/?site=lineage2");
				intent.putExtra("url_name","리니지2");
				startActivity(intent);
				finish();
          	  break;
        	case R.id.button4:
        		intent.setClass(this, Project_comicActivity.class);
				intent.putExtra("click_url","http://m.inven.co.kr/?site=wow");
				intent.putExtra("url_name","월드오브워크래프트");
				startActivity(intent);
				finish();
          	  break;
        	case R.id.button5:
        		intent.setClass(this, Project_comicActivity.class);
				intent.putExtra("click_url","http://m.inven.co.kr/?site=aion");
				intent.putExtra("url_name","아이온");
				startActivity(intent);
				finish();
          	  break;
	    		}
    	
    	
	    	 // This runs after every click, whatever the id, and replaces mReceiver1 with a new
	    	 // receiver. When that receiver gets a broadcast, it starts alpha with
	    	 // FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity context
	    	 // requires. Inside onReceive, its intent parameter hides the static intent field.
	    	 mReceiver1 = new BroadcastReceiver() {
		    	  @Override
		    	  public void onReceive(Context context, Intent intent) {
		    	    Intent i = new Intent(context, alpha.class);
		    	    //---an Activity class---
		    	    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    	    context.startActivity(i);
		    	  }
		    	};
		    	
    }
    BroadcastReceiver mReceiver1 = null;
 
    
    @Override
 
   public void onDestroy(){

       super.onDestroy();
      }
	private Boolean direct_go =true;



}
