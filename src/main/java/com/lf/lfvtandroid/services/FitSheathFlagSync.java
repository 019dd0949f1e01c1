/*
 * Reports two third-party app posting preferences to the account endpoint as a mobileapps array of
 * appType/status pairs, in the shape of the sample inside onHandleWork. THIRD_PARTY_FLAGS_SYNC_KEY
 * serves as a pending marker. It defaults to true, so the first run always syncs, and it is set to
 * false only after a request that throws none of the caught exceptions.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FitSheathFlagSync extends JobIntentService {

    public static String THIRD_PARTY_FLAGS_SYNC_KEY = "thirdpartyflagsSync";

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent work) {
        enqueueWork(context, FitSheathFlagSync.class, 1002, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {


        /*
                   {
  "mobileapps": [
    {
      "appType": "GoogleFit",
      "status": "false"
    },
    {
      "appType": "SHealth",
      "status": "false"
    }
  ]
}
         */
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // only sync while the flags are still pending
        if(!prefs.getBoolean(THIRD_PARTY_FLAGS_SYNC_KEY, true))
            return;

        // Both preferences default to false, so unset choices are reported as "false".
        boolean sHealth = prefs.getBoolean("KEY_POST_TO_S_HEATH1", false);
        boolean googleFit = prefs.getBoolean("fitkey", false);

        JSONArray flags = new JSONArray();


        JSONObject shealth = new JSONObject();
        try {
            shealth.put("appType", "SHealth");
            // Status values are the strings "true" and "false", not JSON booleans.
            shealth.put("status", sHealth ? "true": "false");
            flags.put(shealth);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This entry follows the first one, the reverse of the sample's order; if a put fails,
        // that entry is left out of the array.
        JSONObject googe = new JSONObject();
        try {
            googe.put("appType", "GoogleFit");
            googe.put("status", !googleFit ? "false": "true");
            flags.put(googe);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject payload = new JSONObject();
        try {
            payload.put("mobileapps", flags);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //fire and forget and ignore erorrs
        try {
            // The sync marker is cleared only if the request returns normally; an IO, web service
            // or auth failure leaves it true, so the next run retries.
            LFVTOAuthActivityUtils.makeRequest("POST", "/account/mobile_apps", payload, LFVTOAuthActivityUtils.createRegularHeaderString(prefs) , "application/json", this, false, 0);
            prefs.edit().putBoolean(THIRD_PARTY_FLAGS_SYNC_KEY, false).commit();
            System.out.print("");

        } catch (IOException e) {
            e.printStackTrace();
        } catch (WebserviceException e) {
            e.printStackTrace();
        } catch (AuthException e) {
            e.printStackTrace();
        }


    }
}
