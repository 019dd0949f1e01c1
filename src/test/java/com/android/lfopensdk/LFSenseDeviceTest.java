/*
 * Checks that LFSenseDevice.build accepts a Bluetooth device by its name. Under Robolectric, two
 * remote devices are given names, only one of which carries the search key, and build must return
 * an object for that one and null for the other.
 */
package com.android.lfopensdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LFSenseDeviceTest {

    @Test
    public void onlyDevicesNamedWithTheSearchKeyAreSenseDevices() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted so that the device names can be set and read in this
        // environment.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice sense = adapter.getRemoteDevice("00:11:22:33:44:55");
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(sense).setName("lfdevicenamesearchkey 0042");
        shadowOf(other).setName("Heart Rate Strap");

        assertNotNull(LFSenseDevice.Companion.build(sense));
        assertNull(LFSenseDevice.Companion.build(other));
    }
}
