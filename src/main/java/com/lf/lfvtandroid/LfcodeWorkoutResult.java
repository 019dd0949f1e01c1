/*
 * Shows a finished cardio workout that another screen passes in as a JSON string in the "data"
 * extra. When the intent carries "isBellus", the activity switches its view and fills the screen
 * from a payload that is already in display units, using showLegacyResult. Otherwise showQrResult
 * reads a compact QR payload. It converts the units, builds a UserResult plus a JSON copy of the
 * raw fields, fills the views, publishes the result to a third-party adapter and logs analytics.
 * Only showQrResult sets the workout field. The save button then stores that workout, queues a
 * sync, opens the home screen and closes the activity.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;
import app.locale.EnglishLabels;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LfcodeWorkoutResult extends StateFocusSherlockActivity {

    private TextView durationView;
    private TextView caloriesView;
    private TextView distanceView;
    private TextView speedView;
    private TextView distanceLabel;
    private TextView averageSpeedLabel;
    private TextView distanceUnitView;
    private TextView speedUnitView;
    private TextView durationUnitView;

    private TextView equipmentNameView;
    private TextView workoutDateView;

    private Button clearButton;
    private Button saveAndSendButton;

    private ImageView imagePreview;

    /**
     * Stays null until showQrResult finishes without throwing. The save branch of the click
     * listener passes this value to UserResultsController.create.
     */
    private UserResult workout;

    /**
     * Both buttons share this listener, and it branches on the view id. Any click other than
     * saveAndSend, which here means the clear button, is logged as a cancel.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.saveAndSend) {
                // The workout is first stored locally. The service is then started with the action
                // that sends unsent workouts, so the upload works from stored records and not from
                // this object.
                new UserResultsController(LfcodeWorkoutResult.this).create(workout);
                Intent serviceIntent = new Intent(LfcodeWorkoutResult.this, SubmitAndGetResultIntentService.class);
                serviceIntent.setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
                SubmitAndGetResultIntentService.enqueueSync(LfcodeWorkoutResult.this, serviceIntent);

                // The "menuId" extra tells MainActivity to open on its home menu entry.
                Intent openMainIntent = new Intent(LfcodeWorkoutResult.this, MainActivity.class);
                openMainIntent.putExtra("menuId", R.id.menu_home);
                startActivity(openMainIntent);
                Toast.makeText(LfcodeWorkoutResult.this, R.string.save, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Bundle bundle = new Bundle();
                AnalyticsTracker.logEvent(LfcodeWorkoutResult.this, "workout_result_cancel", bundle);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lfcode_workout_result);
        AnalyticsTracker.logScreen(this, "LFcode Cardio Result", LfcodeWorkoutResult.class.getName());

        distanceLabel = (TextView) findViewById(R.id.distanceLabel);

        durationView = (TextView) findViewById(R.id.durationValue);
        caloriesView = (TextView) findViewById(R.id.caloriesValue);

        distanceView = (TextView) findViewById(R.id.distanceValue);
        distanceUnitView = (TextView) findViewById(R.id.distanceUnit);

        speedView = (TextView) findViewById(R.id.speedValue);
        speedUnitView = (TextView) findViewById(R.id.speedUnit);

        saveAndSendButton = (Button) findViewById(R.id.saveAndSend);

        durationUnitView = (TextView) findViewById(R.id.durationUnit);

        imagePreview = (ImageView) findViewById(R.id.imagePreview);
        equipmentNameView = (TextView) findViewById(R.id.equipmentName);

        workoutDateView = (TextView) findViewById(R.id.workoutDate);

        averageSpeedLabel = (TextView) findViewById(R.id.averageSpeedLabel);

        clearButton = (Button) findViewById(R.id.clear);
        clearButton.setOnClickListener(buttonClickListener);

        saveAndSendButton.setOnClickListener(buttonClickListener);

        // Holds the raw JSON payload. Both display paths parse it from scratch.
        String result = getIntent().getStringExtra("data");

        bellusMode = false;

        // Only the presence of the extra matters, not its value. showNext brings up the switcher's
        // second child. The done button in that view cancels notification id 1 and then closes the
        // screen.
        if (getIntent().hasExtra("isBellus")) {
            ViewSwitcher switcher = (ViewSwitcher) findViewById(R.id.switcher);

            switcher.showNext();
            bellusMode = true;

            findViewById(R.id.done).setOnClickListener(view -> {
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1);
                finish();
            });
        }

        getIntent().getBooleanExtra("isDirectionConnection", false);

        // bellusMode is reset right after use, so later code never sees it as true.
        if (bellusMode) {
            showLegacyResult(result);
            bellusMode = false;
        } else {
            // Any exception from the QR path lands here, including JSON errors, a malformed pace
            // string and number parsing. The save button is then disabled so nothing half-built
            // can be saved, and any views filled before the failure keep their values.
            try {
                showQrResult(result);
            } catch (Exception e) {
                e.printStackTrace();
                saveAndSendButton.setEnabled(false);
                android.widget.Toast.makeText(this, "exception caught" + e.toString(), android.widget.Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Only onCreate reads or writes this flag.
     */
    private boolean bellusMode = false;

    /**
     * Each short key is optional. A missing key leaves its local at 0 or an empty string, and the
     * key is left out of intentValues. intentValues collects the raw fields under long names,
     * flagged with isDiscoverQR, and its string form is stored inside the UserResult. A malformed
     * value throws to the caller.
     */
    private void showQrResult(String result) throws JSONException {
        JSONObject jsonData = new JSONObject(result);

        JSONObject intentValues = new JSONObject();

        intentValues.put("isDiscoverQR", true);

        String serial = "";
        int modelId = 0;
        double activeTimeMinutes = 0;
        int calorie = 0;
        double distance = 0;
        double distanceClimbed = 0;
        double averageSpeed = 0;
        double heartRate = 0;

        String guid = "";

        if (jsonData.has("bs")) {
            serial = jsonData.getString("bs");

            intentValues.put("bodySerial", serial);
        }
        if (jsonData.has("id")) {
            guid = jsonData.getString("id");

            intentValues.put("guid", guid);
        }

        // modelId stays 0 when "t" is absent. The stepper check and the equipment lookups below
        // use that 0.
        if (jsonData.has("t")) {
            modelId = jsonData.getInt("t");

            intentValues.put("modelId", modelId);
        }

        // The value is later stored as durationSeconds and formatted as seconds. Only the JSON
        // copy is divided: an "et" of 1800 becomes a "duration" of 30.0 while durationSeconds
        // stays 1800.
        if (jsonData.has("et")) {
            activeTimeMinutes = jsonData.getDouble("et");

            intentValues.put("duration", activeTimeMinutes / 60);
        }

        if (jsonData.has("c")) {
            calorie = jsonData.getInt("c");

            intentValues.put("calories", calorie);
        }

        // The JSON copy keeps the raw value and unit. The local distance is turned into metres:
        // unit 1 multiplies by 1000, and any other unit by 1609.34. So v=5, u=0 gives 8046.7 m.
        if (jsonData.has("d")) {
            JSONObject jsonDistance = new JSONObject();

            distance = jsonData.getJSONObject("d").getDouble("v");
            jsonDistance.put("parameterValue", distance);

            int distanceFactor = jsonData.getJSONObject("d").getInt("u");
            jsonDistance.put("parameterUnit", distanceFactor);

            distance *= distanceFactor == 1 ? 1000 /*km*/ : 1609.34 /*mi*/;

            intentValues.put("distance", jsonDistance);
        }

        // Arrays.binarySearch needs stepperDeviceIds sorted in ascending order. A result of 0 or
        // more means modelId is in the array.
        boolean isStepper = Arrays.binarySearch(EquipmentConnectivityService.stepperDeviceIds, modelId) > -1;
        int steps = 0;

        // For steppers, unit 1 means v is already steps and any other unit multiplies by 17 (100
        // becomes 1700). For other machines unit 0 is feet and v is converted to metres, so 10.9
        // gives 10.9 * 0.3048 = 3.32232 m.
        if (jsonData.has("dc")) {
            if (isStepper) {
                steps = (int) (jsonData.getJSONObject("dc").getInt("u") == 1 ?
                        jsonData.getJSONObject("dc").getDouble("v") :
                        jsonData.getJSONObject("dc").getDouble("v") * 17.0);

                distanceView.setText("" + steps);
                distanceUnitView.setText(getString(R.string.steps_caps).toLowerCase());
                distanceLabel.setText(R.string.steps_caps);
            } else {
                distanceClimbed = jsonData.getJSONObject("dc").getInt("u") == 0 ?
                        jsonData.getJSONObject("dc").getDouble("v") * 0.3048 :
                        jsonData.getJSONObject("dc").getDouble("v");
            }

            // The raw "dc" value and unit are sent on unchanged, whatever conversion was applied
            // above.
            JSONObject jsonDc = new JSONObject();
            jsonDc.put("parameterValue", jsonData.getJSONObject("dc").getDouble("v"));
            jsonDc.put("parameterUnit", jsonData.getJSONObject("dc").getInt("u"));
            intentValues.put("distanceClimbed", jsonDc);
        }

        // The JSON copy keeps the raw speed. For display, a stepper value is rounded to whole
        // steps per minute. Other values are converted to the user's unit when it differs from the
        // payload unit: 10 km/h for an imperial user gives 10 * 0.621371 = 6.21371 mph.
        if (jsonData.has("as")) {
            JSONObject jsonAs = new JSONObject();
            averageSpeed = jsonData.getJSONObject("as").getDouble("v");

            jsonAs.put("parameterValue", averageSpeed);

            int averageSpeedUnit = jsonData.getJSONObject("as").getInt("u");
            jsonAs.put("parameterUnit", jsonData.getJSONObject("as").getInt("u"));
            intentValues.put("avgSpeed", jsonAs);

            if (isStepper) {
                averageSpeed = Math.round(averageSpeed);
            } else {
                // 1 = metric, 0 = imperial
                final int preferredUnit = !SessionManager.isImperial(this) ? 1 : 0;

                if (preferredUnit != averageSpeedUnit) {
                    averageSpeed = averageSpeed * (preferredUnit == 0 ? 0.621371 : 1.60934);
                }
            }
        }

        // A pace of "m:ss" becomes decimal minutes, so "8:30" gives 8 + 30/60 = 8.5. A string
        // without ':' makes substring(0, -1) throw, and onCreate catches that.
        if (jsonData.has("ap")) {
            JSONObject jsonAp = new JSONObject();

            String avgPaceString = jsonData.getJSONObject("ap").getString("v");
            String minutes = avgPaceString.substring(0, avgPaceString.indexOf(":"));
            String seconds = avgPaceString.substring(avgPaceString.indexOf(":") + 1);

            double paceWhole = Double.parseDouble(minutes);
            double paceFraction = Double.parseDouble(seconds) / 60;

            jsonAp.put("parameterValue", paceWhole + paceFraction);
            jsonAp.put("parameterUnit", jsonData.getJSONObject("ap").getInt("u"));
            intentValues.put("avgPace", jsonAp);
        }

        if (jsonData.has("ai")) {
            intentValues.put("avgIncline", jsonData.getDouble("ai"));
        }

        if (jsonData.has("al")) {
            // The level is cut to an int, so 5.7 becomes 5.
            intentValues.put("avgLevel", (int) jsonData.getDouble("al"));
        }

        // The JSON copy gets the integer form of "ahr", while the UserResult keeps the double.
        if (jsonData.has("ahr")) {
            intentValues.put("avgHeartRate", jsonData.getInt("ahr"));
            heartRate = jsonData.getDouble("ahr");
        }

        if (jsonData.has("am")) {
            intentValues.put("avgMets", jsonData.getDouble("am"));
        }

        if (jsonData.has("aw")) {
            intentValues.put("avgWatts", jsonData.getDouble("aw"));
        }

        if (jsonData.has("ar")) {
            intentValues.put("avgRpm", jsonData.getDouble("ar"));
        }

        if (jsonData.has("asl")) {
            intentValues.put("avgStrideLength", jsonData.getDouble("asl"));
        }

        // The date stays null until one of the formats below parses it.
        Date date = null;

        // Locale.US makes English day and month names parse on any device locale. The formats are
        // tried in order, and if all fail, or "dt" is absent, the current time is used.
        if (jsonData.has("dt")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            SimpleDateFormat simpleDateFormat_iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.US);

            String resultdate = jsonData.getString("dt");

            try {
                date = simpleDateFormat.parse(resultdate);
            } catch (Exception e) {
                try {
                    date = simpleDateFormat_iso.parse(resultdate);
                } catch (Exception e2) {
                    Log.e("lfconnect", "using 3rd format");
                    e2.printStackTrace();
                    try {
                        date = simpleDateFormat2.parse(resultdate);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        Log.e("lfconnect", "using 4th format");
                        try {
                            date = simpleDateFormat3.parse(resultdate);
                        } catch (Exception se) {
                            se.printStackTrace();
                        }
                    }
                }
            }

            if (date == null) {
                Log.e("lfconnect", "failed to parse. using current timestamp");
                date = new Date();
            } else {
                Log.e("lfconnect", "parsed successfuly");
            }

            // The date is formatted without a zone. When "dt" is missing, no "date" key is written
            // at all and the result is dated now.
            intentValues.put("date", LFFormatter.dateFormatter(date, "yyyy-MM-dd'T'HH:mm:ss"));
        } else {
            date = new Date();
        }

        UserResult workout = UserResult.getOfflineInstanceFactory(0, date, LFVTUserWorkoutHelper.getEquipmentNameById(this,
                LFVTUserWorkoutHelper.deviceTypeMap.get(modelId)), false, intentValues.toString());

        workout.source = "qr";
        workout.equipmentId = modelId;
        workout.calories = calorie;
        workout.durationSeconds = activeTimeMinutes;
        workout.distanceMeters = distance;
        workout.distanceClimbed = distanceClimbed;
        workout.avgHeartRate = heartRate;

        // averageSpeed was already turned into mph for imperial users, so multiplying by 1.60934
        // stores km/h again. For example, 6.21371 mph is stored as about 10.0. Steppers and metric
        // users keep the displayed value.
        workout.speed = SessionManager.isImperial(this) && !isStepper ? averageSpeed * 1.60934 : averageSpeed;

        if (isStepper) {
            workout.steps = steps;
        }

        workout.guid = guid;

        // Maps the model id to the device type that picks the icon and the name. If the model has
        // no entry this is null, and intValue() below throws into onCreate's catch.
        Integer idProdutoFitness = LFVTUserWorkoutHelper.deviceTypeMap.get(workout.equipmentId);

        boolean imperialUnits = SessionManager.isImperial(this);

        // Metres to miles or kilometres: 8046.7 m for an imperial user gives about 5.0, which is
        // shown as "5.00".
        double d = workout.distanceMeters * (imperialUnits ? 0.000621371 : 0.001);

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault());
        workoutDateView.setText(sdf.format(date));

        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

        double convertedDistance;
        if (imperialUnits) {
            if (!isStepper) {
                distanceUnitView.setText(R.string.mi);
            }
            speedUnitView.setText(getString(R.string.mi) + "/" + getString(R.string.hour));
            convertedDistance = 0.621371 * d;
        } else {
            speedUnitView.setText(getString(R.string.km) + "/" + getString(R.string.hour));
            convertedDistance = d;
        }

        if (!isStepper) {
            // The formatter always shows exactly two decimals, so 5 is displayed as "5.00".
            distanceView.setText(formatter.format(d));
        }

        Math.round(convertedDistance * 100.0);

        if (isStepper) {//if stepper
            averageSpeedLabel.setText(getString(R.string.steps_per_min).toUpperCase());
            speedView.setText("" + (int) averageSpeed);
            speedUnitView.setText(getString(R.string.spm_caps).toLowerCase());
        } else {
            speedView.setText(formatter.format(averageSpeed));
        }

        int cal = workout.calories;
        caloriesView.setText("" + cal);

        double time = workout.durationSeconds;
        durationView.setText(LFFormatter.secToFormattedmin(time));

        // Durations of an hour or more switch the unit label to hours. Shorter ones keep the
        // layout's default unit.
        if (time >= 3600) {
            durationUnitView.setText(R.string.hour);
        }

        int productResource = LFVTUserWorkoutHelper.getEquipmentTypeIconBydeviceType(idProdutoFitness);
        imagePreview.setImageResource(productResource);

        String equipamentName = LFVTUserWorkoutHelper.getEquipmentNameById(this, idProdutoFitness.intValue());
        equipmentNameView.setText(equipamentName);

        // The workout is published to the third-party adapter before the field is set, with null
        // as the third argument.
        ThirdPartyResultSubmissionAdapter.publishResult(this, workout, null);

        // This is the last non-analytics step, so any earlier exception leaves the field null.
        this.workout = workout;

        // Produces "cardio_result_save_by_qr". This event is logged twice: once with an empty
        // bundle and once with equipment details.
        String tag = String.format("%s_result_save_by_%s", "cardio", "qr");

        AnalyticsTracker.logEvent(this, tag, new Bundle());

        Bundle eventBundle = new Bundle();
        // Uses the English activity name for the device type, so analytics values do not depend on
        // the device language.
        String equipmentName = EnglishLabels.INSTANCE.getActivityName(idProdutoFitness);
        eventBundle.putString("equipmentName", equipmentName);
        // A payload without "bs" gives an empty equipment code.
        eventBundle.putString("equipmentCode", intentValues.optString("bodySerial"));
        eventBundle.putInt("productId", modelId);

        AnalyticsTracker.logEvent(this, tag, eventBundle);
    }

    /**
     * Reads a payload with long key names whose values are already in display units. It does not
     * build a UserResult or set the workout field. A JSONException is only printed, and views not
     * yet filled keep the values from the layout.
     */
    private void showLegacyResult(String result) {
        try {
            JSONObject jsonData = new JSONObject(result);

            int steps = 0;

            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(2);

            String nomeEquipamento = jsonData.getString("equipmentName");
            equipmentNameView.setText(LFVTUserWorkoutHelper.getTranslatedEquipmentName(this, nomeEquipamento));

            // The stepper check is false whenever "modelId" is absent.
            boolean isStepper = jsonData.has("modelId") &&
                    Arrays.binarySearch(EquipmentConnectivityService.stepperDeviceIds, jsonData.getInt("modelId")) > -1;

            boolean imperialUnits = SessionManager.isImperial(this);

            jsonData.getDouble("duration");

            if (isStepper) {//if stepper
                // For steppers, "distance" holds the step count and "speed" holds steps per
                // minute. Both are cut to int for display.
                steps = (int) jsonData.getDouble("distance");
                distanceView.setText(steps + "");
                distanceUnitView.setText(getString(R.string.steps_caps).toLowerCase());
                distanceLabel.setText(R.string.steps_caps);
                averageSpeedLabel.setText(getString(R.string.steps_per_min).toUpperCase());
                speedUnitView.setText(getString(R.string.spm_caps).toLowerCase());
                double totalAscend = jsonData.getDouble("speed");
                speedView.setText("" + (int) totalAscend);
            } else {
                // The distance is shown as given, rounded to two places. Only the imperial branch
                // changes the distance unit to miles, and the metric branch keeps the layout's
                // unit. "speed" is optional here.
                if (imperialUnits) {
                    distanceView.setText(LFFormatter.roundDouble(jsonData.getDouble("distance"), 2) + "");
                    distanceUnitView.setText(R.string.mi);
                    speedUnitView.setText(getString(R.string.mi) + "/" + getString(R.string.hour));
                } else {
                    distanceView.setText(LFFormatter.roundDouble(jsonData.getDouble("distance"), 2) + "");
                    speedUnitView.setText(getString(R.string.km) + "/" + getString(R.string.hour));
                }
                if (jsonData.has("speed")) {
                    speedView.setText(formatter.format(jsonData.getDouble("speed")) + "");
                }
            }

            // Minutes are turned into seconds for the hour check and back into minutes for
            // formatting. For example, 75 minutes gives 4500 seconds, which is at least 3600, so
            // the unit label reads hours.
            double time = jsonData.getDouble("duration") * 60;

            durationView.setText(LFFormatter.douleMinToHHMMSS(time / 60) + "");

            if (time >= 3600) {
                durationUnitView.setText(R.string.hour);
            }

            // When there is no model id, the icon is chosen from the equipment name. Otherwise it
            // comes from the device type mapped to that id.
            int modelId = jsonData.has("modelId") ? jsonData.getInt("modelId") : -1;

            if (modelId == -1) {

                int productResource = LFVTUserWorkoutHelper.getDrawableByEquipmentName(this, nomeEquipamento);
                imagePreview.setImageResource(productResource);
            } else {
                int idProdutoFitness = LFVTUserWorkoutHelper.deviceTypeMap.get(modelId);
                int productResource = LFVTUserWorkoutHelper.getEquipmentTypeIconBydeviceType(idProdutoFitness);
                imagePreview.setImageResource(productResource);
            }

            int cal = jsonData.getInt("calorie");

            caloriesView.setText(cal + "");

            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault());
            // Shows today's date, because this payload carries no date.
            workoutDateView.setText(sdf.format(new Date()));

            // Produces "cardio_result_save_by_push". As in the QR path, it is logged once with
            // details and once with an empty bundle.
            String tag = String.format("%s_result_save_by_%s", "cardio", "push");
            String equipmentName = nomeEquipamento;

            Bundle eventBundle = new Bundle();
            eventBundle.putString("equipmentName", equipmentName);
            eventBundle.putInt("productId", modelId);

            AnalyticsTracker.logEvent(this, tag, eventBundle);
            AnalyticsTracker.logEvent(this, tag, new Bundle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
