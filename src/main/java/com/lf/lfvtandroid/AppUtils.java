package com.lf.lfvtandroid;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lf.lfvtandroid.services.GetProfileIntentService;

import com.lf.lfvtandroid.helper.SessionManager;

/**
 * App-wide switches and session actions the older screens and services share.
 */
public class AppUtils {

    public static final String USER_AGENT = C.USER_AGENT;

    /** Preference holding the calibrated proximity threshold (CalibrationActivity writes it). */
    public static final String rssiThresholdKey = C.KEY_CALIBRATED_RSSI;
    public static final float defaultRssiThreshold = -59f;

    /** A broadcast the connectivity service listens for and ignores. */
    public static final String NOOP_FILTER = "com.lf.lfvtandroid.AppUtils.NOOP_FILTER";

    /** Background BLE scanning may run (proximity auto-login). */
    public static boolean scanningAllowed = true;
    /** Background BLE scan results are dropped while set. */
    public static boolean pauseBleScan = false;
    /** A found console may be announced by a notification while scanning. */
    public static boolean bleScanNotificationEnabled = true;
    /** The profile sync leaves the photo alone while set. */
    public static boolean skipProfilePhoto = false;
    /** A new profile photo waits to be sent. */
    public static boolean profilePhotoPending = false;

    /** Ends the session: stored account data goes and the screens hear that the session expired. */
    public static void logout(Context context) {
        SessionManager.logout(context);
        SessionManager.sendBroadCastLogoutIntent(context);
    }

    /** Ends the session and closes the main screen, which goes back to the landing screen. */
    public static void logoutAndKill(Context context) {
        logout(context);
        context.sendBroadcast(new Intent(MainActivity.FILTER_CHANGE_STATE).putExtra("kill", true));
    }

    /** Brings the dashboard up to date (shown first when toFront). */
    public static void refreshDashboard(Context context, boolean toFront) {
        if (toFront) {
            context.sendBroadcast(new Intent(MainActivity.FILTER_SHOW_DASHBOARD));
        }
    }

    /** Background sync keeps running only while someone is signed in. */
    public static boolean shouldKeepRunning(Context context) {
        return SessionManager.isLoggedIn(context);
    }

    /** The phone has a network connection. */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Fetches the signed-in user's profile from the server again. */
    public static void refreshUserData(Context context) {
        if (SessionManager.isLoggedIn(context)) {
            GetProfileIntentService.enqueue(context, new Intent(context, GetProfileIntentService.class));
        }
    }

    /** The app's widget is placed on a home screen. */
    public static boolean isWidgetVisible(Context context) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, Widget.class));
        return ids != null && ids.length > 0;
    }

    /**
     * The console connection runs in EquipmentConnectivityService, which needs Bluetooth LE;
     * phones without it use the older EquipmentLink.
     */
    public static boolean isConnectivityServiceDevice(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
