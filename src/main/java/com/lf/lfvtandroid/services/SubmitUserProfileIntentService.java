/*
 * Pushes the user's local data to the web service. onHandleWork first posts each unsynced
 * Biometric record to "/account/save_biometric", tagged with the session unit, and marks each one
 * synced after its request returns. It then calls pushProfile, which loads the stored profile JSON
 * and normalizes it: language code, "null" dob, current Facebook token and expiry, and clamped
 * height, weight and waist. It POSTs the result to "/account" only when a profile change is
 * flagged or the first push is pending. pushProfileSync applies the same normalization without
 * that gate and replaces the stored profile with the server's reply.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.facebook.AccessToken;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.ChangesManager;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.Biometric;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitUserProfileIntentService extends JobIntentService {

    public static void enqueueWork(Context context, Intent intent) {
        // Job id 1005 keys this service's work queue in JobIntentService.
        JobIntentService.enqueueWork(context, SubmitUserProfileIntentService.class, 1005, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        // Supplies the auth header for every request and holds the profile flags read and cleared
        // by pushProfile.
        SharedPreferences dateShared = PreferenceManager.getDefaultSharedPreferences(this);

        /* 1st Priority, sync locally stored biometric records */
        try {
            if (com.lf.lfvtandroid.model.Biometric.hasUnsynced()) {
                List<Biometric> unsyncedBiometrics = com.lf.lfvtandroid.model.Biometric.findUnsynced();
                // The unit is read once and applied to the whole batch of records.
                boolean inImperial = SessionManager.isImperial(SubmitUserProfileIntentService.this);
                for (com.lf.lfvtandroid.model.Biometric biometric : unsyncedBiometrics) {

                    try {
                        JSONObject requestObject = biometric.toJson();
                        try {
                            String unit = "M";
                            if (inImperial)
                                unit = "I";
                            // The unit is "I" when SessionManager reports imperial and "M"
                            // otherwise.
                            requestObject.put("unit", unit);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        LFVTOAuthActivityUtils.makeRequest("POST", "/account/save_biometric", requestObject, LFVTOAuthActivityUtils.createRegularHeaderString(dateShared), "application/json", SubmitUserProfileIntentService.this, false);
                        // A record is marked synced only after makeRequest returns without
                        // throwing.
                        biometric.synced = true;
                        biometric.save();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // IOException and AuthException stop the loop, leaving this record
                        // and all later ones unsynced for the next run. A WebserviceException leaves
                        // only this record unsynced.
                        break;
                    } catch (WebserviceException e) {
                        // A WebserviceException skips only this record; the loop moves on to the
                        // next one.
                        e.printStackTrace();
                    } catch (AuthException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            // Any other failure, for example while loading records or saving one, ends the
            // biometric step, but the profile push below still runs.
            LFSqliteHelper.getInstnace(this).writeError(ee.toString());
        }

        try {
            // Passing false makes pushProfile strip "userFacId" before sending.
            pushProfile(dateShared, SubmitUserProfileIntentService.this, false);
        }
        catch (AuthException e) {
            e.printStackTrace();
            LFSqliteHelper.getInstnace(this).writeError(e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            LFSqliteHelper.getInstnace(this).writeError(e.toString());
        } catch (WebserviceException e) {
            e.printStackTrace();
            LFSqliteHelper.getInstnace(this).writeError(e.toString());
        }

    }

    /**
     * Returns without sending or clearing IS_FIRST_PUSH_USER when no stored profile exists. If
     * makeRequest throws, the change flag and the first-push flag are both left set, so a later
     * run sends the profile again.
     */
    public static void pushProfile(SharedPreferences sharedPreferences, Context context, boolean forUserFac) throws AuthException, WebserviceException, IOException {
        JSONObject jsonObject = SessionManager.getJsonProfile(context);
        if (jsonObject == null) {
            return;
        }

        if (jsonObject != null && !forUserFac) {
            jsonObject.remove("userFacId");


        }

        try {
            // A missing code or lowercase "en_us" becomes "en_US" and is written back to
            // PREFS_PROFILE_INFO; other codes such as "fr_fr" are left as they are.
            if(!jsonObject.has("preferredLanguageCode")||jsonObject.getString("preferredLanguageCode").equals("en_us")){
                jsonObject.put("preferredLanguageCode","en_US");
                sharedPreferences.edit().putString("PREFS_PROFILE_INFO", jsonObject.toString()).apply();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try{
            // Any dob string containing "null", such as "null" itself, is dropped so it is not
            // sent.
            if(jsonObject.has("dob"))
            if(jsonObject.getString("dob").contains("null")){
                jsonObject.remove("dob");
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonObject.has("gender");


        // IS_FIRST_PUSH_USER defaults to true, so the first call with a stored profile always
        // sends it.
        if (ChangesManager.hasChanges(context, "KEY_HAS_CHANGES_PROFILE") || sharedPreferences.getBoolean("IS_FIRST_PUSH_USER", true)) {
            try {
                // Only a profile that already holds a non-empty token gets it refreshed from the
                // current Facebook SDK token; with no current token the stored values are sent
                // unchanged.
                if (jsonObject.has("fbAccessToken")) {


                    if (jsonObject.getString("fbAccessToken") != null) {
                        if (jsonObject.getString("fbAccessToken").length() > 0) {

                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            if (accessToken != null) {
                                Calendar currCal = Calendar.getInstance();
                                currCal.setTime(accessToken.getExpires());
                                try {
                                    currCal.setTimeZone(TimeZone.getTimeZone("UTC"));
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                // Switching to UTC first makes the one-day step exactly 24 hours,
                                // so an expiry at T is sent as T minus 86,400,000 ms.
                                currCal.add(Calendar.DATE, -1);
                                try {
                                    jsonObject.put("fbTknExpDate", currCal.getTimeInMillis());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    jsonObject.put("fbAccessToken", accessToken.getToken());
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

            if (jsonObject.has("height")) {
                if (jsonObject.has("heightUnit")) {
                    try {
                        // Metric heights are clamped to 61–309 and heights with unit "I" to
                        // 24–122; for example, "320" with unit "M" is sent as 309. An unparsable
                        // value skips the clamp.
                        double min = 61;
                        double max = 309;
                        if (jsonObject.getString("heightUnit").equals("I")) {
                            min = 24;
                            max = 122;
                        }
                        double ht = Double.parseDouble(jsonObject.getString("height"));
                        if (ht > max) {
                            jsonObject.put("height", max);
                        }
                        if (ht < min) {
                            jsonObject.put("height", min);
                        }
                        // The whole object is stored here, so PREFS_PROFILE_INFO also picks up the
                        // earlier edits, including the removal of userFacId and dob.
                        sharedPreferences.edit().putString("PREFS_PROFILE_INFO", jsonObject.toString()).apply();

                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            }

            if (jsonObject.has("weight")) {
                if (jsonObject.has("weightUnit")) {
                    try {
                        // Metric weights are clamped to 34–181 and weights with unit "I" to
                        // 75–400; for example, "70" with unit "I" becomes 75.
                        double min = 34;
                        double max = 181;
                        if (jsonObject.getString("weightUnit").equals("I")) {
                            min = 75;
                            max = 400;
                        }
                        double ht = Double.parseDouble(jsonObject.getString("weight"));
                        if (ht > max) {
                            jsonObject.put("weight", max);
                        }
                        if (ht < min) {
                            jsonObject.put("weight", min);
                        }
                        sharedPreferences.edit().putString("PREFS_PROFILE_INFO", jsonObject.toString()).apply();

                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }

            try{
                // A "null" string in any case is removed; getDouble below then throws and the
                // waist clamp is skipped.
                if(jsonObject.has("waistLine"))
                    if(jsonObject.getString("waistLine").toLowerCase().equals("null")){
                        jsonObject.remove("waistLine");
                    }
            } catch (JSONException e) {
            }

            try {
                double waistLowerLimit = 50;
                double waistUpperLimit = 200;
                double waistLine = jsonObject.getDouble("waistLine");

                // Unlike height and weight, the waist limits come from the session unit setting
                // and not from a unit field; for example, 80 in imperial becomes 78. The clamped
                // value goes only into the request and is not stored in preferences.
                boolean inImperial = SessionManager.isImperial(context);
                if (inImperial) {
                    waistLowerLimit = 20;
                    waistUpperLimit = 78;
                }
                boolean isChanged = false;
                if (waistLine > waistUpperLimit) {
                    isChanged = true;
                    waistLine = waistUpperLimit;
                }
                if (waistLine < waistLowerLimit) {
                    isChanged = true;
                    waistLine = waistLowerLimit;
                }
                if (isChanged) {
                    jsonObject.put("waistLine", waistLine);
                }
            } catch (Exception ignored) {
            }


            // If this throws, the two lines that follow are skipped.
            LFVTOAuthActivityUtils.makeRequest("POST", "/account", jsonObject, LFVTOAuthActivityUtils.createRegularHeaderString(sharedPreferences), "application/json", context, false);

            ChangesManager.setChanges(sharedPreferences, "KEY_HAS_CHANGES_PROFILE", false);
        }

        // Cleared whenever a stored profile exists and the method finishes, even if nothing was sent.
        sharedPreferences.edit().putBoolean("IS_FIRST_PUSH_USER", false).apply();

    }


    /**
     * Mutates the caller's object. It has no change gate, keeps userFacId, and only adds a missing
     * language code, leaving lowercase "en_us" as is. Throws JSONException if the reply is not a
     * JSON object, before anything is stored.
     */
    public static void pushProfileSync(JSONObject jsonObject, Context context) throws AuthException, WebserviceException, IOException, JSONException {

        try{
            if(!jsonObject.has("preferredLanguageCode")){
                jsonObject.put("preferredLanguageCode","en_US");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try{
            if(jsonObject.has("dob"))
                if(jsonObject.getString("dob").contains("null")){
                    jsonObject.remove("dob");
                }
        }catch (JSONException e){
            e.printStackTrace();
        }

        jsonObject.has("gender");

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        try {
            if (jsonObject.has("fbAccessToken")) {


                if (jsonObject.getString("fbAccessToken") != null) {
                    if (jsonObject.getString("fbAccessToken").length() > 0) {
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();

                        if (accessToken != null) {

                            Calendar currCal = Calendar.getInstance();
                            currCal.setTime(accessToken.getExpires());
                            try {
                                currCal.setTimeZone(TimeZone.getTimeZone("UTC"));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            currCal.add(Calendar.DATE, -1);
                            try {
                                jsonObject.put("fbTknExpDate", currCal.getTimeInMillis());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                jsonObject.put("fbAccessToken", accessToken.getToken());
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }

        if (jsonObject.has("height")) {
            if (jsonObject.has("heightUnit")) {
                try {
                    double min = 61;
                    double max = 309;
                    if (jsonObject.getString("heightUnit").equals("I")) {
                        min = 24;
                        max = 122;
                    }
                    double ht = Double.parseDouble(jsonObject.getString("height"));
                    if (ht > max) {
                        jsonObject.put("height", max);
                    }
                    if (ht < min) {
                        jsonObject.put("height", min);
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        }

        if (jsonObject.has("weight")) {
            if (jsonObject.has("weightUnit")) {
                try {
                    double min = 34;
                    double max = 181;
                    if (jsonObject.getString("weightUnit").equals("I")) {
                        min = 75;
                        max = 400;
                    }
                    double ht = Double.parseDouble(jsonObject.getString("weight"));
                    if (ht > max) {
                        jsonObject.put("weight", max);
                    }
                    if (ht < min) {
                        jsonObject.put("weight", min);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }
        try{
            if(jsonObject.has("waistLine"))
                if(jsonObject.getString("waistLine").toLowerCase().equals("null")){
                    jsonObject.remove("waistLine");
                }
        } catch (JSONException e) {
        }

        try {
            double waistLowerLimit = 50;
            double waistUpperLimit = 200;
            double waistLine = jsonObject.getDouble("waistLine");

            boolean inImperial = SessionManager.isImperial(context);
            if (inImperial) {
                waistLowerLimit = 20;
                waistUpperLimit = 78;
            }
            boolean isChanged = false;
            if (waistLine > waistUpperLimit) {
                isChanged = true;
                waistLine = waistUpperLimit;
            }
            if (waistLine < waistLowerLimit) {
                isChanged = true;
                waistLine = waistLowerLimit;
            }
            if (isChanged) {
                jsonObject.put("waistLine", waistLine);
            }
        } catch (Exception ignored) {
        }


        String response = LFVTOAuthActivityUtils.makeRequest("POST", "/account", jsonObject, LFVTOAuthActivityUtils.createRegularHeaderString(sharedPreferences), "application/json", context, false);

        JSONObject responseObject = new JSONObject(response);
        Log.e("JSON_PROFILE", responseObject.toString());

        // The server's reply replaces the stored profile; commit writes synchronously, so the new
        // profile is on disk before the method returns.
        sharedPreferences.edit().putString("PREFS_PROFILE_INFO", responseObject.toString()).commit();

        sharedPreferences.edit().putBoolean("IS_FIRST_PUSH_USER", false).apply();

    }

}
