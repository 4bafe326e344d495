/*
 * A settings screen with six check boxes, each saved as a boolean in shared preferences and
 * restored when the activity is created. A view flipper at the top cycles through its pages on its
 * own and also follows horizontal swipes. click1 switches on the id of the clicked box, writes the
 * box's new state, and for the first three boxes posts or cancels a status-bar notification under
 * one shared id. onCreate fills the static notification manager, notification, pending intent and
 * app name, and click1 reuses them, so it relies on onCreate having run first.
 */
package com.welbeno;

import android.annotation.SuppressLint;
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import net.daum.adam.publisher.AdView;

@SuppressWarnings("deprecation")
public class viewconfig extends Activity implements View.OnClickListener   {

	private static Intent intent = new Intent();
	/**
	 * Reassigned to whichever preferences file the current step reads or writes; five boxes use a
	 * file named after their own key, while the sixth uses the file "pref".
	 */
	private static SharedPreferences preferences;
	private static Context context;
	private static String appname,str,appname_str ;
	private boolean  first_check;
	private static NotificationManager mNotificationManager;
	private static Notification notification;
	/**
	 * Built once in onCreate and passed to every notification built in click1, so tapping any of
	 * them opens the same activity.
	 */
	private static PendingIntent contentIntent;
	private static CharSequence contentText ;
	private static CharSequence contentTitle ;
	CheckBox cb1 , cb2 , cb3 , cb4 , cb5  , cb6 ;
	TextView  tb ;
    private  ViewFlipper m_viewFlipper ;
    /**
     * X position of the last ACTION_DOWN, cut to whole pixels; onTouch compares it with the
     * ACTION_UP position to pick a swipe direction.
     */
    private int m_nPreTouchPosX = 0;
    private RelativeLayout relativeLayout1, relativeLayout2, relativeLayout3,relativeLayout4;
    BroadcastReceiver mReceiver1 = null;
    private  AdView adView = null ;
    private  AdView adView2 = null ;
    /**
     * Every post and cancel uses this one id, so each new notification replaces the previous one
     * rather than stacking beside it.
     */
    private static final int NOTIFICATION_ID = 1;


	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gate_config);
		
		appname = getResources().getString(R.string.app_name);
        m_viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
        m_viewFlipper.setOnTouchListener(MyTouchListener);
        // Flipping starts before the animations are set, so they take effect from the first
        // automatic flip onward.
        m_viewFlipper.startFlipping();/*viewflipper 시작*/
        m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_right));/*viewflipper 애니메이션*/
        m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_left));/*viewflipper 애니메이션*/

        adView = (AdView) findViewById(R.id.adview);
        adView.setRequestInterval(25);
        adView.setAnimationType(AdView.AnimationType.FLIP_VERTICAL);
        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1); 
        relativeLayout1.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);

		context = getApplicationContext() ;
		  
		Drawable checkBox1Background = findViewById(R.id.checkBox1).getBackground();
		Drawable checkBox4Background = findViewById(R.id.checkBox4).getBackground();
		
		// Drawable alpha runs from 0 to 255, so 80 draws these two backgrounds at about 31%
		// opacity; invalidateSelf asks for a redraw with the new value.
		checkBox1Background.setAlpha(80);
		checkBox4Background.setAlpha(80);
		checkBox1Background.invalidateSelf();
		checkBox4Background.invalidateSelf();
		
		
		final String ns = Context.NOTIFICATION_SERVICE;
		mNotificationManager = (NotificationManager) getSystemService(ns);
		int icon = R.drawable.ic_launcher;
		CharSequence tickerText = appname + " 아이콘등록!";
		long when = System.currentTimeMillis();

		// Built here but not posted; click1 replaces it with a new Notification before each post.
		notification = new Notification(icon, tickerText, when);
		contentTitle =  appname + "시작하고 있습니다!";
		contentText = appname;
		Intent notificationIntent = new Intent(this,splash.class);
		// Request code 0 and flags 0; when tapped, the notification starts the splash activity.
		contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,0);
		notification.setLatestEventInfo(context, contentTitle, contentText,contentIntent);
		
		cb1 = (CheckBox) findViewById(R.id.checkBox1);
		cb2 = (CheckBox) findViewById(R.id.checkBox2);
		cb3 = (CheckBox) findViewById(R.id.checkBox3);
		cb4 = (CheckBox) findViewById(R.id.checkBox4);
		cb5 = (CheckBox) findViewById(R.id.checkBox5);
		cb6 = (CheckBox) findViewById(R.id.checkBox24); 
		tb  = (TextView) findViewById(R.id.textView3);


		preferences = getSharedPreferences("key_check1", MODE_PRIVATE);
		// Every read defaults to false, so each box starts unchecked until its key has been
		// written once.
		Boolean p_checkbox = preferences.getBoolean("key_check1", false); 
		cb1.setChecked(p_checkbox);  

		preferences = getSharedPreferences("key_check2", MODE_PRIVATE); 
		p_checkbox = preferences.getBoolean("key_check2", false); 
		cb2.setChecked(p_checkbox);

		preferences = getSharedPreferences("key_check3", MODE_PRIVATE); 
		p_checkbox = preferences.getBoolean("key_check3", false); 
		cb3.setChecked(p_checkbox);

		preferences = getSharedPreferences("key_check4", MODE_PRIVATE); 
		p_checkbox = preferences.getBoolean("key_check4", false); 
		cb4.setChecked(p_checkbox);

		preferences = getSharedPreferences("key_check5", MODE_PRIVATE); 
		p_checkbox = preferences.getBoolean("key_check5", false); 
		cb5.setChecked(p_checkbox);
 
		// The file and key here must match the ones the checkBox24 case writes in click1, or the
		// restored state will not match what was saved.
		preferences = getSharedPreferences("pref", MODE_PRIVATE); 
		p_checkbox = preferences.getBoolean("key_check6", false); 
		cb6.setChecked(p_checkbox);


	}
    
	/**
	 * Turns a horizontal drag into a page change: on touch down it records the x position, and on
	 * touch up it compares the two positions.
	 */
	View.OnTouchListener MyTouchListener = new View.OnTouchListener() {
		//좌우 스와이프로 viewflipper 화면을 넘기는 터치 리스너

		public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)			{
		m_nPreTouchPosX = (int) event.getX();			}
		if (event.getAction() == MotionEvent.ACTION_UP) 			{
			int nTouchPosX = (int) event.getX();
			// Example: down at x=300 and up at x=120 gives 120 < 300, so the next page slides in
			// from the right; up at x=400 shows the previous page instead, and equal positions
			// change nothing.
			if (nTouchPosX < m_nPreTouchPosX) {/*터치 이벤트*/				{					MoveNextView();				}
			} else if (nTouchPosX > m_nPreTouchPosX) {				{					MovePreviousView();}}
			m_nPreTouchPosX = nTouchPosX;
			// Any touch-up stops automatic flipping, even a tap that moves no page; returning true
			// consumes every event, so nothing else receives these touches.
			m_viewFlipper.stopFlipping();		}			return true;		}	}; 

	/**
	 * Loads the animations again on every call because MovePreviousView swaps them for the
	 * opposite direction.
	 */
	private void MoveNextView()	{
		m_viewFlipper.stopFlipping();
		m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.appear_from_right));
		m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.disappear_to_left));/*애니메이션*/
		m_viewFlipper.showNext(); }

	@SuppressWarnings("unused")
	private void MovePreviousView()				{					m_viewFlipper.stopFlipping();
		m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.appear_from_left));
		m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.disappear_to_right));
		m_viewFlipper.showPrevious();				}


	/**
	 * Each case first saves the box's current checked state, so the stored value always matches
	 * what the user sees; an id that matches no case writes nothing.
	 */
	public void click1(View v) {  

		switch(v.getId()){


		case R.id.checkBox1:   
			preferences = getSharedPreferences("key_check1", MODE_PRIVATE);    
			SharedPreferences.Editor edit = preferences.edit();  
			edit.putBoolean("key_check1", cb1.isChecked()); 


			edit.commit();
			if(cb1.isChecked()!=true){

				int icon1 = R.drawable.ic_launcher;
				CharSequence tickerText1 = appname + " 자동시작  중지됨!";
				long when1 = System.currentTimeMillis();

				notification = new Notification(icon1, tickerText1, when1);
				contentTitle = appname + " 자동시작 중지됨.";
				contentText = appname;                      
				notification.setLatestEventInfo(context,contentTitle, contentText,contentIntent);
				// Assignment replaces any earlier flags instead of adding to them; an ongoing
				// notification cannot be swiped away by the user.
				notification.flags = Notification.FLAG_ONGOING_EVENT;

				// The notification is posted and then cancelled at once under the same id. It does
				// not stay in the status bar, and any notification this class posted under
				// NOTIFICATION_ID is cleared with it.
				mNotificationManager.notify(NOTIFICATION_ID, notification);    
				mNotificationManager.cancel(NOTIFICATION_ID);

				new BootUpReceiver();

			}else
			{ 
				int icon = R.drawable.ic_launcher;
				CharSequence tickerText = appname + " 자동시작 예약.";
				long when = System.currentTimeMillis();

				notification = new Notification(icon, tickerText, when);
				contentTitle = appname + "시작 되었습니다!";
				contentText = appname+"-예약 자동 실행";                              
				notification.setLatestEventInfo(context,contentTitle, contentText,contentIntent);
				notification.flags = Notification.FLAG_ONGOING_EVENT;
				// This ongoing notification stays until a later click posts over it or cancels the
				// same id.
				mNotificationManager.notify(NOTIFICATION_ID, notification);

				new BootUpReceiver();


			};  
			Toast.makeText(this, "상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();

			break;  


		case R.id.checkBox2: 


			preferences = getSharedPreferences("key_check2", MODE_PRIVATE);    
			SharedPreferences.Editor edit2 = preferences.edit();  
			edit2.putBoolean("key_check2", cb2.isChecked());
 
			edit2.commit();
			if(cb2.isChecked()!=true){ 

				int icon = R.drawable.ic_launcher;
				CharSequence tickerText = appname + " 중지되었습니다!";
				long when = System.currentTimeMillis();

				notification = new Notification(icon, tickerText, when);
				contentTitle = appname + " 아이콘 등록이 중지되었습니다!";
				contentText = appname;                              
				notification.setLatestEventInfo(context,contentTitle, contentText,contentIntent);
				notification.flags = Notification.FLAG_ONGOING_EVENT;
				mNotificationManager.notify(NOTIFICATION_ID, notification);
				// As in the first box, posting and then cancelling at once leaves nothing showing,
				// and it also clears whatever the first or third box had posted.
				mNotificationManager.cancel(NOTIFICATION_ID);


			}else
			{ 

				int icon = R.drawable.ic_launcher;
				CharSequence tickerText = appname + " 시작!";

				long when = System.currentTimeMillis();

				notification = new Notification(icon, tickerText, when);
				contentTitle = appname + " 시작 되었습니다!";
				contentText = appname;                           
				notification.setLatestEventInfo(context,contentTitle, contentText,contentIntent);
				notification.flags = Notification.FLAG_ONGOING_EVENT;
				mNotificationManager.notify(NOTIFICATION_ID, notification); 


			};  
			Toast.makeText(this, "상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();

			break;

		case R.id.checkBox3: 

			preferences = getSharedPreferences("key_check3", MODE_PRIVATE);    
			SharedPreferences.Editor edit3 = preferences.edit();  
			edit3.putBoolean("key_check3", cb3.isChecked());
 
			edit3.commit();
			if(cb3.isChecked()!=true){


				int icon = R.drawable.ic_launcher;
				CharSequence tickerText = appname +" 동작감지가 중지되었습니다!";
				long when = System.currentTimeMillis();

				notification = new Notification(icon, tickerText, when);
				contentTitle = appname + "가 중지되었습니다!";
				contentText = appname;                          

				notification.setLatestEventInfo(context,contentTitle, contentText,contentIntent);
				// This replaces the ongoing flag, so the user can dismiss this notification;
				// only-alert-once keeps updates from sounding again.
				notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;	
				// Cancelling first removes any ongoing notification from the first two boxes
				// before the new one is posted.
				mNotificationManager.cancel(NOTIFICATION_ID);
				mNotificationManager.notify(NOTIFICATION_ID, notification);


			}else

			{ 

				int icon = R.drawable.ic_launcher;
				CharSequence tickerText = appname +"동작 감지 시작!" ;                     
				long when = System.currentTimeMillis();
				notification = new Notification(icon, tickerText, when);
				contentTitle = appname + " 동작 감지 시작 되었습니다!";
				contentText = appname;                                
				notification.setLatestEventInfo(context,contentTitle, contentText,contentIntent);
				notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;         
				mNotificationManager.notify(NOTIFICATION_ID, notification);	  


			};  

			Toast.makeText(this, "상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();

			break;

		case R.id.checkBox4: 



			preferences = getSharedPreferences("key_check4", MODE_PRIVATE);    
			SharedPreferences.Editor edit4 = preferences.edit();  
			edit4.putBoolean("key_check4", cb4.isChecked());

			edit4.commit();


			// Both branches show the same toast; this box only stores its state and touches no
			// notification.
			if(cb4.isChecked()!=true){

				Toast.makeText(this, "상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();

			}else{
				Toast.makeText(this, "상태가 변경 되었습니다!.",Toast.LENGTH_SHORT).show();
			} 
			break;
		// Stores the state only, with no toast and no notification.
		case R.id.checkBox5: 


			preferences = getSharedPreferences("key_check5", MODE_PRIVATE);    
			SharedPreferences.Editor edit5 = preferences.edit();  
			edit5.putBoolean("key_check5", cb5.isChecked());

			edit5.commit();



			break;  
    
		case R.id.checkBox24:
 

			preferences = getSharedPreferences("pref", MODE_PRIVATE);    
			SharedPreferences.Editor edit6 = preferences.edit();  
			edit6.putBoolean("key_check6", cb6.isChecked());   
		        
		        // Only the checked path stores the current time and sets "limit24"; unchecking
		        // writes key_check6 as false but keeps the earlier timestamp and limit24 value.
		        if(cb6.isChecked()==true){  				 
		        	Toast.makeText(this ,"6시간 동안 표시 되지 않습니다." ,Toast.LENGTH_SHORT).show(); 	  
		        	long lastUpdateTime = System.currentTimeMillis();
					edit6.putLong("lastUpdateTime", lastUpdateTime);
					edit6.putBoolean("limit24", cb6.isChecked());
			} 
			
			// One commit after the branch writes all of this box's values together.
			edit6.commit();
			break;


		}
		// A new receiver object is built on every click and replaces the previous one in this
		// field.
		mReceiver1 = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				Intent i = new Intent(context, alpha.class);
				// NEW_TASK is needed because the receiver's context may not be an activity, and
				// starting an activity from a non-activity context requires a new task.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}

		};

	}
	/**
	 * Has no body, so any view that uses this activity as its click listener gets no response from
	 * here.
	 */
	@Override
	public void onClick(View v) {
		 
	}
	/**
	 * Back finishes the activity and returns true to mark the key as handled; every other key
	 * falls through to the default handling.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {   
		boolean result = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK) { 

				finish();
				result = true;
			}

			else {	result = super.onKeyDown(keyCode, event);	}
		return result;
	}
}
