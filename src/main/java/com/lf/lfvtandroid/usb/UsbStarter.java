/*
 * Briefly shown activity that inspects the attached USB accessory and then dispatches the app. It
 * sets two static flags on EquipmentConnectivityService from the first accessory's description and
 * finishes at once. It leaves launchRunnable queued on a static main-thread handler, either
 * immediately or after a delay on two specific device models. The runnable opens MainActivity on
 * the home section and starts a connection service when a session is logged in; otherwise it
 * starts EquipmentConnectivityService and opens UnsignedInWorkout.
 */
package com.lf.lfvtandroid.usb;

import com.lf.lfvtandroid.helper.SessionManager;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.lf.lfvtandroid.EnterWeightHeight;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.UnsignedInWorkout;
import com.lf.lfvtandroid.AppUtils;

@SuppressLint("ServiceCast")
public class UsbStarter extends Activity {

	/**
	 * A Handler created without a Looper argument binds to the thread that initialises the class.
	 * It is static, so queued launches outlive the activity instance that posted them.
	 */
	private static Handler handler = new Handler();

	/**
	 * Holds the launch still waiting to run, so a later UsbStarter can cancel it; launchRunnable
	 * clears it when it runs.
	 */
	private static Runnable pendingLaunch;

	@TargetApi(12)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("usbstarter", "oncreate");
		// Only Error throwables are caught here; exceptions still propagate.
		try {
			UsbManager man = (UsbManager) getSystemService(USB_SERVICE);
			UsbAccessory[] accessoryList = man.getAccessoryList();
			if (accessoryList != null) {
				if (accessoryList.length > 0) {
					// Both flags come from the lower-cased description of the first accessory
					// only; any further accessories are ignored.
					EquipmentConnectivityService.forceCompatible = accessoryList[0].getDescription().toLowerCase().contains("track");
					EquipmentConnectivityService.sandboxFlag = accessoryList[0].getDescription().toLowerCase().contains("life fitness");

				}
			}
		} catch (Error e) {
			e.printStackTrace();
		}
		// Cancels a launch queued by an earlier UsbStarter instance, so two quick starts do not
		// both dispatch.
		handler.removeCallbacks(pendingLaunch);
		pendingLaunch = launchRunnable;

		// One model waits 2500 ms, but only when either accessory flag is set; a second model
		// matched by Build.MODEL always waits 2300 ms; every other device posts at once. The
		// delayed cases show a loading toast.
		if (Build.MODEL.toLowerCase().equals("htc one") && (EquipmentConnectivityService.forceCompatible || EquipmentConnectivityService.sandboxFlag)) {
			long now = System.currentTimeMillis();
			handler.removeCallbacks(launchRunnable);
			Toast.makeText(this, R.string.loading_, Toast.LENGTH_SHORT).show();
			handler.postDelayed(launchRunnable, 2500);
		} else if (Build.MODEL.toLowerCase().contains("i9300")) {
			handler.removeCallbacks(launchRunnable);
			Toast.makeText(this, R.string.loading_, Toast.LENGTH_SHORT).show();
			handler.postDelayed(launchRunnable, 2300);
		} else {
			handler.removeCallbacks(launchRunnable);
			handler.post(launchRunnable);
		}
		// The activity closes right away; the queued runnable still uses it as its Context.
		finish();
	}

	private Runnable launchRunnable = new Runnable() {

		@Override
		public void run() {
			// Clearing this first marks that no launch is pending any more.
			pendingLaunch = null;
			if (SessionManager.isLoggedIn(UsbStarter.this)) {
				Intent main = new Intent(UsbStarter.this, MainActivity.class);
				main.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				//this will make the main activity open to the dashboard section
				main.putExtra("menuId", R.id.menu_home);
				Log.d("usbstarter", "nav:mainactivityreorder dashboardtofront");
				startActivity(main);
				// Depending on AppUtils, a logged-in user gets the connectivity service directly,
				// or EquipmentLink plus the weight and height screen started with forAutologin.
				if (AppUtils.isConnectivityServiceDevice(UsbStarter.this)) {
					startService(new Intent(UsbStarter.this, EquipmentConnectivityService.class));
				}else{
				startService(new Intent(UsbStarter.this, EquipmentLink.class));

					Intent workoutIntent = new Intent(UsbStarter.this,EnterWeightHeight.class);
					workoutIntent.putExtra("forAutologin",true);
					startActivity(workoutIntent);
				}
			} else {
				startService(new Intent(UsbStarter.this, EquipmentConnectivityService.class));
				// Resetting the flag before opening UnsignedInWorkout starts the guest workout as
				// a new session.
				UnsignedInWorkout.sessionEnded = false;
				Intent intent = new Intent(UsbStarter.this, UnsignedInWorkout.class);
				Log.d("usbstarter", "nav:unsignedIn");
				startActivity(intent);
			}

		}

	};
}
