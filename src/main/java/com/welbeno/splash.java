/*
 * Forwards to the _gate screen and closes itself. A zero-delay Handler post runs the switch on a
 * later pass of the main thread's message loop instead of inside onCreate.
 */
package com.welbeno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class splash extends  Activity  {
	private Handler mHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	
			int delay_time=0;
			
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent();

					intent.setClass(splash.this, _gate.class);
						startActivity(intent);
						finish();
				}
			}
			, delay_time );
		}

	
}
