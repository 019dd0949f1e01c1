/*
 * Checks the weekly goal editor's range rule for its Done button, and how the week's workouts feed
 * the goal progress on home and in the goal history. The view models are built directly under
 * Robolectric, with no screens. Before each test, RxJava's io and Android main-thread schedulers
 * are replaced with trampoline and a user is signed in. After each test the schedulers are reset.
 * idle() drains work queued on the main looper, so stored data reaches the view models before the
 * assertions run.
 */
package com.lf.lfvtandroid.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.LiveData;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryViewModel;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel;
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel;
import com.lf.lfvtandroid.utils.DateUtils;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The rules home's jobs rest on, signed in on the stand-ins: a goal out of range refused, the goal
 * progress (the jobs themselves go through the screens in
 * HomeScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private Application app;

    @Before
    public void signIn() {
        // Trampoline runs each scheduled task at once on the calling thread, so view-model streams
        // complete inside the test's own calls.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // The default uid; tests that store goals or results sign in again under their own uid, so
        // their data does not mix.
        signInAs("home-runner");
    }

    private static void signInAs(String uid) {
        // Builds the middle part of a dot-separated token: a JSON object holding only the uid,
        // Base64-encoded URL-safe with no padding or line breaks. A uid containing a quote would
        // break that JSON.
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // idle() right after lets the sign-in complete before the test goes on to read or write
        // the user's data.
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        idle();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        // Five passes, because a task run in one pass can post further tasks that a single idle()
        // would leave queued.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weeklyGoalOutOfRangeIsRefused() {
        WeeklyGoalViewModel editor = new WeeklyGoalViewModel(0, 0);
        LiveData<Boolean> done = editor.enableDoneButton();
        // The empty observer keeps the returned LiveData active, so its value follows the editor's
        // fields as they change.
        done.observeForever(enabled -> { });
        editor.getTimeValue().setValue("1:30");
        // With only a time of 1:30 set, the goal is accepted.
        assertTrue(done.getValue());
        editor.getCalorieGoal().setValue(20001);
        // 20001 calories is out of range, and it turns Done off even though the time is still
        // valid.
        assertFalse(done.getValue());
        editor.getCalorieGoal().setValue(1200);
        editor.getTimeValue().setValue("0:00");
        // The calorie goal is back in range, but a time of 0:00 alone is enough to disable Done.
        assertFalse(done.getValue());
    }

    @Test
    public void goalProgressCountsTheWeeksWorkoutsOnHomeAndInGoalHistory() {
        // A separate uid, so the one goal and the one log below are the only data home and the
        // goal history can count.
        signInAs("goal-progress");
        WeeklyGoalViewModel editor = new WeeklyGoalViewModel(0, 0);
        idle();
        editor.caloriesSwitchOn(true);
        editor.getCalorieGoal().setValue(1000);
        editor.getTimeValue().setValue("1:00");
        // idle() lets the goal's write finish before the workout is logged against it.
        editor.createOrUpdate();
        idle();
        // Saves a treadmill log with the form's initial values untouched; the assertions below
        // count it as 100 calories and 30 minutes.
        new CardioManualLogViewModel(app, new LocalActivity(R.string.treadmill, R.drawable.ic_treamill_s),
                null, false).saveWorkoutSummary();
        idle();

        HomeViewModel home = new HomeViewModel(app);
        // Both progress LiveData compute only while observed, hence the empty observers.
        home.getProgressCal().observeForever(progress -> { });
        home.getProgressTime().observeForever(progress -> { });
        idle();
        // 100 of 1000 calories, 30 of 60 minutes.
        assertEquals(10, home.getProgressCal().getValue().intValue());
        assertEquals(50, home.getProgressTime().getValue().intValue());

        WeeklyGoalHistoryViewModel goals = new WeeklyGoalHistoryViewModel();
        idle();
        // The one goal, at index 0, counts the same 100 calories as its actual.
        assertEquals(100, goals.getHistoryGoals().getValue().get(0).getCalorieActual());
    }

    @Test
    public void aWorkoutAtTheFirstInstantOfTheGoalsWeekCountsInGoalHistory() {
        // Checks that the goal week's lower bound is inclusive.
        signInAs("goal-week-start");
        WeeklyGoalViewModel editor = new WeeklyGoalViewModel(0, 0);
        idle();
        editor.caloriesSwitchOn(true);
        editor.getCalorieGoal().setValue(1000);
        editor.getTimeValue().setValue("1:00");
        editor.createOrUpdate();
        idle();
        WeeklyGoalHistoryViewModel goals = new WeeklyGoalHistoryViewModel();
        idle();
        WeeklyGoal goal = goals.getHistoryGoals().getValue().get(0);
        Map<String, Object> result = new HashMap<>();
        // The result is dated at exactly the first instant of the goal's week, as DateUtils
        // derives it from the goal's year and week number.
        result.put("date", new Timestamp(DateUtils.INSTANCE.getFirstDateOfWeek(goal.getYear(), goal.getWeekNum())));
        result.put("calories", 250L);
        // Written straight into the user's results collection, after the history view model
        // already exists, so the view model has to pick up the change by itself.
        FirebaseFirestore.getInstance().collection("Exerciser").document("goal-week-start").collection("results")
                .document("week-start").set(result);
        idle();
        // 250 is counted only if a result dated at the week's first instant falls inside the range
        // rather than just before it.
        assertEquals(250, goals.getHistoryGoals().getValue().get(0).getCalorieActual());
    }
}
