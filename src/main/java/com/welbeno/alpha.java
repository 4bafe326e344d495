/*
 * When key_check1 is true, posts a notification in slot 1 whose tap opens Project_comicActivity
 * with click_url "back". It reads the same file and key that _gate's click1 writes for checkBox1.
 * In either case, the activity finishes right after creating.
 */
package com.welbeno;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class alpha  extends Activity  {
	
	private static Notification notification;
	private static NotificationManager mNotificationManager;


    private static final int NOTIFICATION_ID = 1;
    private static SharedPreferences preferences;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	String appname = getResources().getString(R.string.app_name);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alpha);
        preferences = getSharedPreferences("key_check1",MODE_PRIVATE);
        Boolean p_checkbox = preferences.getBoolean("key_check1", false);
    		// With the default false, nothing is posted until checkBox1 has been saved as checked.
    		if(p_checkbox==true){
            String ns = Context.NOTIFICATION_SERVICE;
            mNotificationManager = (NotificationManager) getSystemService(ns);
            
            int icon = R.drawable.notifi;
            CharSequence tickerText = "start up "+appname +" 시작!";
            long when = System.currentTimeMillis();
            notification = new Notification(icon, tickerText, when);
            Context context = getApplicationContext();
            CharSequence contentTitle = appname;
            CharSequence contentText = "바로가기-터치하면 빠른접속.";
            Intent notificationIntent = new Intent(this, Project_comicActivity.class);
            notificationIntent.putExtra("click_url", "back");
            PendingIntent contentIntent =PendingIntent.getActivity(this, 0, notificationIntent,  0);
            notification.setLatestEventInfo(context,contentTitle,  contentText, contentIntent);
            
            // Only alert-once is set, not ongoing, so this notification can be swiped away.
            // Posting under id 1 replaces whatever _gate's click1 left in that slot.
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE ;
            
            
    		mNotificationManager.notify( NOTIFICATION_ID, notification);
    		}
        
        finish();
    }

}
