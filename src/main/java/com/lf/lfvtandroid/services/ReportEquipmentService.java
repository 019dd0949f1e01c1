/*
 * Reports a piece of equipment once, with the device's location, by writing a report to a Firebase
 * path keyed by the equipment serial. Callers start the service through reportService, which packs
 * the serial, status and extra text into the intent. onStartCommand builds a new location client
 * and fills a ConsoleReport. onConnected asks for location updates, and the first fix completes
 * the report, stores it, cancels updates and stops the service. A 20-second timer set in onCreate
 * stops the service if no fix arrives, and lost permission, a suspended connection or a failed
 * connection stop it at once.
 */
package com.lf.lfvtandroid.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.firebase.client.Firebase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.lf.lfvtandroid.CWebConstants;

public class ReportEquipmentService extends Service implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    GoogleApiClient client;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created with the service on the main thread and used only for the timeout runnable.
     */
    private Handler handler = new Handler();

    /**
     * Timeout action; it is cancelled by the first location fix and again in onDestroy.
     */
    Runnable forceKillRunnable = new Runnable() {
        @Override
        public void run() {
            stopSelf();
        }
    };

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // High accuracy, no lower bound on the update interval and a 1 m displacement threshold;
        // only the first update delivered is used.
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setFastestInterval(0);
        request.setSmallestDisplacement(1);

        // Stops only when neither fine nor coarse permission is granted; either one alone is
        // enough to request updates.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
        } else {
            Log.e("reporting", "requesting location");
            LocationServices.FusedLocationApi
                    .requestLocationUpdates(client, request, locationListener);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e("reporting", "connectionSuspended");
        stopSelf();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e("reporting", "connectionFailed");
        stopSelf();
    }
  
    /**
     * Public fields are what setValue writes; isProd is true unless the request URL contains "qa".
     */
    public static class ConsoleReport {
        public String equipmentSerial;
        public double latitude;
        public double longitude;
        public long timeReported;
        public boolean fixed = false;
        public String offlineOrNotSetuped;
        public String otherInformation;
        public boolean isProd = !CWebConstants.REQUEST_URL.contains("qa");
    }

    public enum Status {
        OFFLINE, NOT_CONFIGURED
    }

    /**
     * The status travels as the enum name, so Status.OFFLINE is stored as "OFFLINE" in
     * offlineOrNotSetuped.
     */
    public static void reportService(Context c, String serial, Status status, String otherInfo) {
        Intent i = new Intent(c, ReportEquipmentService.class);
        i.putExtra("serial", serial);
        i.putExtra("status", status.toString());
        i.putExtra("otherInformation", otherInfo);
        c.startService(i);
    }

    ConsoleReport report;

    @Override
    public void onCreate() {
        super.onCreate();
        // Counts from the service's creation; later starts of the same running instance do not
        // reset it.
        handler.postDelayed(forceKillRunnable, 20000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Each start drops the previous client and replaces the report, so only the latest
        // request's data gets a location.
        if (client != null) client.disconnect();
        client =  new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        client.connect();
        report = new ConsoleReport();
        report.equipmentSerial = intent.getStringExtra("serial");
        report.offlineOrNotSetuped = intent.getStringExtra("status");
        report.timeReported = System.currentTimeMillis();
        report.fixed = false;
        report.otherInformation = intent.getStringExtra("otherInformation");

        // The serial becomes the child key of the stored report, so a request without one is
        // abandoned.
        if(report.equipmentSerial == null) stopSelf();

        return START_NOT_STICKY;
    }

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                handler.removeCallbacks(forceKillRunnable);
            } catch (Exception e) {

            } catch (Error e) {

            }

            Log.e("reporting", "found console location" + location.toString());
            report.latitude = location.getLatitude();
            report.longitude = location.getLongitude();

            Firebase f = new Firebase("https://console-reports.example");
            // Stored at consoleissues/<serial>, so a later report for the same serial replaces the
            // earlier one.
            f.child("consoleissues").child(report.equipmentSerial).setValue(report);

            new Firebase("https://console-reports.example");

            // Removing updates before stopping keeps a second fix from writing the report again.
            LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
            stopSelf();
            return;
        }
    };

    @Override
    public void onDestroy() {
        // Releases the location connection and cancels the timer so it cannot fire after
        // destruction.
        client.disconnect();
        try {
            handler.removeCallbacks(forceKillRunnable);
        } catch (Exception e) {

        } catch (Error e) {

        }
        super.onDestroy();
    }
}
