/*
 * Exercises the older settings screen's integration switches and the pedometer's daily save
 * against a local server acting as the older web API. Each link test follows a switch's touch to
 * the activity it starts and drives that activity to RESULT_OK. The result goes back to
 * MainActivity between pause and resume, then the started sync service runs and the account is
 * read back over the API. The step tests seed yesterday's pedometer preferences and run
 * SaveStepsIntentService.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.lf.lfvtandroid.GoogleFitAuthenticate;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.SaveStepsIntentService;
import com.lf.lfvtandroid.ThirdPartyIntegration;
import com.lf.lfvtandroid.TwitterIntegration;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.ThirdPartyResultSubmissionAdapter;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.model.UserResult;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import lfserver.LocalServer;

/** The older settings' integrations: a fitness service linked on the web, Google Fit, and the pedometer's daily steps. */
@RunWith(RobolectricTestRunner.class)
public class OlderIntegrationsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        OlderAccounts.freshDatabase();
    }

    @Test
    public void fitbitLinkedOnTheWebTurnsItsSwitchOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        ActivityController<MainActivity> main = settings(app);
        touch(main.get(), R.id.toggle_fitbit);
        Intent link = startedActivity(main.get(), ThirdPartyIntegration.class);

        ThirdPartyIntegration web = Robolectric.buildActivity(ThirdPartyIntegration.class, link).setup().get();
        // The content view's first child holds the web view as its own first child; the casts fail
        // if that nesting changes.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // Passing url as the message makes a failure show what was loaded.
        assertTrue(url, url.startsWith(LocalServer.baseUrl() + "/web/third_party_apps_auth?") && url.contains("target=FITBIT"));
        // the host's browser loads the page, which sends it on to the app's redirect
        HttpURLConnection load = (HttpURLConnection) new URL(url).openConnection();
        // Not following redirects keeps the 302 and its Location header readable, so the target
        // can be handed to the web view client as the next page.
        load.setInstanceFollowRedirects(false);
        assertEquals(302, load.getResponseCode());
        // Starting the redirect target is what makes the screen finish with RESULT_OK.
        shadowOf(page).getWebViewClient().onPageStarted(page, load.getHeaderField("Location"), null);

        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        main.pause();
        // Delivered while MainActivity is paused, then resumed, the order in which a returning
        // result arrives.
        shadowOf(main.get()).receiveResult(link, Activity.RESULT_OK, null);
        main.resume();
        assertTrue(((CompoundButton) main.get().findViewById(R.id.toggle_fitbit)).isChecked());

        // the profile sync queued by the link sends it to the account
        Robolectric.buildService(SubmitUserProfileIntentService.class).create().get().onHandleWork(new Intent());
        JSONArray apps = account(app, "/account").getJSONArray("externalApps");
        assertEquals("FITBIT", apps.getJSONObject(0).getString("externalType"));
        assertTrue(apps.getJSONObject(0).getBoolean("enabled"));
    }

    /** The sign-in page's redirect to the callback hands its token and verifier back to the caller. */
    @Test
    public void twitterCallbackReturnsTheToken() {
        TwitterIntegration web = Robolectric.buildActivity(TwitterIntegration.class).setup().get();
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The token returns under accessToken and the verifier under accessTokenSecret; the screen
        // finishes on this URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://callback.example/?oauth_token=t1&oauth_verifier=v1");

        assertTrue(web.isFinishing());
        assertEquals("t1", shadowOf(web).getResultIntent().getStringExtra("accessToken"));
        assertEquals("v1", shadowOf(web).getResultIntent().getStringExtra("accessTokenSecret"));
    }

    @Test
    public void googleFitSwitchAuthenticatesReportsTheFlagAndTakesWorkouts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        OlderAccounts.signIn(OlderAccounts.registered());
        ActivityController<MainActivity> main = settings(app);
        touch(main.get(), R.id.toggle_googlefit);
        Intent authenticate = startedActivity(main.get(), GoogleFitAuthenticate.class);

        GoogleFitAuthenticate fit = Robolectric.buildActivity(GoogleFitAuthenticate.class, authenticate).setup().get();
        // Fit connects on its client's threads; connected, the screen asks for the biometrics and finishes
        OlderAccounts.await(fit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fit).getResultCode());
        main.pause();
        shadowOf(main.get()).receiveResult(authenticate, Activity.RESULT_OK, null);
        main.resume();
        // fitkey marks Fit as linked. The same result started GoogleFitService and
        // FitSheathFlagSync, found below among the application's started services.
        assertTrue(prefs.getBoolean("fitkey", false));
        Intent fitService = startedService(app, GoogleFitService.class);

        Intent flags = startedService(app, FitSheathFlagSync.class);
        // Reports the flags: GoogleFit listed with status string true, SHealth with false.
        Robolectric.buildService(FitSheathFlagSync.class, flags).create().get().onHandleWork(flags);
        JSONArray listed = account(app, "/account/mobile_apps").getJSONArray("mobileapps");
        assertEquals("true", status(listed, "GoogleFit"));
        assertEquals("false", status(listed, "SHealth"));

        // the started Fit service writes a finished workout to Google Fit
        ServiceController<GoogleFitService> service = Robolectric.buildService(GoogleFitService.class, fitService).create();
        try {
            // its Fit client connects on the client's threads
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            UserResult run = new UserResult();
            run.type = 2;
            run.serverId = 42L;
            run.workoutNameEquipmentName = "Run";
            run.calories = 120;
            run.durationSeconds = 1800.0;
            // The wait matches serverId 42 against the last synced server id the Fit service
            // records in preferences.
            ThirdPartyResultSubmissionAdapter.publishResult(app, run, null);
            OlderAccounts.await(() -> prefs.getLong("KEY_FIT_LAST_SERVER_ID_TO_SYNC", 0) == 42L);
        } finally {
            // In finally so the service and its Fit client are torn down even when the wait fails.
            service.destroy();
        }
    }

    @Test
    public void yesterdaysStepsBecomeAStepsWorkout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        String key = yesterdaysStepsKey();
        // what the pedometer kept for yesterday: 1000 steps over 30 minutes
        prefs.edit().putInt(key, 1000).putLong(key + "startTime", 1_000_000L).putLong(key + "lastTimestamp", 2_800_000L).commit();

        // the host runs the service the daily alarm names
        Robolectric.buildService(SaveStepsIntentService.class, new Intent(app, SaveStepsIntentService.class)).create().startCommand(0, 1);
        UserResultsController results = new UserResultsController(app);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the single notification the save posts before reading the workout.
        OlderAccounts.await(() -> shadowOf(notifications).size() == 1);

        // From the seeded values: 2,800,000 − 1,000,000 ms is 1,800,000 ms, so 1800 s. 400 m over
        // 1000 steps is 0.4 m a step. The 55 calories are whatever the service computes.
        UserResult steps = (UserResult) results.lastWorkout();
        assertEquals("Steps : 1000", steps.workoutNameEquipmentName);
        assertEquals(55, steps.calories.intValue());
        assertEquals(400.0, steps.distanceMeters, 0.001);
        assertEquals(1800.0, steps.durationSeconds, 0.001);
        // Once saved, yesterday's count is removed from preferences.
        assertFalse(prefs.contains(key));
    }

    @Test
    public void eighteenStepsOrFewerAreNotSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putInt(yesterdaysStepsKey(), 18).commit();

        SaveStepsIntentService service = Robolectric.buildService(SaveStepsIntentService.class).create().get();
        service.onStartCommand(new Intent(app, SaveStepsIntentService.class), 0, 1);
        // Nothing finishes to wait on, so a one-second sleep gives the service time to act before
        // checking that it saved nothing and kept the count of 18.
        Thread.sleep(1000);

        assertNull(new UserResultsController(app).lastWorkout());
        assertEquals(18, prefs.getInt(yesterdaysStepsKey(), 0));
    }

    /** The older host on its settings screen. */
    private static ActivityController<MainActivity> settings(Application app) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_settings)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The user puts a finger on one of the settings' switches. */
    private static void touch(MainActivity main, int id) {
        // Only a down event at 0,0 is dispatched; the switch's touch handling acts on it and
        // starts the linking activity.
        main.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static Intent startedActivity(MainActivity main, Class<?> type) {
        // Skips other started activities in order. If none has the class, getNextStartedActivity
        // returns null and the loop throws a NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        while (!type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    private static Intent startedService(Application app, Class<?> type) {
        // Each call removes the intent it returns, so a later search starts after the one found.
        Intent next = shadowOf(app).getNextStartedService();
        while (!type.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedService();
        }
        return next;
    }

    /** What the older web API keeps for the signed-in account. */
    private static JSONObject account(Application app, String call) throws Exception {
        // Sends the saved sign-in headers and parses the reply as one JSON object.
        return new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", call, null,
                LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app)),
                "application/json", app, false));
    }

    private static String status(JSONArray apps, String type) throws Exception {
        // The status of the first entry whose appType matches, or null if none does.
        for (int i = 0; i < apps.length(); i++) {
            if (type.equals(apps.getJSONObject(i).getString("appType"))) {
                return apps.getJSONObject(i).getString("status");
            }
        }
        return null;
    }

    private static String yesterdaysStepsKey() {
        // Calendar.getInstance uses the default time zone, so yesterday is the local previous day.
        // The key is that date as MM-dd-yyyy, with US digits, plus -steps.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(yesterday.getTime()) + "-steps";
    }
}
