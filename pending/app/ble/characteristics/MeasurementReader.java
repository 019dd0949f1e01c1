/*
 * Decodes four characteristic layouts chosen by the kind given at construction: kind 0 a battery
 * byte into BatteryData, kind 1 clock status and times into DeviceTimeData, kind 2 a flagged
 * raw-measurement record into EnhancedRawData, and any other kind a binding record into
 * ButtonConnectBinding. Each path reads getCharacteristic().getValue(), and all but kind 0 wrap it
 * in a little-endian ByteBuffer and consume fields in a fixed order, so each field's position
 * depends on every earlier read and a short value raises BufferUnderflowException. Status and
 * wake-input bytes become enum constants, with null for codes outside the known set.
 */
package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import com.norvedex.shapesense_bluetooth.data.EquipmentState;
import com.norvedex.shapesense_bluetooth.data.LidarMeasurementStatus;
import com.norvedex.shapesense_bluetooth.data.LoadpinAFEMeasurementStatus;
import com.norvedex.shapesense_bluetooth.data.RTCStatus;
import com.norvedex.shapesense_bluetooth.data.WakeInput;
import com.norvedex.shapesense_bluetooth.internal.EnhancedRawMeasurementCharacteristicKt$decode$1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.device.data.BatteryData;
import app.device.data.ButtonConnectBinding;
import app.device.data.DeviceTimeData;
import app.device.data.EnhancedRawData;
import app.device.data.EnhancedRawDataAvailableDataFlags;

import kotlin.collections.ArraysKt;

import ranges.IndexRange;
import ranges.IndexRangeIterator;

public final class MeasurementReader implements ReadableCharacteristic {
    public final BluetoothGattCharacteristic characteristic;
    public final int kind;

    /**
     * Every branch stores the same kind and characteristic; kind matters only to read().
     */
    public MeasurementReader(BluetoothGattCharacteristic characteristic, int kind) {
        switch (kind) {
            case 1:
                this.kind = kind;
                this.characteristic = characteristic;
                break;
            case 2:
                this.kind = kind;
                this.characteristic = characteristic;
                break;
            case 3:
                this.kind = kind;
                this.characteristic = characteristic;
                break;
            default:
                this.kind = kind;
                this.characteristic = characteristic;
        }

    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        switch (kind) {
            case 1:
                return characteristic;
            case 2:
                return characteristic;
            case 3:
                return characteristic;
            default:
                return characteristic;
        }
    }

