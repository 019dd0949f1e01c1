/*
 * Pushes locally renamed workouts to the server. Each workout whose flags contain the marker (0)
 * is posted with its id and name to the GPS update endpoint, then marked synced, stripped of that
 * marker and saved. A failure for one workout is printed and leaves its marker in place, so the
 * next run picks it up again, while the loop continues with the rest.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.persistence.WorkoutStore;

import java.util.ArrayList;

import org.json.JSONObject;

public class EditWorkoutNamesIntentService extends BaseWorkService {

    /**
     * Convenience method for enqueuing work in to this service.
     */
    static public void enqueue(Context context, Intent work) {
        enqueueWork(context, EditWorkoutNamesIntentService.class, 1015, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        WorkoutStore store = new WorkoutStore(this);
        // The marker built here is the same string that is removed from the flags after a
        // successful post.
        ArrayList<Workout> workouts = store.findByMarker("("+0+")");
        if (workouts.size() > 0)
            for (Workout workout : workouts) {
                try{
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", workout.id);
                    jsonObject.put("name", workout.name);
                    LFVTOAuthActivityUtils.makeRequest("POST", "/workout_result/gps_update", jsonObject, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", this, false, null);
                    workout.synced = true;
                    // replace removes every occurrence of the marker and leaves other flag text
                    // intact.
                    workout.flags = workout.flags.replace("("+0+")", "");
                    store.update(workout);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

    }
}
