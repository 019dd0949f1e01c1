/*
 * Drives the phone-side wearable listener with hand-made data-layer events and checks what it
 * starts and queues. Each test gets a fresh database, a cleared job enqueuer map and a listener
 * built through Robolectric. Job checks go through the job scheduler's pending jobs, and teardown
 * cancels them. A login message must start the console link service with the link and its mac, and
 * queue a reply to the watch. A serialized workout result as a changed data item must be saved,
 * announced and queued for sync and for the watch. Data events are passed in a buffer subclass
 * made without running any constructor.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.MessageEvent;
import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone's listener for the watch, handed what the Wearable data layer delivers to it. */
@RunWith(RobolectricTestRunner.class)
public class WearToPhoneListenerTest {

    /**
     * The Robolectric application of the current test, which the listener, the job scheduler and
     * the notification lookups all share.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private WearToPhoneServiceListener listener;

    @Before
    public void setUp() throws Exception {
        OlderAccounts.freshDatabase();
        // JobIntentService keeps each service's queue once per process, bound to the scheduler of the first app that used it
        Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((Map<?, ?>) queues.get(null)).clear();
        // Building through Robolectric runs the service's onCreate, so the listener is set up as
        // the system would leave it before any event is handed to it.
        listener = Robolectric.buildService(WearToPhoneServiceListener.class).create().get();
    }

    @After
    public void tearDown() {
        // Cancels every pending job, so jobs the listener scheduled are dropped when the test
        // ends.
        app.getSystemService(JobScheduler.class).cancelAll();
    }

    @Test
    public void watchLoginLinkStartsTheConsoleLinkAndIsAcknowledged() {
        String link = "https://qa.login.example/q?t=c&l=anything&x=999&c=0&a=00:11:22:33:44:55";
        // The message path names the command, and the payload is the link as UTF-8 bytes.
        listener.onMessageReceived(message("COMMAND_WEAR_TO_PHONE_AUTOLOGIN", link));

        Intent console = shadowOf(app).getNextStartedService();
        assertEquals(EquipmentConnectivityService.class.getName(), console.getComponent().getClassName());
        assertEquals(link, console.getStringExtra("url"));
        // The expected mac is the value of the link's a parameter, so the listener must pull it
        // out of the URL.
        assertEquals("00:11:22:33:44:55", console.getStringExtra("mac"));
        // A pending PhoneToWearSender job is the acknowledgement back to the watch.
        assertTrue(queued(PhoneToWearSender.class));
    }

    @Test
    public void watchWorkoutResultIsSavedAnnouncedAndQueuedForSync() throws Exception {
        String guid = UUID.randomUUID().toString();
        WorkoutResult result = new WorkoutResult();
        // Only the model code 41 is read by a check below, in the expected workout name. The id
        // field is the random guid looked up after the event.
        result.setEquipmentResultFromQR(new JSONObject("{\"t\":41,\"id\":\"" + guid + "\",\"et\":1800,\"c\":310,\"d\":{\"v\":5,\"u\":1}}"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The listener reads the item's bytes as a Java-serialized WorkoutResult, so the result is
        // written with ObjectOutputStream. Closing the stream flushes it before the bytes are
        // taken.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(result);
        }

        listener.onDataChanged(changed("/result1700000000000", bytes.toByteArray()));
        // Runs main-thread work the listener posted, such as the notification, before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new UserResultsController(app).checkIfGuidExist(guid));
        // named after the console's model (41, a treadmill)
        assertEquals(app.getString(com.lf.lfvtandroid.R.string.treadmill),
                new UserResultsController(app).fetchAllUnsent().get(0).workoutNameEquipmentName);
        // 1233 is the id the saved-results notification is expected under.
        Notification saved = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1233);
        assertEquals("Results saved", saved.extras.getString(Notification.EXTRA_TEXT));
        // The result must be queued for upload, and the watch must get a reply as well.
        assertTrue(SubmitAndGetResultIntentService.hasPendingJob(app));
        assertTrue(queued(PhoneToWearSender.class));
    }

    /**
     * Scans all pending jobs and returns true at the first whose service class matches. It returns
     * false when none match or no jobs are pending.
     */
    private boolean queued(Class<?> service) {
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (job.getService().getClassName().equals(service.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the four MessageEvent methods are implemented. The request id and source node are fixed
     * because the tests do not vary them.
     */
    private static MessageEvent message(final String path, final String data) {
        return new MessageEvent() {
            public int getRequestId() {
                return 1;
            }

            public String getPath() {
                return path;
            }

            public byte[] getData() {
                return data.getBytes(StandardCharsets.UTF_8);
            }

            public String getSourceNodeId() {
                return "watch";
            }
        };
    }

    /** The data layer's buffer of one changed item, as the listener reads it. */
    private static DataEventBuffer changed(final String path, final byte[] data) throws Exception {
        final DataItem item = new DataItem() {
            public Uri getUri() {
                return Uri.parse("wear://watch" + path);
            }

            public byte[] getData() {
                return data;
            }

            // Throws because the listener only reads the item.
            public DataItem setData(byte[] bytes) {
                throw new UnsupportedOperationException();
            }

            public Map<String, DataItemAsset> getAssets() {
                return Collections.emptyMap();
            }

            public DataItem freeze() {
                return this;
            }

            public boolean isDataValid() {
                return true;
            }
        };
        // A changed event, the event type that carries new data rather than a deletion.
        final DataEvent event = new DataEvent() {
            public int getType() {
                return TYPE_CHANGED;
            }

            public DataItem getDataItem() {
                return item;
            }

            public DataEvent freeze() {
                return this;
            }

            public boolean isDataValid() {
                return true;
            }
        };
        // allocateInstance is called reflectively on the runtime's Unsafe singleton. It creates
        // the buffer without running OneEvent's or DataEventBuffer's constructor, so the event
        // field has to be set by hand on the next line.
        OneEvent buffer = (OneEvent) unsafe().getClass().getMethod("allocateInstance", Class.class).invoke(unsafe(), OneEvent.class);
        buffer.event = event;
        return buffer;
    }

    /**
     * The buffer the data layer hands over holds its events in a DataHolder, a class the JVM's verifier rejects (its
     * constructor's exception table covers the uninitialized object), so this one is made without running a constructor.
     */
    static class OneEvent extends DataEventBuffer {
        /**
         * Set right after allocation, because no constructor or initializer runs for this object.
         */
        DataEvent event;

        OneEvent() {
            // Only needed to compile. The object is always made by allocateInstance, so this
            // constructor never runs.
            super(null);
        }

        @Override
        public Iterator<DataEvent> iterator() {
            // The listener's loop over the buffer sees exactly this one event, and the inherited
            // DataHolder is never touched.
            return Collections.singletonList(event).iterator();
        }
    }

    /**
     * Reads the static theUnsafe field reflectively, since sun.misc.Unsafe cannot be built
     * directly. It is returned as Object, so callers invoke its methods by reflection.
     */
    private static Object unsafe() throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return field.get(null);
    }
}
