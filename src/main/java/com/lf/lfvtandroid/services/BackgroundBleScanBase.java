/*
 * Runs the Blescan service on a repeating duty cycle. It starts Blescan, stops it after
 * scanDuration, and starts it again after pauseDuration. The two runnables re-post each other
 * through two Handlers, so the cycle continues until onDestroy removes both pending callbacks and
 * stops Blescan. Subclasses must set both durations before calling super.onCreate. Subclasses that
 * register reevaluateReceiver hand the choice of scan mode to CheckScanningLogictToUse.
 */
package com.lf.lfvtandroid.services;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class BackgroundBleScanBase extends Service {

	/**
	 * Both durations are in milliseconds and stay 0 unless a subclass sets them, which would make
	 * the start and stop posts follow each other with no delay.
	 */
	protected long pauseDuration;
	protected long scanDuration;

	protected BroadcastReceiver reevaluateReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Intent check = new Intent(context, CheckScanningLogictToUse.class);
			CheckScanningLogictToUse.enqueue(context, check);
		}
	};

	/**
	 * A no-argument Handler binds to the looper of the thread that builds the service, the main
	 * thread for a service, so the runnables run there.
	 */
	protected Handler stopHandler = new Handler();
	protected Runnable stopScanRunnable = new Runnable() {

		@Override
		public void run() {
			stopService(new Intent(BackgroundBleScanBase.this, Blescan.class));
			// Example: with a 10 s scan and a 180 s pause, Blescan is stopped at 10 s, restarted
			// at 190 s and stopped again at 200 s.
			startHandler.postDelayed(startScanRunnable, pauseDuration);
		}
	};
	Runnable startScanRunnable = new Runnable() {

		@Override
		public void run() {
			startService(new Intent(BackgroundBleScanBase.this, Blescan.class));
			stopHandler.postDelayed(stopScanRunnable, scanDuration);
		}
	};
	protected Handler startHandler = new Handler();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Both pending runnables are removed before Blescan is stopped, so no queued start can bring
	 * it back afterwards.
	 */
	private void stopScanning() {
		startHandler.removeCallbacks(startScanRunnable);
		stopHandler.removeCallbacks(stopScanRunnable);
		stopService(new Intent(BackgroundBleScanBase.this, Blescan.class));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		BluetoothAdapter mBluetoothAdapter = null;
		BluetoothManager mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		// The first Blescan start is posted to the next turn of the looper rather than run inside
		// onCreate.
		startHandler.post(startScanRunnable);
	}

	@Override
	public void onDestroy() {
		stopScanning();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);

		// START_STICKY asks the system to recreate the service after it is killed, and onCreate
		// then restarts the cycle.
		return START_STICKY;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);

	}

}
