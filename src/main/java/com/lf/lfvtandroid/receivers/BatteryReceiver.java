package com.lf.lfvtandroid.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes the system's battery low / okay broadcasts on to the app's screens (the outdoor GPS
 * screen stops or allows recording on them).
 */
public class BatteryReceiver extends BroadcastReceiver {

    public static final String FILTER_ACTION_LOW = "com.lf.lfvtandroid.receivers.BatteryReceiver.FILTER_ACTION_LOW";
    public static final String FILTER_ACTION_OKAY = "com.lf.lfvtandroid.receivers.BatteryReceiver.FILTER_ACTION_OKAY";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
            context.sendBroadcast(new Intent(FILTER_ACTION_LOW).setPackage(context.getPackageName()));
        } else if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
            context.sendBroadcast(new Intent(FILTER_ACTION_OKAY).setPackage(context.getPackageName()));
        }
    }
}
