/*
 * The tests fetch a content-service token, then read categories, paged video lists and video
 * details through the use cases and the repository against the local server. Each test refreshes
 * the token first, because both the app's reads and post() take it from shared preferences. The
 * paging test counts the videos already present before posting twelve more, and derives its
 * expected page sizes from that count.
 */
package com.lf.lfvtandroid.domain.strapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;
import com.lf.lfvtandroid.data.repository.TelsatoRepository;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import lfserver.LocalServer;

/** The Coach tab's content: categories and paged video lists read from the content service. */
@RunWith(RobolectricTestRunner.class)
public class CoachCatalogueTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
        LocalServer.reset();
    }

    @Test
    public void categoriesLoadWithTheCoachToken() {
        // execute stores the token in preferences; the non-null check shows the refresh succeeded
        // before any content call is made.
        RefreshStrapiTokenUseCase.INSTANCE.execute();
        assertNotNull(SharedPreferencesHelper.INSTANCE.getCoachToken());

        TelsatoResult<List<TelsatoCategory>> categories = GetCategoriesUseCase.INSTANCE.execute("en");

        assertTrue(categories instanceof TelsatoResult.Success);
        // The server must return exactly two categories.
        assertEquals(2, ((TelsatoResult.Success<List<TelsatoCategory>>) categories).getData().size());
    }

    @Test
    public void videoListPagesTenAtATime() throws Exception {
        RefreshStrapiTokenUseCase.INSTANCE.execute();
        // The arguments are category 1, no filters and offset 0; the assertions below show that a
        // page holds 10 videos.
        int before = videos(TelsatoRepository.fetchTelsatoVideos(1, Collections.emptyMap(), 0)).size();
        for (int i = 0; i < 12; i++) {
            // Each post adds an English beginner video in category 1, with its view count set to
            // i, so all twelve fall in the category being fetched.
            post("{\"data\":{\"title\":\"Paging " + i + "\",\"language\":\"English\",\"goalValueInMinutes\":10,"
                    + "\"difficultyLevel\":\"Beginner\",\"numberOfViews\":" + i + ",\"category\":1}}");
        }
        // For example, with 3 videos already present, total is 15: page one holds 10 and the page
        // at offset 10 holds 5.
        int total = before + 12;

        List<IxvoRia> first = videos(TelsatoRepository.fetchTelsatoVideos(1, Collections.emptyMap(), 0));
        List<IxvoRia> second = videos(TelsatoRepository.fetchTelsatoVideos(1, Collections.emptyMap(), 10));
        // The use case, given an empty filter map and offset 10, must return the same page size as
        // the repository call.
        List<IxvoRia> viaUseCase = videos(GetVideosUseCase.INSTANCE.execute(1,
                Collections.<String, List<TelsatoFilterItemDetail>>emptyMap(), 10));

        assertEquals(10, first.size());
        assertEquals(total - 10, second.size());
        assertEquals(second.size(), viaUseCase.size());
        // The first video's category id must be 1, the category requested.
        assertEquals(Integer.valueOf(1), first.get(0).getCategoryId());
    }

    @Test
    public void workoutDetailsShowWithRecommendations() {
        RefreshStrapiTokenUseCase.INSTANCE.execute();

        // Details for id 1 must carry the title, equipment name and stream URL checked below.
        TelsatoResult<IxvoRia> details = GetVideoDetailsUseCase.INSTANCE.execute(1);

        // The result's string form serves as the failure message, so an error result shows what
        // went wrong.
        assertTrue(String.valueOf(details), details instanceof TelsatoResult.Success);
        IxvoRia video = ((TelsatoResult.Success<IxvoRia>) details).getData();
        assertEquals("Easy Treadmill Walk", video.getTitle());
        assertEquals("Treadmill", video.getEquipmentName());
        assertEquals("https://stream.mux.com/localwalk01.m3u8", video.getVideoURL());
        // Recommendations may number anything, including none, but none may be the video itself.
        for (IxvoRia other : GetRecommendedVideosUseCase.INSTANCE.execute(video)) {
            assertTrue(other.getId() != video.getId());
        }
    }

    /**
     * The cast is unchecked because Success's data type is erased at runtime.
     */
    @SuppressWarnings("unchecked")
    private static List<IxvoRia> videos(TelsatoResult<?> result) {
        assertTrue(String.valueOf(result), result instanceof TelsatoResult.Success);
        return (List<IxvoRia>) ((TelsatoResult.Success<?>) result).getData();
    }

    /** Adds a video through the content service's own API, as its editors do. */
    private static void post(String json) throws Exception {
        // Posts to the server's videos endpoint with the coach token as a bearer header, the same
        // token the app's reads use.
        HttpURLConnection c = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/cms/api/lfod-videos").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + SharedPreferencesHelper.INSTANCE.getCoachToken().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status below 300 counts as success, so a rejected post fails the test here.
        assertTrue(c.getResponseCode() < 300);
    }
}