    @Override
    public Object read() {
        switch (kind) {
            case 0: {
                byte[] value = getCharacteristic().getValue();
                KotlinSupport.checkNotNullExpressionValue(value, "characteristic.value");
                // Only the first byte is used, unsigned, e.g. 0xC8 gives 200.0; extra bytes are
                // ignored and an empty array raises ArrayIndexOutOfBoundsException.
                double level = value[0] & 0xFF;
                return new BatteryData(level);
            }
            case 1: {
                byte[] value = getCharacteristic().getValue();
                KotlinSupport.checkNotNullExpressionValue(value, "characteristic.value");
                ByteBuffer byteBuffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                KotlinSupport.checkNotNullExpressionValue(byteBuffer, "bb");
                RTCStatus rtcStatus = null;
                // Kind 1 layout is 9 bytes; status 0 gives UNSET, 1 gives SET, and any other code
                // leaves null.
                int statusCode = byteBuffer.get() & 0xFF;
                if (statusCode != 0) {
                    if (statusCode == 1) {
                        rtcStatus = RTCStatus.SET;
                    }
                } else {
                    rtcStatus = RTCStatus.UNSET;
                }
                // Masked to unsigned, so every 32-bit pattern gives a non-negative millisecond
                // time.
                long deviceTime = (byteBuffer.getInt() & 0xFFFFFFFFL) * 1000L;
                // Read signed, so bytes F0 F1 FF FF (-3600) give -3600000 ms; the 1000L factor
                // makes the multiply happen in long, avoiding int overflow.
                long signedTime = byteBuffer.getInt() * 1000L;
                return new DeviceTimeData(rtcStatus, deviceTime, signedTime);
            }
            case 2: {
                byte[] value = getCharacteristic().getValue();
                KotlinSupport.checkNotNullExpressionValue(value, "characteristic.value");
                ByteBuffer byteBuffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                KotlinSupport.checkNotNullExpressionValue(byteBuffer, "bb");
                // Kind 2 layout is 17 bytes: flag word, two bytes, signed load reading, AFE
                // status, unsigned lidar reading, lidar status, three bytes and a 32-bit time.
                int flags = byteBuffer.getShort() & 0xFFFF;
                EnhancedRawMeasurementCharacteristicKt$decode$1 hasFlag = EnhancedRawMeasurementCharacteristicKt$decode$1.INSTANCE;
                // The ten masks 0x1 to 0x200 are each passed with the flag word to hasFlag,
                // filling the constructor in order; higher bits are not examined.
                EnhancedRawDataAvailableDataFlags availableData = new EnhancedRawDataAvailableDataFlags(hasFlag.invoke(flags, 0x0001), hasFlag.invoke(flags, 0x0002), hasFlag.invoke(flags, 0x0004), hasFlag.invoke(flags, 0x0008), hasFlag.invoke(flags, 0x0010), hasFlag.invoke(flags, 0x0020), hasFlag.invoke(flags, 0x0040), hasFlag.invoke(flags, 0x0080), hasFlag.invoke(flags, 0x0100), hasFlag.invoke(flags, 0x0200));
                int byteAfterFlags = byteBuffer.get() & 0xFF;
                EquipmentState equipmentState = EnumMappers.toEquipmentState(EquipmentState.Companion, byteBuffer.get() & 0xFF);
                // Kept signed, so bytes FE FF give -2; it is widened to int when the record is
                // built.
                short loadpinReading = byteBuffer.getShort();
                int afeCode = byteBuffer.get() & 0xFF;
                // 0 gives NO_MEASUREMENT, 1 TWO_MEASUREMENT_AVG, 2 ONE_MEASUREMENT_AVG, 3
                // AFE_HARDWARE_ERROR, 4 INTERPOLATED_MEASUREMENT, and any other code null.
                LoadpinAFEMeasurementStatus afeStatus = afeCode != 0
                        ? afeCode != 1
                        ? afeCode != 2
                        ? afeCode != 3 ? afeCode != 4 ? null : LoadpinAFEMeasurementStatus.INTERPOLATED_MEASUREMENT
                        : LoadpinAFEMeasurementStatus.AFE_HARDWARE_ERROR
                        : LoadpinAFEMeasurementStatus.ONE_MEASUREMENT_AVG
                        : LoadpinAFEMeasurementStatus.TWO_MEASUREMENT_AVG
                        : LoadpinAFEMeasurementStatus.NO_MEASUREMENT;
                // Masked to unsigned, so the lidar reading spans 0 to 65535.
                int lidarReading = byteBuffer.getShort() & 0xFFFF;
                LidarMeasurementStatus lidarStatus;
                // Codes 0 to 8 map in order to the constants below; any other code gives null.
                switch (byteBuffer.get() & 0xFF) {
                    case 0:
                        lidarStatus = LidarMeasurementStatus.NO_MEASUREMENT;
                        break;
                    case 1:
                        lidarStatus = LidarMeasurementStatus.ONE_MEASUREMENT;
                        break;
                    case 2:
                        lidarStatus = LidarMeasurementStatus.SIGMA_ERROR;
                        break;
                    case 3:
                        lidarStatus = LidarMeasurementStatus.SIGNAL_ERROR;
                        break;
                    case 4:
                        lidarStatus = LidarMeasurementStatus.RANGE_ERROR;
                        break;
                    case 5:
                        lidarStatus = LidarMeasurementStatus.PHASE_ERROR;
                        break;
                    case 6:
                        lidarStatus = LidarMeasurementStatus.HARDWARE_ERROR;
                        break;
                    case 7:
                        lidarStatus = LidarMeasurementStatus.INTERPOLATED_MEASUREMENT;
                        break;
                    case 8:
                        lidarStatus = LidarMeasurementStatus.DELTA_THRESHOLD_VIOLATION;
                        break;
                    default:
                        lidarStatus = null;
                        break;
                }
                // Two plain bytes sit between the lidar status and the wake code and are passed
                // through as 0 to 255.
                int postLidarByte = byteBuffer.get() & 0xFF;
                int preWakeByte = byteBuffer.get() & 0xFF;
                // Wake codes 0 to 3 map to the four channel combinations; any other code leaves
                // null.
                int wakeCode = byteBuffer.get() & 0xFF;
                WakeInput wakeInput = null;
                if (wakeCode != 0) {
                    if (wakeCode != 1) {
                        if (wakeCode != 2) {
                            if (wakeCode == 3) {
                                wakeInput = WakeInput.CHA_AND_CHB_CLOSED;
                            }
                        } else {
                            wakeInput = WakeInput.CHA_OPEN_CHB_CLOSED;
                        }
                    } else {
                        wakeInput = WakeInput.CHA_CLOSED_CHB_OPEN;
                    }
                } else {
                    wakeInput = WakeInput.CHA_AND_CHB_OPEN;
                }
                // Unsigned seconds converted to milliseconds, as in the other timestamp fields.
                long timestamp = (byteBuffer.getInt() & 0xFFFFFFFFL) * 1000L;
                return new EnhancedRawData(availableData, byteAfterFlags, equipmentState, (int) loadpinReading, afeStatus, lidarReading, lidarStatus, postLidarByte, preWakeByte, wakeInput, timestamp);
            }
            default: {
                byte[] value = getCharacteristic().getValue();
                KotlinSupport.checkNotNullExpressionValue(value, "characteristic.value");
                // Default layout is an unsigned 16-bit value, a type byte, a 2- or 3-byte
                // identifier and three signed 16-bit readings: 11 or 12 bytes in all.
                ByteBuffer wrapped = ByteBuffer.wrap(value);
                ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                ByteBuffer byteBuffer = wrapped.order(order);
                KotlinSupport.checkNotNullExpressionValue(byteBuffer, "bb");
                int firstShort = byteBuffer.getShort() & 0xFFFF;
                int identifier;
                // Type byte 2 selects a 16-bit identifier; any other value selects a 3-byte
                // identifier.
                if ((byteBuffer.get() & 0xFF) != 2) {
                    // 24-bit value: in little-endian order the three bytes are reversed before being combined
                    boolean littleEndian = KotlinSupport.areEqual(byteBuffer.order(), order);
                    // In the little-endian case the first two bytes are masked to 0 to 255 while
                    // the third keeps its sign.
                    Integer[] bytes = {littleEndian ? byteBuffer.get() & 0xFF : (int) byteBuffer.get(), byteBuffer.get() & 0xFF,
                            littleEndian ? (int) byteBuffer.get() : byteBuffer.get() & 0xFF};
                    if (littleEndian) {
                        int reverseIndex = ArraysKt.getLastIndex(bytes);
                        IndexRangeIterator iterator = new IndexRange(0, 0).iterator();
                        while (iterator.hasNext) {
                            int index = iterator.nextInt();
                            Integer swap = bytes[index];
                            bytes[index] = bytes[reverseIndex];
                            bytes[reverseIndex] = swap;
                            reverseIndex--;
                        }
                    }
                    // Entry 0 becomes the high byte and entry 2 the low byte of the 24-bit
                    // identifier.
                    identifier = bytes[0].intValue() << 16 | bytes[1].intValue() << 8 | bytes[2].intValue();
                } else {
                    // Read signed, so bytes FF FF give an identifier of -1.
                    identifier = byteBuffer.getShort();
                }
                // The three readings are signed 16-bit values widened to double, e.g. bytes FE FF
                // give -2.0.
                double firstReading = byteBuffer.getShort();
                double secondReading = byteBuffer.getShort();
                double thirdReading = byteBuffer.getShort();
                ButtonConnectBinding buttonConnectBinding = new ButtonConnectBinding(firstShort, identifier, firstReading, secondReading, thirdReading);
                return buttonConnectBinding;
            }
        }
    }
}
