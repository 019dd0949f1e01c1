/*
 * Sends ACL connect and disconnect broadcasts for fake Bluetooth devices and checks
 * PhoneToWatchService.isPhoneConnected and the "connected" preference. Disconnecting a device
 * named as a console leaves both set, while disconnecting the phone clears them. The static flag
 * and the preferences carry over between steps, so the step order matters.
 */
package com.lf.lfvtandroid.receivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lf.lfvtandroid.PhoneToWatchService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The system's Bluetooth link broadcasts keep the watch companion's "phone connected" state. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDisconTest {

    /**
     * Builds a device with a fixed address and the given name, broadcasts it as the action's
     * EXTRA_DEVICE and idles the looper so receivers run before the caller checks.
     */
    private static void link(Context context, String action, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName(name);
        context.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneLinkSetsAndClearsConnectedStateButConsolesAreIgnored() {
        Context context = RuntimeEnvironment.getApplication();

        link(context, BluetoothDevice.ACTION_ACL_CONNECTED, "Pixel 8");
        assertTrue(PhoneToWatchService.isPhoneConnected);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("connected", false));

        // Same address, but the name is a console's; the connected state must survive this
        // disconnect.
        link(context, BluetoothDevice.ACTION_ACL_DISCONNECTED, "LF Treadmill");
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("connected", false));

        link(context, BluetoothDevice.ACTION_ACL_DISCONNECTED, "Pixel 8");
        assertFalse(PhoneToWatchService.isPhoneConnected);
        // A default of true makes this check fail unless false was actually stored.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("connected", true));
    }
}
