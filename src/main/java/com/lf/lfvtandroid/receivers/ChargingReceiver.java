/*
 * Reacts to the device being plugged in or unplugged and keeps app-wide static flags about
 * charging. Plugging in sets isCharging and broadcasts the check-for-USB-accessory action. It also
 * queues a result sync when Wi-Fi is connected and the last sync is outdated. Unplugging clears
 * the flags and, unless the equipment service holds a MAC connection, broadcasts a USB disconnect
 * carrying session state and stops the workout.
 */
package com.lf.lfvtandroid.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;
import com.lf.lfvtandroid.FrameworkHelper;

public class ChargingReceiver extends BroadcastReceiver {

    /**
     * Static state that other components read, such as NetWorkStateReceiver when it logs.
     */
    public static boolean isCharging = false;
    public static String checkUsbAccessoryFilter = "com.lf.lfvtandroid.MainActivity.FILTER_CHECK_FOR_USB_ACCESORY";
    public static String disconnectUsbFilter = "com.lf.lfvtandroid.MainActivity.FILTER_DISCONNECT_USB";

    /**
     * Reset to false on every power disconnect.
     */
    public static boolean isDisconnecting = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            Log.d("chargingReceiver", "connected");
            isCharging = true;

            Intent usb = new Intent(checkUsbAccessoryFilter);
            context.sendBroadcast(usb);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The sync time is stamped before the sync is queued, so another plug-in soon after
            // does not queue a second sync.
            if (NetWorkStateReceiver.isWifiConnected && FrameworkHelper.isSyncOutdated(preferences)) {
                FrameworkHelper.updateSyncTime(preferences);
                Log.e("lfconnect", "forceSync: charging+wifi+outdated sync");
                Intent syncResultsIntent = new Intent(context, SubmitAndGetResultIntentService.class);
                SubmitAndGetResultIntentService.enqueueSync(context,syncResultsIntent);
            }
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            Log.d("chargingReceiver", "disconn");
            isCharging = false;
            isDisconnecting = false;

            notifyUsbDisconnect(context);

            Log.e("console", "onDisconnected from receiver");
        }
    }

    private void notifyUsbDisconnect(Context context) {

        // Proceeds when no equipment service instance exists, or when one exists without a MAC
        // connection.
        if (EquipmentConnectivityService.getInstance() == null || (EquipmentConnectivityService.getInstance() != null && EquipmentConnectivityService.getInstance().macConnection == false)) {
            EquipmentConnectivityService.serviceRunning = false;


            Intent usb = new Intent(disconnectUsbFilter);
            try {
                // The session flags are copied into the broadcast before being reset, so receivers
                // see the values from before the disconnect.
                usb.putExtra("autologin", EquipmentConnectivityService.autoLoginPending);
                usb.putExtra("type", EquipmentConnectivityService.getCompatibilityLevel());
                usb.putExtra("workoutStarted", EquipmentConnectivityService.workoutStarted);
                EquipmentConnectivityService.workoutStarted = false;

                EquipmentConnectivityService.autoLoginPending= false;
                EquipmentConnectivityService.deviceId= 0;
            }
            catch (Exception e){

            }



            // The broadcast is sent even if filling the extras failed partway.
            context.sendBroadcast(usb);

            isCharging = false;

            try{
                // When no service instance exists, this call throws and the empty catch absorbs
                // it.
                EquipmentConnectivityService.getInstance().stopWorkout("chargingDisconnect");
            }catch (Exception e){

            }

        }

    }

}
