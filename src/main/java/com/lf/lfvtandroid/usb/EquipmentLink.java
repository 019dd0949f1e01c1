/*
 * An unbound service that holds the equipment connection details (mac, uuid, url, BLE flag) taken
 * from its start intent and forwards them to EquipmentConnectivityService. The hand-off happens
 * immediately when the start intent has autoStart set, or later when a START_EQUIPMENT_ACTION
 * broadcast arrives. Either way it stops itself afterwards. A power-disconnected broadcast sets
 * the static disconnected flag and stops it as well.
 */
package com.lf.lfvtandroid.usb;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class EquipmentLink extends Service {

    /**
     * Points at the running service from onCreate until onDestroy, and is null at other times.
     */
    public static EquipmentLink instance;

    public static String START_EQUIPMENT_ACTION =
            "com.lf.lfvtandroid.EquipmentLink.KEY_STARTEQUIPMENT";

    private String mac = null;
    private String url;
    private String uuid = null;
    private boolean isBle = false;

    /**
     * Reset to false on every start command and set to true when external power is removed.
     */
    public static boolean disconnected = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Both receivers are registered for the service's lifetime and removed in onDestroy.
        registerReceiver(startReceiver, new IntentFilter(START_EQUIPMENT_ACTION));
        registerReceiver(powerDisconnectReceiver, new IntentFilter(Intent.ACTION_POWER_DISCONNECTED));
    }

    @Override
    public void onDestroy() {
        instance = null;
        // unregisterReceiver throws if a receiver is not registered; swallowing it lets teardown
        // continue to the second receiver and super.onDestroy.
        try {
            unregisterReceiver(startReceiver);
        } catch (Exception e) {
        }
        try {
            unregisterReceiver(powerDisconnectReceiver);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent,int flags, int startId) {
        disconnected = false;
        // mac and uuid are replaced only when both extras are present; otherwise values from an
        // earlier start are kept.
        if(intent!=null && intent.hasExtra("mac") && intent.hasExtra("uuid")){
            mac = intent.getStringExtra("mac");
            uuid = intent.getStringExtra("uuid");
        }
        // url and isBle are overwritten on every non-null intent, so url becomes null when the
        // extra is absent.
        if(intent!=null) {
            url = intent.getStringExtra("url");
            isBle = intent.getBooleanExtra("KEY_IS_BLE", false);
        }

        // With autoStart the hand-off happens now instead of waiting for the broadcast.
        if(intent!=null && intent.getBooleanExtra("autoStart", false)) {
            Intent eqIntent = new Intent(this, EquipmentConnectivityService.class);
            // Connection extras are attached only when both mac and uuid are known; otherwise the
            // connectivity service starts with none of them. The id goes out under "UUID" although
            // it arrives as "uuid".
            if(mac!=null && uuid!=null){
                eqIntent.putExtra("mac", mac);
                eqIntent.putExtra("UUID", uuid);
                eqIntent.putExtra("url", url);
                eqIntent.putExtra(EquipmentConnectivityService.bleExtraKey, isBle);
            }
            startService(eqIntent);
            stopSelf();
        }
        // Returns the default Service start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Performs the same hand-off as the autoStart path when the start broadcast arrives.
     */
    BroadcastReceiver startReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // start the connectivity service
            Intent eqIntent = new Intent(EquipmentLink.this, EquipmentConnectivityService.class);
            if(mac!=null && uuid!=null){
                eqIntent.putExtra("mac", mac);
                eqIntent.putExtra("UUID", uuid);
                eqIntent.putExtra("url", url);
                eqIntent.putExtra(EquipmentConnectivityService.bleExtraKey, isBle);
            }
            startService(eqIntent);
            stopSelf();
        }
    };

    /**
     * Ends the link when the device stops receiving external power.
     */
    BroadcastReceiver powerDisconnectReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            disconnected = true;
            stopSelf();
        }
    };
}
