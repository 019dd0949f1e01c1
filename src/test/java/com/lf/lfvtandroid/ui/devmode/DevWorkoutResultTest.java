package com.lf.lfvtandroid.ui.devmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.devmode.DevWorkoutResultsViewModel;
import lfserver.LocalServer;

/** Dev results: the machines listed, a simulated treadmill result filled in and posted to the exerciser API. */
@RunWith(RobolectricTestRunner.class)
public class DevWorkoutResultTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void simulatedResultIsPostedAndItsAnswerShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<DataItem> rows = new DevWorkoutResultsViewModel(app).items.getValue();
        assertEquals(8, rows.size());
        assertEquals(DevWorkoutResultFragment.DevAction.TREADMILL, rows.get(1).action);

        DevWorkoutResultDetailsViewModel details = new DevWorkoutResultDetailsViewModel(app, 94);
        details.updateEditText(DevWorkoutResultDetailsViewModel.CALORIE_EDIT_TEXT_POSITION, "250");
        assertEquals(250, details.getDevWorkoutResultModel().getCalorie());
        details.postInternetResult();
        for (int i = 0; i < 1000 && details.getEventProvider().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No exerciser holds a session of the exerciser API here, so the server's refusal is what shows.
        DevWorkoutResultDetailsViewModel.DevWorkoutResultDetailsViewModelEvent.ShowResultToastMessage shown =
                (DevWorkoutResultDetailsViewModel.DevWorkoutResultDetailsViewModelEvent.ShowResultToastMessage)
                        details.getEventProvider().getValue().content;
        assertNotNull(shown.getMessage());
        assertNotEquals("success", shown.getMessage());
    }
}
