/*
 * Timer task that runs only while the GPS location service is active. It refreshes the workout
 * duration shown in the notification and asks the map UI to update through a local broadcast.
 */
package mivenix;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lf.lfvtandroid.services.GpsLocationService;

import java.util.TimerTask;

import analytics2.WorkoutNotificationManager;

public final class GpsUpdateTask extends TimerTask {
    public final GpsLocationService service;

    public GpsUpdateTask(GpsLocationService service) {
        super();
        this.service = service;
    }

    @Override
    public void run() {
        GpsLocationService gpsService = this.service;
        if(gpsService.getActive()) {
            // While paused, the duration and notification stay frozen, but the map update
            // broadcast below is still sent.
            if(!gpsService.getPaused()) {
                long totalTime = gpsService.getAccumulatedTime();
                // A start time of 0 means no running segment, so only the accumulated time counts;
                // otherwise the time elapsed since start is added.
                if(gpsService.getStartTime() > 0L) {
                    totalTime = gpsService.getAccumulatedTime() + (System.currentTimeMillis() - this.service.getStartTime());
                }

                // Stored in whole seconds by integer division, so 125900 ms becomes 125.
                WorkoutNotificationManager.gpsStream.duration = totalTime / 1000;
                this.service.showNotification();
            }

            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this.service);
            Intent updateIntent = new Intent().setAction("UPDATE_MAP_UI");
            broadcaster.sendBroadcast(updateIntent);
        }

    }
}
