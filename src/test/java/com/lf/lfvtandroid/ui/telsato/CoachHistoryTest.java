package com.lf.lfvtandroid.ui.telsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Coach history: the played and downloaded videos kept on the device, deleted one by one or all at once. */
@RunWith(RobolectricTestRunner.class)
public class CoachHistoryTest {

    private static IxvoRia video(int id, String title) {
        return new IxvoRia(id, title, "Alex Reed", "English", 20, "", null, null, 20, null,
                "https://stream.mux.com/video" + id + ".m3u8", null, "Beginner", 1, "Cardio", null);
    }

    @Test
    public void historyListsDeletesOneAndClearsAll() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.INSTANCE.setCachedVideosList(new ArrayList<>(Arrays.asList(video(1, "Walk"), video(2, "Ride"))));
        SimpleCache cache = new SimpleCache(new File(app.getCacheDir(), "coach-history-test"), new NoOpCacheEvictor(),
                new StandaloneDatabaseProvider(app));
        CacheDataSource.Factory factory = new CacheDataSource.Factory().setCache(cache);

        TelsatoHistoryViewModel viewModel = new TelsatoHistoryViewModel(app);
        assertEquals(2, viewModel.getItems().getValue().size());

        viewModel.deleteHistory(viewModel.getItems().getValue().get(0), factory);
        assertEquals(1, viewModel.getItems().getValue().size());
        assertEquals("Ride", SharedPreferencesHelper.INSTANCE.getCachedVideosList().get(0).getTitle());

        viewModel.clearAllHistory(factory);
        assertTrue(viewModel.getItems().getValue().isEmpty());
        assertTrue(SharedPreferencesHelper.INSTANCE.getCachedVideosList().isEmpty());
        assertNotNull(viewModel.getTelsatoEmptyStateModel().getValue());
        assertEquals(R.string.msg_telsato_havent_watched_anything, viewModel.getTelsatoEmptyStateModel().getValue().getTextResId());
        cache.release();
    }
}
