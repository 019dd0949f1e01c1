/*
 * Each push is built as a Firebase message carrying a JSON payload under the push kind's key. It
 * is parsed back with the app's extension functions and stamped with a sent time.
 * AddStrengthStatePushUseCase adds it to the connection state kept in shared preferences under the
 * machine's haloUUID, and the tests read that state back. Each test uses its own machine id, and
 * H2 is never written, which keeps the states apart.
 */
package com.lf.lfvtandroid.domain.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.RemoteMessage;
import com.lf.lfvtandroid.data.model.connect.ConnectionState;
import com.lf.lfvtandroid.data.model.push.StrengthPush;
import com.lf.lfvtandroid.utils.RemoteMessageExtKt;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A strength machine's pushes (login, reps, set complete, logout alert) build up the machine's
 * connection state, ordered by the kind of push rather than by arrival.
 */
@RunWith(RobolectricTestRunner.class)
public class StrengthPushStateTest {

    /**
     * The data key decides the push type. The JSON is the same for every push here: the machine
     * id, the machine code and a repetition count of 3.
     */
    private static StrengthPush push(String key, String halo, long sentTime) {
        RemoteMessage message = new RemoteMessage.Builder("app@fcm")
                .addData(key, "{\"haloUUID\":\"" + halo + "\",\"QRcode\":\"https://halo.fitness/q?t=s&u=A200\",\"repetitions\":3}")
                .build();
        // isStrengthPush must accept the message before it is parsed, so the key must be one the
        // app recognises.
        assertTrue(RemoteMessageExtKt.isStrengthPush(message));
        StrengthPush push = RemoteMessageExtKt.getStrengthPush(message);
        assertNotNull(push);
        // The sent times set here (1 to 5) model the order the pushes were sent in, which can
        // differ from the order execute is called.
        push.setGoogleSentTime(sentTime);
        return push;
    }

    @Test
    public void pushesBuildTheMachineSession() {
        // Only the login passes a connection type. Later pushes pass null and must not overwrite
        // the QR that the login recorded.
        AddStrengthStatePushUseCase.INSTANCE.execute(push(StrengthPush.LOGIN_KEY, "H1", 1), ConnectionState.ConnectionType.QR);
        AddStrengthStatePushUseCase.INSTANCE.execute(push(StrengthPush.NEW_REP_KEY, "H1", 2), null);
        AddStrengthStatePushUseCase.INSTANCE.execute(push(StrengthPush.UPDATE_REP_KEY, "H1", 3), null);
        AddStrengthStatePushUseCase.INSTANCE.execute(push(StrengthPush.SET_COMPLETE_KEY, "H1", 4), null);

        ConnectionState state = SharedPreferencesHelper.INSTANCE.getConnectionState("H1");
        // All four pushes are kept, so none replaced another.
        assertEquals(4, state.getPushList().size());
        assertEquals(ConnectionState.ConnectionType.QR, state.getConnectedBy());
        assertEquals(StrengthPush.Type.SET_COMPLETE, state.getLastPush().getPushType());
        // the push before the set-complete one was the rep update
        assertEquals(StrengthPush.Type.UPDATE_REP.getLogicalOrder(), state.getLastPushLogicalOrder());
        // The login push keeps the repetition count parsed from its JSON, which is 3.
        assertEquals(Integer.valueOf(3), state.getLoginPush().getRepetitions());
        // No logout alert was sent, so the logout push stays null.
        assertNull(state.getLogoutPush());
        // another machine's state is its own
        assertTrue(SharedPreferencesHelper.INSTANCE.getConnectionState("H2").getPushList().isEmpty());
    }

    @Test
    public void lateRepStillSortsBeforeTheLogoutAlert() {
        AddStrengthStatePushUseCase.INSTANCE.execute(push(StrengthPush.LOGIN_KEY, "H3", 1), ConnectionState.ConnectionType.NFC);
        // The alert's sent time of 5 is later than the 2 of the rep that arrives after it.
        AddStrengthStatePushUseCase.INSTANCE.execute(push(StrengthPush.LOGOUT_ALERT_KEY, "H3", 5), null);
        // a rep sent earlier arrives after the alert
        AddStrengthStatePushUseCase.INSTANCE.execute(push(StrengthPush.NEW_REP_KEY, "H3", 2), null);

        ConnectionState state = SharedPreferencesHelper.INSTANCE.getConnectionState("H3");
        // Although the rep arrived last, the logout alert stays the last push and supplies the
        // last logical order, so ordering follows the push type, not arrival.
        assertEquals(StrengthPush.Type.LOGOUT_ALERT, state.getLastPush().getPushType());
        assertEquals(StrengthPush.Type.LOGOUT_ALERT.getLogicalOrder(), state.getLastPushLogicalOrder());
        // The NFC type from the login survives the later pushes that passed null.
        assertEquals(ConnectionState.ConnectionType.NFC, state.getConnectedBy());
    }

    @Test
    public void otherMessagesAreNoStrengthPush() {
        // A message whose only data key is "resultId" is not a strength push.
        RemoteMessage message = new RemoteMessage.Builder("app@fcm").addData("resultId", "{}").build();
        assertFalse(RemoteMessageExtKt.isStrengthPush(message));
    }
}
