/*
 * Stores one workout in a fresh local database and then plays Samsung Health's part: it creates
 * the tracker and asks it for its tile. The test checks that the posted tile shows that workout's
 * calories and that its button opens LauncherActivity. No server is involved.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lf.lfvtandroid.LauncherActivity;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.samsung.LfconnectSamsungTracker;
import com.samsung.android.sdk.shealth.tracker.TrackerEventListener;
import com.samsung.android.sdk.shealth.tracker.TrackerTile;
import com.samsung.android.sdk.shealth.tracker.TrackerTileManager;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Samsung Health's tile of the older app shows this week's calories and opens the app. */
@RunWith(RobolectricTestRunner.class)
public class OlderSamsungTrackerTest {

    @Before
    public void setUp() {
        OlderAccounts.freshDatabase();
    }

    @Test
    public void tileShowsTheWeeksCaloriesAndOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Dated now so it counts in the current week; as the only stored result, the week's total
        // is exactly its 320 calories.
        UserResult workout = new UserResult();
        workout.type = 0;
        workout.calories = 320;
        workout.workouDate = new Date();
        new UserResultsController(app).updateOrCreate(workout);

        // Samsung Health's part: it creates the tracker, then asks it for its tile.
        TrackerEventListener tracker = new LfconnectSamsungTracker();
        // onCreate comes before onTileRequested, in the order Samsung Health calls them, and with
        // the same tracker id.
        tracker.onCreate(app, "tracker.lfconnect");
        tracker.onTileRequested(app, "tracker.lfconnect", null);

        // Reads back the tile posted under the tracker id and the tile id.
        TrackerTile tile = TrackerTileManager.posted("tracker.lfconnect", "tracker.lfconnectcalorie");
        assertEquals("320", tile.getContentValue());
        assertEquals(LauncherActivity.class.getName(), tile.getButtonIntent().getComponent().getClassName());
    }
}
