package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Push: the message kinds the messaging service handles, handed to it as the host's FCM would. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void eachMessageKindDoesWhatTheServiceSays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // LocalBroadcastManager is a static singleton: drop the one an earlier test's application made.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MessagingService service = Robolectric.setupService(MessagingService.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("responseCode", "1212").build());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent response = broadcasts.get(broadcasts.size() - 1);
        assertEquals("bellusResponseCode", response.getAction());
        assertEquals("1212", response.getStringExtra("responseCode"));
        assertEquals(0, shadowOf(notifications).size());

        boolean[] loggedOut = {false};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loggedOut[0] = true;
            }
        }, new IntentFilter("CHANGE_EMAIL_LOGOUT"));
        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("email_changed", "1").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loggedOut[0]);
        assertTrue(SharedPreferencesHelper.INSTANCE.getPrefs().getBoolean("CHANGE_EMAIL_LOGOUT_MESSAGE", false));

        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("resultId", "not json").build());
        assertEquals(0, shadowOf(notifications).size());
        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("resultId", "{\"guid\":\"abc\"}").build());
        assertEquals(1, shadowOf(notifications).size());
        assertFalse(shadowOf(notifications).getAllNotifications().get(0).contentIntent == null);
    }
}
