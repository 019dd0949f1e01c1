/*
 * Shows one cardio workout passed in the launching Intent's "data" extra as an LFCardioDetail.
 * onCreate sets up the action bar and then calls updateView, which picks an equipment image and
 * display name by trying four cases in order: outdoor GPS workout, manual entry, known workout
 * code, and finally equipment lookup. The deviceMappingId worked out in the last case then decides
 * whether the stats rows show step-based or distance-based speed, distance and pace. Tapping the
 * image opens GpsWorkoutPreview only for outdoor GPS workouts.
 */
package com.lf.lfvtandroid.results;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.lfvtandroid.C;
import com.lf.lfvtandroid.GpsWorkoutPreview;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StateFocusSherlockActivity;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.model.LFCardioDetail;

public class CardioResultDetailActivity extends StateFocusSherlockActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        C.ga(this, "/results/cardio_details", "Cardio Workout Details");
        // Window features must be requested before content is added, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.results_cardio_detail_activity);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.cardio_workout_detail));

        // The indeterminate progress feature is enabled above but its spinner starts hidden; this
        // screen only renders data it already has.
        setSupportProgressBarIndeterminateVisibility(false);
        updateView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {

            // The action bar's up arrow closes this screen instead of navigating to a parent
            // activity.
            case android.R.id.home:
                this.finish();
                result = true;
                break;
        }
        return result;
    }

    private void updateView() {
        // The workout is read from the Intent once and shared by the click listener and the
        // rendering below, so changes made to equipmentName later in this method are also what the
        // preview receives.
        final LFCardioDetail resultData = (LFCardioDetail) this.getIntent().getSerializableExtra("data");
        ImageView ivEquipment = (ImageView) this.findViewById(R.id.imagePreview);
        ivEquipment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This is the same test as the outdoor branch below, so only GPS workouts (not
                // manual, equipment id -1) open the map preview; other taps do nothing.
                if (!resultData.isManual && resultData.equipmentId.intValue() == -1) {
                    final Intent temp = new Intent(CardioResultDetailActivity.this, GpsWorkoutPreview.class);
                    temp.putExtra("data", resultData);
                    CardioResultDetailActivity.this.startActivity(temp);
                }
            }

        });

        TextView tvWorkoutDate = (TextView) this.findViewById(R.id.date);
        tvWorkoutDate.setText(LFFormatter.dateFormatter(resultData.date, "MMM dd, yyyy"));

        TextView tvWorkoutType = (TextView) this.findViewById(R.id.workoutType);
        tvWorkoutType.setText(resultData.equipmentName);
        LinearLayout llSpeed = (LinearLayout) this.findViewById(R.id.ll_speed);
        LinearLayout llPace = (LinearLayout) this.findViewById(R.id.ll_pace);
        TextView tvSpeed = (TextView) this.findViewById(R.id.avgSpeed);
        TextView tvPace = (TextView) this.findViewById(R.id.pace);
        // Any gender value other than exactly "f", including a missing one, counts as male here.
        boolean isMale = ("f".equals(SessionManager.getProfileInfoByKey(this, "gender"))) ? false : true;
        // Stays 0 unless the equipment-lookup branch assigns it, so the first three branches
        // always fall through to the distance-based stats further down.
        Integer deviceMappingId = 0;

        if (!resultData.isManual && resultData.equipmentId.intValue() == -1) {

            // gps_type 1, 2 and 3 select the walk, run and cycle images; any other non-null value
            // falls back to the run image.
            if (resultData.gps_type != null) {
                switch (resultData.gps_type) {
                    case 1:
                        ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_walk);
                        break;
                    case 2:
                        ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_run);
                        break;
                    case 3:
                        ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_cycle);
                        break;
                    default:
                        ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_run);
                        break;
                }
            }
            else {
                // The name checks run in sequence and each later match overwrites the image, so a
                // name containing both "run" and "cycle" ends up with the cycle image; with no
                // match the run image is used.
                boolean foundInName = false;
                if (resultData.equipmentName != null &&
                        resultData.equipmentName.toLowerCase().contains(getString(R.string.run).toLowerCase())) {
                    ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_run);
                    foundInName = true;
                }
                if (resultData.equipmentName != null &&
                        resultData.equipmentName.toLowerCase().contains(getString(R.string.walk).toLowerCase())) {
                    ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_walk);
                    foundInName = true;
                }
                if (resultData.equipmentName != null &&
                        resultData.equipmentName.toLowerCase().contains(getString(R.string.cycle).toLowerCase())) {
                    ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_cycle);
                    foundInName = true;
                }
                if (!foundInName)
                    ivEquipment.setImageResource(R.drawable.ic_result_outdoor_type_run);
            }
        }
        else if (resultData.isManual && resultData.equipmentId == null) {
            // Manual entries hide the speed and pace rows; a name containing "Steps : " gets a
            // gendered step image instead of the generic manual one.
            llPace.setVisibility(View.GONE);
            llSpeed.setVisibility(View.GONE);
            if (resultData.equipmentName.contains("Steps : ")) {
                if (isMale)
                    ivEquipment.setImageResource(R.drawable.malestep);
                else
                    ivEquipment.setImageResource(R.drawable.femalestep);
            }
            else {
                ivEquipment.setImageResource(R.drawable.ic_result_manual);
            }
        }
        else if (resultData.workoutId != null && LFVTUserWorkoutHelper.lfcodeCardioWorkoutNameMap.indexOfKey(resultData.workoutId) > -1) {
            ivEquipment.setImageResource(LFVTUserWorkoutHelper.getLfcodeCardioImageResource(resultData.workoutId));
            // The looked-up workout name replaces equipmentName before it is shown further down.
            resultData.equipmentName = LFVTUserWorkoutHelper.getLfcodeCardioName(resultData.workoutId);

        }
        else {

            // activityMap takes precedence; deviceTypeMap is consulted only when the equipment id
            // has no activityMap entry.
            if (LFVTUserWorkoutHelper.activityMap.indexOfKey(resultData.equipmentId) > -1) {
                deviceMappingId = LFVTUserWorkoutHelper.activityMap.get(resultData.equipmentId.intValue());
            }
            else {
                deviceMappingId = LFVTUserWorkoutHelper.deviceTypeMap.get(resultData.equipmentId.intValue());
            }
            try {
                if (LFVTUserWorkoutHelper.isIntegrity(resultData.equipmentId)) {
                    // For id 42 the image depends on the name: "recumbent" anywhere in it,
                    // ignoring case, gives the recumbent bike image, otherwise the upright one.
                    if (resultData.equipmentId == 42) {
                        if (resultData.equipmentName.toLowerCase().contains("recumbent"))
                            ivEquipment.setImageResource(R.drawable.ic_recumbentbike);
                        else
                            ivEquipment.setImageResource(R.drawable.ic_integrity_upright);

                    }
                    else
                        ivEquipment.setImageResource(LFVTUserWorkoutHelper.getIntegrityImageResourceByModelId(resultData.equipmentId));
                }
                else
                    ivEquipment.setImageResource(LFVTUserWorkoutHelper.getImageResourceByIdBydeviceType(deviceMappingId));
            } catch (Exception e) {
                // A failed image lookup is only logged, leaving the layout's default image and
                // letting the rest of the screen render.
                e.printStackTrace();
            }

            if (resultData.equipmentId != null && resultData.equipmentName == null || resultData.equipmentName.length() == 0) {
                // When no name came with the workout, a name is derived from the mapped device
                // type.
                resultData.equipmentName = LFVTUserWorkoutHelper.getEquipmentNameById(this, deviceMappingId);
            }

        }

        TextView tvEquipment = (TextView) this.findViewById(R.id.equipmentName);
        tvEquipment.setText(resultData.equipmentName);

        TextView tvDuration = (TextView) this.findViewById(R.id.duration);
        tvDuration.setText(LFFormatter.douleMinToHHMMSS(resultData.duration));
        TextView tvLabelDistance = (TextView) findViewById(R.id.tv_label_distance);

        TextView tvDistance = (TextView) this.findViewById(R.id.distance);
        TextView tvCalories = (TextView) this.findViewById(R.id.calories);

        tvCalories.setText(resultData.calorie + " cal");
        // Mapping id 1013 switches the distance row to a steps count and expresses speed and pace
        // in steps.
        if (1013 == deviceMappingId) {
            int value = resultData.duration != 0 ? (int) (resultData.steps / resultData.duration) : 0;
            // Each ratio guards its divisor, showing 0 instead of dividing by zero; for example
            // 1200 steps over 20 gives 60 for value, and pace 20 / 1200 prints as 0.02.
            double paceValue = resultData.steps != 0 ? resultData.duration / resultData.steps : 0;
            tvSpeed.setText(value + " " + getString(R.string.spm_caps).toLowerCase());
            tvLabelDistance.setText(getString(R.string.steps_caps));
            tvDistance.setText("" + resultData.steps);
            tvPace.setText(String.format("%.2f", paceValue) + " " + getString(R.string.min) + "/" + getString(R.string.steps_caps).toLowerCase());
        } else {
            // Speed is distance divided by duration and pace is the inverse; for distance 3.0 and
            // duration 30, pace prints as 10.00, and a zero divisor gives 0.
            double value = resultData.duration != 0 ? resultData.distance / resultData.duration : 0;
            double paceValue = resultData.distance != 0 ? resultData.duration / resultData.distance : 0;
            tvLabelDistance.setText(getString(R.string.distance_caps));
            // Unit labels follow the user's imperial or metric setting, which is read again for
            // each of the three rows.
            tvSpeed.setText(String.format("%.2f", value) + " " + (SessionManager.isImperial(this) ? getString(R.string.mph) : getString(R.string.kph)).toLowerCase());
            tvDistance.setText(resultData.distance + " " + (SessionManager.isImperial(this) ? getString(R.string.mi) : getString(R.string.km)));
            tvPace.setText(String.format("%.2f", paceValue) + " " + getString(R.string.min) + "/" + (SessionManager.isImperial(this) ? getString(R.string.mi) : getString(R.string.km)).toLowerCase());
        }
    }

}
