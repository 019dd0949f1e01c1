/*
 * Tracks whether a Bluetooth device is linked, from ACL connected and disconnected broadcasts. It
 * ignores devices whose name starts with "LF". For the others it sets
 * PhoneToWatchService.isPhoneConnected and stores the same flag under "connected" in the default
 * shared preferences. Other actions change nothing.
 */
package com.lf.lfvtandroid.receivers;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lf.lfvtandroid.PhoneToWatchService;

public class BluetoothDiscon extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();


        SharedPreferences myPref = PreferenceManager.getDefaultSharedPreferences(context);


        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

        String name = bluetoothDevice.getName();
        try {
            // The match ignores case, so "lf..." is skipped too. A null name, or one shorter than
            // two characters, is still counted: substring throws on the short name, and the empty
            // catch lets it fall through.
            if (name != null && name.toUpperCase().substring(0, 2).equals("LF")) {
                // ignore devices whose name starts with "LF"
                return;
            }
        } catch (Exception exception) {
        }
        if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
            PhoneToWatchService.isPhoneConnected = true;
            // commit writes synchronously, so the flag is saved before onReceive returns.
            myPref.edit().putBoolean("connected",true).commit();

        }
        if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {

            PhoneToWatchService.isPhoneConnected = false;
            myPref.edit().putBoolean("connected",false).commit();

        }


    }

}
