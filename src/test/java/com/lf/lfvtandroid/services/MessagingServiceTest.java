/*
 * Feeds the messaging service hand-built push messages and checks what each data key leads to. The
 * first test sends four kinds to one service instance in turn: a response code rebroadcast to the
 * application, an email change that sends a local logout broadcast and stores a flag, a
 * StrengthLogin JSON that records a machine's connection, and a result id that is not JSON and
 * posts nothing. The second stores a result in Firestore for a signed-in user, then opens
 * MainActivity with the intent of the notification its push posts, and waits for the details
 * screen to show it.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.RemoteMessage;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.connect.ConnectionState;
import com.lf.lfvtandroid.data.model.push.StrengthPush;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.profile.ProfileScreensTest;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Push: the message kinds the messaging service handles, handed to it as the host's FCM would. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void eachMessageKindDoesWhatTheServiceSays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // LocalBroadcastManager is a static singleton: drop the one an earlier test's application made.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // With the static null, the next getInstance builds a manager for this test's application,
        // so the receiver below and the service share one.
        instance.set(null, null);
        MessagingService service = Robolectric.setupService(MessagingService.class);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // RemoteMessage.Builder requires the address argument; the test varies only the data
        // entries.
        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("responseCode", "1212").build());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Takes the latest broadcast, so it must be this message's: the code goes out under the
        // same key, and no notification is posted.
        Intent response = broadcasts.get(broadcasts.size() - 1);
        assertEquals("bellusResponseCode", response.getAction());
        assertEquals("1212", response.getStringExtra("responseCode"));
        assertEquals(0, shadowOf(notifications).size());

        // A one-element array, because the anonymous receiver can write only into the contents of
        // an effectively final variable.
        boolean[] loggedOut = {false};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loggedOut[0] = true;
            }
        }, new IntentFilter("CHANGE_EMAIL_LOGOUT"));
        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("email_changed", "1").build());
        // The local broadcast is delivered through the main looper, so the flag is set only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loggedOut[0]);
        assertTrue(SharedPreferencesHelper.INSTANCE.getPrefs().getBoolean("CHANGE_EMAIL_LOGOUT_MESSAGE", false));

        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example")
                .addData("StrengthLogin", "{\"haloUUID\":\"M7\",\"loginType\":\"NFC\"}").build());
        // The machine is found by the payload's haloUUID, M7. Its loginType NFC becomes the
        // connection type, and the push is kept as a LOGIN push.
        ConnectionState machine = SharedPreferencesHelper.INSTANCE.getConnectionState("M7");
        assertEquals(ConnectionState.ConnectionType.NFC, machine.getConnectedBy());
        assertEquals(StrengthPush.Type.LOGIN, machine.getLastPush().getPushType());

        // A result id that does not parse must not throw out of onMessageReceived and must leave
        // the notification count at zero.
        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("resultId", "not json").build());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void resultPushNotificationOpensTheResultsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileScreensTest.signIn("pushed-results");
        // The console's result, as the exerciser API stores it in the exerciser's results (the host's part).
        Map<String, Object> result = new HashMap<>();
        result.put("guid", "abc");
        result.put("name", "Console run");
        result.put("activityId", 1);
        new ProfileScreensTest().freshSingletons();
        Task<?> stored = FirebaseFirestore.getInstance().collection("Exerciser").document("pushed-results")
                .collection("results").add(result);
        // The add completes asynchronously; waiting ensures the result exists before the push
        // looks it up.
        ProfileScreensTest.await(stored::isComplete);
        MessagingService service = Robolectric.setupService(MessagingService.class);

        // The push carries only the guid abc, matching the stored result's guid; the name shown
        // later, Console run, can only come from the stored document.
        service.onMessageReceived(new RemoteMessage.Builder("lf@fcm.example").addData("resultId", "{\"guid\":\"abc\"}").build());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        // Tapping it: the system starts the activity its intent names.
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Activity activity = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Navigation and loading finish asynchronously, so the wait requires both the destination
        // and the result's name.
        ProfileScreensTest.await(() -> nav.getCurrentDestination().getId() == R.id.elroZoDetailsFragment
                && StartApp.visibleTexts(activity).contains("Console run"));
        // Leaves the shared FirebaseAuth without a user for later tests; it does not run if the
        // wait above fails.
        FirebaseAuth.getInstance().signOut();
    }
}
