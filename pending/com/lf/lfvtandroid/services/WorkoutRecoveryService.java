/*
 * Turns a WorkoutResult into a JSON summary and a Workout record, saves the record locally, and
 * then hands off to the rest of the app. The result comes from the static workoutData field or,
 * failing that, from the intent's "data" extra. After the save it clears this app's notifications,
 * queues a sync of unsent workouts through SubmitAndGetResultIntentService, sets
 * AppState.workoutRecovered and opens MainActivity on the home menu. The same generated guid goes
 * into both the JSON and the stored record, which ties the two together.
 */
package com.lf.lfvtandroid.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.AppState;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.ActivityIconMapper;
import com.lf.lfvtandroid.helper.DateFormatter;
import com.lf.lfvtandroid.model.Workout;
import com.lf.lfvtandroid.persistence.WorkoutStore;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.util.Arrays;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutRecoveryService extends IntentService {

    /**
     * Static, so a result set here before the service runs wins over any "data" extra in the
     * intent; the shown code never clears it.
     */
    public static WorkoutResult workoutData;

    public WorkoutRecoveryService() {
        super("WorkoutRecoveryService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        if (workoutData == null)
            if (workIntent.hasExtra("data")) {
                workoutData = (WorkoutResult) workIntent.getSerializableExtra("data");
            }
        // creating json object
        JSONObject jObject = new JSONObject();

        // A time-based id of "androidrec-" followed by the current milliseconds; it is reused
        // below as the record's guid.
        String guid = "androidrec-" + System.currentTimeMillis();

        try {
            jObject.put("guid", guid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a result nothing is saved, synced or opened, and the guid already put into the
        // JSON is discarded.
        if (workoutData == null)
            return;

        try {
            jObject.put("modelId", workoutData.getModelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // duration JSONObject
        try {
            // Duration divided by 60.0, e.g. 1800 gives 30.0.
            jObject.put("duration", workoutData.getDuration() / 60.0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // cals JSONObject
        try {
            jObject.put("calories", workoutData.getCalories());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // distance object
        try {
            JSONObject distance = new JSONObject();
            distance.put("parameterValue", workoutData.getDistance());
            distance.put("parameterUnit", workoutData.getUnit());
            jObject.put("distance", distance);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int index = Arrays.binarySearch(EquipmentConnectivityService.stepperDeviceIds, workoutData.getModelId());
        // Arrays.binarySearch returns a negative value when the id is absent, so any index of 0 or
        // more counts as a stepper.
        boolean isStepper = index > -1;
        try {
            JSONObject climbed = new JSONObject();
            climbed.put("parameterValue", workoutData.getClimbed());
            climbed.put("parameterUnit", workoutData.getClimbedUnit());
            jObject.put("distanceClimbed", climbed);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // speed object
        try {
            JSONObject avgSpeed = new JSONObject();
            avgSpeed.put("parameterValue", workoutData.getAvgSpeed());
            avgSpeed.put("parameterUnit", 1);
            jObject.put("avgSpeed", avgSpeed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // pace object
        try {
            JSONObject avgPace = new JSONObject();
            // A speed of 12 gives 5.0. A speed of 0 makes the quotient infinite, and JSONObject
            // rejects non-finite numbers with JSONException, so avgPace is then left out.
            avgPace.put("parameterValue", 60.0 / workoutData.getAvgSpeed());
            avgPace.put("parameterUnit", 1);
            jObject.put("avgPace", avgPace);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // incline
        try {

            // Incline, level, watts, rpm and stride are always written as 0 in the JSON.
            jObject.put("avgIncline", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // level
        try {

            jObject.put("avgLevel", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // watts
        try {

            jObject.put("avgWatts", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // rpm
        try {

            jObject.put("avgRpm", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // stride
        try {

            jObject.put("avgStrideLength", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jObject.put("date", DateFormatter.format(System.currentTimeMillis()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        int eqNum = ActivityIconMapper.modelTypes.get(workoutData.getModelId());
        Workout userResultObject = Workout.create(5, new Date(), ActivityIconMapper.getIconName(this, eqNum), false, jObject.toString());
        userResultObject.modelId = workoutData.getModelId();
        userResultObject.calories = (int) workoutData.getCalories();
        userResultObject.duration = workoutData.getDuration();
        // Stores 1000 times the raw distance, e.g. 2.5 becomes 2500.0.
        userResultObject.distance = 1000 * workoutData.getDistance();
        userResultObject.avgSpeed = workoutData.getAvgSpeed();
        // Climbed is copied to the record only for stepper model ids; for other models it is not
        // set here.
        if (isStepper)
            userResultObject.climbed = (int) workoutData.getClimbed();

        userResultObject.guid = guid;

        WorkoutStore workoutStore = new WorkoutStore(this);
        // The record is saved before the sync of unsent workouts is queued below.
        workoutStore.save(userResultObject);

        NotificationManagerCompat mgr = NotificationManagerCompat.from(this);
        // Removes every notification this app has posted, not just one.
        mgr.cancelAll();

        Intent mIntent = new Intent(this, SubmitAndGetResultIntentService.class);
        mIntent.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");

        SubmitAndGetResultIntentService.enqueueSync(this, mIntent);

        AppState.workoutRecovered = true;
        Intent intent = new Intent(this, MainActivity.class);
        // A service is not an activity context, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("menuId", R.id.menu_home);
        startActivity(intent);


    }
}
