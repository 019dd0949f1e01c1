/*
 * Shows the workout equipment types as tappable images. A tap records the matching EquipmentType,
 * reveals that tile's selection marker, and opens WorkoutSetupActivity with the type in the
 * "SelectedEq" extra. This screen finishes in the same step, so back from the setup screen does
 * not return here. onResume hides the markers, so the screen shows no prior choice when it becomes
 * visible again.
 */
package com.lf.lfvtandroid.workout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.Analytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

public class WorkoutSelectEquipmentActivity extends AppCompatActivity implements View.OnClickListener{
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes layout inflation in this activity go through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Set in onClick just before it is sent to WorkoutSetupActivity; it is never read anywhere
     * else.
     */
    private WorkoutEquipment.EquipmentType selectedEquipment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_select_equipment);
        Analytics.AnalyticsTracker.trackScreen(this,"Workout Preset Equipment Selecting",WorkoutSelectEquipmentActivity.class.getName());
        //get toolbar and back button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // This activity handles clicks for all seven equipment images, and onClick tells them
        // apart by view id.
        findViewById(R.id.iv_select_workout_treadmill).setOnClickListener(this);
        findViewById(R.id.iv_select_workout_powermill).setOnClickListener(this);
        findViewById(R.id.iv_select_workout_bike).setOnClickListener(this);
        findViewById(R.id.iv_select_workout_crosstrainer).setOnClickListener(this);
        findViewById(R.id.iv_select_workout_flexstrider).setOnClickListener(this);
        findViewById(R.id.iv_select_workout_gsctrainer).setOnClickListener(this);
        findViewById(R.id.iv_select_workout_arctrainer).setOnClickListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the action-bar up arrow is handled; it closes the screen without launching setup.
        switch (id){
            case android.R.id.home:
                finish();
                return true;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Each image id maps to one EquipmentType and one selection-marker view.
        switch (view.getId()){
            case R.id.iv_select_workout_arctrainer:
                selectedEquipment = WorkoutEquipment.EquipmentType.eARCTrainer;
                findViewById(R.id.iv_arctrainer_selected).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_workout_bike:
                selectedEquipment = WorkoutEquipment.EquipmentType.eBikes;
                findViewById(R.id.iv_bike_selected).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_workout_crosstrainer:
                selectedEquipment = WorkoutEquipment.EquipmentType.eCrossTrainer;
                findViewById(R.id.iv_elliptical_selected).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_workout_flexstrider:
                selectedEquipment = WorkoutEquipment.EquipmentType.eFlexStrider;
                findViewById(R.id.iv_flexstrider_selected).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_workout_gsctrainer:
                selectedEquipment = WorkoutEquipment.EquipmentType.eGSCTrainer;
                findViewById(R.id.iv_gsctrainer_selected).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_workout_powermill:
                selectedEquipment = WorkoutEquipment.EquipmentType.ePowermill;
                findViewById(R.id.iv_powermill_selected).setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_workout_treadmill:
                selectedEquipment = WorkoutEquipment.EquipmentType.eTreadmill;
                findViewById(R.id.iv_treadmill_selected).setVisibility(View.VISIBLE);
                break;
        }
        // The intent is sent and the screen finished after every click, whatever the switch
        // matched.
        Intent intent = new Intent(this, WorkoutSetupActivity.class);
        intent.putExtra("SelectedEq",selectedEquipment);
        startActivity(intent);
        finish();
    }

    /**
     * Hides the selection markers each time the screen returns to the foreground.
     */
    @Override
    public void onResume(){
        super.onResume();
        findViewById(R.id.iv_treadmill_selected).setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_powermill_selected).setVisibility(View.INVISIBLE);;
        findViewById(R.id.iv_bike_selected).setVisibility(View.INVISIBLE);;
        findViewById(R.id.iv_flexstrider_selected).setVisibility(View.INVISIBLE);;
        findViewById(R.id.iv_elliptical_selected).setVisibility(View.INVISIBLE);;
        findViewById(R.id.iv_gsctrainer_selected).setVisibility(View.INVISIBLE);;
    }
}
