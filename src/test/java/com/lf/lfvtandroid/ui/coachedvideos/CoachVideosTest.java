package com.lf.lfvtandroid.ui.coachedvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.domain.strapi.RefreshStrapiTokenUseCase;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import com.lf.lfvtandroid.utils.TelsatoFiltersHolder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import lfserver.LocalServer;

/** The Coach video list screen's model: pages from the content service, narrowed by the filter sheet. */
@RunWith(RobolectricTestRunner.class)
public class CoachVideosTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
        LocalServer.reset();
    }

    @Before
    public void signInToContentService() {
        RefreshStrapiTokenUseCase.INSTANCE.execute();
        TelsatoFiltersHolder.INSTANCE.clear();
        idle();
    }

    @Test
    public void nextPageIsAppendedToTheFirst() throws Exception {
        for (int i = 0; i < 12; i++) {
            addVideo("{\"data\":{\"title\":\"Page video " + i + "\",\"language\":\"English\",\"goalValueInMinutes\":15,"
                    + "\"difficultyLevel\":\"Beginner\",\"numberOfViews\":" + i + ",\"category\":1,\"instructor\":1}}");
        }
        TelsatoVideosViewModel viewModel = new TelsatoVideosViewModel(RuntimeEnvironment.getApplication());

        viewModel.loadVideos(0);
        await(() -> size(viewModel.getVideos()) == 10);
        IxvoRia first = viewModel.getVideos().getValue().get(0);
        viewModel.loadVideos(10);
        await(() -> size(viewModel.getVideos()) > 10);

        assertEquals(first, viewModel.getVideos().getValue().get(0));
        assertTrue(size(viewModel.getVideos()) <= 20);
    }

    private static int size(LiveData<List<IxvoRia>> videos) {
        return videos.getValue() == null ? 0 : videos.getValue().size();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Adds a video through the content service's own API, as its editors do. */
    private static void addVideo(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/cms/api/lfod-videos").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferencesHelper.INSTANCE.getCoachToken().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(c.getResponseCode() < 300);
    }
}
