/*
 * Sends the stored profile to the connected wearable through the Wearable Data API. It connects a
 * GoogleApiClient with a blocking call and builds a DataMap. The map holds the profile JSON, a
 * timestamp and the three OAuth values from preferences, plus the user-settings XML when it can be
 * built. That map is published as the data item at /datapath, and the service waits for the
 * result. The client is disconnected on every path, including when no profile is stored.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import org.json.JSONObject;

public class PhoneToWearSendProfile extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        // This service always queues its work under job id 1012.
        JobIntentService.enqueueWork(context, PhoneToWearSendProfile.class, 1012, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        GoogleApiClient mGoogleApiClient = null;
        try {
            GoogleApiClient.Builder mBuilder = new GoogleApiClient.Builder(this);

            mBuilder.addApi(Wearable.API);
            mGoogleApiClient = mBuilder.build();
            mGoogleApiClient.blockingConnect();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            JSONObject profileJson= SessionManager.getJsonProfile(prefs);
            // With no stored profile nothing is sent; disconnect is called here and again in
            // finally.
            if(profileJson==null){
                mGoogleApiClient.disconnect();
                return;
            }
            String dataStringToSend=profileJson.toString();
            NodeApi.GetConnectedNodesResult result = Wearable.NodeApi
                    .getConnectedNodes(mGoogleApiClient)
                    .await();

            DataMap mapToSend = new DataMap();
            mapToSend.putString("profile", dataStringToSend);
            // The current time makes the payload differ on every send, even when the profile text
            // is the same.
            mapToSend.putLong("timestamp", System.currentTimeMillis());

            // A key missing from preferences is sent as an empty string, not left out of the map.
            mapToSend.putString("OAUTH_TOKEN",prefs.getString("OAUTH_TOKEN",""));
            mapToSend.putString("OAUTH_SIGNATURE",prefs.getString("OAUTH_SIGNATURE",""));
            mapToSend.putString("OAUTH_TOKEN_SECRET",prefs.getString("OAUTH_TOKEN_SECRET",""));
            try {
                // Building the settings XML is optional: any Error or Exception only leaves
                // "usersettings" out of the map, and the profile is still sent.
                String settingsString = EquipmentConnectivityService.buildSettingsXml(this, prefs, 0, null);
                if (settingsString != null) {
                    mapToSend.putString("usersettings", settingsString);
                }
            } catch(Error e) {
                e.printStackTrace();
            } catch(Exception e) {
                e.printStackTrace();
            }


            // The watch side must read the same /datapath path to receive this item.
            PutDataMapRequest requestData = PutDataMapRequest.create("/datapath");
            requestData.getDataMap().putAll(mapToSend);
            PutDataRequest pDaTaItemRequest = requestData.asPutDataRequest();

            DataApi.DataItemResult setupResult = Wearable.DataApi
                    .putDataItem(mGoogleApiClient, pDaTaItemRequest)
                    .await();

            // A failed put is only logged; the job does not retry.
            if (!setupResult.getStatus().isSuccess()) {
                Log.e("wearError", "error sending profile to wear");

            }
            mGoogleApiClient.disconnect();
        } catch (Exception e) {

            Log.e("wearError", "error" + e.getMessage());
        } finally {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
        }

    }

}
