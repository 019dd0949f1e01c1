/*
 * Reverse-geocodes a latitude/longitude pair taken from the work intent by fetching the XML
 * geocode endpoint, then records in the default shared preferences, under key_is_china, whether
 * the reply mentions China. GetCurrentLocation enqueues this job with both coordinate extras after
 * it gets a location fix.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CheckIfChina extends BaseWorkService {


    public static String LATITUDE_KEY = "KEY_LAT";
    public static String LONGITUDE_KEY = "key_long";

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent work) {
        enqueueWork(context, CheckIfChina.class, 1020, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Missing extras default to 0.0, so an intent without coordinates queries 0,0.
        double longitude = intent.getDoubleExtra(LONGITUDE_KEY, 0);
        String url = "https://maps.google.com/maps/api/geocode/xml?latlng=" + intent.getDoubleExtra(LATITUDE_KEY, 0) + "," + longitude + "&sensor=true";
        try {
            OkHttpClient client = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            // The body is the XML reply despite the variable name; an IOException skips every
            // preference write and leaves the earlier value in place.
            String json = client.newCall(requestBuilder.build()).execute().body().string();
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
            // Only a reply whose status element is OK is searched for the country name; any other
            // status stores true.
            if(json.contains("<status>OK</status>")) {
                boolean inChina = json.contains("China") || json.contains("CHINA");
                settings.edit().putBoolean("key_is_china",inChina).commit();
            }else{
                settings.edit().putBoolean("key_is_china",true).commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
