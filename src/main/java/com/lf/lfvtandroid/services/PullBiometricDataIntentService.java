/*
 * Decides whether the locally held weight and height should be pushed to the account server, and
 * pushes them if so. It reads the user profile from GoogleFitHelper and takes the newer of its
 * sync and change timestamps. It compares that with the creation time of the server's biometric
 * entry from /account/get_biometric. If the server answers with an error, or the local change is
 * newer, it converts height and weight to the user's unit system and caps the weight. It then
 * stores the merged profile in preferences flagged as changed and posts it to /account and
 * /account/save_biometric. The "lastBioRequest" preference holds the last known server time.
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
import com.lf.lfvtandroid.helper.GoogleFitHelper;
import com.lf.lfvtandroid.helper.ChangesManager;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.UserProfile;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PullBiometricDataIntentService extends JobIntentService {

    /**
     * Queues work on this service under job id 1010, which every enqueue for this class must
     * share.
     */
    public static void enqueueBiometricPull(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, PullBiometricDataIntentService.class, 1010, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // lastRequest starts from the stored server time, or 0 if there is none. latestLocalChange
        // is set only when a profile is found.
        long lastRequest = prefs.getLong("lastBioRequest", 0), latestLocalChange;

        UserProfile user = null;
        try {
            // If loading the profile fails, user stays null and the job does nothing.
            user = GoogleFitHelper.getInstance().getUserProfile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (user != null) {
            // Takes the larger of lastSyncTimestamp and latestChangeTimestamp, treating null as 0.
            // For example, a sync time of 1000 and a change time of 1500 gives 1500.
            latestLocalChange = user.lastSyncTimestamp != null ? user.lastSyncTimestamp : 0;
            if (user.latestChangeTimestamp != null && user.latestChangeTimestamp > latestLocalChange) {
                latestLocalChange = user.latestChangeTimestamp;
            }

            JSONObject dataHash = new JSONObject();
            // push when the server reports an error or the local data is newer than the server's
            boolean tryToPushToServer = false;
            try {
                String response = LFVTOAuthActivityUtils.makeRequest("GET", "/account/get_biometric", dataHash, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);

                JSONObject vo = new JSONObject(response);
                if (!vo.has("errorVO")) {
                    JSONObject userVo = null;
                    if (vo.has("userBiometricVOList")) {
                        // The list field can be an array or a single object. For an array the last
                        // element is used, and an empty array throws a JSONException that leaves
                        // the push flag false.
                        if (vo.get("userBiometricVOList").getClass().equals(JSONArray.class)) {
                            JSONArray jArray = vo.getJSONArray("userBiometricVOList");
                            userVo = jArray.getJSONObject(jArray.length() - 1);
                        } else {
                            userVo = vo.getJSONObject("userBiometricVOList");
                        }
                        if (userVo.has("createdTimestamp")) {
                            lastRequest = userVo.getLong("createdTimestamp");
                            prefs.edit().putLong("lastBioRequest", lastRequest).commit();
                            // Pushes only when the local change is strictly newer: local 1500
                            // against server 1200 pushes, while equal values do not. Without
                            // createdTimestamp, or after any request or parse exception, the flag
                            // stays false and the job returns.
                            tryToPushToServer = latestLocalChange > lastRequest;
                        }
                    }

                } else {
                    // An errorVO answer alone is enough to push.
                    tryToPushToServer = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (WebserviceException e) {
                e.printStackTrace();
            } catch (AuthException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }


            if (!tryToPushToServer) {
                return;
            }

            double kg = 0, meter = 0;

            // If reading weight or height throws, the default of 0 is kept, and a zero value
            // leaves that field out of the pushed data below.
            try {
                kg = user.weight;
            } catch (Exception e) {
            }
            try {
                meter = user.height;
            } catch (Exception e) {
            }

            JSONObject data = SessionManager.getJsonProfile(this);
            boolean imperial = SessionManager.isImperial(this);

            // The height is in metres and becomes inches (×39.3701) or centimetres (×100). For
            // example, 1.8 m gives 70.87 in or 180 cm.
            if (meter > 0) {
                if (imperial) {
                    meter *= 39.3701;
                } else {
                    meter *= 100;
                }
                try {
                    data.put("heightUnit", (imperial ? "I" : "M"));
                    data.put("height", meter);
                } catch (Exception e) {
                }
            }

            // The weight is in kilograms. Imperial converts it to pounds and caps it at 400, while
            // metric caps it at 180. For example, 90 kg sends 198.4 lb, and 200 kg in metric is
            // sent as 180.
            if (kg > 0) {

                if (imperial) {
                    kg *= 2.20462;
                    if (kg > 400) {
                        kg = 400;
                    }
                } else {
                    if (kg > 180) {
                        kg = 180;
                    }
                }

                try {
                    data.put("weightUnit", (imperial ? "I" : "M"));
                    data.put("weight", kg);
                } catch (Exception e) {
                }


            }


            // The profile is saved locally and flagged changed before the request, so a failed
            // POST leaves the flag set. The flag is cleared only after /account accepts the data.
            prefs.edit().putString("PREFS_PROFILE_INFO", data.toString()).commit();
            ChangesManager.setChanges(prefs, "KEY_HAS_CHANGES_PROFILE", true); // marks the profile as changed
            try {
                LFVTOAuthActivityUtils.makeRequest("POST", "/account", data, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);
                ChangesManager.setChanges(prefs, "KEY_HAS_CHANGES_PROFILE", false); // clears the changed flag

                // The stored server time becomes 5000 ms before now, set after the profile post
                // succeeds and before the biometric save.
                lastRequest = System.currentTimeMillis() - 5000;
                prefs.edit().putLong("lastBioRequest", lastRequest).commit();

                // A failure here is only printed, and the changed flag stays cleared from the step
                // above.
                LFVTOAuthActivityUtils.makeRequest("POST", "/account/save_biometric", data, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
