/*
 * Obtains one fused location fix and hands it to CheckIfChina. onHandleWork builds and connects a
 * GoogleApiClient, then blocks its worker thread on a one-count latch. The connection callbacks,
 * which do not run on that blocked thread, request balanced-power updates. On the first fix they
 * enqueue CheckIfChina with the coordinates, remove the listener and release the latch.
 * onConnected and onConnectionFailed count the latch down on each of their exits, and onDestroy
 * and onTaskRemoved disconnect the client.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

import androidx.core.app.JobIntentService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class GetCurrentLocation extends JobIntentService implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    GoogleApiClient apiClient;

    /**
     * Volatile because the latch is created on the job's worker thread and counted down from
     * callbacks on another thread; each run creates its own latch and waits for its own result.
     */
    private volatile CountDownLatch done;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent work) {
        enqueueWork(context, GetCurrentLocation.class, 1007, work);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // The latch must exist before connect, so that callbacks arriving early have something to
        // count down.
        done = new CountDownLatch(1);
        GoogleApiClient.Builder apiBuilder =
                new GoogleApiClient.Builder(GetCurrentLocation.this);
        apiBuilder.addApi(LocationServices.API);
        apiBuilder.addConnectionCallbacks(GetCurrentLocation.this);
        apiBuilder.addOnConnectionFailedListener(GetCurrentLocation.this);
        apiClient = apiBuilder.build();
        apiClient.connect();
        try {
            // Blocking keeps onHandleWork from returning, which would let the job end before a fix
            // arrives; an interrupt restores the flag and ends the wait without a location.
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        // Disconnecting here releases the client even when no fix ever arrived.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {

            LocationRequest locationRequest = LocationRequest.create();
            // A 1 s interval with fastest 0 and no minimum displacement means the first fix
            // delivered is used; updates stop after it.
            locationRequest.setFastestInterval(0);
            locationRequest.setInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationRequest.setSmallestDisplacement(0f);
            if (apiClient.isConnected())
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        Intent getState = new Intent(GetCurrentLocation.this, CheckIfChina.class);
                        getState.putExtra(CheckIfChina.LATITUDE_KEY, location.getLatitude());
                        getState.putExtra(CheckIfChina.LONGITUDE_KEY, location.getLongitude());
                        CheckIfChina.enqueue(GetCurrentLocation.this, getState);
                        // Updates are removed only while still connected; the latch is released
                        // either way, and stopSelf then ends the service.
                        if (apiClient.isConnected())
                            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
                        done.countDown();
                        stopSelf();

                    }
                });
            else
                done.countDown();
        } catch (Exception e) {
            // Any exception while requesting updates ends the wait without a location, so
            // CheckIfChina is not enqueued.
            done.countDown();
            e.printStackTrace();
            Log.e("lfconnect", "for some reason its not connected:" + e.toString());
        }
    }


    /**
     * Connection failure ends the job and suspension is ignored; neither leads to a CheckIfChina job.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        done.countDown();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
