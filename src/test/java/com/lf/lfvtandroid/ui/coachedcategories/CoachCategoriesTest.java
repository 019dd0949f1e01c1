package com.lf.lfvtandroid.ui.coachedcategories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;
import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;
import com.lf.lfvtandroid.domain.strapi.RefreshStrapiTokenUseCase;
import com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import lfserver.LocalServer;

/** The Coach tab: its categories come from the content service, and a workout's details are fetched there. */
@RunWith(RobolectricTestRunner.class)
public class CoachCategoriesTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
        LocalServer.reset();
    }

    @Test
    public void categoriesLoadAndAWorkoutsDetailsShow() {
        Application app = RuntimeEnvironment.getApplication();
        RefreshStrapiTokenUseCase.INSTANCE.execute();
        idle();

        TelsatoCategoriesViewModel categories = new TelsatoCategoriesViewModel(app);
        await(() -> categories.getCategories().getValue().size() == 2);
        List<TelsatoCategory> list = categories.getCategories().getValue();
        assertTrue(list.stream().anyMatch(c -> c.getTitle().equals("Strength")));
        assertNull(categories.getErrorMessage().getValue());

        // The list hands over only a video's summary; the details screen fetches the rest.
        IxvoRia picked = new IxvoRia(4, "Full Body Strength", "Sam Lee", "English", 25, "", null, null, 25, null,
                null, null, "Beginner", 2, "Strength", null);
        TelsatoWorkoutDetailsViewModel details = new TelsatoWorkoutDetailsViewModel(app);
        details.setupVideo(picked);
        await(() -> details.getVideo().getValue() != null && !details.getVideo().getValue().getDescription().isEmpty());

        IxvoRia shown = details.getVideo().getValue();
        assertEquals("Strength circuit for the whole body.", shown.getDescription());
        assertEquals(Integer.valueOf(2), shown.getCategoryId());
        assertFalse(shown.getVideoURL() == null);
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
}
