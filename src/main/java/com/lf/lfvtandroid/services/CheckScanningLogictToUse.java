/*
 * Decides which background scanning service, if any, should run. It first stops the light,
 * moderate and aggressive services, then handles an opt-out or snooze extra, or builds a point
 * score and starts one service by score band. The score uses recent app use, battery level, lock
 * state, idle time, hour of day and recent equipment discovery. Scanning is vetoed by the static
 * scanPaused and scanOverride flags, by a disabled or missing Bluetooth adapter, and by running
 * GPS or equipment service instances. The timestamps it reads live in the default shared
 * preferences.
 */
package com.lf.lfvtandroid.services;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.AppUtils;
import com.lf.lfvtandroid.GPSService;
import com.lf.lfvtandroid.Lfconnect;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.util.Calendar;

public class CheckScanningLogictToUse extends JobIntentService {
    /**
     * Tri-state flag: null and false both allow scanning; only true blocks it.
     */
    public static Boolean scanOverride;
    public static boolean scanPaused;
    public static String NOTIFY_TIME_KEY = "keY_time_okay_to_notify";
    public static String LAST_DISCOVERED_KEY = "KEY_Last_discovred_lf_EQUIPMENT";
    public static String LAST_APP_OPENED_KEY = "KEY_LAST_APP_OPENED";

    private boolean recentlyActive = false;
    private boolean equipmentConnected = false;
    private boolean gpsConnected = false;
    private boolean appOpenedRecently = false;
    private boolean lowBattery = false;
    private boolean nightTime = false;
    private boolean longIdle = false;
    private boolean keyguardLocked = false;
    private boolean recentlyDiscovered = false;
    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent work) {
        enqueueWork(context, CheckScanningLogictToUse.class, 1009, work);
    }
    @Override
    protected void onHandleWork(Intent intent) {
        if(!Lfconnect.proximityEnabled || !AppUtils.scanningAllowed){
            return;
        }

        Intent agggressiveIntent = new Intent(this, BackgroudAgressive.class);
        Intent modIntent = new Intent(this, BackgroundModerate.class);
        Intent lightIntent = new Intent(this, BackgroundLight.class);

        // Every return after this point leaves all three services stopped, so a disabled adapter,
        // pause or opt-out extra ends with no scanning; the score below restarts at most one.
        this.stopService(agggressiveIntent);
        this.stopService(modIntent);
        this.stopService(lightIntent);


        BluetoothAdapter mAdapter = null;
        try {
            BluetoothManager mManager = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mManager != null) {
                mAdapter = mManager.getAdapter();
            }
        } catch (Exception | Error e) {
            // Received exception that BLE not supported
        }

        Calendar today = Calendar.getInstance();

        SharedPreferences settings =  PreferenceManager.getDefaultSharedPreferences(this);

        if(intent.hasExtra("neverScanbackground")){
            settings.edit()
                    .putBoolean("neverScanbackground", true)
                    .commit();
            return;
        }
        if(intent.hasExtra("ignoretoday")){

            // The snooze ends at 00:00:00 of the following day; milliseconds keep their current
            // value.
            Calendar nextDay = Calendar.getInstance();
            nextDay.add(Calendar.DATE, 1);
            nextDay.set(Calendar.HOUR_OF_DAY, 0);
            nextDay.set(Calendar.MINUTE, 0);
            nextDay.set(Calendar.SECOND, 0);

            settings.edit()
                    .putLong(NOTIFY_TIME_KEY, nextDay.getTimeInMillis())
                    .commit();
            return;
        }


        if(mAdapter== null || !mAdapter.isEnabled()){
            return;
        }

        gpsConnected = GPSService.getInstance() != null;
        equipmentConnected =  EquipmentConnectivityService.getInstance() != null;
        // && binds tighter than ||, so scanOverride is unboxed only after its null check.
        if(scanPaused || scanOverride != null  && scanOverride || gpsConnected || equipmentConnected){
            return;
        }

        // score the likelihood that scanning is useful right now
        int points = 0;

        long lastApp = settings.getLong(LAST_APP_OPENED_KEY, 0);
        long now = System.currentTimeMillis();
        long dif = now -lastApp;

        appOpenedRecently = dif < 15 * 60 * 1000; // 15 min

        int hour = today.get(Calendar.HOUR_OF_DAY);
        KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // Night covers 23:00 through 06:59.
        nightTime = hour >= 0 && hour <= 6 || hour == 23;

        // Get intent from recent battery broadcast
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // registerReceiver with a null receiver returns the last sticky battery broadcast without
        // registering anything; level over scale gives the percentage, e.g. 40 of 100 is 40%.
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        float batteryPct = (level / (float)scale) * 100;

        lowBattery = batteryPct < 15;

        int [] counts = new int[1];
        // The returned value is divided by 60 only when positive, and after that division anything
        // above 120 counts as a long idle.
        double time = new UserResultsController(this).getDurationBetween(today.getTime(), today.getTime(), counts, 0);
        if(time > 0){
            time /= 60.0;
        }
        longIdle = time > 2 * 60;

        keyguardLocked = myKM.inKeyguardRestrictedInputMode();

        recentlyDiscovered = now - settings.getLong(LAST_DISCOVERED_KEY, 0) < 30 * 60 * 1000; // 30 min

        if(appOpenedRecently){
            points += 20;
        }else{
            points -= 20;
        }

        if(lowBattery){
            points -= 60;
        }else{
            // Compound assignment to the int truncates: at 80% this adds 25 * 0.8 = 20, at 59% it
            // adds 14.75, stored as 14.
            points += 25 * (batteryPct/100);// max +25
        }

        if(keyguardLocked){
            points += 5;
        }else{
            points += 10;
        }

        if(longIdle){
            points -= 30;
        }else{
            points += 10;
        }

        if(nightTime){
            points -= 40;
        }

        if(recentlyActive){
            points += 20;
        }

        if(recentlyDiscovered){
            points += 65;
        }else{
            long lastExposed = settings.getLong(NOTIFY_TIME_KEY, 0);

                if(lastExposed == 0){
                    points -= 20;
                }else{
                    // For any timestamp near now the ratio is close to 1, so this adds about 9 or
                    // 10 points after truncation.
                    points += 10 * (lastExposed / (float)now);
                }

        }

        Log.e("points", "pt"+points);

        // Example: app opened recently +20, battery 80% +20, unlocked +10, not long idle +10,
        // daytime, no recent discovery and no stored notify time -20 gives 40, which starts
        // BackgroundModerate; 0 to 30 is light and above 50 is aggressive.
        if(points < 0){
            Log.e("ble", "no scanning");
        }else if(points <= 30){
            this.startService(lightIntent);
        }else if(points <= 50){
            this.startService(modIntent);
        }else{
            this.startService(agggressiveIntent);
        }

    }
}
