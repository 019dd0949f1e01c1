/*
 * Runs a coached video workout through IxvoRiaPlayViewModel and checks the saved result end to
 * end. The test fixes the video cache preferences, builds the player for one video, feeds it two
 * heart-rate readings and sixty duration ticks, then ends it with a distance. Events from the
 * player's provider are collected in order: the first must carry the saved summary, and the last
 * must be the navigation to the summary screen. A TelsatoHistoryViewModel built afterwards must
 * list the workout by its title, so the saved result has to be readable by a later, separate
 * reader.
 */
package com.lf.lfvtandroid.ui.ixvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem;
import com.lf.lfvtandroid.ui.telsato.TelsatoHistoryViewModel;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Playing a coached workout: heart rate on screen, and finishing it saves the result and opens the summary. */
@RunWith(RobolectricTestRunner.class)
public class CoachPlayTest {

    @Test
    public void finishingSavesTheResultOpensTheSummaryAndHistoryListsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The cache preferences are set before the player is built, so it starts with caching on
        // and an empty list of cached videos.
        SharedPreferencesHelper.INSTANCE.setCoachDownloadVideoCacheSetting(true);
        SharedPreferencesHelper.INSTANCE.setCachedVideosList(new ArrayList<>());
        IxvoRia video = new IxvoRia(2, "Hill Intervals", "Alex Reed", "English", 28, "", null, null, 28, null,
                "https://stream.mux.com/localhill02.m3u8", null, "Intermediate", 1, "Cardio", null);

        IxvoRiaPlayViewModel player = new IxvoRiaPlayViewModel(app, video);
        List<Object> events = new ArrayList<>();
        // The provider's events are unwrapped to their content. The list keeps their order, which
        // the first-and-last checks below depend on.
        player.getEventProvider().observeForever(e -> events.add(e.content));
        player.updateHeartRateStat(120);
        player.updateHeartRateStat(130);
        // Position 1 of the summary list is the heart-rate item. It shows the latest reading, 130,
        // not the running average.
        assertEquals("130", ((HeartRateItem) player.getLiveDataSummary().getValue().get(1)).getValue());
        // Each call adds one second to the duration, as the later check of 60 shows. The arguments
        // false and 0 are passed the same way each time.
        for (int i = 0; i < 60; i++) player.updateDurationAndCalculateCalories(false, 0);

        // Ends the workout with 1000.0 as its distance. The save posts its work, so the main
        // looper is drained before the events are read.
        player.endAndSaveCoachWorkout(1000.0);
        shadowOf(Looper.getMainLooper()).idle();

        TelsatoWorkoutSummary saved = ((IxvoRiaPlayViewModel.IxvoRiaPlayViewModelEvent.SaveCoachWorkoutResult) events.get(0)).getTelsatoWorkoutSummary();
        assertEquals(60, saved.getDuration());
        // The average of the two readings: (120 + 130) / 2 = 125.
        assertEquals(125, saved.getAverageHeartRate());
        // 60 seconds over the 1000 distance passed above gives a pace of 1:00.
        assertEquals("1:00", saved.getAveragePace());
        assertTrue(events.get(events.size() - 1) instanceof IxvoRiaPlayViewModel.IxvoRiaPlayViewModelEvent.NavigateTelsatoWorkoutSummary);

        // This view model is built after the save and shares nothing with the player, so the title
        // it lists can only come from stored history.
        TelsatoHistoryViewModel history = new TelsatoHistoryViewModel(app);
        assertEquals("Hill Intervals", history.getItems().getValue().get(0).getTitle());
    }
}
