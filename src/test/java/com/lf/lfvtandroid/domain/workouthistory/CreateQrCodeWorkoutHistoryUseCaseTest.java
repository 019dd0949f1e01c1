/*
 * Builds a console QR URL around a given JSON text and checks that the use case's singleton
 * decodes it into a workout summary, field by field. It also checks that a payload which is not
 * JSON throws an exception whose message is "Error".
 */
package com.lf.lfvtandroid.domain.workouthistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.util.Base64;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;
import com.lf.lfvtandroid.utils.LFBleDeviceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** A console's result read from its QR code: the JSON in the "r" parameter becomes the summary. */
@RunWith(RobolectricTestRunner.class)
public class CreateQrCodeWorkoutHistoryUseCaseTest {

    private static String url(String json) {
        // The JSON is Base64-encoded on one line and then URL-escaped, since Base64's '+', '/' and
        // '=' would otherwise be read as query syntax.
        return "https://example.org/r?r=" + Uri.encode(Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    @Test
    public void readsTheConsoleResult() throws Exception {
        WorkoutSummaryResult summary = CreateQrCodeWorkoutHistoryUseCase.INSTANCE.execute(url(
                "{\"t\":77,\"id\":\"g-1\",\"et\":1800,\"c\":250,\"d\":{\"v\":5.5,\"u\":1},\"ap\":{\"v\":\"5:30\",\"u\":1},\"ahr\":132}"));

        // The test expects the type code 77 to map to the upright bike activity id.
        assertEquals(LFBleDeviceHelper.ACTIVITY_ID_UPRIGHT_BIKE, summary.getActivityId());
        WorkoutResult result = summary.getWorkoutResult();
        assertEquals("g-1", result.getGuid());
        assertEquals(1800, result.getElapsedTime(), 0);
        assertEquals(250, result.getCalories(), 0);
        assertEquals(5.5, result.getDistance(), 0);
        assertEquals(WorkoutResult.UNIT_METRIC, result.getDistanceUnit());
        // The pace "5:30" is read as minutes and seconds, 5 + 30/60 = 5.5, which is why this check
        // allows a small tolerance.
        assertEquals(5.5, result.getAveragePace(), 1e-9);
        assertEquals(132, result.getAverageHeartRate());
    }

    @Test
    public void aCodeWithoutJsonIsAnError() {
        Exception e = assertThrows(Exception.class, () -> CreateQrCodeWorkoutHistoryUseCase.INSTANCE.execute(url("not json")));
        assertEquals("Error", e.getMessage());
    }
}
