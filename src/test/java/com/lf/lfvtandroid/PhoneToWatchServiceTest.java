/*
 * The test registers itself on the default EventBus, builds the watch service through Robolectric,
 * and feeds it hand-built messages. It then counts the login events the service posts.
 * Registration happens inside the test and is undone after each one, so the default bus keeps no
 * stale subscriber.
 */
package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.wearable.MessageEvent;
import com.lf.lfvtandroid.events.SuccessLoginEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The watch's listener for the phone, handed a message as the Wearable data layer delivers it. (Its data items
 * can't be built here: the data layer's DataHolder fails the JVM's bytecode verifier.)
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneToWatchServiceTest {

    /**
     * Collects every SuccessLoginEvent delivered to onEvent while the test runs.
     */
    private final List<SuccessLoginEvent> logins = new ArrayList<>();

    /**
     * EventBus finds this subscriber method on register by its public onEvent name and its single
     * event parameter.
     */
    public void onEvent(SuccessLoginEvent event) {
        logins.add(event);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a message with the given path, an empty payload, request id 1 and source node
     * "phone"; only the path varies between calls.
     */
    private static MessageEvent message(final String path) {
        return new MessageEvent() {
            public int getRequestId() {
                return 1;
            }

            public String getPath() {
                return path;
            }

            public byte[] getData() {
                return new byte[0];
            }

            public String getSourceNodeId() {
                return "phone";
            }
        };
    }

    @Test
    public void loginAcknowledgedByThePhoneIsAnnounced() {
        EventBus.getDefault().register(this);
        PhoneToWatchService service = Robolectric.buildService(PhoneToWatchService.class).create().get();

        // A message on another path must post no login, so the count is still zero before the
        // acknowledgement arrives.
        service.onMessageReceived(message("ASK_PHONE_IS_CONNECTED"));
        assertEquals(0, logins.size());
        // The count is checked right after the call, so the event must be delivered before
        // onMessageReceived returns.
        service.onMessageReceived(message("LOGIN_ACK_SUCESS"));
        assertEquals(1, logins.size());
    }
}
