/*
 * Replays pending workout deletions to the web service. Each workout the store lists as a pending
 * delete is POSTed to the delete endpoint with its id and an activity type label. It is removed
 * locally only when that request returns without an exception. A WebserviceException that marks
 * the id as invalid, or whose message contains 523', passes the workout to store.discard instead.
 * Other failures leave it pending for a later run.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;

import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.persistence.WorkoutStore;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteResultIntentService extends BaseWorkService {

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent work) {
        enqueueWork(context, DeleteResultIntentService.class, 1014, work);
    }

    /**
     * This gets called on a reg thread, independed of activity, just do the work :)
     *
     * @param intent
     */
    @Override
    protected void onHandleWork(Intent intent) {

        // preferences, used below for the request headers, is a BaseWorkService member rather than
        // a local.
        super.onHandleWork(intent);
        WorkoutStore store = new WorkoutStore(this);
        ArrayList<Workout> workouts = store.getPendingDeletes();
        if (workouts.size() > 0) {
            for (Workout workout : workouts) {
                String resultId = workout.id + "";
                resultId += "";
                String type = "";
                // Type codes 3 and 4 both map to STRENGTH; any other code leaves type empty, and
                // the request still goes out with an empty activityType.
                switch (workout.type) {
                    case 0:
                        type = "USB";
                        break;
                    case 1:
                        type = "GPS";
                        break;
                    case 2:
                        type = "CARDIO";
                        break;
                    case 4:
                    case 3:
                        type = "STRENGTH";
                        break;
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    // The id and type are sent both as query parameters and in the JSON body.
                    jsonObject.put("resultId", resultId);
                    jsonObject.put("activityType", type);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    LFSqliteHelper.getInstnace(this).writeError(e1.toString());
                }


                try {
                    LFVTOAuthActivityUtils.makeRequest("POST", "/workout_result/delete_workout_result?resultId=" + resultId + "&activityType=" + type, jsonObject, LFVTOAuthActivityUtils.createRegularHeaderString(preferences), "application/json", this, false);
                    // The local delete runs only after a successful request, so an auth or IO
                    // failure keeps the workout for the next run.
                    store.deleteById(workout.id);
                } catch (AuthException e) {
                    e.printStackTrace();
                    LFSqliteHelper.getInstnace(this).writeError(e.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    LFSqliteHelper.getInstnace(this).writeError(e.toString());
                } catch (WebserviceException e) {
                    // The null checks guard each contains call; either message text leads to the
                    // discard.
                    if (e.getMessage() != null && e.getMessage().contains("Invalid Result ID for the activity type")
                            || e.getMessage() != null && e.getMessage().contains("523'")) {
                        store.discard(workout);
                    }
                    e.printStackTrace();
                    LFSqliteHelper.getInstnace(this).writeError(e.toString());
                }

            }
        }

    }
}
