/*
 * Sends system broadcasts that the manifest's receivers take and checks what they start or
 * rebroadcast. A package update must start WearToPhoneSender with the profile request path and a
 * single zero byte. Battery low and battery okay must each be passed on once, in order, as the
 * app's own actions.
 */
package com.lf.lfvtandroid.receivers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.lf.lfvtandroid.WearToPhoneSender;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system broadcasts the manifest's receivers take, and what each starts or passes on. */
@RunWith(RobolectricTestRunner.class)
public class SystemReceiversTest {

    @Test
    public void updatedAppAsksThePhoneForTheProfile() {
        Application app = RuntimeEnvironment.getApplication();
        // Idling delivers the broadcast, so the receiver has started its service before it is read
        // back.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WearToPhoneSender.class.getName(), started.getComponent().getClassName());
        assertEquals("ASK_PHONE_FOR_PROFILE", started.getStringExtra(WearToPhoneSender.KEY_PATH));
        // The payload is a single zero byte.
        assertArrayEquals(new byte[]{0}, started.getByteArrayExtra(WearToPhoneSender.KEY_DATA));
    }

    @Test
    public void batteryLowAndOkayReachTheAppsScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // Final so the anonymous receiver can add to it; it records actions in arrival order.
        final List<String> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter(BatteryReceiver.FILTER_ACTION_LOW);
        filter.addAction(BatteryReceiver.FILTER_ACTION_OKAY);
        // Registered as not exported, since only the app's own rebroadcasts should reach it.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);

        // Idling after each send delivers each rebroadcast before the next send, which keeps their
        // order fixed.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_OKAY));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> expected = new ArrayList<>();
        expected.add(BatteryReceiver.FILTER_ACTION_LOW);
        expected.add(BatteryReceiver.FILTER_ACTION_OKAY);
        // List equality checks both the order and that each action was heard once.
        assertEquals(expected, heard);
    }
}
