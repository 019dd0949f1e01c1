/*
 * Tracks connectivity in static fields and starts result and GPS syncs when the network changes.
 * checkNetworkAvailable scans the networks ConnectivityManager reports, counts only mobile, Wi-Fi
 * and WiMAX types, and updates hasNetwork and isWifiConnected. ChargingReceiver also reads
 * isWifiConnected. onReceive compares the fresh scan with the state saved before it, then chooses
 * between a catch-up path and an outdated-sync path.
 */
package com.lf.lfvtandroid.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lf.lfvtandroid.persistence.WorkoutStore;
import com.lf.lfvtandroid.services.ProcessGPSIntentService;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;
import com.lf.lfvtandroid.FrameworkHelper;

import java.util.Arrays;

public class NetWorkStateReceiver extends BroadcastReceiver {

    /**
     * Null until the first check, meaning the connectivity state is not yet known.
     */
    public static Boolean hasNetwork = null;
    // kept in ascending order for Arrays.binarySearch
    private static final int[] networkTypes = { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX};

    public static boolean isWifiConnected = false;


    /**
     * Returns true if any counted network reports connected. Example: mobile disconnected and
     * Wi-Fi connected gives true and sets isWifiConnected to true. A null or empty list gives
     * false.
     */
    public static boolean checkNetworkAvailable(Context context){
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] allNetworkInfo =  cm.getAllNetworkInfo() ;
        if(allNetworkInfo != null && allNetworkInfo.length > 0) {
            boolean connected = false;
            for (NetworkInfo ni : allNetworkInfo) {
                try {
                    // A non-negative binarySearch result means the network's type is one of the
                    // counted types; all other types are ignored.
                    if (ni != null && Arrays.binarySearch(networkTypes, ni.getType()) > -1) {



                        if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                            isWifiConnected = ni.isConnected();
                        }
                        // Once any counted network is connected, the result stays true whatever
                        // the later entries report.
                        if (ni.isConnected() || connected) {
                            connected = true;
                        } else {
                            connected = false;
                        }
                    }

                } catch (Exception e) {

                }
            }

            hasNetwork = connected;
            return connected;

        }else{
            hasNetwork = false;
            return false;
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        boolean previousWifiConnected = isWifiConnected;
        // A null hasNetwork counts as previously disconnected, so the first event that finds a
        // connection takes the catch-up branch.
        boolean previousInternetIsconnected = hasNetwork == null ? false : hasNetwork;
        if (hasNetwork == null)
            hasNetwork = checkNetworkAvailable(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final boolean outdatedSync = FrameworkHelper.isSyncOutdated(preferences);
        hasNetwork = checkNetworkAvailable(context);
        Log.d("networkStateReceiver", "hasNet:" + hasNetwork + ", outdatedSync:" + outdatedSync + ", previousWifiConnected:" + previousWifiConnected
                + ", isCharging:" + ChargingReceiver.isCharging+ ", isWifiConnected:" + isWifiConnected + ", previousInternetIsconnected:" + previousInternetIsconnected);
        // Network came back or wifi is connected
        if ((hasNetwork && previousInternetIsconnected == false) || (isWifiConnected)) {
            Log.e("networkStateReceiver", "Force Sync: Comming from No Internet or is wifi");

            WorkoutStore workoutsStore = new WorkoutStore(context);
            boolean hasWorkouts = workoutsStore.hasUnsyncedWorkouts();

            // Pending GPS workouts start the GPS service directly and tell it whether unsynced
            // workouts also exist.
            if(workoutsStore.hasPendingGpsWorkouts()){
                Intent gpsSyncService = new Intent(context, ProcessGPSIntentService.class);
                gpsSyncService.putExtra("hasUnsynced",hasWorkouts);
                context.startService(gpsSyncService);
            }

            // A Handler created without a Looper uses the calling thread's Looper, here the
            // receiver's main thread. The posted work runs 5 seconds later, after onReceive has
            // returned.
            if(hasNetwork)
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent getProfileImage = new Intent(context, SubmitAndGetResultIntentService.class);
                        context.startService(getProfileImage);
                    }
                }, 5000);

            new Handler().postDelayed(syncRunnable, 10000);
        }else if ((hasNetwork && outdatedSync )) {
            // Connected and the last sync is outdated

            FrameworkHelper.updateSyncTime(preferences);


            // Reached only when the catch-up branch did not apply. The sync time was stamped just
            // above, so further events do not repeat this sync until it is outdated again.
            boolean hasWorkouts = false;

            Log.e("networkStateReceiver", "Force Sync: charging=true, Wifi Just connected=true");
            WorkoutStore workoutsStore = new WorkoutStore(context);

            hasWorkouts = workoutsStore.hasUnsyncedWorkouts();

            // When GPS workouts are pending, only the GPS job is queued, carrying the unsynced
            // flag. Otherwise, a result sync is queued only if unsynced workouts exist.
            if(workoutsStore.hasPendingGpsWorkouts()){
                Intent gpsSyncService = new Intent(context, ProcessGPSIntentService.class);
                gpsSyncService.putExtra("hasUnsynced", hasWorkouts);
                ProcessGPSIntentService.enqueueGpsSync(context,gpsSyncService);
            }
            else {
                if (hasWorkouts) {
                    Intent syncResultsIntent = new Intent(context, SubmitAndGetResultIntentService.class);
                    SubmitAndGetResultIntentService.enqueueSync(context, syncResultsIntent);
                }
            }
            new Handler().postDelayed(syncRunnable, 6000);
        }

    }

    /**
     * Posted by both branches of onReceive, after 10 seconds in the catch-up branch and 6 seconds
     * in the outdated-sync branch.
     */
    private Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };


}
