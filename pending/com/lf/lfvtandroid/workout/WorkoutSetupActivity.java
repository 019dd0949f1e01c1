/*
 * Runs a screen that builds a user workout preset for one equipment type, read from the
 * "SelectedEq" intent extra in onCreate. The goals offered depend on that equipment. Each choice
 * in selectGoal places a goal-specific WorkoutFragment in the parameter holder, and the activity
 * registers itself as that fragment's step listener. Fragments call back through onFragmentEvent
 * to swap to a parameter or interval step, or to close the screen. The save menu runs
 * validateAndSave, which asks the current fragment to submit, and onConfirmResult(true) persists
 * the preset through savePreset. equipment and goals must be set before selectGoal runs, because
 * it reads both, together with the shared currentFragment and selectedGoal fields.
 */
package com.lf.lfvtandroid.workout;

import com.lf.lfvtandroid.helper.ViewHelper;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lf.lfvtandroid.StateFocusSherlockFragmentActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.RetrieveUserWorkoutDetailsService;
import com.lf.lfvtandroid.helper.DateFormatter;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;
import com.lf.lfvtandroid.model.WorkoutPreset;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.persistence.WorkoutRepository;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WorkoutSetupActivity extends StateFocusSherlockFragmentActivity implements WorkoutFragment.WorkoutStepListener, ConfirmListener {

    /**
     * Goals offered for the current equipment, in dialog order; indexes passed to selectGoal point
     * into this list.
     */
    private List<WorkoutGoal.GoalType> goals;
    private WorkoutEquipment.EquipmentType equipment;
    private WorkoutGoal.GoalType selectedGoal;
    /**
     * The fragment now shown in the parameter holder; every branch casts it to WorkoutFragment, so
     * each fragment placed here must implement that interface.
     */
    private Fragment currentFragment;
    private EditText presetNameInput;
    private TextView goalView;

    /**
     * Exceptions from the repository or the fragment propagate to onConfirmResult, so finish() is
     * reached only after a successful save.
     */
    private void savePreset() throws Exception {
        WorkoutPreset preset = ((WorkoutFragment) currentFragment).getPreset();
        String presetName = preset.getName();
        // When the name input is hidden (the interval goal), the preset keeps the name the
        // fragment already gave it.
        if (presetNameInput.getVisibility() == View.VISIBLE) {
            presetName = presetNameInput.getText().toString();
        }
        preset.setFileName(presetName + " .lfx");
        preset.setName(presetName);
        preset.setGoalType(selectedGoal.getValue());
        preset.setPredefined(false);
        // setTransactionSuccessful runs only if save returns normally, and endTransaction in
        // finally then commits or rolls back, so a failed save leaves no partial rows.
        LFSqliteHelper.getInstnace(null).getWritableDatabase().beginTransactionNonExclusive();
        try {
            WorkoutRepository wRepo = new WorkoutRepository(this);
            wRepo.save(preset);
            LFSqliteHelper.getInstnace(null).getWritableDatabase().setTransactionSuccessful();
        } finally {
            LFSqliteHelper.getInstnace(null).getWritableDatabase().endTransaction();
        }

        DateFormatter.record(this, equipment.getTitleRes(), Locale.US);
        DateFormatter.record(this, selectedGoal.getTitleRes(), Locale.US);
        // Runs only after the transaction has ended, so the enqueued work starts after the preset
        // row is committed.
        RetrieveUserWorkoutDetailsService.enqueueWork(this, new Intent());

        Bundle bundle = new Bundle();
        bundle.putString("equipmentName", preset.getEquipmentName());
        AnalyticsTracker.logEvent(this, "workout_preset_create_confirm", bundle);

        finish();
    }

    /**
     * Shows or hides the name field and its label together, so they never disagree.
     */
    private void setNameInputVisible(boolean state) {
        presetNameInput.setVisibility(state ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_preset_name_label).setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
    /**
     * Time, calories and heart rate are always offered; the rest depend on equipment. A treadmill
     * gets six goals (adding distance, climb, intervals), a Powermill five (climb, intervals), and
     * cross, GSC, ARC trainers, bikes and FlexStrider five (distance, intervals). Any other type
     * gets only the three base goals.
     */
    private List<WorkoutGoal.GoalType> getGoalsForEquipment(WorkoutEquipment.EquipmentType eq) {
        List<WorkoutGoal.GoalType> goals = new ArrayList<>();

        goals.add(WorkoutGoal.GoalType.EGoalTime);
        goals.add(WorkoutGoal.GoalType.EGoalCalories);
        goals.add(WorkoutGoal.GoalType.EGoalHR);

        if (eq == WorkoutEquipment.EquipmentType.eTreadmill) {
            goals.add(WorkoutGoal.GoalType.EGoalDistance);
            goals.add(WorkoutGoal.GoalType.EGoalClimb);
            goals.add(WorkoutGoal.GoalType.EIntervals);
        } else if (eq == WorkoutEquipment.EquipmentType.eCrossTrainer
                || eq == WorkoutEquipment.EquipmentType.eGSCTrainer
                || eq == WorkoutEquipment.EquipmentType.eARCTrainer) {
            goals.add(WorkoutGoal.GoalType.EGoalDistance);
            goals.add(WorkoutGoal.GoalType.EIntervals);
        } else if (eq == WorkoutEquipment.EquipmentType.eBikes) {
            goals.add(WorkoutGoal.GoalType.EGoalDistance);
            goals.add(WorkoutGoal.GoalType.EIntervals);
        } else if (eq == WorkoutEquipment.EquipmentType.eFlexStrider) {
            goals.add(WorkoutGoal.GoalType.EGoalDistance);
            goals.add(WorkoutGoal.GoalType.EIntervals);
        } else if (eq == WorkoutEquipment.EquipmentType.ePowermill) {
            goals.add(WorkoutGoal.GoalType.EGoalClimb);
            goals.add(WorkoutGoal.GoalType.EIntervals);
        }


        return goals;
    }

    /**
     * Only an empty name blocks saving; otherwise the current fragment's submit decides what
     * happens next, and any exception it throws is printed and not shown to the user.
     */
    private void validateAndSave() {
        try {
            if (presetNameInput.getText().toString().length() == 0) {
                findViewById(R.id.error_holder).setVisibility(View.VISIBLE);
            } else {
                ((WorkoutFragment) currentFragment).submit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the current WorkoutFragment when its step ends. Except for event 2, object must be
     * a WorkoutPreset or null, since both preset branches cast it.
     */
    @Override
    public void onFragmentEvent(int eventType, Object object) {
        // event 2 closes the screen
        if (eventType == 2) {
            finish();
            return;
        }

        // From a ParameterFragment the flow goes on to interval editing of the given preset;
        // otherwise a ParameterFragment is built from the preset, or from the equipment alone when
        // no preset is given.
        if (currentFragment instanceof ParameterFragment) {
            currentFragment = IntervalFragment.newEditInstance((WorkoutPreset) object);
        } else if (object != null) {
            currentFragment = ParameterFragment.newPresetInstance((WorkoutPreset) object);
        } else {
            currentFragment = ParameterFragment.newInstance(equipment.getValue());
        }

        ((WorkoutFragment) currentFragment).setStepListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.r(R.id.parameter_holder, currentFragment,
                getString(selectedGoal.getTitleRes()) + getString(equipment.getTitleRes()));
        transaction.i();
    }

    @Override
    public void onBackPressed() {
        // A BackHandler fragment takes over back navigation, for example to step back inside
        // itself, and the activity closes only for other fragments.
        if (currentFragment instanceof BackHandler) {
            ((BackHandler) currentFragment).onBackRequested();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_setup);
        AnalyticsTracker.screenView(this, "Workout Preset Creating", WorkoutEditActivity.class.getName());

        getSupportActionBar().t(true);
        // Keeps the keyboard closed on entry even though the name field holds text.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ImageView equipmentIcon = (ImageView)findViewById(R.id.iv_selected_eq);
        TextView equipmentName = (TextView)findViewById(R.id.tv_equipment);
        presetNameInput = (EditText)findViewById(R.id.tv_preset_name);
        presetNameInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the field hides the empty-name error; INVISIBLE keeps its space so the
                // layout does not jump.
                findViewById(R.id.error_holder).setVisibility(View.INVISIBLE);
            }
        });
        presetNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error follows the text live: shown when the field becomes empty, hidden as
                // soon as it has a character.
                if (s.length() > 0) {
                    findViewById(R.id.error_holder).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.error_holder).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The equipment must be present, because getTitleRes below and the switch would fail on a
        // null value.
        equipment  = (WorkoutEquipment.EquipmentType)getIntent().getSerializableExtra("SelectedEq");

        // Uses the short date pattern of the app's current locale, so the default name reads like
        // "<equipment title> <short date>", for example the treadmill title followed by today's
        // date.
        SimpleDateFormat mySimpleDateFormat = ((SimpleDateFormat)DateFormat.getDateInstance(DateFormat.SHORT, ViewHelper.getCurrentLocale(this)));
        String formatline = mySimpleDateFormat.toPattern();
        SimpleDateFormat sdformat = new SimpleDateFormat(formatline);
        String dateString = sdformat.format(Calendar.getInstance().getTime());

        presetNameInput.setText(getString(equipment.getTitleRes()) + " " + dateString);
        switch (equipment) {
            case eTreadmill: {
                equipmentIcon.setImageResource(R.drawable.img_eq_gray_treadmills);
                equipmentName.setText(getString(R.string.treadmill));

                break;
            }
            case eBikes: {
                equipmentIcon.setImageResource(R.drawable.img_eq_gray_bikes);
                equipmentName.setText(getString(R.string.bikes));

                break;
            }
            case eCrossTrainer: {
                equipmentIcon.setImageResource(R.drawable.img_eq_gray_ellipcticals);
                equipmentName.setText(getString(R.string.cross_trainer));

                break;
            }
            case ePowermill: {
                equipmentIcon.setImageResource(R.drawable.img_eq_gray_powermills);
                equipmentName.setText(getString(R.string.power_mill));

                break;
            }
            case eFlexStrider: {
                equipmentIcon.setImageResource(R.drawable.img_eq_gray_flexstriders);
                equipmentName.setText(getString(R.string.flex_strider));

                break;
            }
            case eGSCTrainer: {
                equipmentIcon.setImageResource(R.drawable.img_eq_gray_gsctrainers);
                equipmentName.setText(getString(R.string.gsc_trainer));

                break;
            }
            case eARCTrainer: {
                equipmentIcon.setImageResource(R.drawable.img_eq_gray_gsctrainers);
                equipmentName.setText(getString(R.string.arc_trainer));

                break;
            }
        }

        // Built once here; the dialog strings below and selectGoal both index this same list, so
        // their positions line up.
        goals = getGoalsForEquipment(equipment);

        CharSequence[] goalStrings = new CharSequence[goals.size()];

        for (int x = 0; x < goals.size(); x++) {
            goalStrings[x] = getString(goals.get(x).getTitleRes());
        }

        goalView = (TextView) findViewById(R.id.tv_selected_goal);
        goalView.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(WorkoutSetupActivity.this, R.style.LFDialog);
            builder.o(getString(R.string.goal).toUpperCase());
            // The checked row is the current goal's index in goals.
            ArrayAdapter arrayAdapter = new ArrayAdapter(WorkoutSetupActivity.this, R.layout.custom_singlechoice_list, goalStrings);
            builder.setSingleChoiceItems(arrayAdapter, goals.indexOf(selectedGoal), (dialogInterface, i) -> {
                dialogInterface.dismiss();
                // selectedGoal still holds the old goal here, so the warning appears when leaving
                // the interval goal, and selectGoal runs only after OK; Cancel keeps the current
                // fragment and its intervals.
                if (selectedGoal == WorkoutGoal.GoalType.EIntervals) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(WorkoutSetupActivity.this, R.style.LFDialog);
                    builder2.o(getString(R.string.attention).toUpperCase());
                    builder2.g(getString(R.string.all_intervals_would_be_lost_when_changing_goal));
                    builder2.k(R.string.ok_, (dialogInterface1, i1) -> {
                        dialogInterface1.dismiss();
                        selectGoal(i);
                    });
                    builder2.h(R.string.cancel, (dialogInterface12, i12) -> dialogInterface12.dismiss());
                    builder2.p();
                    dialogInterface.dismiss();
                } else {
                    selectGoal(i);
                }
            });
            builder.p();
        });

        // Index 0 is always the time goal, so each screen starts on it, and this call also places
        // the first fragment.
        selectGoal(0);
        findViewById(R.id.tv_export).setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.clear_save, menu);
        // The shared menu also holds a clear action, which this screen hides, so only save and
        // home are handled.
        menu.findItem(R.id.action_bar_menu_clear).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_bar_menu_save: {

                validateAndSave();

                return true;
            }
            // The toolbar up arrow behaves like the back button: a BackHandler fragment handles
            // it, otherwise the screen closes.
            case android.R.id.home: {
                if (currentFragment instanceof BackHandler) {
                    ((BackHandler) currentFragment).onBackRequested();
                } else {
                    finish();
                }


                return true;
            }
        }

        return false;
    }

    /**
     * which must be a valid index into goals. A fragment still held under the goal-plus-equipment
     * string is reused, so its entries survive switching goals back and forth.
     */
    public void selectGoal(int which) {
        selectedGoal = goals.get(which);
        goalView.setText(goals.get(which).getTitleRes());

        Fragment existingFragment = getSupportFragmentManager().X(getString(selectedGoal.getTitleRes()) + getString(equipment.getTitleRes()));
        setNameInputVisible(true);
        // Checks run in order, so Powermill cases win first: Powermill with time, calories or
        // climb gets a SimpleGoalFragment, and Powermill with heart rate a HeartRateFragment.
        if (WorkoutEquipment.EquipmentType.ePowermill == equipment &&
                WorkoutGoal.GoalType.EGoalHR != selectedGoal &&
                selectedGoal != WorkoutGoal.GoalType.EIntervals) {
            if (existingFragment != null) {
                currentFragment = existingFragment;
            } else {
                currentFragment = SimpleGoalFragment.newInstance(
                        selectedGoal.getValue());
            }
        } else if (WorkoutEquipment.EquipmentType.ePowermill == equipment &&
                WorkoutGoal.GoalType.EGoalHR == selectedGoal) {
            if (existingFragment != null) {
                currentFragment = existingFragment;
            } else {
                currentFragment = HeartRateFragment.newInstance();
            }
        } else if (WorkoutGoal.GoalType.EIntervals == selectedGoal) {
            if (existingFragment != null) {
                currentFragment = existingFragment;
            } else {
                currentFragment = IntervalFragment.newInstance(
                        equipment.getValue());
            }

            setNameInputVisible(false);
        } else if (WorkoutEquipment.EquipmentType.eTreadmill == equipment &&
                WorkoutGoal.GoalType.EGoalHR != selectedGoal) {
            if (existingFragment != null) {
                currentFragment = existingFragment;
            } else {
                currentFragment = TreadmillGoalFragment.newInstance(
                        selectedGoal.getValue(),
                        WorkoutEquipment.EquipmentType.eTreadmill.getValue());
            }
        } else if (WorkoutGoal.GoalType.EGoalHR == selectedGoal) {
            if (existingFragment != null) {
                currentFragment = existingFragment;
            } else {
                currentFragment = HeartRateGoalFragment.newInstance(equipment.getValue());
            }
        } else {
            if (existingFragment != null) {
                currentFragment = existingFragment;
            } else {
                currentFragment = GoalFragment.newInstance(selectedGoal.getValue(), equipment.getValue());
            }
        }

        ((WorkoutFragment) currentFragment).setStepListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().i();
        transaction.r(R.id.parameter_holder, currentFragment,
                getString(selectedGoal.getTitleRes()) + getString(equipment.getTitleRes()));
        transaction.i();
    }

    /**
     * A declined confirmation does nothing, leaving the screen open; a failed save prints the
     * error and also leaves it open.
     */
    @Override
    public void onConfirmResult(boolean confirmed) {
        if (confirmed) {
            try {
                savePreset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
