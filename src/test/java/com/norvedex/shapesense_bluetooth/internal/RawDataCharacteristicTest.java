/*
 * Loads one notification payload into a GATT characteristic that has the registry's raw-data UUID,
 * then checks that RawDataCharacteristic.read decodes the angle, the weight and the three axes.
 */
package com.norvedex.shapesense_bluetooth.internal;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGattCharacteristic;

import com.norvedex.shapesense_bluetooth.data.RawData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RawDataCharacteristicTest {

    @Test
    public void rawNotificationIsReadAsAngleWeightAndAxes() {
        BluetoothGattCharacteristic gatt = new BluetoothGattCharacteristic(ShapeSenseGattRegistry.INSTANCE.getRAW_DATA_UUID(),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // angle 90, tag 2 = 16-bit weight 500, then x 1, y -1, z 16
        gatt.setValue(new byte[]{0x5A, 0x00, 0x02, (byte) 0xF4, 0x01, 0x01, 0x00, (byte) 0xFF, (byte) 0xFF, 0x10, 0x00});

        RawData data = new RawDataCharacteristic(gatt).read();

        assertEquals(Integer.valueOf(90), data.getAngle());
        // Bytes 0xF4, 0x01 read little-endian give 0x01F4 = 500.
        assertEquals(Integer.valueOf(500), data.getWeight());
        assertEquals(1.0, data.getX(), 0);
        // 0xFF, 0xFF is 0xFFFF, which as a signed 16-bit value is -1, so the axes are read as
        // signed values.
        assertEquals(-1.0, data.getY(), 0);
        assertEquals(16.0, data.getZ(), 0);
    }
}
