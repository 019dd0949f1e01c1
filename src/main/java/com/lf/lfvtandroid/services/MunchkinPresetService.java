/*
 * Fetches workout details from the server for a list of result ids and stores one MuchkinReplay
 * per result. The ids come from the "ids" extra when present. Otherwise they are the keys returned
 * by getLastTenUniqueEquipmentIds. They are sent as strings in resultIdList. The reply's
 * workoutDetailsResult is turned into an array whether it holds one object or many. For each
 * entry, any stored replay with the same resultId is deleted before the new one is saved.
 */
package com.lf.lfvtandroid.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseIntArray;

import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.MuchkinReplay;
import com.lf.lfvtandroid.persistence.WorkoutStore;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MunchkinPresetService extends IntentService {

    public MunchkinPresetService() {
        super("MunchkinPresetService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        WorkoutStore store = new WorkoutStore(this);
        int[] ids = null;
        SparseIntArray cacheIds = null;
        // An explicit ids extra takes priority, and in that case cacheIds stays null, so the cache
        // lookup later in the loop is skipped.
        if (intent != null && intent.hasExtra("ids")) {
            ids = intent.getIntArrayExtra("ids");
        } else {
            // get cache ids
            cacheIds = new UserResultsController(this).getLastTenUniqueEquipmentIds();
            if (cacheIds != null) {
                if (cacheIds.size() > 0) {
                    ids = new int[cacheIds.size()];
                    for (int i = 0; i < cacheIds.size(); i++) {
                        // Only the keys are copied as ids; the values stay in cacheIds and are
                        // looked up per result inside the loop.
                        ids[i] = cacheIds.keyAt(i);
                    }
                }
            }
        }

        // With no ids from either source the service returns before building any request.
        if (ids == null || ids.length == 0) {
            Log.e("munchkin", "ids empty");
            return;
        }

        // now get the json
        JSONObject jsonData = new JSONObject();
        JSONArray jArray = new JSONArray();
        for (int i = 0; i < ids.length; i++) {
            // Each id is sent as a string, e.g. ids {12, 40} become ["12","40"].
            jArray.put("" + ids[i]);
        }

        try {
            jsonData.put("resultIdList", jArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            String responseString = LFVTOAuthActivityUtils.makeRequest("POST", "/workout_result/get_workout_details", jsonData, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false, 0);
            Log.e("responseString", "reponse");
            JSONObject responseJson = new JSONObject(responseString);
            JSONArray resultsArray = null;
            // The server may send one object instead of an array; e.g.
            // {"workoutDetailsResult":{...}} is wrapped into a one-element array, so the loop
            // below handles both shapes.
            if (responseJson.get("workoutDetailsResult").getClass().equals(JSONObject.class)) {
                resultsArray = new JSONArray();
                resultsArray.put(responseJson.getJSONObject("workoutDetailsResult"));
            } else {
                resultsArray = responseJson.getJSONArray("workoutDetailsResult");
            }
            for (int i = 0, len = resultsArray.length(); i < len; i++) {
                JSONObject json = resultsArray.getJSONObject(i);
                MuchkinReplay replay = new MuchkinReplay();
                // The id is read as a long and narrowed to int to match the int keys used for
                // delete and the cache lookup.
                replay.resultId = (int) json.getLong("resultId");
                if (json.has("workoutCardioData")) {
                    String cardioData = json.get("workoutCardioData").toString();
                }

                // if we already have a munchkin replay, remove it
                MuchkinReplay.delete(replay.resultId);
                if (cacheIds != null && cacheIds.indexOfKey(replay.resultId) > -1) {
                    int redraw = cacheIds.get(replay.resultId);
                }

                // now save it
                replay.save();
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
    }
}
