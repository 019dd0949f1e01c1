/*
 * Drives the home dashboard for a workout session. In portrait it shows a weekly calorie-goal dial
 * the user can rotate, plus live workout stats; in landscape it shows a goal dial, a speed dial
 * and a swipeable wheel of other stream values. Broadcast receivers feed stream data through
 * initViewByIntent into the static lastStreamValue and lastTargetValues arrays, and reinitView and
 * DialAdapter draw from those arrays. Disconnect receivers zero the arrays and bring back the goal
 * summary, while a bound BlescanProximity scanner reports signal strength that initFLipperBySignal
 * turns into a tap-to-connect indicator. Most receivers registered in onResume are released in
 * onPause, and all of those registered in onCreateView are released in onDestroy, so the lifecycle
 * order matters.
 */
package com.lf.lfvtandroid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.api.model.WorkoutStreamData;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;
import com.lf.lfvtandroid.components.BounceInterpolator;
import com.lf.lfvtandroid.components.CircularListView;
import com.lf.lfvtandroid.components.ColoredDial;
import com.lf.lfvtandroid.components.GoalDial;
import com.lf.lfvtandroid.components.LfvtCounter;
import com.lf.lfvtandroid.components.NeedleDialType;
import com.lf.lfvtandroid.components.WorkoutStatHolder;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.controller.LFSqliteHelper;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.CalendarUtils;
import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.lf.lfvtandroid.model.LFCalorieGoal;
import com.lf.lfvtandroid.receivers.ChargingReceiver;
import com.lf.lfvtandroid.services.BlescanProximity;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DashBoardFragment extends MenuFragment {

    private GestureDetector otherGestureDetector;
    private boolean isLandscape = false;
    /**
     * Request code used when SetGoalActivity is started through the host activity's
     * startActivityForResult, so the result is delivered to the activity rather than to this
     * fragment.
     */
    public static int GOAL_UPDATE_REQUEST_CODE = 666;
    public static boolean animateMe = false;
    /**
     * Starts as imperial until onCreateView reads SessionManager.isImperial, and
     * changeUnitListener keeps it current. Every km-to-mile (0.621371) and meter-to-foot (3.28084)
     * conversion in this class depends on it.
     */
    private boolean isImperial = true;
    /**
     * Wrapper returned from onCreateView; keeping a reference lets onConfigurationChanged empty it
     * on pre-Honeycomb devices.
     */
    private FrameLayout layoutView;
    /**
     * Lower-cased Build.MANUFACTURER, compared in gestureChange to pick the vibration length for
     * each goal tick. It stays null if reading it throws.
     */
    private String manuFacturer;
    private Vibrator vb;
    /**
     * Portrait-only dial. It is looked up only when isLandscape is false, so it stays null in
     * landscape.
     */
    private LfvtCounter archerDial;
    private FrameLayout dialSwitchable;

    /**
     * Landscape-only views, which stay null in portrait. reinitView uses goalDial being non-null
     * to choose its landscape branch.
     */
    private NeedleDialType speedDial;
    private GoalDial goalDial;
    private TextView speedSPMLabel;
    private TextView goalLabel;
    private DialAdapter adapter;
    private TextView circularLabel;
    private View workoutStatsView;
    private View noGoalStat;
    private View withGoalStat;
    private GoalHolder withStatHolder;
    private ImageButton showGoalSummaryButton;

    /**
     * The strong indicator's tag holds the strongest BluetoothDevice from the latest scan
     * broadcast. connectProximity reads it when the indicator is tapped.
     */
    private View bleStrong;
    private View bleWeak;
    private ImageView signalImageView;
    private Dialog connectToBluetoothDiag;

    private LFCalorieGoalController controller;

    /**
     * Copied from each signal broadcast's strongestLfopenVersion extra (default 1) and passed to
     * BlueToothActivity on connect.
     */
    private int lastLfopenVersion;
    /**
     * This week's calorie goal, reloaded from controller in refreshDial and resultReceived. It may
     * be null; in that case the rotation gesture builds a new one.
     */
    LFCalorieGoal goal;

    /**
     * Full-scale values for the speed dial: steps per minute on a stepper, otherwise mph or kph
     * depending on isImperial. For example, 91 steps per minute fills half of the 182 scale.
     */
    private static final float MAX_SPM = 182;
    private static final float MAX_SPEED_MPH = 30;
    private static final float MAX_SPEED_KPH = 50;
    /**
     * Indices into lastStreamValue and lastTargetValues. The same numbers index unitsArray, so
     * unitsArray[STREAM_DISTANCE_CLIBMED] is element 8.
     */
    private static final int STREAM_SPEED = 0;
    private static final int STREAM_TIME = 1;
    private static final int STREAM_CALORIES = 3;
    private static final int STREAM_HEART_RATE = 2;
    private static final int STREAM_DISTANCE = 4;
    private static final int STREAM_LEVEL = 5;
    private static final int STREAM_RESISTANCE = 6;
    private static final int STREAM_INCLINE = 7;
    private static final int STREAM_DISTANCE_CLIBMED = 8;
    private static final int STREAM_HR_ZONE = 9;

    /**
     * Static, so the latest readings are shared by every instance and outlive re-creation of the
     * fragment, for example when an orientation change swaps layouts. It has 11 slots; the highest
     * index used is 9.
     */
    private static float[] lastStreamValue = new float[]{0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0};
    /**
     * Goal targets per stream index. reinitView reads only the slot that matches lastGoalInt.
     */
    private static float[] lastTargetValues = new float[]{0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0,0};

    /**
     * Maps each wheel position 0 to 7 to the stream index it shows. WHEEL_COLOR, WHEEL_ICON and
     * WHEEL_UNIT_STRING_INT are parallel arrays of length 8, and DialAdapter wraps positions using
     * WHEEL_COLOR.length.
     */
    private static int[] WHEEL_LAST_STREAM = new int[]{
            STREAM_CALORIES, STREAM_HEART_RATE, STREAM_TIME, STREAM_INCLINE,
            STREAM_LEVEL, STREAM_DISTANCE_CLIBMED,
            STREAM_RESISTANCE, STREAM_DISTANCE};

    /**
     * Stream index of the active goal, chosen by initViewByIntent. reinitView shows that stream on
     * the goal dial, and DialAdapter skips the wheel position showing the same stream. It starts
     * at 1, which is STREAM_TIME.
     */
    private static int lastGoalInt = 1;

    /**
     * Cleared in onPause, and in onResume when the equipment service is running; this class never
     * sets it to true.
     */
    public static boolean hasMissedDashboardLogic = false;

    /**
     * Unit labels indexed by the STREAM_ constants: 0 speed, 1 time, 2 heart rate, 3 calories, 4
     * distance, 5 level, 6 watts, 7 incline, 8 climbed, 9 time in zone. onResume and
     * changeUnitListener overwrite indices 0 to 8 with localized strings.
     */
    private String[] unitsArray = new String[]{"kph", "Duration", "bpm", "cal",
            "km", "", "watts", "%", "meters", "TIZ"};

    private final int[] WHEEL_COLOR = {Color.parseColor("#FFB500"),
            Color.parseColor("#FF3C00"), Color.parseColor("#078F7D"),
            Color.parseColor("#07778F"), Color.parseColor("#374D66"),
            Color.parseColor("#127D24"), Color.parseColor("#374D66"),
            Color.parseColor("#07478F")};

    private final int[] WHEEL_ICON = {R.drawable.dc_calories,
            R.drawable.dc_bpm, R.drawable.dc_duration, R.drawable.dc_incline,
            R.drawable.dc_level, R.drawable.dc_distance_climbed,
            R.drawable.dc_watts, R.drawable.dc_distance_white};

    /**
     * Unit caption for each wheel position. Element 0 is set in onCreateView and elements 1 to 7
     * in onResume; element 5 is rewritten in setView and dataSetUpdate to steps, feet or meters.
     * getCompleteText turns these captions back into the full title shown above the wheel.
     */
    private String[] WHEEL_UNIT_STRING_INT = new String[]{"", "", "", "", "",
            "", "", ""};

    SharedPreferences prefs;

    /**
     * True while a wheel transition runs, set and cleared by CustomAnimationListener. Tap and
     * fling handlers do nothing while it is true, so transitions do not stack.
     */
    private boolean isAnimating = false;

    /**
     * Default-locale formatter, limited to two decimals by the constructor and used only for
     * distance values.
     */
    private NumberFormat nf = NumberFormat.getInstance();

    int lastVisibleItem = -1;
    boolean isScrollingDown = true;

    /**
     * Fixes distance formatting at exactly two decimals, so 3.2 shows as 3.20 and 3.256 as 3.26,
     * using the default locale's separators.
     */
    public DashBoardFragment() {
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
    }

    /**
     * Hands the strongest proximity device to BlueToothActivity. ignoreAllScans is raised for 4
     * seconds, and while it is true signalReceiver skips initFLipperBySignal. Scanning is then
     * stopped and the scanner unbound; an unbind failure, such as when nothing is bound, is
     * ignored. The device comes from bleStrong's tag and the version from the last signal
     * broadcast. Both are also stored in BlueToothActivity's static fields before the activity
     * starts.
     */
    private void connectProximity() {
        ignoreAllScans = true;

        final Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(100);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ignoreAllScans = false;
            }
        },4000);
        Toast.makeText(getContext(),getString(R.string.connecting), Toast.LENGTH_SHORT).show();
        if(scannerBinder!=null) {
            scannerBinder.stopScan();
        }
        try {
            getActivity().unbindService(proximityScanner);
        } catch (Exception e) {
        }
        // The tag was set by initFLipperBySignal on the latest scan, so the device matches what
        // the indicator last showed.
        BluetoothDevice strongest = (BluetoothDevice) bleStrong.getTag();
        BlueToothActivity.lastConnectTime = System.currentTimeMillis();
        Intent bluetoothIntent = new Intent(getContext(), BlueToothActivity.class);
        bluetoothIntent.putExtra("bledevice", strongest);
        BlueToothActivity.lastBleDevice  = strongest;
        bluetoothIntent.putExtra("lfopenVersion", lastLfopenVersion);
        bluetoothIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(bluetoothIntent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only below Honeycomb is the wrapper emptied on a configuration change; on newer versions
        // the views stay in place.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            if (layoutView != null) {
                layoutView.removeAllViews();
            }
        }
    }

    /**
     * Unpacks the WorkoutStreamData in the "stream" extra into lastStreamValue, picks the active
     * goal into lastGoalInt and lastTargetValues, updates the speed dial, then calls reinitView.
     * Raw values are scaled as follows: speed divided by 10, distance and distance goal divided by
     * 100, and incline divided by 10 when positive.
     */
    private void initViewByIntent(Intent intent) {
        WorkoutStreamData streamBS = (WorkoutStreamData) intent
                .getSerializableExtra("stream");
        // Kept unscaled because the stepper branch below shows it directly as steps per minute on
        // the speed dial.
        float rawSpeedStep = (float) streamBS.getSpeed();

        float speed = (float) (streamBS.getSpeed() / 10d);
        double distance = streamBS.getDistance() / 100d;
        double targetDistance = streamBS.getDistanceGoal() / 100d;
        // Climb is rounded both before and after the feet conversion. For example, 12.4 becomes
        // 12, then 39.37 feet, then 39.
        double distanceClimbed = Math.round(streamBS.getClimbed());

        // Imperial units convert speed and distances by 0.621371 and climb by 3.28084. For
        // example, getSpeed() of 123 gives 12.3, then 7.643, and getDistance() of 523 gives 5.23,
        // then 3.2497.
        if (isImperial) {
            speed = (float) (speed * 0.621371);
            distance = distance * 0.621371;
            targetDistance = targetDistance * 0.621371;
            distanceClimbed = distanceClimbed * 3.28084;
        }
        distanceClimbed = Math.round(distanceClimbed);
        int calories = (int) streamBS.getCalories();

        // Rounding works by scaling, rounding and dividing: distance 3.2497 becomes 324.97, then
        // 325, then 3.25; speed 7.643 becomes 76.43, then 76, then 7.6.
        distance = (double) (Math.round(distance * 100d));
        distance = distance / 100;
        speed = (float) Math.round(speed * 10f);
        speed = speed / 10f;
        double incline = streamBS.getIncline();
        // Incline arrives in tenths, so 35 becomes 3.5. Zero or negative values pass through
        // unscaled.
        if (incline > 0)
            incline = (incline / 10d);

        lastStreamValue[STREAM_RESISTANCE] = (float) streamBS.getLevel();
        lastStreamValue[STREAM_CALORIES] = calories;
        lastStreamValue[STREAM_DISTANCE] = (float) distance;
        lastStreamValue[STREAM_HEART_RATE] = (float) streamBS
                .getHeartRate();
        lastStreamValue[STREAM_INCLINE] = (float) incline;
        lastStreamValue[STREAM_LEVEL] = (float) streamBS.getLevel();
        lastStreamValue[STREAM_RESISTANCE] = (float) streamBS.getLevel();

        // On a stepper, the speed and climb slots hold the raw step values; otherwise they take
        // the converted, rounded speed and climb.
        if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
            lastStreamValue[STREAM_SPEED] =  rawSpeedStep;
            lastStreamValue[STREAM_DISTANCE_CLIBMED] = (float) streamBS.getClimbed();
        }
        else {
            lastStreamValue[STREAM_DISTANCE_CLIBMED] = (float) distanceClimbed;
            lastStreamValue[STREAM_SPEED] = speed;
        }
        int seconds = (int)streamBS.getElapsedSeconds();
        lastStreamValue[STREAM_TIME] = seconds;
        lastStreamValue[STREAM_HR_ZONE] = streamBS.getTimeInZone();
        // speedDial exists only in landscape. The stepper branch plots steps per minute against
        // MAX_SPM; the other branch plots speed against 30 mph or 50 kph.
        if (speedDial != null) {
            if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                speedDial.setTextLabel(getString(R.string.spm_caps));
                speedDial.setValue(rawSpeedStep, MAX_SPM);
                speedDial.setTextValue(""+  (int)rawSpeedStep);
                speedSPMLabel.setText(getString(R.string.steps_per_min).toUpperCase());
            }
            else {
                float maxSpeed = MAX_SPEED_KPH;
                if (isImperial) {
                    maxSpeed = MAX_SPEED_MPH;
                }
                speedDial.setValue(speed, maxSpeed);
                speedDial.setTextValue(speed + "");
                speedDial.setTextLabel((isImperial ? getString(R.string.mph)
                        : getString(R.string.kph)).toUpperCase());
                speedSPMLabel.setText(R.string.speed_caps);
            }
        }
        // Only one goal is active: the first positive goal in this order wins — calories,
        // distance, climb, time in zone, duration, incline, speed. With no positive goal,
        // lastGoalInt and the targets keep their earlier values.
        if (streamBS.getCaloriesGoal() > 0) {
            lastGoalInt = STREAM_CALORIES;
            lastTargetValues[STREAM_CALORIES] = (float) streamBS
                    .getCaloriesGoal();
        } else if (streamBS.getDistanceGoal() > 0) {
            lastGoalInt = STREAM_DISTANCE;
            lastTargetValues[STREAM_DISTANCE] = (float) targetDistance;
        } else if (streamBS.getClimbGoal() > 0) {
            lastGoalInt = STREAM_DISTANCE_CLIBMED;
            // The climb goal is stored raw on a stepper and converted to feet for imperial units,
            // matching the units the climb stream uses above.
            if (EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                lastTargetValues[STREAM_DISTANCE_CLIBMED] = (float)  streamBS.getClimbGoal();
            }
            else if (isImperial) {
                lastTargetValues[STREAM_DISTANCE_CLIBMED] = (float) ((float) streamBS
                        .getClimbGoal() * 3.28084);
            } else
                lastTargetValues[STREAM_DISTANCE_CLIBMED] = (float) streamBS
                        .getClimbGoal();
        } else if (streamBS.getTimeInZoneGoal() > 0) {
            lastGoalInt = STREAM_HR_ZONE;
            lastTargetValues[STREAM_HR_ZONE] = streamBS.getTimeInZoneGoal();
        }else if (streamBS.getDurationGoal() > 0) {
            lastGoalInt = STREAM_TIME;
            lastTargetValues[STREAM_TIME] = (float) streamBS.getDurationGoal();
        } else if (streamBS.getInclineGoal() > 0) {
            lastGoalInt = STREAM_INCLINE;
            lastTargetValues[STREAM_INCLINE] = (float) streamBS
                    .getInclineGoal();
        } else if (streamBS.getSpeedGoal() > 0) {
            lastGoalInt = STREAM_SPEED;
            if (EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                lastTargetValues[STREAM_SPEED] = (int) streamBS.getSpeedGoal();
            }
            else
                lastTargetValues[STREAM_SPEED] = (float) streamBS
                        .getSpeedGoal();
        }

        reinitView();
    }

    /**
     * Redraws from the static arrays without new data. In landscape it configures the goal dial
     * for the stream named by lastGoalInt, sets its progress against lastTargetValues, and
     * refreshes the visible wheel dial. In portrait it fills the WorkoutStatHolder tagged on
     * workoutStatsView; before prepareUsbView has attached that tag, it does nothing.
     */
    private void reinitView() {
        if (goalDial != null) {
            // Values use Float's default string here, so 250 calories shows as 250.0. Time and
            // time-in-zone goals are formatted with LFFormatter.secToFormattedmin instead.
            if (lastGoalInt == STREAM_CALORIES) {
                goalDial.setProgress(lastStreamValue[STREAM_CALORIES],
                        lastTargetValues[STREAM_CALORIES]);
                goalDial.setTextValue(lastStreamValue[STREAM_CALORIES] + "");
                goalDial.setTextLabel(getString(R.string.calories)
                        .toUpperCase());
                goalLabel.setText(R.string.calories_caps);
                goalDial.setImageResource(R.drawable.dc_calories_blue);

                lastGoalInt = STREAM_CALORIES;
            } else if (lastGoalInt == STREAM_DISTANCE) {
                goalDial.setProgress(lastStreamValue[STREAM_DISTANCE],
                        lastTargetValues[STREAM_DISTANCE]);
                goalDial.setTextValue(lastStreamValue[STREAM_DISTANCE] + "");

                lastGoalInt = STREAM_DISTANCE;

                goalDial.setTextLabel(unitsArray[4].toUpperCase());
                goalDial.setImageResource(R.drawable.dc_distance_blue);

                goalLabel.setText(getString(R.string.distance_caps));

            } else if (lastGoalInt == STREAM_DISTANCE_CLIBMED) {
                // On a stepper, the climb slot holds a step count, so it is shown as an integer
                // with the steps label and the pace icon.
                if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                    goalDial.setProgress(lastStreamValue[STREAM_DISTANCE_CLIBMED],
                            lastTargetValues[STREAM_DISTANCE_CLIBMED]);
                    goalDial.setTextValue(""+ ((int)lastStreamValue[STREAM_DISTANCE_CLIBMED]));

                    lastGoalInt = STREAM_DISTANCE_CLIBMED;

                    goalDial.setTextLabel(unitsArray[STREAM_DISTANCE_CLIBMED].toUpperCase());
                    goalDial.setImageResource(R.drawable.dc_pace_blue);

                    goalLabel.setText(R.string.steps_caps);

                }
                else {
                    goalDial.setProgress(lastStreamValue[STREAM_DISTANCE_CLIBMED],
                            lastTargetValues[STREAM_DISTANCE_CLIBMED]);
                    goalDial.setTextValue(lastStreamValue[STREAM_DISTANCE_CLIBMED] + "");

                    lastGoalInt = STREAM_DISTANCE_CLIBMED;

                    goalDial.setTextLabel(unitsArray[STREAM_DISTANCE_CLIBMED].toUpperCase());
                    goalDial.setImageResource(R.drawable.dc_distance_climbed_blue);

                    goalLabel.setText(R.string.distance_climbed_caps);
                }
            } else if (lastGoalInt == STREAM_TIME) {
                goalDial.setProgress(lastStreamValue[STREAM_TIME],
                        lastTargetValues[STREAM_TIME]);
                goalDial.setTextValue(LFFormatter.secToFormattedmin((int) lastStreamValue[STREAM_TIME]));

                lastGoalInt = STREAM_TIME;

                goalDial.setTextLabel(getString(R.string.min_caps));

                goalDial.setImageResource(R.drawable.dc_duration_blue);

                goalLabel.setText(R.string.time_caps);
            } else if (lastGoalInt == STREAM_HR_ZONE) {
                goalDial.setProgress(lastStreamValue[STREAM_HR_ZONE],
                        lastTargetValues[STREAM_HR_ZONE]);
                lastGoalInt = STREAM_HR_ZONE;
                goalDial.setTextValue(LFFormatter.secToFormattedmin((int) lastStreamValue[STREAM_HR_ZONE]));
                goalDial.setTextLabel(getString(R.string.time_in_zone).toUpperCase());
                goalLabel.setText(getString(R.string.time_in_zone).toUpperCase());
            } else if (lastGoalInt == STREAM_INCLINE) {
                goalDial.setProgress(lastStreamValue[STREAM_INCLINE],
                        lastTargetValues[STREAM_INCLINE]);
                goalDial.setTextValue(lastStreamValue[STREAM_INCLINE] + "");
                goalDial.setTextLabel(getString(R.string.incline).toUpperCase());
                lastGoalInt = STREAM_INCLINE;

                goalLabel.setText(R.string.incline_caps);

            } else if (lastGoalInt == STREAM_SPEED) {
                // Progress uses the same speed slot as the speed dial: steps per minute on a
                // stepper, otherwise the converted speed.
                goalDial.setProgress(lastStreamValue[STREAM_SPEED],
                        lastTargetValues[STREAM_SPEED]);

                if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                    goalDial.setTextValue(""+ ((int)lastStreamValue[STREAM_SPEED]));
                    speedSPMLabel.setText(getString(R.string.steps_per_min).toUpperCase());
                }
                else {
                    goalDial.setTextValue(lastStreamValue[STREAM_SPEED] + "");
                    speedSPMLabel.setText(getString(R.string.speed_caps));
                }
                lastGoalInt = STREAM_SPEED;

                if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                    goalDial.setTextLabel(getString(R.string.spm_caps));
                    goalLabel.setText(R.string.steps_per_min);
                }
                else {
                    goalDial.setTextLabel((isImperial ? getString(R.string.mph) : getString(R.string.kph)).toUpperCase());
                    goalLabel.setText(R.string.speed_caps);
                }
            }

            // Refreshes the wheel's current dial in place, since its value can change while its
            // position stays the same.
            adapter.dataSetUpdate();
        }
        else if (workoutStatsView != null && workoutStatsView.getTag() != null) {
           WorkoutStatHolder holder = (WorkoutStatHolder) workoutStatsView
                        .getTag();

                // The title switches to workout results once MainActivity.isWorkoutResultReceived
                // is set or the service reports resultReady. With no service instance, only the
                // first flag counts.
                if (!MainActivity.isWorkoutResultReceived
                        && (EquipmentConnectivityService.getInstance()==null || ! EquipmentConnectivityService.getInstance().resultReady))
                    holder.workoutProgressTitle
                            .setText(R.string.current_workout_progress);
                else
                    holder.workoutProgressTitle
                            .setText(R.string.workout_results);

                holder.caloriesValue
                        .setText(getCorrectFormat(lastStreamValue[STREAM_CALORIES],STREAM_CALORIES));

              // On a stepper, the distance cell shows the climb slot as whole steps with the steps
              // unit.
              if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                  holder.distanceValue.setText(""+ (int)lastStreamValue[STREAM_DISTANCE_CLIBMED]);
                  holder.distanceUnit.setText(R.string.steps_caps);
              }
              else
                    holder.distanceValue
                            .setText(getCorrectFormat(lastStreamValue[STREAM_DISTANCE],STREAM_DISTANCE));

                holder.bpmValue.setText(((int) lastStreamValue[STREAM_HEART_RATE]) + "");
                holder.durationValue
                        .setText(getCorrectFormat(lastStreamValue[STREAM_TIME],STREAM_TIME));
        }
    }

    /**
     * Formats a value by its stream index. Time uses LFFormatter.secToFormattedmin. Heart rate,
     * calories, resistance and climb are truncated to int (72.9 gives "72"). Distance goes through
     * nf (3.5 gives "3.50"). Anything else, such as incline or level, uses Float's default string
     * (3.5 gives "3.5", 4 gives "4.0").
     */
    private String getCorrectFormat(float value, int paramId) {
        if(paramId ==  STREAM_TIME)
            return LFFormatter.secToFormattedmin((int)value);
        else if(paramId ==  STREAM_HEART_RATE)
            return ((int)value)+"";
        else if(paramId ==  STREAM_CALORIES)
            return ((int)value)+"";
        else if(paramId ==  STREAM_RESISTANCE)
            return ((int)value)+"";
        else if(paramId ==  STREAM_DISTANCE_CLIBMED)
            return ((int)value)+"";
        else if( paramId == STREAM_DISTANCE)
            return nf.format(value);

        return value+"";
    }

    /**
     * Shows a SavingWorkoutDialog for each FILTER_KEY_SAVING_PLEASE_WAIT broadcast. It is
     * registered in onResume and released in onPause, and each broadcast replaces the reference
     * held in savingDialog.
     */
    BroadcastReceiver savingReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            savingDialog = new SavingWorkoutDialog(context);
            savingDialog.show();
        }

    };
    /**
     * Request code for the fine-location request made in onResume. Because the activity is passed
     * to ActivityCompat.requestPermissions, the result goes to the activity's callback.
     */
    public static final int REQUEST_ID_LOCATION_PERMISSION = 66;
    /**
     * Rebuilds unitsArray when SessionManager broadcasts a unit change, using the same table as
     * onResume, and relabels the portrait distance unit. lastStreamValue is not rescaled here, so
     * values already shown keep their old unit until the next stream update converts them.
     */
    BroadcastReceiver changeUnitListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isImperial = SessionManager.isImperial(context);
            unitsArray[3] = getString(R.string.calories);
            unitsArray[4] = isImperial ? getString(R.string.mi)
                    : getString(R.string.km);
            unitsArray[2] = getString(R.string.bpm_label_);
            unitsArray[7] = getString(R.string.incline);
            unitsArray[5] = getString(R.string.level);
            unitsArray[6] = getString(R.string.watts);
            if (EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
                unitsArray[0] = getString(R.string.spm_caps);
                unitsArray[8] = getString(R.string.steps_caps);
            } else {
                unitsArray[0] = (isImperial ? getString(R.string.mph)
                        : getString(R.string.kph)).toUpperCase();
                // toUpperCase applies only to the meters string, because the method call binds
                // tighter than the conditional operator.
                unitsArray[8] = isImperial ? getString(R.string.feet)
                        : getString(R.string.meters).toUpperCase();
            }
            unitsArray[1] = getString(R.string.min_caps);

            if (workoutStatsView != null && workoutStatsView.getTag() != null) {
                WorkoutStatHolder holder = (WorkoutStatHolder) workoutStatsView
                        .getTag();
                if (EquipmentConnectivityService.getInstance()!=null &&  EquipmentConnectivityService.getInstance().isStepperDevice()) {
                    if (holder != null) {
                        holder.distanceUnit.setText(R.string.steps_caps);
                    }
                }
                else if (holder != null)
                    holder.distanceUnit.setText(isImperial ? R.string.mi_caps:R.string.km_caps);
            }
        }
    };

    /**
     * When an equipment session starts, the portrait stats area switches to zeroed live values
     * through prepareUsbView.
     */
    BroadcastReceiver UsbStart = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            prepareUsbView();
        }
    };
    /**
     * Registered only in landscape. A swipeup extra moves the wheel up and swipedown moves it
     * down; if both are true, both run. Unlike the touch gestures, it does not check isAnimating.
     */
    BroadcastReceiver airgestureReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                if (intent.getBooleanExtra("swipeup", false)) {
                    adapter.flingUp();
                }
                if (intent.getBooleanExtra("swipedown", false)) {
                    adapter.flingDown();
                }
            }
        }
    };

    private boolean okaytoScroll = true;

    private Handler onOkayToSmoothScrollHandler = new Handler();

    private Runnable onOkayToSmoothScroll = new Runnable() {

        @Override
        public void run() {
            okaytoScroll = true;

        }
    };

    /**
     * On the dashboard refresh broadcast, reloads the goal and replays the bounce on the portrait
     * dial. It is registered in onCreateView and released in onDestroy.
     */
    BroadcastReceiver refreshAnimation = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshDial(true);
        }
    };
    /**
     * Raised for 4 seconds by connectProximity. While it is true, signal broadcasts leave the
     * indicator untouched.
     */
    boolean ignoreAllScans = false;

    // Shows the strong or weak proximity indicator, keeping it for a few scans after the signal drops
    private void initFLipperBySignal(float signal,BluetoothDevice strongestDevice) {
        // The tag is refreshed on every scan, so connectProximity always uses the device from the
        // latest broadcast.
        bleStrong.setTag(strongestDevice);
        // A full signal (exactly 1) sets strongForgive to 6 and clears weakForgive; a partial
        // signal (between 0 and 1) sets weakForgive to 6. Each call then takes 1 from
        // strongForgive, or 3 when the signal is 0. Trace for 1, 0, 0: strong is 5 (shown), then 2
        // (still shown), then -1; weakForgive then drops from 0 to -1 and both indicators hide.
        if (signal == 1)
        {
            strongForgive = 6;
            weakForgive = 0;
        }
        else if (signal > 0 && signal < 1)
        {
            weakForgive = 6;
        }
        if (signal == 0)
        {
            strongForgive = strongForgive -3;
        }
        else
            strongForgive = strongForgive -1;

        if(signal == 1 || strongForgive > 0)
        {
            bleStrong.setVisibility(View.VISIBLE);
            bleWeak.setVisibility(View.GONE);
        }
        else if((signal > 0 && signal < 1) || --weakForgive > 0)
        {
            bleStrong.setVisibility(View.GONE);
            bleWeak.setVisibility(View.VISIBLE);
        }
        else
        {
            bleStrong.setVisibility(View.GONE);
            bleWeak.setVisibility(View.GONE);
        }
    }
    private float previousValue =0;
    private int strongForgive = -1;
    private int weakForgive = -1;
    /**
     * Handles scanner broadcasts on SIGNAL_FILTER_BLE. It is registered in onResume and removed in
     * onPause.
     */
    BroadcastReceiver signalReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.hasExtra("signal")) {
                float signal = intent.getFloatExtra("signal", 1);
                BluetoothDevice strongestDevice = intent.getParcelableExtra("strongestDevice");
                // The version defaults to 1 when the extra is absent and is remembered for
                // connectProximity.
                lastLfopenVersion = intent.getIntExtra("strongestLfopenVersion",1);

                Log.e("blescan","floatvalue:"+ signal);

                // Readings under 0.65 count as no signal, and so does every reading while an
                // equipment service instance exists. The indicators therefore hide once their
                // forgiveness counts run out during a cable session. Values from 0.65 up to just
                // under 1 show the weak indicator.
                if(signal<.65 || EquipmentConnectivityService.getInstance() != null)
                {
                    signal = 0;
                }
                // bleWeak is null in landscape, where the proximity views are not looked up.
                if(bleWeak != null && !ignoreAllScans)
               {
                   initFLipperBySignal(signal,strongestDevice);
                    previousValue = signal;
                }
            }
        }
    };

    /**
     * Set when the proximity service connects and cleared only in onServiceDisconnected. The
     * disconnect receivers bind again only while it is null.
     */
    BlescanProximity.ProximityBinder scannerBinder;
    /**
     * Starts scanning as soon as the service is bound. bindService is called from onResume and the
     * disconnect receivers; unbindService is called from onPause, onDestroy and connectProximity.
     */
    private ServiceConnection proximityScanner = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            scannerBinder = ((BlescanProximity.ProximityBinder)iBinder);
            scannerBinder.startScan();
            Log.e("proximity", "serviceBound");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("proximity", "serviceUnbound");
            if(scannerBinder!=null) {
                scannerBinder.stopScan();
                scannerBinder = null;
            }
        }
    };

    /**
     * Asks the host to rebuild its menu when the accessory-check broadcast arrives. The cast
     * requires the host activity to be MainActivity.
     */
    private BroadcastReceiver checkForUsbAccesory  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((MainActivity)getActivity()).reInitMenu();

        }
    };

    /**
     * Runs on ChargingReceiver's cable-disconnect broadcast; onDisconnect below does the same work
     * for the service's disconnect broadcast. Both clear nine stream slots and their targets,
     * bring back the portrait goal summary with zeroed stats, hide the connected callout, tell the
     * user by toast whether the workout can still be saved, and rebind the proximity scanner if
     * proximity is enabled.
     */
    private BroadcastReceiver onUsbDisconnect = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            lastTargetValues[STREAM_CALORIES] = 0f;
            lastTargetValues[STREAM_TIME] = 0f;
            lastTargetValues[STREAM_HEART_RATE] = 0f;
            lastTargetValues[STREAM_DISTANCE] = 0f;
            lastTargetValues[STREAM_LEVEL] = 0f;
            lastTargetValues[STREAM_RESISTANCE] = 0f;
            lastTargetValues[STREAM_INCLINE] = 0f;
            lastTargetValues[STREAM_SPEED] = 0f;
            lastTargetValues[STREAM_DISTANCE_CLIBMED] = 0f;

            lastStreamValue[STREAM_CALORIES] = 0f;
            lastStreamValue[STREAM_TIME] = 0f;
            lastStreamValue[STREAM_HEART_RATE] = 0f;
            lastStreamValue[STREAM_DISTANCE] = 0f;
            lastStreamValue[STREAM_LEVEL] = 0f;
            lastStreamValue[STREAM_RESISTANCE] = 0f;
            lastStreamValue[STREAM_INCLINE] = 0f;
            lastStreamValue[STREAM_SPEED] = 0f;
            lastStreamValue[STREAM_DISTANCE_CLIBMED] = 0f;

            C.analyticsSendEvent(getActivity(), "console_event", "plug", "home_console_plugout");


            if (!isLandscape) {
                if (workoutStatsView != null)
                    workoutStatsView.setVisibility(View.INVISIBLE);

                // When the dial's current value differs from its current-with-workout value, it is
                // reset to the saved goal's current and target calories.
                if (goal != null && archerDial!=null  && archerDial.getCurrent() !=  archerDial.getCurrentWithWorkoutcal()) {
                    archerDial.setGoalValues(goal.getCurrentCalorie(),
                            goal.getTargetCalorie());
                }
                if (goal != null) {
                    noGoalStat.setVisibility(View.INVISIBLE);
                    withGoalStat.setVisibility(View.VISIBLE);
                    // Here the progression number needs both auto-reset and a positive
                    // progression; otherwise the manual string is shown.
                    if (goal.getAutoReset() && goal.getProgression() > 0)
                        withStatHolder.progression.setText(goal
                                .getProgression() + "");
                    else
                        withStatHolder.progression.setText(R.string.manual);
                    withStatHolder.weeklyGoal.setText(goal
                            .getTargetCalorie() + "");

                }
                else
                    noGoalStat.setVisibility(View.VISIBLE);

                if(workoutStatsView != null && workoutStatsView.getTag() != null) {
                   WorkoutStatHolder holder = (WorkoutStatHolder) workoutStatsView
                            .getTag();

                   holder.workoutProgressTitle
                           .setText(R.string.current_workout_progress);

                    holder.caloriesValue
                            .setText("0");

                        holder.distanceValue
                                .setText("0");

                   holder.bpmValue.setText("0");
                   holder.durationValue
                           .setText("00:00");
                    workoutStatsView.setVisibility(View.GONE);
                }
            }
            if(calloutConnected!=null) {
                calloutConnected.setVisibility(View.INVISIBLE);
                showCallout = false;
            }

            // A toast appears only when the broadcast says a workout had started. Type 0 with
            // autologin says the console will save it. Type 0 without autologin, and type 1, say
            // it cannot be saved until the cable is reconnected. Type 2 says it cannot be saved.
            // Any other type shows nothing.
            if(intent.hasExtra("type") && intent.getBooleanExtra("workoutStarted", false)) {
                boolean autoLogin = intent.getBooleanExtra("autologin", false);
                int type = intent.getIntExtra("type", 0);
                switch (type) {
                    case 0:
                        if (autoLogin)
                            Toast.makeText(getActivity(),R.string.phone_is_disconnected_workout_will_be_saved_by_the_console_,Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(),R.string.phone_is_disconnected_unable_to_save_the_workout_until_you_connect_the_cable_back_,Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(getActivity(), R.string.phone_is_disconnected_unable_to_save_the_workout_until_you_connect_the_cable_back_, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getActivity(), R.string.phone_is_disconnected_unable_to_save_the_workout_, Toast.LENGTH_SHORT).show();
                        break;
                }

            }

            // Scanning resumes after the disconnect when the PROXIMITY preference is on and no
            // binder is held, so no second bind is made while one is live.
            if(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("PROXIMITY",false) && scannerBinder == null)
            {
                getActivity().bindService(new Intent(getActivity(),
                        BlescanProximity.class), proximityScanner, Context.BIND_AUTO_CREATE);
            }

        }
    };

    /**
     * Portrait connected callout, shown for 5 seconds from onResume. showCallout limits it to one
     * showing until a disconnect resets the flag.
     */
    private View calloutConnected;

    /**
     * Same steps as onUsbDisconnect, triggered by EquipmentConnectivityService.disconnectFilter. A
     * change to one of the two usually needs the same change in the other.
     */
    private BroadcastReceiver onDisconnect = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            lastTargetValues[STREAM_CALORIES] = 0f;
            lastTargetValues[STREAM_TIME] = 0f;
            lastTargetValues[STREAM_HEART_RATE] = 0f;
            lastTargetValues[STREAM_DISTANCE] = 0f;
            lastTargetValues[STREAM_LEVEL] = 0f;
            lastTargetValues[STREAM_RESISTANCE] = 0f;
            lastTargetValues[STREAM_INCLINE] = 0f;
            lastTargetValues[STREAM_SPEED] = 0f;
            lastTargetValues[STREAM_DISTANCE_CLIBMED] = 0f;

            lastStreamValue[STREAM_CALORIES] = 0f;
            lastStreamValue[STREAM_TIME] = 0f;
            lastStreamValue[STREAM_HEART_RATE] = 0f;
            lastStreamValue[STREAM_DISTANCE] = 0f;
            lastStreamValue[STREAM_LEVEL] = 0f;
            lastStreamValue[STREAM_RESISTANCE] = 0f;
            lastStreamValue[STREAM_INCLINE] = 0f;
            lastStreamValue[STREAM_SPEED] = 0f;
            lastStreamValue[STREAM_DISTANCE_CLIBMED] = 0f;

            C.analyticsSendEvent(getActivity(), "console_event", "plug", "home_console_plugout");
            if (!isLandscape) {
                if (workoutStatsView != null)
                    workoutStatsView.setVisibility(View.INVISIBLE);

                if (goal != null && archerDial!=null  && archerDial.getCurrent() !=  archerDial.getCurrentWithWorkoutcal()) {
                    archerDial.setGoalValues(goal.getCurrentCalorie(),
                            goal.getTargetCalorie());
                }
                if (goal != null) {
                    noGoalStat.setVisibility(View.INVISIBLE);
                    withGoalStat.setVisibility(View.VISIBLE);
                    if (goal.getAutoReset() && goal.getProgression() > 0)
                        withStatHolder.progression.setText(goal
                                .getProgression() + "");
                    else
                        withStatHolder.progression.setText(R.string.manual);
                    withStatHolder.weeklyGoal.setText(goal
                            .getTargetCalorie() + "");

                }
                else
                    noGoalStat.setVisibility(View.VISIBLE);

                if(workoutStatsView != null && workoutStatsView.getTag() != null) {
                    WorkoutStatHolder holder = (WorkoutStatHolder) workoutStatsView
                            .getTag();

                    holder.workoutProgressTitle
                            .setText(R.string.current_workout_progress);

                    holder.caloriesValue
                            .setText("0");

                    holder.distanceValue
                            .setText("0");

                    holder.bpmValue.setText("0");
                    holder.durationValue
                            .setText("00:00");
                    workoutStatsView.setVisibility(View.GONE);
                }
            }
            if(calloutConnected!=null) {
                calloutConnected.setVisibility(View.INVISIBLE);
                showCallout = false;
            }

            if(intent.hasExtra("type") && intent.getBooleanExtra("workoutStarted", false)) {
                boolean autoLogin = intent.getBooleanExtra("autologin", false);
                int type = intent.getIntExtra("type", 0);
                switch (type) {
                    case 0:
                        if (autoLogin)
                            Toast.makeText(getActivity(),R.string.phone_is_disconnected_workout_will_be_saved_by_the_console_,Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(),R.string.phone_is_disconnected_unable_to_save_the_workout_until_you_connect_the_cable_back_,Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(getActivity(), R.string.phone_is_disconnected_unable_to_save_the_workout_until_you_connect_the_cable_back_, Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(getActivity(), R.string.phone_is_disconnected_unable_to_save_the_workout_, Toast.LENGTH_SHORT).show();
                        break;
                }

            }

            if(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("PROXIMITY",false) && scannerBinder == null)
            {
                getActivity().bindService(new Intent(getActivity(),
                        BlescanProximity.class), proximityScanner, Context.BIND_AUTO_CREATE);
            }
        }
    };
    private View titleText;
    /**
     * Large number shown while the goal dial is being rotated. gestureChange fades it in, and
     * hideTvSettingsCallout fades it out and brings titleText back.
     */
    private TextView dialCallout;
    private Button proximitySettings;
    private View turnOffProximity;
    /**
     * gestureChange removes any pending hideTvSettingsCallout and posts it again 2 seconds ahead
     * on every rotation step, so it runs once, 2 seconds after the last movement.
     */
    private Handler hideTVSettingsHander = new Handler();
    /**
     * Commits the goal chosen by rotating the dial. It fades the callout, saves goal through a new
     * LFCalorieGoalController with sent reset to false, refreshes the app widgets through
     * Widget.updateViews, then shows the goal panel with the new weekly target. A failed save,
     * including one caused by a null goal, is swallowed and the remaining steps still run.
     */
    private Runnable hideTvSettingsCallout = new Runnable() {

        @Override
        public void run() {
            if (dialCallout != null) {
                Context context = getActivity();
                // If the fragment has been detached, the whole commit is skipped, including the
                // save.
                if (context == null)
                    return;

                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_animatoin);
                anim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (dialCallout != null)
                            dialCallout.setVisibility(View.GONE);
                    }
                });
                dialCallout.startAnimation(anim);

                if (titleText != null)
                    titleText.setVisibility(View.VISIBLE);
            }

            LFCalorieGoalController controler = new LFCalorieGoalController(
                    getActivity());
            try {
                goal.sent = false;
                controler.create(goal);
            } catch (Exception e) {
            }
            AppWidgetManager manager = AppWidgetManager
                    .getInstance(getActivity());
            Widget.updateViews(getActivity(), manager);

            if (withGoalStat != null
                    && (withGoalStat.getVisibility() == View.INVISIBLE || withGoalStat
                    .getVisibility() == View.GONE)) {
                withGoalStat.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getActivity(),
                        R.anim.fade_in_fast_animation);
                withGoalStat.startAnimation(anim);
            }

            if (withStatHolder != null && goal != null) {
                withStatHolder.weeklyGoal.setText(goal
                        .getTargetCalorie() + "");
            }
            C.analyticsSendEvent(getActivity(), "ui_event", "touch",
                    "touch_home_dial");

        }
    };

    /**
     * Registers the unit, session-start, disconnect and accessory receivers, then inflates the
     * dashboard layout. It wires either the portrait goal dial and proximity controls or the
     * landscape dial wheel. A null container returns before anything is registered. The layout is
     * wrapped in layoutView, and the dashboard refresh receiver is registered last.
     */
    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

    Bundle savedInstanceState) {
        // menuId is set before the superclass call. onResume later sends it as the data extra of
        // the tab-layout broadcast.
        menuId = R.id.menu_home;
        super.onCreateView(inflater, container, savedInstanceState);

        if (container == null) {
            return null;
        }else
        {
            try {
                manuFacturer = android.os.Build.MANUFACTURER.toLowerCase();
            } catch (Exception e) {
            }
            vb = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

            isImperial = SessionManager.isImperial(getActivity());

            getActivity().registerReceiver(changeUnitListener,
                    new IntentFilter(SessionManager.FILTER_CHANGE_UNIT));
            getActivity().registerReceiver(UsbStart,
                    new IntentFilter(
                            EquipmentConnectivityService.usbStartFilter));

            getActivity().registerReceiver(onUsbDisconnect,
                    new IntentFilter(
                            ChargingReceiver.disconnectUsbFilter));

            getActivity().registerReceiver(onDisconnect,
                    new IntentFilter(
                            EquipmentConnectivityService.disconnectFilter));

            getActivity().registerReceiver(checkForUsbAccesory,
                    new IntentFilter(
                            ChargingReceiver.checkUsbAccessoryFilter));

            isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

            controller = new LFCalorieGoalController(getActivity());

            prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());


            View view = null;

            // On an OutOfMemoryError, the auto-rotate preference is turned off, the app's launch
            // intent is started with CLEAR_TOP, this activity finishes, and null is returned. An
            // InflateException relaunches the same way but returns an empty View and shows a long
            // toast. The receivers above remain registered in both cases.
            try {
                view = inflater.inflate(R.layout.dashboard_layout_fragment, null);

                signalImageView = (ImageView) view.findViewById(R.id.gpsBar);
                if(signalImageView!=null)
                   signalImageView.setVisibility(View.GONE);
            } catch (OutOfMemoryError error) {
                prefs.edit().putBoolean("KEY_ENABLE_AUTO_ROTATE_KEY", false).commit();
                Intent i = getActivity().getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                getActivity().finish();
                return null;
            } catch (InflateException e) {
                e.printStackTrace();
                Intent i = getActivity().getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                getActivity().finish();
                Toast.makeText(
                        getActivity(),
                        "Device is running out of memory. please free up some memory and restart the app",
                        Toast.LENGTH_LONG).show();
                return new View(getActivity());
            }

            // Calorie caption for wheel position 0; the other captions are filled in onResume.
            WHEEL_UNIT_STRING_INT[0] = getString(R.string.cal_caps);


            if(!isLandscape)
            {
                calloutConnected = view.findViewById(R.id.connectedCallout);
                dialCallout = (TextView) view.findViewById(R.id.dialCallout);
                archerDial = (LfvtCounter) view.findViewById(R.id.archerDial);
                otherGestureDetector = new GestureDetector(gestureChange);
                titleText = view.findViewById(R.id.titleText);

                turnOffProximity = view.findViewById(R.id.turnOff);
                // Turning proximity off stops the scan (a missing binder is ignored) and clears
                // both Lfconnect.proximityEnabled and the PROXIMITY preference, so neither
                // onResume nor the disconnect receivers bind the scanner again. It also hides both
                // indicators and rebuilds the menu. The service stays bound until onPause unbinds
                // it.
                turnOffProximity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        C.analyticsSendEvent(getContext(), "console_event", "proximity", "proximityoff");
                        try {
                            scannerBinder.stopScan();
                        }
                        catch (Exception e)
                        {}
                        Lfconnect.proximityEnabled = false;
                        prefs.edit().putBoolean("PROXIMITY", false).apply();
                        bleStrong.setVisibility(View.GONE);
                        bleWeak.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).reInitMenu();

                    }
                });
                bleWeak = view.findViewById(R.id.bleWeak);
                bleStrong = view.findViewById(R.id.bleStrong);
                proximitySettings = (Button) view.findViewById(R.id.proximitySettings);
                // Opens the SettingsProximityThreshold dialog through the child fragment manager,
                // so the dialog is tied to this fragment.
                proximitySettings.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentManager fm = getChildFragmentManager();
                        SettingsProximityThreshold settingsProximityThreshold = new SettingsProximityThreshold();
                        settingsProximityThreshold.show(fm, "settings");
                    }
                });
                bleStrong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps act only while the strong indicator is enabled.
                        if(bleStrong.isEnabled()) {
                            connectProximity();
                            C.analyticsSendEvent(getContext(), "console_event", "proximity", "proximityConnect");
                        }
                    }
                });

                // Touches on the dial go to gestureChange, whose onScroll turns finger rotation
                // into goal changes.
                archerDial.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return otherGestureDetector.onTouchEvent(event);
                    }
                });

                showGoalSummaryButton = (ImageButton) view
                        .findViewById(R.id.showGoalSummaryButton);

                // The goal summary is opened by broadcast rather than directly, so whichever
                // receiver handles SHOW_GOAL_SUMMARY decides how it appears.
                showGoalSummaryButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent temp = new Intent(
                                "com.lf.lfvtandroid.MainAcitivity.SHOW_GOAL_SUMMARY");
                        getActivity().sendBroadcast(temp);
                    }
                });

                // The week label runs from the nearest Sunday to six days later. The start is
                // formatted as "MMM dd" and the end in the locale's medium date style. setDate
                // past the end of a month rolls over into the next month.
                Date nearestSunday = CalendarUtils.getNearestSunday();
                Date saturday = (Date) nearestSunday.clone();
                saturday.setDate(saturday.getDate() + 6);

                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd",
                        Locale.getDefault());

                rangeText = (TextView) view.findViewById(R.id.weekRangeText);
                rangeText.setText(sdf.format(nearestSunday) + " - "
                        + DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(saturday));
                // Both goal panels open SetGoalActivity through gotoGoalSetPage.
                withGoalStat = view.findViewById(R.id.withGoalStatInclude);
                withGoalStat.setOnClickListener(gotoGoalSetPage);
                withStatHolder = new GoalHolder(withGoalStat);
                noGoalStat = view.findViewById(R.id.noGoalStat);
                noGoalStat.setOnClickListener(gotoGoalSetPage);

                workoutStatsView = view.findViewById(R.id.currentWorkoutStat);

                if(animateMe)
                {
                }
            }
            else
            {

                // In landscape, taps and flings on dialSwitchable drive DialAdapter through
                // gestureListener, and air-gesture broadcasts do the same.
                dialSwitchable = (FrameLayout) view
                        .findViewById(R.id.dialSwitchable);
                toparrow = (ImageView) view.findViewById(R.id.topArrow);
                bottomarrow = (ImageView) view.findViewById(R.id.bottomArrow);
                dialSwitchable.setClickable(true);
                final GestureDetectorCompat gd = new GestureDetectorCompat(
                        getActivity(), gestureListener);

                speedSPMLabel = (TextView) view
                        .findViewById(R.id.dashboardSpeedLabel);

                dialSwitchable.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        return gd.onTouchEvent(event);
                    }
                });

                // Screen height sets both the size of each wheel dial and the distance it slides.
                // getSize requires HONEYCOMB_MR2; older versions use getWidth and getHeight.
                Display display = getActivity().getWindowManager()
                        .getDefaultDisplay();

                Point size = new Point();
                goalDial = (GoalDial) view.findViewById(R.id.goalDial);

                goalDial.setTextLabel(getString(R.string.time_caps));

                circularLabel = (TextView) view
                        .findViewById(R.id.circularLabel);

                // This receiver is registered only in this branch, which is why onDestroy
                // tolerates a failed unregister in portrait.
                getActivity().registerReceiver(airgestureReceiver,
                        new IntentFilter(
                                EquipmentConnectivityService.swipeFilter));

                speedDial = ((NeedleDialType) view
                        .findViewById(R.id.speedDial));
                goalLabel = (TextView) view.findViewById(R.id.goalLabel);
                speedDial
                        .setTextLabel((isImperial ? getString(R.string.mph)
                                : getString(R.string.kph)).toUpperCase());

                int width;
                int height;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                    display.getSize(size);
                    width = size.x;
                    height = size.y;
                } else {
                    width = display.getWidth();
                    height = display.getHeight();
                }

                adapter = new DialAdapter(height, dialSwitchable);


                // Screens narrower than 960 px get a 230 dp goal dial centered in its parent and a
                // 10 dp right margin on dynamicBorder.
                if (width < 960) {
                    int newDialSize = (int) ViewHelper.convertDPtoPixel(getActivity(), 230);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newDialSize, newDialSize);//<- set Width and Height
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    goalDial.setLayoutParams(params);
                    View marginRef = view.findViewById(R.id.dynamicBorder);
                    RelativeLayout.LayoutParams marginBorder = (RelativeLayout.LayoutParams) marginRef.getLayoutParams();
                    marginBorder.setMargins(0,0,(int)ViewHelper.convertDPtoPixel(getActivity(), 10),0);
                    marginRef.setLayoutParams(marginBorder);
                }
            }

            // The inflated view sits inside a FrameLayout so that onConfigurationChanged can empty
            // it without touching the fragment's root.
            layoutView = new FrameLayout(getActivity());
            layoutView.addView(view);

            getActivity().registerReceiver(
                    refreshAnimation,
                    new IntentFilter(
                            "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_REFESH_DASHBOARD"));

                return layoutView;
        }


    }

    private boolean showCallout = false;
    /**
     * Portrait only: reloads this week's goal and sets up the archer dial. With a service
     * instance, the dial registers its receivers and, while resultReady is false, shows its
     * current value plus the service's session calories; for example, 1200 plus 150 gives 1350.
     * Without a running service, it fills the goal summary. With animate set, the dial bounces to
     * 1.2 times its size and dips to 0.7 alpha over 500 ms.
     */
    private void refreshDial(boolean animate) {
        goal = controller.getThisWeeksGoal();
        if (!isLandscape) {
            archerDial.setRealtimeMode(true);
            if (goal != null) {
                if (archerDial != null && EquipmentConnectivityService.getInstance()!=null) {
                    archerDial.registerReceivers();
                    archerDial.setGoalValues(goal.getCurrentCalorie(),
                            goal.getTargetCalorie());
                    int currentValue = archerDial.getCurrent();
                    if(EquipmentConnectivityService.getInstance()!=null  && !EquipmentConnectivityService.getInstance().resultReady)
                        currentValue+=EquipmentConnectivityService.getInstance().calories;

                    archerDial.onCalorieUpdate(currentValue, archerDial.getMax());
                } else {
                    archerDial.setGoalValues(goal.getCurrentCalorie(),
                            goal.getTargetCalorie());
                }
            }

            // Tapping the dial asks for the set-goal screen by broadcast; rotating it is handled
            // separately by the touch listener set in onCreateView.
            archerDial.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent setGoalBroadcast = new Intent(
                            "com.lf.lfvtandroid.MainActivity.FILTER_SET_GOAL_ACTIVITY");
                    getActivity().sendBroadcast(setGoalBroadcast);
                }
            });

            // resultReceived is registered only when a service instance exists. Any registration
            // error is swallowed, and onPause unregisters it inside its own try.
            if (EquipmentConnectivityService.getInstance()!=null) {

                try {
                    getActivity()
                            .registerReceiver(
                                    resultReceived,
                                    new IntentFilter(
                                            EquipmentConnectivityService.resultSentFilter));
                } catch (Exception e) {
                }
            }
            if (!EquipmentConnectivityService.serviceRunning) {
                if (goal != null) {
                    noGoalStat.setVisibility(View.INVISIBLE);
                    withGoalStat.setVisibility(View.VISIBLE);
                    // Either auto-reset or a positive progression shows the progression number and
                    // the percent label; otherwise the manual string is shown and the label is
                    // hidden.
                    if (goal.getAutoReset() || goal.getProgression() > 0) {
                        withStatHolder.progression.setText(goal
                                .getProgression() + "");
                        withStatHolder.percent.setVisibility(View.VISIBLE);
                    } else {
                        withStatHolder.progression.setText(R.string.manual);
                        withStatHolder.percent.setVisibility(View.INVISIBLE);
                    }
                    withStatHolder.weeklyGoal.setText(goal.getTargetCalorie()
                            + "");

                } else {
                    noGoalStat.setVisibility(View.VISIBLE);
                }
                if(calloutConnected!=null) {
                    calloutConnected.setVisibility(View.GONE);
                    showCallout = false;
                }
            }
            // The summary button is shown only when controller.hasGoals() reports stored goals.
            showGoalSummaryButton.setVisibility(controller.hasGoals() ? View.VISIBLE
                    : View.GONE);

            if (animate) {
                C.animateDial(getActivity(), false);
                AnimatorSet set = new AnimatorSet();
                set.setInterpolator(new BounceInterpolator());
                set.playTogether(ObjectAnimator.ofFloat(archerDial, "scaleX",
                        1.0f, 1.2f, 1.0f), ObjectAnimator.ofFloat(archerDial,
                        "scaleY", 1.0f, 1.2f, 1.0f), ObjectAnimator.ofFloat(
                        archerDial, "alpha", 1.0f,0.7f,1f));
                set.setDuration(500).start();
            }
        }
    }

    /**
     * Switches the portrait stats title to workout results when the service reports the result as
     * sent. It is registered in onResume and released in onDestroy.
     */
    private BroadcastReceiver workoutSent = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (workoutStatsView != null
                    && workoutStatsView.getTag() != null) {
                try
                {
                    WorkoutStatHolder holder = (WorkoutStatHolder) workoutStatsView
                            .getTag();
                    holder.workoutProgressTitle.setText(R.string.workout_results);

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Stops and unbinds the proximity scanner and drops receivers registered by onResume. Each
     * step has its own try, so a missing binder or an unregistered receiver does not stop the
     * rest. usbWorkoutStats is not wrapped, so it depends on onResume having registered it.
     */
    @Override
    public void onPause() {
        Log.e("proximity", "onpause");

        try {
            scannerBinder.stopScan();
        }catch (Exception e)
        {

        }
        try {
            getActivity().unbindService(proximityScanner);
        }catch (Exception e)
        {

        }

        try {
            getActivity().unregisterReceiver(signalReceiver);
        }catch (Exception e)
        {

        }
        super.onPause();
        hasMissedDashboardLogic = false;

        // A lastTask that is still running is cancelled with interruption.
        if (lastTask != null) {
            if (lastTask.getStatus()
                    .equals(AsyncTask.Status.RUNNING))
                lastTask.cancel(true);
        }

        getActivity().unregisterReceiver(usbWorkoutStats);

        // Releases the receivers that refreshDial registered on the dial.
        if (archerDial != null) {
            archerDial.unregisterReceivers();
        }

        try {
            getActivity().unregisterReceiver(resultReceived);
        } catch (Exception e) {
        }

        // A failure to unregister savingReceiver is printed and also written through
        // LFSqliteHelper.writeError.
        try {
            getActivity().unregisterReceiver(savingReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            LFSqliteHelper.getInstnace(getActivity()).writeError(e.toString());
        }

    }

    public static final String FILTER_KEY_SAVING_PLEASE_WAIT = "com.lf.lfvtandroid.DashBoardFragment.FILTER_KEY_SAVING_PLEASE_WAIT";
    ImageView bottomarrow;

    ImageView toparrow;
    private TextView rangeText;

    private AsyncTask lastTask;

    private SavingWorkoutDialog savingDialog;

    private Handler showArrowBackHandler = new Handler();
    /**
     * Fades the wheel arrows back to full opacity over 300 ms. CustomAnimationListener posts it
     * 500 ms after each transition starts.
     */
    private Runnable showArrowBack = new Runnable() {

        @Override
        public void run() {
            if (bottomarrow == null || toparrow == null)
                return;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                ObjectAnimator.ofFloat(bottomarrow, "alpha",
                        new float[]{1.0f}).setDuration(300).start();
                ObjectAnimator.ofFloat(toparrow, "alpha", new float[]{1.0f})
                        .setDuration(300).start();
            }
        }
    };

    /**
     * Switches portrait to live session stats. It shows workoutStatsView, attaches a fresh
     * WorkoutStatHolder as its tag with zeroed values, and hides both goal panels. reinitView, the
     * receivers and onResume all check that tag, so the stats stay untouched until this runs. In
     * landscape these views are null and nothing changes.
     */
    private void prepareUsbView() {
        if(workoutStatsView!=null)
             workoutStatsView.setVisibility(View.VISIBLE);

        if (workoutStatsView != null) {
            workoutStatsView.setTag(new WorkoutStatHolder(workoutStatsView));
            WorkoutStatHolder holder = (WorkoutStatHolder) (workoutStatsView.getTag());

            holder.workoutProgressTitle.setText(R.string.current_workout_progress);

            holder.bpmValue.setText("0");
            holder.caloriesValue.setText("0");
            holder.distanceValue.setText("0");
            holder.durationValue.setText("00:00");

        }
        if (noGoalStat != null)
            noGoalStat.setVisibility(View.INVISIBLE);
        if (withGoalStat != null)
            withGoalStat.setVisibility(View.INVISIBLE);
    }

    /**
     * Registers the signal, stream, result and saving receivers, fills the unit captions, copies
     * the service's latest values into the static arrays, and redraws through reinitView and
     * refreshDial. Proximity scanning is bound only if proximity is enabled, no service instance
     * exists and fine location is granted. If permission is missing, it is requested instead.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        Log.e("proximity", "onResume");
        getActivity().registerReceiver(signalReceiver, new IntentFilter("SIGNAL_FILTER_BLE"));

        if (EquipmentConnectivityService.serviceRunning) {
            prepareUsbView();
            hasMissedDashboardLogic = false;
        }

        ((ActionBarActivity) getActivity()).setTitle("");
        ((ActionBarActivity) getActivity()).getSupportActionBar().setIcon(
                R.drawable.logo_lfconnect);

        // Same unit table that changeUnitListener builds, filled here so the captions below can be
        // derived from it.
        unitsArray[3] = getString(R.string.calories);
        unitsArray[4] = isImperial ? getString(R.string.mi)
                : getString(R.string.km);
        unitsArray[2] = getString(R.string.bpm_label_);
        unitsArray[7] = getString(R.string.incline);
        unitsArray[5] = getString(R.string.level);
        unitsArray[6] = getString(R.string.watts);
        if (EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {
            unitsArray[0] = getString(R.string.spm_caps);
            unitsArray[8] = getActivity().getString(R.string.steps_caps);
        } else {
            unitsArray[0] = (isImperial ? getString(R.string.mph)
                    : getString(R.string.kph)).toUpperCase();
            unitsArray[8] = isImperial ? getString(R.string.feet)
                    : getString(R.string.meters).toUpperCase();
        }
        unitsArray[1] = getString(R.string.min_caps);

        // Captions for positions 5, 6 and 7 come from the rebuilt unitsArray, so they follow the
        // current units; for example, imperial units give MI for position 7.
        WHEEL_UNIT_STRING_INT[1] = getString(R.string.bpm_caps);
        WHEEL_UNIT_STRING_INT[2] = getString(R.string.min_caps);
        WHEEL_UNIT_STRING_INT[3] = "%";
        WHEEL_UNIT_STRING_INT[4] = getString(R.string.level_caps);
        WHEEL_UNIT_STRING_INT[5] = unitsArray[8].toUpperCase();
        WHEEL_UNIT_STRING_INT[6] = unitsArray[6].toUpperCase();
        WHEEL_UNIT_STRING_INT[7] = unitsArray[4].toUpperCase();

        // Seeds the arrays from the service's stored values. distanceKm is converted and rounded
        // like stream data, so 5.234 imperial gives 3.2522, then 3.25.
        if (EquipmentConnectivityService.getInstance() != null) {
            lastStreamValue[STREAM_CALORIES] = EquipmentConnectivityService
                    .getInstance().calories;
            double distance = EquipmentConnectivityService.getInstance().distanceKm;
            if (isImperial) {
                distance = distance * 0.621371;
            }
            distance = (double) Math.round(distance * 100);
            distance = distance / 100;
            lastStreamValue[STREAM_DISTANCE] = (float) (distance);
            lastStreamValue[STREAM_HEART_RATE] = EquipmentConnectivityService
                    .getInstance().heartRate;
            lastStreamValue[STREAM_TIME] = EquipmentConnectivityService
                    .getInstance().elapsedTime;

            lastTargetValues[STREAM_CALORIES] = EquipmentConnectivityService
                    .getInstance().lastTargetCalories;
            lastTargetValues[STREAM_DISTANCE] = EquipmentConnectivityService.getInstance().lastTargetDistance;
            lastTargetValues[STREAM_HEART_RATE] = EquipmentConnectivityService.getInstance().lastTargetHeartRate;

            // showCallout keeps the connected callout to one showing per connection; it is hidden
            // after 5 seconds.
            if(Lfconnect.proximityEnabled && calloutConnected!=null && !showCallout) {
                showCallout=true;
                calloutConnected.setVisibility(View.VISIBLE);
                calloutConnected.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try
                        {
                            // A failure while hiding is ignored, so the delayed hide cannot crash
                            // after the view is gone.
                            calloutConnected.setVisibility(View.INVISIBLE);
                        }catch (Exception e)
                        {

                        }
                    }
                },5000L);
            }

        }
        else if(calloutConnected!=null){
            calloutConnected.setVisibility(View.GONE);
        }
        reinitView();
        if (workoutStatsView != null
                && workoutStatsView.getTag() != null) {
            WorkoutStatHolder holder = (WorkoutStatHolder) workoutStatsView
                    .getTag();

            if (!MainActivity.isWorkoutResultReceived
                    && (EquipmentConnectivityService.getInstance()==null || ! EquipmentConnectivityService.getInstance().resultReady))
                holder.workoutProgressTitle
                        .setText(R.string.current_workout_progress);
            else
                holder.workoutProgressTitle
                        .setText(R.string.workout_results);
            // The distance unit becomes steps on a stepper, otherwise miles or kilometers.
            if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice()) {

                holder.distanceUnit.setText(R.string.steps_caps);
            }else
            holder.distanceUnit
                    .setText(isImperial ? R.string.mi_caps
                            : R.string.km_caps);

        }

        getActivity().registerReceiver(usbWorkoutStats,
                new IntentFilter(EquipmentConnectivityService.workoutStatsFilter));

        getActivity()
                .registerReceiver(
                        workoutSent,
                        new IntentFilter(
                                EquipmentConnectivityService.resultSentFilter));

        // The bounce animation plays only when C.getAnimateDial() returns true.
        boolean animateDial = C.getAnimateDial();
        refreshDial(animateDial);

        // Sends menuId so the host's tab layout can update for this screen.
        Intent modifyTabLayoutIntent = new Intent(
                "com.lf.lfvtandroid.MainActivity.filter.FILTE_MODIFY_TABLAYOUT");
        modifyTabLayoutIntent.putExtra("data", menuId);
        getActivity().sendBroadcast(modifyTabLayoutIntent);

        getActivity().registerReceiver(savingReceiver,
                new IntentFilter(FILTER_KEY_SAVING_PLEASE_WAIT));

        // Proximity scanning is skipped while an equipment service instance exists, matching
        // signalReceiver, which zeroes every reading in that state.
        if(Lfconnect.proximityEnabled && EquipmentConnectivityService.getInstance() == null) {
            int hasPermission = ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                getActivity().bindService(new Intent(getActivity(),
                        BlescanProximity.class), proximityScanner, Context.BIND_AUTO_CREATE);
            }
            else
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ID_LOCATION_PERMISSION);
        }

    }


    /**
     * Each workout-stats broadcast from the service goes through initViewByIntent, and then the
     * portrait title is re-evaluated with the same rule reinitView uses.
     */
    private BroadcastReceiver usbWorkoutStats = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            initViewByIntent(intent);

            if (workoutStatsView != null
                    && workoutStatsView.getTag() != null) {
                WorkoutStatHolder holder = (WorkoutStatHolder) workoutStatsView
                        .getTag();

                if (!MainActivity.isWorkoutResultReceived
                        && (EquipmentConnectivityService.getInstance()==null || ! EquipmentConnectivityService.getInstance().resultReady))
                    holder.workoutProgressTitle
                            .setText(R.string.current_workout_progress);
                else
                    holder.workoutProgressTitle
                            .setText(R.string.workout_results);

            }
        }
    };

    /**
     * Releases the scanner and each receiver in its own try, so one that was never registered,
     * such as airgestureReceiver in portrait, does not block the others.
     */
    @Override
    public void onDestroy() {

        try {
            scannerBinder.stopScan();
        }catch (Exception e)
        {

        }
        try {
            getActivity().unbindService(proximityScanner);
        }catch (Exception e)
        {

        }

        try {
            getActivity().unregisterReceiver(refreshAnimation);
        } catch (Exception e) {
        }
        super.onDestroy();
        try {
            getActivity().unregisterReceiver(airgestureReceiver);
        } catch (Exception e) {
        }

        try {
            getActivity().unregisterReceiver(changeUnitListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getActivity().unregisterReceiver(UsbStart);
        } catch (Exception e) {
        }
        try {
            getActivity()
                    .unregisterReceiver(
                            workoutSent);
        } catch (Exception e) {
        }
        try {
            getActivity().unregisterReceiver(onUsbDisconnect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getActivity().unregisterReceiver(onDisconnect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getActivity().unregisterReceiver(checkForUsbAccesory);
        }catch (Exception e)
        {

        }
    }

    /**
     * Starts SetGoalActivity through the host activity with GOAL_UPDATE_REQUEST_CODE. Any failure,
     * including a detached fragment, is swallowed.
     */
    private View.OnClickListener gotoGoalSetPage = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                C.analyticsSendEvent(getActivity(), "ui_event",
                        "click", "home_click_set_goal");
                Intent goalIntent = new Intent(v.getContext(),
                        SetGoalActivity.class);
                getActivity().startActivityForResult(goalIntent, GOAL_UPDATE_REQUEST_CODE);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Reloads this week's goal from the controller after the service sends a workout result.
     */
    private BroadcastReceiver resultReceived = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            goal = controller.getThisWeeksGoal();
        }
    };

    /**
     * Attached to the outgoing wheel dial. At the start it sets isAnimating, fades the arrows out
     * over 100 ms, and reschedules showArrowBack for 500 ms later. At the end it clears
     * isAnimating and removes the old dial from its parent.
     */
    private class CustomAnimationListener implements Animation.AnimationListener {

        private View view;

        public CustomAnimationListener(View pview) {
            view = pview;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            isAnimating = false;
            if (view != null) {
                Handler handler = new Handler();
                // Removal is posted rather than done inside the callback, so the view is not
                // detached while its own animation callback is still running.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        ((ViewGroup) view.getParent()).removeView(view);

                    }
                });
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            isAnimating = true;
            if (bottomarrow != null && toparrow != null
                    && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                ObjectAnimator.ofFloat(bottomarrow, "alpha",
                        new float[]{0.0f}).setDuration(100).start();
                ObjectAnimator.ofFloat(toparrow, "alpha", new float[]{0.0f})
                        .setDuration(100).start();
            }

            // Removing first means rapid flings restart the 500 ms delay instead of stacking arrow
            // fade-ins.
            showArrowBackHandler.removeCallbacks(showArrowBack);
            showArrowBackHandler.postDelayed(showArrowBack, 500);
        }

    }

    private boolean isFromSmoothScroll = false;

    /**
     * Scroll callback for a CircularListView. Each child of dialSwitchable, cast to ColoredDial,
     * is shifted with moveXbyY, except that after a smooth scroll the next child clears
     * isFromSmoothScroll and resets its X translation instead.
     */
    private CircularListView.Onscrollchange onscrollChange = new CircularListView.Onscrollchange() {
        @Override
        @SuppressLint("NewApi")
        public void onScrollChanged(int l, int t, int oldl, int oldt) {

            Log.d("dial", "scrolling newy" + t + ", oldy" + oldt);

            int len = dialSwitchable.getChildCount();
            if (len > 0) {
                for (int ctr = 0; ctr < len; ctr++) {
                    ColoredDial dial = (ColoredDial) dialSwitchable
                            .getChildAt(ctr);
                    Log.d("position", "index" + ctr);

                    if (!isFromSmoothScroll)
                        dial.moveXbyY();
                    else {
                        isFromSmoothScroll = false;
                        dial.setTranslationX(0);
                    }

                }

            }
        }
    };
    /**
     * Landscape wheel gestures. A single tap moves up; a fling moves down when velocityY is
     * positive (the finger travels down the screen) and up otherwise. Both do nothing while
     * isAnimating.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!isAnimating) {
                    adapter.flingUp();
            }

            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            if (!isAnimating)
                if (velocityY > 0) {
                    adapter.flingDown();
                } else {
                    adapter.flingUp();
                }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    };
    /**
     * Portrait goal-dial gestures. onDown stores the dial's center and its current rotation. Each
     * onScroll measures the finger's angle around that center, and from the second event on turns
     * the change since the last event into a new target and a dial rotation.
     */
    private GestureDetector.OnGestureListener gestureChange = new GestureDetector.OnGestureListener() {

        float centerX = 0;
        float centerY = 0;
        private boolean isFirstTouch = true;
        private float lastRotation;
        private float currentDialAngle;

        // Rotating a finger around the dial changes the weekly calorie goal
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Finger position relative to the dial center. atan2 gives -180 to 180 degrees, with y
            // growing downward on screen.
            float x_ = (e2.getX() - centerX);
            float y_ = (e2.getY() - centerY);
            float anglenew;
            float currentDialAngle1 = currentDialAngle;
            // The first scroll event only records the starting angle in lastRotation; the goal
            // does not change until the next event.
            if (isFirstTouch) {

                isFirstTouch = false;
                anglenew = (float) Math.toDegrees(Math.atan2(y_, x_));
                anglenew = ClipAngleTo0_360(anglenew);
            } else {


                anglenew = (float) Math.toDegrees(Math.atan2(y_, x_));
                anglenew = ClipAngleTo0_360(anglenew);

                // A positive delta means the angle decreased. For example, lastRotation 10 and new
                // angle 350 give 10 - 350 = -340, which folds to +20.
                float deltaAngle = findAngleDelta(lastRotation, anglenew);

                int temp = 0;
                // Without a saved goal, a new one is built for the week starting at the nearest
                // Sunday, with progression 0 and current calories summed from that Sunday to seven
                // days later minus one second. The target is not moved on this event, only clamped
                // below, and temp stays 0.
                if (goal == null) {
                    goal = new LFCalorieGoal();
                    goal.setProgression(0);

                    Date sunday = CalendarUtils.getNearestSunday();
                    Calendar calSat = Calendar.getInstance();
                    calSat.setTime(sunday);
                    calSat.add(Calendar.DAY_OF_MONTH, 7);
                    calSat.add(Calendar.SECOND, -1);
                    Date saturday = calSat.getTime();

                    goal.setSince(CalendarUtils.getNearestSunday());
                    UserResultsController controller = new UserResultsController(getActivity());
                    goal.setCurrentCalorie(controller
                            .getCaloriesBetween(sunday, saturday, null, 0));
                } else {
                    temp = goal.getTargetCalorie();

                    // Each degree moves the target 8 calories against the rotation, and the result
                    // snaps to tens. For example, target 2000 with delta 5 gives 2000 - 40 = 1960;
                    // delta 0.3 gives 1997.6, which rounds back to 2000.
                    float newVal = Math.round((float) (goal.getTargetCalorie() + -10f * deltaAngle * 0.8) / 10f) * 10f;
                    int finalVal = Math.round(newVal);
                    Log.e("delta", "delta:" + deltaAngle + ", newVal" + newVal);
                    goal.setTargetCalorie(finalVal);
                }

                // The lower bound is the largest of 1, the goal's current calories and the dial's
                // current-with-workout value, so the target cannot fall below calories already
                // counted. The upper bound is 99999.
                int min = 1;
                if (goal.getCurrentCalorie() > min)
                    min = goal.getCurrentCalorie();
                if (archerDial.getCurrentWithWorkoutcal() > min)
                    min = archerDial.getCurrentWithWorkoutcal();


                // The callout fades in only when it is hidden, and the title is hidden while it
                // shows.
                if (dialCallout.getVisibility() == View.GONE && !isAnimating) {
                    Animation anim = AnimationUtils.loadAnimation(
                            getActivity(), R.anim.fade_in_animatoin);
                    anim.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isAnimating = false;
                        }
                    });
                    dialCallout.setVisibility(View.VISIBLE);
                    dialCallout.startAnimation(anim);

                    titleText.setVisibility(View.INVISIBLE);
                }


                // Clamping sets okayToroate to false, so at a limit the dial stops turning and no
                // vibration plays.
                boolean okayToroate = true;
                if (goal.getTargetCalorie() < min) {
                    goal.setTargetCalorie(min);
                    okayToroate = false;
                }
                if (goal.getTargetCalorie() > 99999) {
                    goal.setTargetCalorie(99999);
                    okayToroate = false;
                }
                // A short tick plays only when the target actually changed. Three specific
                // manufacturer strings get 1, 3 and 5 ms; any other device gets 1 ms.
                if (okayToroate && temp != goal.getTargetCalorie()) {
                    if ("samsung".equals(manuFacturer)) {
                        vb.vibrate(1L);
                    } else if ("motorola".equals(manuFacturer)) {
                        vb.vibrate(3L);
                    } else if ("htc".equals(manuFacturer)) {
                        vb.vibrate(5L);
                    } else {
                        vb.vibrate(1);
                    }
                }

                archerDial.setGoalValues(goal.getCurrentCalorie(),
                        goal.getTargetCalorie());

                if (okayToroate) {
                    // The dial turns opposite to deltaAngle, starting from the angle held when
                    // this event began. A skipped rotation at a limit therefore leaves
                    // currentDialAngle unchanged.
                    float dialAngle = currentDialAngle1 + -1 * deltaAngle;
                    archerDial.rotateDashboard(dialAngle);
                    currentDialAngle = dialAngle;
                }

                dialCallout.setText(goal.getTargetCalorie() + "");

                // Restarts the 2-second timer, so the goal is saved once, after the user stops
                // rotating.
                try {
                    hideTVSettingsHander
                            .removeCallbacks(hideTvSettingsCallout);
                } catch (Exception e) {
                }
                hideTVSettingsHander.postDelayed(
                        hideTvSettingsCallout, 2000);
            }

            // Updated on every event, including the first and clamped ones, so the next delta is
            // measured from the finger's latest angle.
            lastRotation = anglenew;

            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        // Returning true makes the touch listener claim ACTION_DOWN, so the dial keeps receiving
        // the move events that onScroll needs.
        @Override
        public boolean onDown(MotionEvent e) {

            centerX = archerDial.getWidth() / 2;
            centerY = archerDial.getHeight() / 2;

            // Starts the rotation from wherever the dial was last left, so successive drags
            // continue rather than jump.
            currentDialAngle = ClipAngleTo0_360(archerDial.lastRotation);
            isFirstTouch = true;

            archerDial.showDashboard();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        // Signed difference angle1 - angle2, folded once into -180 to 180 so that crossing the
        // 0/360 seam is not read as a near-full turn. For example, angle1 350 and angle2 10 give
        // 340, which becomes -20.
        float findAngleDelta(float angle1, float angle2) {
            float From = ClipAngleTo0_360(angle2);
            float To = ClipAngleTo0_360(angle1);
            float Dist = To - From;
            if (Dist < -180)
                Dist += 360;
            else if (Dist > +180)
                Dist -= 360;
            return Dist;
        }

        // Java's % keeps the dividend's sign, so -90 stays -90 and 370 becomes 10. With atan2
        // input, angles stay within -180 to 180, which the single fold in findAngleDelta handles.
        float ClipAngleTo0_360(float Angle) {
            return Angle % (360);
        }
    };

    /**
     * View lookups for the goal-summary include, done once in onCreateView so later updates do not
     * repeat findViewById.
     */
    static class GoalHolder {
        public TextView weeklyGoal;

        public TextView progression;

        public TextView percent;

        public GoalHolder(View view) {
            weeklyGoal = (TextView) view.findViewById(R.id.weeklyGoal);
            progression = (TextView) view
                    .findViewById(R.id.progressionPercent);
            percent = (TextView) view.findViewById(R.id.percentlabel);
        }
    }

    /**
     * Landscape carousel of single-stream dials inside dialSwitchable. position indexes the WHEEL_
     * arrays. Each move builds a new ColoredDial, slides it in and slides the previous one out,
     * and CustomAnimationListener removes the old dial when its animation ends.
     */
    private class DialAdapter {

        private int position = 0;
        private int height;
        private ColoredDial currentView;
        private FrameLayout parent;
        private Animation flingDown;
        private Animation flingUp;
        private Animation flingUpOut;
        private Animation flingDownOut;

        public DialAdapter(int pheight, FrameLayout container) {
            height = pheight;
            parent = container;
            int seventysixDp = (int) ViewHelper.convertDPtoPixel(
                    getActivity(), 76);
            // Incoming dials start 76 dp to the right and half a screen height above (flingDown)
            // or below (flingUp), and settle in 500 ms. Outgoing dials move 76 dp right and two
            // thirds of a height down or up in 250 ms. fillAfter holds each dial at its end offset
            // until it is removed.
            flingDown = new TranslateAnimation(seventysixDp, 0, (height * -1) / 2, 0);
            flingDown.setDuration(500);
            flingDown.setInterpolator(new DecelerateInterpolator());
            flingDown.setFillAfter(true);

            flingUp = new TranslateAnimation(seventysixDp, 0, height / 2, 0);
            flingUp.setDuration(500);
            flingUp.setInterpolator(new DecelerateInterpolator());
            flingUp.setFillAfter(true);

            flingUpOut = new TranslateAnimation(0, seventysixDp, 0, (height * -1) / 1.5f);
            flingUpOut.setDuration(250);
            flingUpOut.setFillAfter(true);

            flingDownOut = new TranslateAnimation(0, seventysixDp, 0, height / 1.5f);
            flingDownOut.setDuration(250);
            flingDownOut.setFillAfter(true);

            // position is already 0, so this draws the first dial with the upward animation and no
            // outgoing view.
            setIndex(0);

        }

        /**
         * Advances with up to three kinds of skip, wrapping to 0 after each. It skips positions 3
         * (incline) and 5 (climb, unless on a stepper) when a service instance exists and the
         * device is not replayable. It skips 5 on a compatible device. It skips the position whose
         * stream equals lastGoalInt, because the goal dial already shows it. The first rule is
         * checked again at the end.
         */
        public void flingDown() {
            position++;
            if(EquipmentConnectivityService.getInstance()!=null && !EquipmentConnectivityService.getInstance().isReplayableDevice() &&
                    (position == 3 || (position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())))
                position++;

            if (position >= WHEEL_COLOR.length)
                position = 0;


            if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isCompatibleDevice() && position==5)
                position++;

            if (position >= WHEEL_COLOR.length)
                position = 0;

            // For example, with no service and lastGoalInt STREAM_TIME, moving from 1 lands on 2
            // (time) and skips to 3. With a non-replayable, non-stepper device, moving from 4
            // reaches 5 and goes on to 6.
            if (lastGoalInt > -1 && WHEEL_LAST_STREAM[position] == lastGoalInt)
                position++;
            if (position >= WHEEL_COLOR.length)
                position = 0;

            if(EquipmentConnectivityService.getInstance()!=null && !EquipmentConnectivityService.getInstance().isReplayableDevice() &&
                    (position == 3 || (position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())))
                position++;

            if (position >= WHEEL_COLOR.length)
                position = 0;

            setView(position, true);
        }

        /**
         * Mirror of flingDown with the same skip rules, moving toward 0 and wrapping to 7. For
         * example, with no service and lastGoalInt STREAM_CALORIES, moving from 1 reaches 0
         * (calories), steps to -1, and wraps to 7.
         */
        public void flingUp() {
            position--;
            if(EquipmentConnectivityService.getInstance()!=null && !EquipmentConnectivityService.getInstance().isReplayableDevice() &&
                    (position == 3 || (position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())))
                position--;

            if (position < 0)
                position = WHEEL_COLOR.length - 1;

            if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isCompatibleDevice() && position==5)
                position--;

            if (position < 0)
                position =  WHEEL_COLOR.length - 1;

            if (lastGoalInt > -1 && WHEEL_LAST_STREAM[position] == lastGoalInt)
                position--;
            if (position < 0)
                position =  WHEEL_COLOR.length - 1;

            if(EquipmentConnectivityService.getInstance()!=null && !EquipmentConnectivityService.getInstance().isReplayableDevice() &&
                    (position == 3 || (position==5 && !EquipmentConnectivityService.getInstance().isStepperDevice())))
                position--;

            if (position < 0)
                position = WHEEL_COLOR.length - 1;

            setView(position, false);
        }

        /**
         * A higher index animates like a downward fling and a lower one like an upward fling; the
         * same index redraws with the upward animation.
         */
        public void setIndex(int index) {

            if (index == position)
                setView(position, false);
            else if (index > position) {
                position = index;
                setView(position, true);
            } else if (index < position) {
                position = index;
                setView(position, false);
            }
        }

        /**
         * Updates the visible dial's value in place without a transition. The icon and the
         * position-5 caption follow the same stepper check as setView.
         */
        public void dataSetUpdate() {
            if (currentView != null) {
                int wheelIcon = WHEEL_ICON[position];
                if (wheelIcon == R.drawable.dc_distance_climbed)
                {
                    if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice())
                        wheelIcon =R.drawable.dc_pace;
                    else
                        wheelIcon =R.drawable.dc_distance_climbed;
                }

                if (position == 5 && EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice())
                    WHEEL_UNIT_STRING_INT[5] =  getString(R.string.steps_caps);
                else if (position == 5)
                    WHEEL_UNIT_STRING_INT[5] =  isImperial ? getString(R.string.feet)
                            : getString(R.string.meters).toUpperCase();
                currentView.setConfig(WHEEL_COLOR[position],
                        getCorrectFormat(lastStreamValue[WHEEL_LAST_STREAM[position]],
                                WHEEL_LAST_STREAM[position]),
                        WHEEL_UNIT_STRING_INT[position], wheelIcon);
            }
        }

        /**
         * The parameter shadows the field and is reduced modulo 8. Every call creates and adds a
         * fresh ColoredDial instead of reusing one.
         */
        private void setView(int position, boolean pflingDown) {
            position = position % WHEEL_COLOR.length;
            ColoredDial cd = new ColoredDial(getActivity());
            cd.setTag(position);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, height);
            cd.setLayoutParams(params);
            int wheelIcon = WHEEL_ICON[position];
            // On a stepper, position 5 switches its climb icon to the pace icon and its caption to
            // steps.
            if (wheelIcon == R.drawable.dc_distance_climbed) {
                if(EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice())
                    wheelIcon =R.drawable.dc_pace;
                else
                    wheelIcon =R.drawable.dc_distance_climbed;
            }

            if (position == 5 && EquipmentConnectivityService.getInstance()!=null && EquipmentConnectivityService.getInstance().isStepperDevice())
                WHEEL_UNIT_STRING_INT[5] =  getString(R.string.steps_caps);
            else if (position == 5)
                WHEEL_UNIT_STRING_INT[5] =  isImperial ? getString(R.string.feet)
                        : getString(R.string.meters).toUpperCase();
            cd.setConfig(WHEEL_COLOR[position],
                    getCorrectFormat(lastStreamValue[WHEEL_LAST_STREAM[position]],
                            WHEEL_LAST_STREAM[position]),
                    WHEEL_UNIT_STRING_INT[position],wheelIcon);

            cd.startAnimation(pflingDown ? flingDown : flingUp);

            parent.addView(cd);

            // The previous dial gets the outgoing animation in the same direction; its listener
            // clears isAnimating and removes it afterwards.
            if (currentView != null) {
                Animation anim = pflingDown ? flingDownOut : flingUpOut;
                anim.setAnimationListener(new CustomAnimationListener(
                        currentView));
                currentView.startAnimation(anim);

            }

            currentView = cd;

            // The caption is expanded into the wheel title; for example, the minutes caption
            // becomes the time title.
            circularLabel.setText(getCompleteText(WHEEL_UNIT_STRING_INT[position]));

        }


    }

    /**
     * Turns a wheel unit caption back into a full title by comparing it, in order, with known unit
     * strings. The first match wins, and an unmatched caption is returned unchanged. For example,
     * "%" becomes the incline title, the current distance unit in upper case becomes the distance
     * title, and feet or meters in any case become the climb title.
     */
    private String getCompleteText(String sample) {
        if (getString(R.string.min_caps).equals(sample))
            sample =  getString(R.string.time_caps);
        else if (getString(R.string.cal_caps).equals(sample))
            sample = getString(R.string.calories_caps);
        else if ("%".equals(sample))
            sample = getString(R.string.incline_caps);
        else if (getString(R.string.bpm_caps).equals(sample))
            sample = getString(R.string.heart_rate_caps);
        else if (getString(R.string.distance_climbed_).equals(sample))
            sample = getString(R.string.distance_climbed_caps);
        else if (unitsArray[4].toUpperCase().equals(sample))
            sample =  getString(R.string.distance_caps);
        else if (getString(R.string.feet).toUpperCase().equals(sample.toUpperCase()))
            sample = getString(R.string.distance_climbed_caps);
        else if (getString(R.string.meters).toUpperCase().equals(sample.toUpperCase()))
            sample = getString(R.string.distance_climbed_caps);
        else if (getString(R.string.spm_caps).toUpperCase().equals(sample.toUpperCase()))
            sample = getString(R.string.steps_per_min).toUpperCase();
        else if (getString(R.string.floors_caps).toUpperCase().equals(sample.toUpperCase()))
            sample = getString(R.string.floors_climbed_caps);

        return sample;
    }

}
