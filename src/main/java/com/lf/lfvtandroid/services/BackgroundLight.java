/*
 * Slowest scan cycle, a 2 s scan then a 6 min pause. It listens for the "reivaluateScanning"
 * broadcast to re-pick the scan mode.
 */
package com.lf.lfvtandroid.services;

import android.content.IntentFilter;
import android.util.Log;

public class BackgroundLight extends BackgroundBleScanBase {

	@Override
	public void onCreate() {
		pauseDuration = 1000 * 360;
		scanDuration = 1000 * 2;
		Log.e("lfconnect", "light scanning");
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
