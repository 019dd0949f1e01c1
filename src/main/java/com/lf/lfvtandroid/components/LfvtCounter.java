/*
 * Shows weekly calories against a goal with a digit counter, an arc fill, a rotating pointer, the
 * goal number and a completion icon. setGoalValues places the starting values without animation.
 * Later values come either from the two broadcast receivers, which are registered with
 * registerReceivers and removed with unregisterReceivers, or from the public update methods. The
 * stored current and max drive animateProgress, while updateCalories and updateProgress draw the
 * values they are given without storing them. A shared Handler hides the dashboard image one
 * second after it is shown or rotated.
 */
package com.lf.lfvtandroid.components;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.Analytics.AnalyticsTracker;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Calorie counter, both the big clock and the label of the weekly calories.
 * Holds all associated logic updating it.
 *
 */
public class LfvtCounter extends FrameLayout {
    private LfvtGasCounter gasCounter;
    private TextView goalCaloriesText;

    private ImageView dashboardBase;
    private ImageView pointerView;
    private ImageView initCover;

    private ImageView completeIcon;

    private ArcProgress progressView;
    private ArcProgressCurrent progressCover;

    /**
     * A goal of 0 is treated as an empty fill by animateProgress and setGoalValues.
     */
    private int max = 0;
    private int current = 0;
    /**
     * The pointer's full travel in degrees: reaching a fraction f of the goal turns it by 270 × f,
     * so half the goal gives 135.
     */
    private float sweepAngle = 270;
    /**
     * The angle the last pointer animation ended at. The next animation starts from it, so the
     * pointer turns on from where it stopped.
     */
    private float currentRotation = 0;
    private TextView labelView;
    private String labelText = "";
    private FrameLayout holderParent;
    public boolean realtimeMode = false;

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0.
            int calsCurrent = intent.getIntExtra("current", 0);
            int calsMax = intent.getIntExtra("max", 0);
            onCalorieUpdate(calsCurrent, calsMax);
        }
    };
    private BroadcastReceiver calorieReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra carries the running workout's calories as a string; parseInt throws on a
            // missing or non-numeric value.
            int newCals = Integer.parseInt(intent.getStringExtra("calories"));

            // The display shows the weekly total plus this workout, but current itself is not
            // changed, so the workout is not counted twice on the next broadcast.
            updateCalories(LfvtCounter.this.current + newCals, max);

            // This fires once per crossing: the previous sum current + workoutCalories was below
            // the goal and the new sum reaches it. Example: max 2000, current 1800, previous 150
            // gives 1950; a new 250 gives 2050 and fires. A later 300 tests 2050 < 2000, which is
            // false, so no event.
            if (max > 0 && current + workoutCalories < max && (current + newCals >= max)) {
                AnalyticsTracker.trackEvent(LfvtCounter.this.getContext(), "weekly_goal_completed", new Bundle());
            }

            // It is stored after the check, so the check always compares against the previous
            // broadcast.
            workoutCalories = newCals;
        }
    };
    /**
     * The latest workout calories from calorieReceiver; 0 until the first broadcast arrives.
     */
    int workoutCalories = 0;

    public LfvtCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int baseHeight = getWidth();
        FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, baseHeight);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.arc_custom_component_caloriecounter, this);

        this.progressCover = (ArcProgressCurrent) child.findViewById(R.id.progressCurrentCover);
        this.completeIcon = (ImageView) child.findViewById(R.id.complete);
        this.progressView = (ArcProgress) child.findViewById(R.id.progresscover);
        goalCaloriesText = (TextView) child.findViewById(R.id.txtGoalCalories);
        progressView = (ArcProgress) child.findViewById(R.id.progresscover);
        holderParent = (FrameLayout) child.findViewById(R.id.holderParent);
        dashboardBase = (ImageView) child.findViewById(R.id.dashboardBase);
        gasCounter = (LfvtGasCounter) child.findViewById(R.id.gascounter);
        pointerView = new ImageView(this.getContext());
        pointerView.setVisibility(GONE);
        // Inserting just after dashboardBase draws the pointer above the dashboard image and below
        // the children that follow it.
        int index = holderParent.indexOfChild(dashboardBase) + 1;
        pointerView.setLayoutParams(params);
        pointerView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        holderParent.addView(pointerView, index);
        pointerView.setImageResource(R.drawable.arc_dashboard_pointer);

        labelView = (TextView) child.findViewById(R.id.txtLabel);
        labelView.setText(R.string.calories_burned_this_week);
        goalCaloriesText.setText(max + "");

        initCover = (ImageView) findViewById(R.id.initCover);
    }

    public void animateProgress() {
        // Reads the stored fields. Anything over the goal is clamped to 1, so the pointer stops at
        // 270 degrees.
        float percent = max > 0 ? (float) current / (float) max : 0;

        if (percent > 1) {
            percent = 1;
        }

        // In realtime mode the cover gets the new target only while below the goal; at or past the
        // goal it keeps its last target.
        if (realtimeMode && percent < 1) {
            progressCover.setFinalPercent(percent);
        }

        float currentAnimFraction = percent;
        float currentRot = sweepAngle * currentAnimFraction;

        RotateAnimation rotate1 =
                new RotateAnimation(currentRotation, currentRot, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setInterpolator(new LinearInterpolator());
        rotate1.setDuration(100);
        // fillAfter keeps the pointer at its end angle once the animation finishes; without it the
        // pointer would return to 0.
        rotate1.setFillAfter(true);

        pointerView.startAnimation(rotate1);
        // It is recorded at once, so a call made during the 100 ms animation starts from this
        // target, not from the angle on screen.
        currentRotation = currentRot;

        progressView.setPercent(percent);
    }

    public void updateProgress(int current, int max) {
        // Same steps as animateProgress but on the given pair instead of the stored fields. It
        // also hides the initial cover and sets the completion icon.
        float percent = (float) current / (float) max;

        if (percent > 1) {
            percent = 1;
        }

        if (realtimeMode && percent < 1) {
            progressCover.setFinalPercent(percent);
        }


        float currentAnimFraction = percent;
        float currentRot = sweepAngle * currentAnimFraction;

        RotateAnimation rotate1 =
                new RotateAnimation(currentRotation, currentRot, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setInterpolator(new LinearInterpolator());
        rotate1.setDuration(100);
        rotate1.setFillAfter(true);

        pointerView.startAnimation(rotate1);
        currentRotation = currentRot;

        progressView.setPercent(percent);

        initCover.setVisibility(GONE);
        // The icon appears only when a positive goal is reached, for example 2000 of 2000.
        completeIcon.setVisibility((max > 0 && current >= max) ? VISIBLE : INVISIBLE);
    }


    private Handler handler = new Handler();
    private Runnable hideRunnable = new Runnable() {
        @SuppressWarnings("deprecation")
        @SuppressLint("NewApi")
        @Override
        public void run() {
            // From Honeycomb on, the image fades to alpha 0 and becomes INVISIBLE when the fade
            // ends; on older versions it is hidden at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ObjectAnimator fade = ObjectAnimator.ofFloat(dashboardBase, "alpha", 0f);
                fade.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dashboardBase.setVisibility(INVISIBLE);
                    }
                });
                fade.start();
            } else {
                dashboardBase.setVisibility(INVISIBLE);
            }
        }
    };

    /**
     * Shows and fades in the dashboard, and schedules hiding it after a second.
     */
    public void showDashboard() {
        // Acts only when the image is not already visible, so repeated calls while it shows do not
        // push the hide back.
        if (dashboardBase.getVisibility() != VISIBLE) {
            dashboardBase.setVisibility(VISIBLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ObjectAnimator.ofFloat(dashboardBase, "alpha", 1f).start();
            }

            // Removing before posting keeps at most one hide pending, so the one-second timer
            // restarts from this call.
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 1000);
        }
    }

    /**
     * Update the calorie count and gas holder dial.
     */
    public void updateCalories(int cals, int maxCals) {
        pointerView.setVisibility(GONE);

        goalCaloriesText.setText(maxCals + "");
        // cals is only displayed; the stored current and max stay unchanged, so a later
        // animateProgress still uses the stored values.
        gasCounter.setNumber(cals);
        updateProgress(cals, maxCals);
        initCover.setVisibility(GONE);
    }

    public int getCurrent() {
        return current;
    }

    public int getCurrentWithWorkoutcal() {
        // Weekly total including the latest calories of the running workout.
        return workoutCalories + current;
    }

    public String getLabel() {
        return labelText;
    }

    public int getMax() {
        return max;
    }

    public void registerReceivers() {
        // Workout-stats broadcasts go to calorieReceiver and calorie-goal updates go to
        // updateReceiver.
        this.getContext().registerReceiver(calorieReceiver, new IntentFilter(EquipmentConnectivityService.workoutStatsFilter));
        this.getContext().registerReceiver(updateReceiver, new IntentFilter("com.lf.lfvtandroid.controller.LFCalorieGoalController.FILTER_CALORIE_UPDATE"));
    }

    /**
     * Sets the initial current and goal values and shows them without animation.
     */
    public void setGoalValues(Integer now, Integer goal) {
        progressView.setPercent(1f);
        // A null argument becomes 0.
        this.current = (now == null) ? 0 : now;
        this.max = (goal == null) ? 0 : goal;

        // With a goal of 0 this is 0/0, which is NaN. The negated test below turns NaN and
        // negative values into 0.
        float fillProg = this.current / (float) this.max;

        if (!(fillProg > 0)) {
            fillProg = 0;
        }

        // Outside realtime mode the cover is hidden and only progressView shows the fill.
        if (realtimeMode) {
            progressCover.setPercent(fillProg);
            progressCover.setFinalPercent(fillProg);
        } else {
            progressCover.setVisibility(View.GONE);
        }

        goalCaloriesText.setText(max + "");

        if (gasCounter != null) {
            gasCounter.setNumber(current);
        }

        // The pointer fraction is guarded and clamped on its own; for example, 1500 of 2000 gives
        // 0.75, which is 202.5 degrees.
        float currentAnimFraction = this.max > 0 ? (float) this.current / (float) this.max : 0;
        if (currentAnimFraction > 1) {
            currentAnimFraction = 1;
        }

        float currentRot = sweepAngle * currentAnimFraction;

        // start rotation at our pin level, no animation
        RotateAnimation rotate1 =
                new RotateAnimation(currentRot, currentRot, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setInterpolator(new LinearInterpolator());
        rotate1.setFillAfter(true);

        pointerView.startAnimation(rotate1);
        currentRotation = currentRot;

        progressView.setPercent(fillProg);
        initCover.setVisibility(GONE);

        // The fraction equals 1 only after clamping, that is when current ≥ max > 0.
        if (currentAnimFraction == 1) {
            completeIcon.setVisibility(VISIBLE);
        } else {
            completeIcon.setVisibility(INVISIBLE);
        }
    }

    public void rotateDashboard(float degrees) {
        // Turns the dashboard image, not the pointer, from the last angle to the new one. It
        // leaves visibility alone, but the hide is rescheduled for one second after the latest
        // call.
        RotateAnimation rotate =
                new RotateAnimation(lastRotation, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setFillAfter(true);

        dashboardBase.startAnimation(rotate);

        lastRotation = degrees;

        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 1000);
    }

    /**
     * Angle of the last dashboard rotation and the start of the next one.
     */
    public float lastRotation = 0;

    // Animate and fill
    public void onCalorieUpdate(int calsCurrent, int calsMax) {
        Log.d("LfvtCOunter", "secondINit");
        pointerView.setVisibility(GONE);
        boolean hasChanged = false;

        // Only changed values are written, and animation runs only if something changed, so a
        // repeated broadcast with the same numbers does nothing beyond hiding the pointer.
        if (max != calsMax) {
            max = calsMax;
            goalCaloriesText.setText(max + "");
            hasChanged = true;
        }

        if (current != calsCurrent) {
            current = calsCurrent;
            gasCounter.setNumber(calsCurrent);
            hasChanged = true;
        }

        if (hasChanged) {
            Log.i("ArcherDashboardActivity", "has changes");
            // animateProgress reads the values stored just above. Unlike updateProgress, it leaves
            // initCover and completeIcon as they are.
            animateProgress();
        }
    }

    public void unregisterReceivers() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is swallowed, so calling this twice or before registering is
        // harmless.
        try {
            this.getContext().unregisterReceiver(calorieReceiver);
        } catch (Exception e) {
        }

        try {
            this.getContext().unregisterReceiver(updateReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // On API 10 and below, detach the cover and complete icons from their parents.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            if (initCover != null && initCover.getParent() != null) {
                ((ViewGroup) initCover.getParent()).removeView(initCover);
            }

            if (completeIcon != null && completeIcon.getParent() != null) {
                ((ViewGroup) completeIcon.getParent()).removeView(completeIcon);
            }

            if (initCover != null && initCover.getParent() != null) {
                ((ViewGroup) initCover.getParent()).removeView(initCover);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrent(int current) {
        // Nothing is animated here. setMax animates using the stored current, so calling
        // setCurrent first and then setMax shows both.
        this.current = current;
        gasCounter.setNumber(current);
    }

    public void setLabel(String labelText) {
        this.labelText = labelText;
        labelView.setText(labelText);
    }

    public void setMax(int max) {
        this.max = max;
        goalCaloriesText.setText(max + "");
        // animateProgress uses the new max together with the stored current.
        animateProgress();
    }

    public void setRealtimeMode(boolean rtm) {
        this.realtimeMode = rtm;
    }
}
