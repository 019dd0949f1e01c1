/*
 * Middle scan cycle, a 5 s scan then a 3 min pause. It listens for the "reivaluateScanning"
 * broadcast to re-pick the scan mode.
 */
package com.lf.lfvtandroid.services;

import android.content.IntentFilter;
import android.util.Log;

public class BackgroundModerate extends BackgroundBleScanBase {

	@Override
	public void onCreate() {
		pauseDuration = 1000 * 180;
		scanDuration = 1000 * 5;
		Log.e("lfconnect", "moderate scanning");
		super.onCreate();
		registerReceiver(reevaluateReceiver, new IntentFilter("reivaluateScanning"));
	}

	@Override
	public void onDestroy() {
		// Any unregister failure is swallowed, so teardown still reaches super.onDestroy and stops
		// the cycle.
		try {
			unregisterReceiver(reevaluateReceiver);
		} catch (Exception e) {

		}
		super.onDestroy();
	}

}
