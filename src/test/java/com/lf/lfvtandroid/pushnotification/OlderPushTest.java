/*
 * Plays the cloud's part by giving MessagingService a push whose resultId entry holds a console
 * result as JSON. The result must then be found by its GUID in the local store, and a notification
 * must be posted.
 */
package com.lf.lfvtandroid.pushnotification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.legacy.OlderAccounts;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A console's result pushed to the older app is kept on the phone and announced as saved. */
@RunWith(RobolectricTestRunner.class)
public class OlderPushTest {

    @Test
    public void consoleResultPushIsStoredAndAnnounced() {
        OlderAccounts.freshDatabase();
        Application app = RuntimeEnvironment.getApplication();
        // A random GUID means finding it afterwards can only come from this push.
        String guid = UUID.randomUUID().toString();
        // nanoTime modulo 100000 keeps the id within plus or minus 99999, so the cast to int
        // cannot overflow.
        int resultId = (int) (System.nanoTime() % 100000);
        // the host's part: the cloud hands the push to the service
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // The result is a JSON string under the resultId data key; the sender id only satisfies
        // the builder.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("resultId",
                "{\"resultId\":" + resultId + ",\"guid\":\"" + guid + "\",\"equipmentName\":\"Treadmill\",\"duration\":30,"
                        + "\"modelId\":23,\"distance\":5,\"calorie\":300}").build());

        // The lookup by GUID shows that the pushed result was stored on the phone.
        assertTrue(new UserResultsController(app).checkIfGuidExist(guid));
        assertFalse(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
