/*
 * Grants fine location, builds BleHRScan and registers its binder as the answer to the activity's
 * bind request, then opens BleHeartRateActivity. The test checks the connect button's progress: 1
 * right after setup, and -1 once six seconds of main-looper time pass with no strap.
 */
package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.hkm.ui.processbutton.iml.ActionProcessButton;
import com.lf.lfvtandroid.services.BleHRScan;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The heart-rate strap screen scans through BleHRScan and offers a new scan when no strap answers. */
@RunWith(RobolectricTestRunner.class)
public class BleHeartRateActivityTest {

    @Test
    public void scanWithoutStrapEndsInScanAgainState() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BleHRScan service = Robolectric.buildService(BleHRScan.class).create().get();
        // Registering the binder makes the activity's bindService connect to this service
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleHRScan.class),
                service.onBind(new Intent(app, BleHRScan.class)));

        BleHeartRateActivity activity = Robolectric.buildActivity(BleHeartRateActivity.class).setup().get();
        // Runs the tasks posted on the main looper during setup before the progress is read.
        shadowOf(Looper.getMainLooper()).idle();
        ActionProcessButton connect = (ActionProcessButton) activity.findViewById(R.id.connect);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(1, connect.getProgress());

        // Advances the paused main-looper clock by six seconds and runs the delayed tasks that
        // fall due; by then the scan is expected to have given up, leaving progress -1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(-1, connect.getProgress());
    }
}
