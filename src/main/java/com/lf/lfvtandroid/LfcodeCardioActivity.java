/*
 * Provides a form where the user types in the results of one cardio session: calories, duration,
 * split time, strokes per minute, distance and level. Each input has a nullable Boolean flag. Null
 * means the field is empty, true means its value is in range, and false means it is out of range.
 * Text watchers update these flags and the parsed values as the user types, then call
 * updateSaveButton. When Save is clicked, the handler reads every value through a getter that
 * returns null unless its flag is true. It builds a UserResult with a JSON copy of the values,
 * stores it, queues a sync, opens the main screen and finishes.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.lfvtandroid.helper.Analytics;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LfcodeCardioActivity extends StateFocusSherlockActivity {
    /**
     * Echoes the calories text while that field is valid, and shows "0" otherwise.
     */
    private TextView caloriesValueView;
    private EditText caloriesEdit;
    private EditText durationMinEdit;
    private EditText durationSecEdit;
    private EditText splitMinEdit;
    private EditText splitSecEdit;
    private EditText spmEdit;
    private EditText distanceEdit;
    private EditText levelEdit;
    private Button clearButton;
    private Button saveButton;

    private int calories = 0;
    /**
     * This is a three-state flag: null for an empty field, true for an in-range value, and false
     * for an out-of-range or unparsable value. Each validity flag below follows the same scheme.
     */
    private Boolean caloriesValid = null;

    /**
     * Holds the duration in minutes as a decimal, rounded to two places by PairedTimeWatcher.
     */
    private double durationMinutes = 0;
    private Boolean durationValid = null;

    /**
     * Split time in decimal minutes. Unlike duration, it is recomputed even while invalid, so only
     * getSplitTime's check keeps a bad value out of the result.
     */
    private double splitTime = 0;
    private Boolean splitValid = null;

    private int level = 0;
    private Boolean levelValid = null;

    private double distance = 0;
    private Boolean distanceValid = null;

    private double strokesPerMinute = 0;
    private Boolean spmValid = null;



    /**
     * Save is enabled only when at least one field is filled and no filled field is invalid. For
     * example, valid calories with everything else empty enables Save. Adding level 20, which
     * makes levelValid false, disables it again. All fields empty also disables it.
     */
    private void updateSaveButton() {
        if (durationValid == null && splitValid == null && levelValid == null && distanceValid == null && caloriesValid == null && spmValid == null) {
            saveButton.setEnabled(false);
        } else if ((durationValid == null || durationValid) && (splitValid == null || splitValid)
                && (levelValid == null || levelValid) && (distanceValid == null || distanceValid)
                && (caloriesValid == null || caloriesValid) && (spmValid == null || spmValid)) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }



    /**
     * One instance is shared by both fields of a minutes/seconds pair, so it re-reads both fields
     * whenever either one changes. It uses the minutes field's id to decide whether to update
     * duration or split state.
     */
    private class PairedTimeWatcher implements TextWatcher {
        private TextView minutesView;
        private TextView secondsView;

        public PairedTimeWatcher(TextView minutesView, TextView secondsView) {
            this.minutesView = minutesView;
            this.secondsView = secondsView;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            String minutesStr = minutesView.getText().toString();
            String secondsStr = secondsView.getText().toString();

            // Both fields empty counts as "not entered" rather than invalid, so the pair no longer
            // blocks Save.
            if (minutesStr.length() == 0 && secondsStr.length() == 0) {
                if (minutesView.getId() == R.id.durationmin) {
                    durationValid = null;
                } else {
                    splitValid = null;
                }
            } else {
                int minutes = 0;
			    /*
			     * CALCULATE MINUTES and SET ERROR TEXT ON MIN EDITFIELD
			     */
                try {
                    // An empty minutes field counts as 0 and carries no error. Only the seconds
                    // then decide validity.
                    if (minutesStr.length() == 0) {
                        throw new Exception("");
                    }
                    minutes = Integer.parseInt(minutesStr);
                    // Minutes must be 1-99 when given. For example, "0" minutes with "30" seconds
                    // is rejected, so under a minute has to be entered with the minutes field left
                    // empty.
                    minutesView.setError((minutes > 0 && minutes < 100) ? null : "1-99");

                } catch (Exception e) {
                    e.printStackTrace();
                    minutesView.setError(null);

                }

			    /*
			     * CALCULATE SECONDS and SET ERROR TEXT ON SEC EDITFIELD
			     */
                int seconds = 0;
                try {
                    // Reaching here with empty seconds means the minutes field has text, so
                    // seconds count as 0 and carry no error.
                    if (secondsStr.length() == 0) {
                        throw new Exception("");
                    }
                    seconds = Integer.parseInt(secondsStr);
                    secondsView.setError((seconds >= 0 && seconds <= 59) ? null : "0-59");
                } catch (Exception e) {
                    secondsView.setError(null);

                }

			    /*
			     * Special case. Empty minutes text and 0 seconds.
			     */
                if (minutesStr.length() == 0 && seconds == 0) {
                    secondsView.setError("1-59");

                }

			    /*
			     * Global check for both edit fields to have error text or not
			     */
                boolean valid = (secondsView.getError() == null && minutesView.getError() == null);
                if (minutesView.getId() == R.id.durationmin) {
                    durationValid = valid;
                    if (valid) {
                        // Rounds to hundredths of a minute. For example, 1 min 20 s gives 1 +
                        // 20/60 = 1.3333, then 133.33, rounded to 133, then 1.33. And 2 min 30 s
                        // gives exactly 2.5.
                        durationMinutes = minutes + seconds / 60.0;
                        durationMinutes = durationMinutes * 100;
                        durationMinutes = Math.round(durationMinutes);
                        durationMinutes /= 100.0;
                    }
                } else {
                    splitValid = valid;
                    splitTime = minutes + seconds / 60.0;
                    splitTime = splitTime * 100;
                    splitTime = Math.round(splitTime);
                    splitTime /= 100.0;
                }
            }
            // Runs on every path, including the both-empty reset, so the Save state follows each
            // keystroke.
            updateSaveButton();
        }
    }

    // getters
    private Double getDuration() {
        // Each getter returns its value only when the flag is exactly true. Both null and false
        // yield null, which the Save handler reads as "leave out of the result".
        if (durationValid != null && durationValid) {
            return durationMinutes;
        } else {
            return null;
        }
    }

    public Integer getCalories() {
        if (caloriesValid != null && caloriesValid) {
            return calories;
        } else {
            return null;
        }
    }

    public Double getDistance() {
        if (distanceValid != null && distanceValid) {
            return distance;
        } else {
            return null;
        }
    }

    public Integer getLevel() {
        if (levelValid != null && levelValid) {
            return level;
        } else {
            return null;
        }
    }

    public Double getStrokesPerMinute() {
        if (spmValid != null && spmValid) {
            return strokesPerMinute;
        } else {
            return null;
        }
    }

    public Double getSplitTime() {
        if (splitValid != null && splitValid) {
            return splitTime;
        } else {
            return null;
        }
    }

    /**
     * Holds the intent extra "workoutId". It defaults to 0 when the extra is absent, and the Save
     * handler applies it only when it is above 0.
     */
    private Integer workoutId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lfcode_cardio);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same string is used as the action bar title and as the workout name stored in the
        // result.
        final String workoutName = getString(R.string.rower_gx_details);
        {
            workoutId = getIntent().getIntExtra("workoutId", 0);
        }
        getSupportActionBar().setTitle(workoutName);



        // region Clear button

        clearButton = (Button) findViewById(R.id.buttonClear);

        // Calling setText("") fires each field's watcher, which resets that field's flag, clears
        // the calories echo to "0" and calls updateSaveButton. The explicit error and flag resets
        // that follow make sure the final state is all-empty. The watchers have already refreshed
        // the Save button by then.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caloriesEdit.setText("");
                // Seconds are cleared before minutes. The intermediate state, with minutes filled
                // and seconds empty, is still evaluated by the paired watcher before both become
                // empty.
                durationSecEdit.setText("");
                durationMinEdit.setText("");
                splitSecEdit.setText("");
                splitMinEdit.setText("");
                levelEdit.setText("");
                distanceEdit.setText("");
                spmEdit.setText("");

                caloriesEdit.setError(null);
                durationSecEdit.setError(null);
                durationMinEdit.setError(null);
                splitSecEdit.setError(null);
                splitMinEdit.setError(null);
                levelEdit.setError(null);
                distanceEdit.setError(null);
                spmEdit.setError(null);

                durationValid = null;
                splitValid = null;
                levelValid = null;
                distanceValid = null;
                caloriesValid = null;
                spmValid = null;
            }
        });

        // endregion



        // region Save button

        saveButton = (Button) findViewById(R.id.saveAndSend);

        // region Calories
        caloriesEdit = (EditText) findViewById(R.id.calories);
        caloriesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the Editable's length is used to detect empty. The numeric value is read
                // from the EditText's text.
                if (s.length() == 0) {
                    caloriesValid = null;
                } else {
                    String caloriesStr = caloriesEdit.getText().toString();

                    int cals = 0;
                    try {
                        // Text that does not parse leaves cals at 0, which falls outside 1-3000
                        // and is therefore flagged invalid rather than treated as empty.
                        cals = Integer.parseInt(caloriesStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    caloriesValid = (cals > 0) && (cals < 3001);
                    // The value is stored even when out of range. getCalories prevents it from
                    // reaching the result.
                    calories = cals;
                }
                caloriesEdit.setError((caloriesValid != null && !caloriesValid) ? "1-3000" : null);
                // The echo view shows the typed text only when the field is non-empty and has no
                // error. Otherwise it falls back to "0".
                if (caloriesEdit.getError() == null && caloriesValid != null) {
                    caloriesValueView.setText(s.toString());
                } else {
                    caloriesValueView.setText("0");
                }

                updateSaveButton();
            }
        });
        // endregion



        // region Duration and Split time
        durationMinEdit = (EditText) findViewById(R.id.durationmin);
        durationSecEdit = (EditText) findViewById(R.id.durationsec);
        splitMinEdit = (EditText) findViewById(R.id.splitmin);
        splitSecEdit = (EditText) findViewById(R.id.splitsec);
        spmEdit = (EditText) findViewById(R.id.spm);
        // Lower-cases the layout's hint text for these three fields.
        spmEdit.setHint(spmEdit.getHint().toString().toLowerCase());
        distanceEdit = (EditText) findViewById(R.id.distance);
        distanceEdit.setHint(distanceEdit.getHint().toString().toLowerCase());
        levelEdit = (EditText) findViewById(R.id.level);
        levelEdit.setHint(levelEdit.getHint().toString().toLowerCase());
        caloriesValueView = (TextView) findViewById(R.id.caloriesValue);

        // The duration pair and the split pair each get their own watcher, and each watcher is
        // registered on both of its fields.
        PairedTimeWatcher timeDur = new PairedTimeWatcher(durationMinEdit, durationSecEdit);
        PairedTimeWatcher timeSplit = new PairedTimeWatcher(splitMinEdit, splitSecEdit);

        durationMinEdit.addTextChangedListener(timeDur);
        durationSecEdit.addTextChangedListener(timeDur);
        splitMinEdit.addTextChangedListener(timeSplit);
        splitSecEdit.addTextChangedListener(timeSplit);

        // endregion



        // region Level
        levelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    levelValid = null;
                    levelEdit.setError(null);
                } else {
                    String levelStr = levelEdit.getText().toString();

                    int lvl = 0;
                    try {
                        // Non-numeric text leaves lvl at 0, which the 1-16 check rejects.
                        lvl = Integer.parseInt(levelStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    levelEdit.setError((lvl > 0 && lvl < 17) ? null : "1-16");
                    levelValid = (levelEdit.getError() == null) ? true : false;
                    level = lvl;
                }
                updateSaveButton();
            }
        });
        // endregion



        // region Strokes per minute
        spmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    spmValid = null;
                    spmEdit.setError(null);
                } else {
                    String spmStr = spmEdit.getText().toString();

                    double spm = 0.0;
                    try {
                        // Strokes per minute is parsed as a decimal, so values such as 24.5 are
                        // accepted within 0.1-99.
                        spm = Double.parseDouble(spmStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    spmEdit.setError((spm >= 0.1 && spm <= 99.0) ? null : "0.1-99");
                    spmValid = (spmEdit.getError() == null) ? true : false;
                    strokesPerMinute = spm;
                }
                updateSaveButton();
            }
        });
        // endregion



        // region Distance
        distanceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    distanceValid = null;
                    distanceEdit.setError(null);
                } else {
                    String distanceStr = distanceEdit.getText().toString();

                    int dist = 0;
                    try {
                        // Distance is parsed as a whole number. Input such as "12.5" fails to
                        // parse, leaves dist at 0 and shows the "1-100000" error.
                        dist = Integer.parseInt(distanceStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The int is widened to double because the result field and getDistance use
                    // Double.
                    distance = dist;
                    distanceEdit.setError((dist > 0 && dist <= 100000) ? null : "1-100000");
                    distanceValid = (distanceEdit.getError() == null) ? true : false;
                }
                updateSaveButton();
            }
        });
        // endregion



        // region Save Button
        saveButton.setOnClickListener( v -> {
            JSONObject exerciseDetails = new JSONObject();

            // An analytics event is recorded on every save, before the result is built.
            Analytics.AnalyticsTracker.trackEvent(this, "strength", "qr",
                    "Rower GX", "Rower GX", "");

            // This creates the result record for this cardio type, stamped with the current time
            // and the workout name. Each field below is copied only when its getter returns
            // non-null, so empty or invalid inputs are simply absent.
            UserResult workout = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_LF_CODE_CARDIO, new Date(), workoutName, false, null);

            if (workoutId != null && workoutId > 0) {
                workout.workoutId = workoutId;
            }

            Double duration = getDuration();
            if (duration != null) {
                try {
                    exerciseDetails.put("duration", duration);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Duration is kept in minutes in the JSON but in seconds on the record. For
                // example, 1.33 min becomes 79.8 s.
                workout.durationSeconds = duration * 60.0;
            }

            Double splitTime = getSplitTime();
            if (splitTime != null) {
                try {
                    exerciseDetails.put("splitTime", splitTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Split time is converted to seconds the same way. For example, 2.5 min becomes
                // 150 s.
                workout.splitTimeSeconds = splitTime * 60.0;
            }

            Integer calories = getCalories();
            if (calories != null) {
                try {
                    exerciseDetails.put("calories", calories);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                workout.calories = calories;
            }

            Double spm = getStrokesPerMinute();
            if (spm != null) {
                try {
                    // The JSON key is "strokePerMinute", which differs from the field name spm on
                    // the record.
                    exerciseDetails.put("strokePerMinute", spm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                workout.spm = spm;
            }

            Double distance = getDistance();
            if (distance != null) {
                workout.distanceMeters = distance;
                try {
                    exerciseDetails.put("distance", distance);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Integer level = getLevel();
            if (level != null) {
                workout.level = level;
                try {
                    exerciseDetails.put("level", level);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The JSON snapshot holds only the keys that were added above. An empty form would
            // give "{}", but the Save button is disabled in that case.
            workout.requestContent = exerciseDetails.toString();
            workout.source = "qr";

            UserResultsController store = new UserResultsController(LfcodeCardioActivity.this);
            store.create(workout);
            // The dial animation is triggered only when the saved result carries calories above 0.
            if (workout.calories != null && workout.calories > 0) {
                C.animateDial(this, true);
            }
            // This queues a background run of SubmitAndGetResultIntentService with an action
            // string that requests sending all unsent workouts. The result just stored above is
            // among them.
            final Intent sendSingle = new Intent(this, SubmitAndGetResultIntentService.class)
                    .setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
            SubmitAndGetResultIntentService.enqueueSync(this, sendSingle);
            // The result is set to OK before finishing, so a caller that started this screen for a
            // result sees success.
            setResult(RESULT_OK);


            final Intent mainActivity = new Intent(this, MainActivity.class);
            // The main screen is started in a new task with "menuId" set to the home menu entry,
            // and this screen then finishes.
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainActivity.putExtra("menuId", R.id.menu_home);
            startActivity(mainActivity);
            finish();
        });
        // endregion
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the action bar's up arrow, closes the screen without saving.
        super.onOptionsItemSelected(item);
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
