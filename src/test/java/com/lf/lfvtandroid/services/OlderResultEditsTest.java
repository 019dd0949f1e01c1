/*
 * Tests the older app's result edits under Robolectric against a local server. A result deleted
 * from the cardio details screen, a delete of a result the server does not hold, a duplicate
 * store, and a renamed GPS route are each checked. The test runs each one's background work
 * directly, then checks both the local store and the server. JobIntentService queues are cleared
 * before each test so work is enqueued with the current application.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.lfvtandroid.GpsReplayRename;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.persistence.WorkoutStore;
import com.lf.lfvtandroid.results.ResultsCardioDetails;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import lfserver.LocalServer;

/** Results the user deletes or renames on the phone are deleted or renamed on the older web API too. */
@RunWith(RobolectricTestRunner.class)
public class OlderResultEditsTest {

    @BeforeClass
    public static void startServer() {
        // Started once, before any test in the class.
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from a new database.
        OlderAccounts.freshDatabase();
        // JobIntentService keeps each service's queue once per process, bound to the scheduler of the first app that used it
        Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
    }

    @Test
    public void deletedResultLeavesTheServerAndThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        String auth = LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app));
        // Creates the result on the server first and keeps its resultId, to look up the local copy
        // by server id later.
        long id = new JSONObject(LFVTOAuthActivityUtils.makeRequest("POST", "/workout_result/manual_cardio",
                new JSONObject("{\"name\":\"Evening ride\",\"time\":45,\"distance\":12.5,\"calories\":410,\"preferredUnit\":\"M\",\"resultType\":\"cardio\"}"),
                auth, "application/json", app, false)).getLong("resultId");
        ResultsCardioDetails details = openDetails(app);

        // the user long-presses the result and confirms
        ListView days = (ListView) details.findViewById(R.id.resultCardioList);
        // Builds the first row of the list and walks up from its title to the nearest ancestor
        // that accepts long clicks.
        View row = days.getAdapter().getView(0, null, days).findViewById(R.id.title);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        // Confirms the dialog the long press opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(app).getNextStartedService();
        // Skips other started services until the delete service intent.
        while (started != null && !DeleteResultIntentService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(DeleteResultIntentService.class.getName(), started.getComponent().getClassName());
        // the host runs the started work
        Robolectric.buildService(DeleteResultIntentService.class, started).create().get().onHandleWork(started);

        // The result must be gone both locally, by its server id, and from the server's daily
        // progress.
        assertNull(new UserResultsController(app).findByServerId(id));
        JSONObject progress = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", "/progress/get_daily_progress", null,
                auth, "application/json", app, false));
        assertEquals(0, progress.getJSONArray("dailyProgressData").length());
    }

    @Test
    public void deleteTheServerNoLongerHoldsIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // a pulled result the user deleted, that the server no longer holds (deleted from elsewhere)
        UserResultsController results = new UserResultsController(app);
        // The server id 424242 belongs to no result the server was sent in this test.
        UserResult gone = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_MANUAL_CARDIO, new java.util.Date(), "Bike", true, "{}");
        gone.serverId = 424242L;
        gone.sent = true;
        // Stores the result and keeps the returned object, so getId gives the stored row's local
        // id for tagAsDeleted.
        gone = (UserResult) results.create(gone);
        results.tagAsDeleted(gone.serverId, gone.getId());

        Intent work = new Intent(app, DeleteResultIntentService.class);
        // Runs the delete work directly, with no enqueue. The pending delete must be gone
        // afterwards, even though the server did not hold that result.
        Robolectric.buildService(DeleteResultIntentService.class, work).create().get().onHandleWork(work);

        assertTrue(new WorkoutStore(app).getPendingDeletes().isEmpty());
    }

    @Test
    public void resultStoredTwiceKeepsOneRow() {
        UserResultsController results = new UserResultsController(RuntimeEnvironment.getApplication());
        UserResult ride = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_MANUAL_CARDIO, new java.util.Date(), "Bike", false, "{}");
        ride.guid = "3f2a9c1e-ride";
        // The same object with the same guid is stored twice.
        results.checkForDuplicatesAndCreate(ride);
        results.checkForDuplicatesAndCreate(ride);
        // a result with no guid is no duplicate
        results.checkForDuplicatesAndCreate(UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_MANUAL_CARDIO, new java.util.Date(), "Row", false, "{}"));

        // Expects two unsent rows: one for the guid stored twice and one for the result with no
        // guid.
        assertEquals(2, results.fetchAllUnsent().size());
    }

    @Test
    public void renamedRouteIsRenamedOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        String auth = LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app));
        // the host's part: a walk recorded on another phone
        LFVTOAuthActivityUtils.makeRequest("POST", "/workout_result/gps",
                new JSONObject("{\"workoutName\":\"Morning walk\",\"calorie\":120,\"distance\":2.5,\"duration\":30,\"workoutType\":1,"
                        + "\"coordinates\":[{\"latitude\":52.37,\"longitude\":4.89},{\"latitude\":52.371,\"longitude\":4.89}]}"),
                auth, "application/json", app, false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_workout_library)).setup().get();
        // the host runs the background sync the main screen queued; it listens while it runs
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Opening the main screen must leave job 1001 pending for the sync service; its work is
        // then run in place.
        assertEquals(QueryCaloriesSubmitWorkoutsService.class.getName(), jobs.getPendingJob(1001).getService().getClassName());
        Robolectric.buildService(QueryCaloriesSubmitWorkoutsService.class).create().get()
                .onHandleWork(new Intent(app, QueryCaloriesSubmitWorkoutsService.class));
        // the user pulls the library down and opens the walk it lists
        SwipeRefreshLayout pull = (SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) listenerOf(pull)).onRefresh();
        ListView list = (ListView) main.findViewById(R.id.pullableListView);
        // Waits until the first list item is a UserResult, since the list is filled after the
        // refresh.
        OlderAccounts.await(() -> list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) instanceof UserResult);
        list.getAdapter().getView(0, null, list).performClick();
        // Builds the rename screen from the intent that the row click started.
        GpsReplayRename rename = Robolectric.buildActivity(GpsReplayRename.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TextView) rename.findViewById(R.id.worknameValue)).setText("Canal loop");
        // Saving must leave job 1015 pending for the name-edit service, which is then run
        // directly.
        rename.onOptionsItemSelected(new RoboMenuItem(R.id.action_bar_menu_save));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(EditWorkoutNamesIntentService.class.getName(), jobs.getPendingJob(1015).getService().getClassName());
        Robolectric.buildService(EditWorkoutNamesIntentService.class).create().get()
                .onHandleWork(new Intent(app, EditWorkoutNamesIntentService.class));
        JSONObject onServer = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", "/progress/get_recent_and_named_gps_workouts", null,
                auth, "application/json", app, true));
        // The server must hold the new name, and no local row may still carry the name-change
        // marker.
        assertEquals("Canal loop", onServer.getJSONArray("dailyGPSProgress").getJSONObject(0).getString("workoutName"));
        assertTrue(new WorkoutStore(app).findByMarker(UserResult.CHANGES_ON_WORKOUTNAME).isEmpty());
    }

    private static Object listenerOf(SwipeRefreshLayout pull) throws Exception {
        // Reads the private listener field, since the refresh listener is called directly rather
        // than by a drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return listener.get(pull);
    }

    /** The results screen pulled down, then its cardio details opened, as in OlderResultsTest. */
    private static ResultsCardioDetails openDetails(Application app) throws Exception {
        // Opens the results screen, refreshes it, and waits until the calories summary exists. It
        // then clicks that summary's parent and builds the cardio details activity from the intent
        // that click started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_results)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) listenerOf(pull)).onRefresh();
        OlderAccounts.await(() -> main.findViewById(R.id.result_summary_calories) != null);
        ((View) main.findViewById(R.id.result_summary_calories).getParent()).performClick();
        ResultsCardioDetails details = Robolectric.buildActivity(ResultsCardioDetails.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }
}
