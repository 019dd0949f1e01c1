package com.lf.lfvtandroid;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.lf.lfvtandroid.results.ResultsMainFragment;
import com.lf.lfvtandroid.workout.WorkoutLibraryFragment;

/**
 * The older app's main screen: shows one MenuFragment screen at a time, picked by the "menuId"
 * extra (the side menu item), and switches screens on the broadcasts its screens and services send
 * under "com.lf.lfvtandroid.MainActivity.*".
 */
public class MainActivity extends StateFocusSherlockFragmentActivity {

    public static final String FILTER_SHOW_DASHBOARD = "com.lf.lfvtandroid.MainActivity.SHOW_DASHBOARD";
    public static final String FILTER_SHOW_MANUAL_LOG = "com.lf.lfvtandroid.MainActivity.SHOW_MANUAL_LOG";
    public static final String FILTER_CHANGE_STATE = "com.lf.lfvtandroid.MainActivity.FILTER_CHANGE_STATE_MAIN_ACTIVITY";
    public static final String FILTER_SET_GOAL = "com.lf.lfvtandroid.MainActivity.FILTER_SET_GOAL_ACTIVITY";
    /** Spelled as the dashboard's goal summary button sends it. */
    public static final String FILTER_SHOW_GOAL_SUMMARY = "com.lf.lfvtandroid.MainAcitivity.SHOW_GOAL_SUMMARY";

    /** Set when a console result reaches this screen; the dashboard then titles it as results. */
    public static boolean isWorkoutResultReceived = false;

    private int menuId;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (FILTER_SHOW_DASHBOARD.equals(action)) {
                show(R.id.menu_home);
            } else if (FILTER_SHOW_MANUAL_LOG.equals(action)) {
                show(R.id.menu_log_workout);
            } else if (FILTER_SHOW_GOAL_SUMMARY.equals(action)) {
                show(R.id.menu_show_goalSummary);
            } else if (FILTER_SET_GOAL.equals(action)) {
                startActivity(new Intent(MainActivity.this, SetGoalActivity.class));
            } else if (FILTER_CHANGE_STATE.equals(action) && intent.getBooleanExtra("kill", false)) {
                // The session is gone: drop the token and go back to the landing screen.
                PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit()
                        .remove("OAUTH_TOKEN").apply();
                Intent landing = new Intent(MainActivity.this, Landing.class);
                landing.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(landing);
                finish();
            }
        }
    };

    /** Opens the results screen for a result a Bellus console sent (the broadcast's extras kept). */
    public static void openBellusResult(Context context, Intent result) {
        isWorkoutResultReceived = true;
        Intent intent = new Intent(context, MainActivity.class);
        if (result.getExtras() != null) {
            intent.putExtras(result.getExtras());
        }
        intent.putExtra("menuId", R.id.menu_results);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int requested = getIntent().getIntExtra("menuId", R.id.menu_home);
        if (getIntent().getBooleanExtra("showWorkoutsFromNotificationClick", false)) {
            requested = R.id.menu_results;
        }
        show(requested);
        if (savedInstanceState == null && !getIntent().hasExtra("menuId")) {
            // Registration leaves KEY_TUTORIAL_SHOW for this screen; otherwise each version's news shows once.
            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("KEY_TUTORIAL_SHOW", false)) {
                new TutorialScreen().show(getSupportFragmentManager(), "tutorial");
            } else if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(C.getWhatsNewKeyString(this), true)) {
                new WhatsNew().show(getSupportFragmentManager(), "whatsnew");
            }
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(FILTER_SHOW_DASHBOARD);
        filter.addAction(FILTER_SHOW_MANUAL_LOG);
        filter.addAction(FILTER_CHANGE_STATE);
        filter.addAction(FILTER_SET_GOAL);
        filter.addAction(FILTER_SHOW_GOAL_SUMMARY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // the background sync (goals, results, renamed workouts, scheduled workouts)
        QueryCaloriesSubmitWorkoutsService.enqueueWork(this, new Intent(this, QueryCaloriesSubmitWorkoutsService.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        show(intent.getIntExtra("menuId", menuId));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /** Shows the screen of the given side menu item; an unknown item shows the dashboard. */
    void show(int id) {
        MenuFragment screen;
        if (id == R.id.menu_results) {
            screen = new ResultsMainFragment();
        } else if (id == R.id.menu_workout_library) {
            screen = new WorkoutLibraryFragment();
        } else if (id == R.id.menu_log_workout) {
            screen = new ManualLogFragment();
        } else if (id == R.id.menu_gps) {
            screen = new OutdoorMainFragment();
        } else if (id == R.id.menu_profile) {
            screen = new Profile();
        } else if (id == R.id.menu_settings) {
            screen = new Settings();
        } else if (id == R.id.menu_lfcode) {
            screen = new ZbarLfCodeFragment();
        } else if (id == R.id.menu_sendfeedback) {
            screen = new SendLogsActivity();
        } else if (id == R.id.menu_show_goalSummary) {
            screen = new DashboardFragmentGoalsSummary();
        } else {
            id = R.id.menu_home;
            screen = new DashBoardFragment();
        }
        menuId = id;
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, screen)
                .commitAllowingStateLoss();
    }

    /** Rebuilds the screen's options menu (e.g. after the dashboard's goal changed). */
    public void reInitMenu() {
        supportInvalidateOptionsMenu();
    }

    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Asks the user to rate the app, opening its store page on yes. */
    public void rateAppBuilder() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getPackageName())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
