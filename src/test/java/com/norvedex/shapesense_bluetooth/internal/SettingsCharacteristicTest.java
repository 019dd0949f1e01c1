/*
 * Writes a SettingData with every field set through SettingsCharacteristic into an in-memory GATT
 * characteristic and checks the exact twelve bytes stored. It then reads them back and expects an
 * equal SettingData. The test pins the wire layout, so a change to any field's encoding shows up
 * here.
 */
package com.norvedex.shapesense_bluetooth.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGattCharacteristic;

import com.norvedex.shapesense_bluetooth.data.ANTTransmitCadence;
import com.norvedex.shapesense_bluetooth.data.ANTTransmitChannel;
import com.norvedex.shapesense_bluetooth.data.BLEWeightEstimate;
import com.norvedex.shapesense_bluetooth.data.BatteryCount;
import com.norvedex.shapesense_bluetooth.data.DeveloperMode;
import com.norvedex.shapesense_bluetooth.data.FormFactor;
import com.norvedex.shapesense_bluetooth.data.OperatingMode;
import com.norvedex.shapesense_bluetooth.data.RepTravelThreshold;
import com.norvedex.shapesense_bluetooth.data.RepWeightTriggerThreshold;
import com.norvedex.shapesense_bluetooth.data.SettingData;
import com.norvedex.shapesense_bluetooth.data.WeightEstimator;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsCharacteristicTest {

    @Test
    public void settingsAreWrittenAsTwelveBytesAndReadBack() {
        // The UUID is random because this test uses only the characteristic's stored value.
        BluetoothGattCharacteristic gatt = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        SettingsCharacteristic settings = new SettingsCharacteristic(gatt);
        SettingData data = new SettingData(OperatingMode.GYM, FormFactor.TOWER, BLEWeightEstimate.DEV_SET_LEVEL,
                RepTravelThreshold.TWO_HUNDRED_MILLI, RepWeightTriggerThreshold.SIX_LBS, BatteryCount.FOUR_BATTERIES,
                DeveloperMode.ON, new WeightEstimator.FixedPreAdjustment(-0.5), new WeightEstimator.ScalingFactor(1.25),
                new WeightEstimator.FixedPostAdjustment(1.5), WeightEstimator.StackRounding.SEVEN_POINT_FIVE_LB,
                ANTTransmitChannel.CHANNEL_25, ANTTransmitCadence.TEN_HZ);

        // Fixed adjustments are stored times ten and the scaling factor times one hundred, each in
        // one byte; -5 in two's complement is 0xFB, and 1.5 is stored as 15.
        settings.write(data);

        // mode GYM in the low nibble, TOWER in the high one; 0xF fillers; -0.5 -> -5, 1.25 -> 125, 1.5 -> 15
        assertArrayEquals(new byte[] {0x10, 0x02, 0x03, 0x00, (byte) 0xF4, (byte) 0xFE, (byte) 0xFB, 125, 15,
                (byte) 0xF2, 0x01, 0x02}, gatt.getValue());
        // Reading back gives equal values for these inputs, each an exact multiple of its stored
        // step: 0.1 for the adjustments and 0.01 for the scaling.
        assertEquals(data, settings.read());
    }
}
