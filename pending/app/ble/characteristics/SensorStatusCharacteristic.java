/*
 * Decodes the raw value of a Bluetooth GATT characteristic into a WeightSettingDiagnosticData
 * record. read() wraps the value in a little-endian buffer and reads its fields in a fixed order:
 * a 16-bit flag word, two single bytes, five 16-bit values, a plate-presence byte, two 16-bit
 * event ids, a display-unit byte and two 16-bit thresholds. Each get advances the buffer position,
 * so the order of reads is the wire layout, and adding, removing or reordering a read shifts every
 * later field. The reads cover 24 bytes, and a shorter value makes ByteBuffer throw
 * BufferUnderflowException.
 */
package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.EquipmentState;
import com.norvedex.shapesense_bluetooth.data.IncrementalWeightSensorValue;
import com.norvedex.shapesense_bluetooth.internal.EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.device.data.WeightSettingDiagnosticAvailableDataFlags;
import app.device.data.WeightSettingDiagnosticData;

public final class SensorStatusCharacteristic implements ReadableCharacteristic {

    public SensorStatusCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    @Override
    public Object read() {
        byte[] bytes = characteristic.getValue();
        CollectionUtilsKt.checkNotNullExpressionValue(bytes, "characteristic.value");
        CollectionUtilsKt.checkNotNullParameter(bytes, "bytes");
        // Little-endian means the first byte is the low-order one: the bytes 0x05 0x80 read as
        // 0x8005.
        ByteBuffer byteBuf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        CollectionUtilsKt.checkNotNullExpressionValue(byteBuf, "bb");
        // Masking with 0xFFFF keeps the 16-bit value unsigned, so 0x8005 becomes 32773 rather than
        // a negative short.
        int availableDataValue = byteBuf.getShort() & 0xFFFF;
        // The thirteen masks 1, 2, 4 … 4096 are passed in that order and select bits 0 to 12 of
        // the flag word; bits 13 to 15 are never passed.
        WeightSettingDiagnosticAvailableDataFlags availableDataFlags = new WeightSettingDiagnosticAvailableDataFlags(
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 1),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 2),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 4),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 8),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 16),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 32),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 64),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 128),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 256),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 512),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 1024),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 2048),
                EnhancedWeightSettingDiagnosticsCharacteristicKt$decode$1.INSTANCE.isBitSet(availableDataValue, 4096)
        );
        int diagSpecificSettings = byteBuf.get() & 0xFF;
        EquipmentState equipmentState = EnumMappers.toEquipmentState(EquipmentState.Companion, byteBuf.get() & 0xFF);
        int repetitionCount = byteBuf.getShort() & 0xFFFF;
        int totalForce = byteBuf.getShort() & 0xFFFF;
        // This value and the next are in tenths: a raw 1234 gives 123.4.
        double weightSetting = (byteBuf.getShort() & 0xFFFF) * 0.1;
        double internalEstimateWeightSetting = (byteBuf.getShort() & 0xFFFF) * 0.1;
        // Raw load-pin reading, kept unscaled.
        int loadpinsRawValue = byteBuf.getShort() & 0xFFFF;

        // Starts as null, and only the values 0 to 3 replace it, so a byte of 4 or more leaves the
        // status null.
        IncrementalWeightSensorValue incrementalWeightSensorPresenceStatus = null;
        // The byte is consumed even when it maps to null, which keeps the event ids and thresholds
        // at their fixed offsets.
        int i = byteBuf.get() & 0xFF;
        if (i == 0) {
            incrementalWeightSensorPresenceStatus = IncrementalWeightSensorValue.NO_PLATES;
        } else {
            if (i == 1) {
                incrementalWeightSensorPresenceStatus = IncrementalWeightSensorValue.OUTER_PLATE;
            } else {
                if (i == 2) {
                    incrementalWeightSensorPresenceStatus = IncrementalWeightSensorValue.INNER_PLATE;
                } else {
                    if (i == 3) {
                        incrementalWeightSensorPresenceStatus = IncrementalWeightSensorValue.BOTH_PLATES;
                    }
                }
            }
        }

        // These four 16-bit reads sit on either side of the display-unit byte and are all masked
        // as unsigned.
        int calibrationEventId = byteBuf.getShort() & 0xFFFF;
        int tareEventId = byteBuf.getShort() & 0xFFFF;
        DisplayUnit displayUnit = EnumMappers.toDisplayUnit(DisplayUnit.Companion, byteBuf.get() & 0xFF);
        int weightStackNotificationThreshold = byteBuf.getShort() & 0xFFFF;
        int notificationThresholdForceValue = byteBuf.getShort() & 0xFFFF;

        return new WeightSettingDiagnosticData(
                availableDataFlags,
                diagSpecificSettings,
                equipmentState,
                repetitionCount,
                totalForce,
                weightSetting,
                internalEstimateWeightSetting,
                loadpinsRawValue,
                incrementalWeightSensorPresenceStatus,
                calibrationEventId,
                tareEventId,
                displayUnit,
                weightStackNotificationThreshold,
                notificationThresholdForceValue
        );
    }

    /**
     * Assigned only in the constructor and returned unchanged by getCharacteristic().
     */
    public final BluetoothGattCharacteristic characteristic;

}
