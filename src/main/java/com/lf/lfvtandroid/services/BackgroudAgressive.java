/*
 * Runs the base scan cycle with a 10 s scan and a 15 s pause, so the Blescan service is on for 10
 * s out of every 25 s. Whenever a Blescan.filterFoundAction broadcast arrives, it also brings
 * MainActivity forward.
 */
package com.lf.lfvtandroid.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.lf.lfvtandroid.MainActivity;

/**
 * Blescan is the service the base starts and stops on each cycle.
 */
public class BackgroudAgressive extends BackgroundBleScanBase {

	BroadcastReceiver restartReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Intent restartIntent = new Intent(context, MainActivity.class);
			// A service context needs NEW_TASK to start an activity; SINGLE_TOP reuses
			// MainActivity if it is already on top.
			restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(restartIntent);
		}
	};

	@Override
	public void onCreate() {
		// The durations are set before super.onCreate because the base posts the first scan there
		// and reads these fields when scheduling.
		pauseDuration = 1000 * 15;
		scanDuration = 1000 * 10;
		Log.e("lfconnect", "aggressive scanning");
		super.onCreate();
		registerReceiver(restartReceiver, new IntentFilter(Blescan.filterFoundAction));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(restartReceiver);
		super.onDestroy();
	}

}
