/*
 * Decodes two characteristic layouts chosen by the kind given at construction: kind 0 produces
 * AuthorizationData and any other kind EnhancedComputedMetricData. Both wrap
 * getCharacteristic().getValue() in a little-endian ByteBuffer and read fields in a fixed order,
 * so each field's position depends on every earlier read. Byte codes become enum constants through
 * EnumMappers or inline conditionals, giving null for codes outside the known set.
 */
package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import com.norvedex.shapesense_bluetooth.data.DeviceAuthorizationStatus;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.EquipmentState;
import com.norvedex.shapesense_bluetooth.data.LoginInfo;
import com.norvedex.shapesense_bluetooth.internal.EnhancedComputedMetricCharacteristicKt$decode$1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.device.data.AuthorizationData;
import app.device.data.EnhancedComputedMetricAvailableDataFlags;
import app.device.data.EnhancedComputedMetricData;

public final class ComputedMetricReader implements ReadableCharacteristic {
    public final int kind;
    public final BluetoothGattCharacteristic characteristic;

    /**
     * Both branches store the same characteristic; kind matters only to read().
     */
    public ComputedMetricReader(BluetoothGattCharacteristic characteristic, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.characteristic = characteristic;
                return;
            default:
                this.characteristic = characteristic;
                return;
        }
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        switch (kind) {
            case 1:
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
                ByteBuffer byteBuffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                KotlinSupport.checkNotNullExpressionValue(byteBuffer, "bb");
                // Kind 0 layout is 10 bytes: a plain byte, a status byte, then two unsigned 32-bit
                // second counts that are converted to milliseconds.
                int firstByte = byteBuffer.get() & 0xFF;
                int statusCode = byteBuffer.get() & 0xFF;
                // Status 0 gives UNKNOWN and 1 gives KNOWN; any other code, e.g. 5, gives null.
                return new AuthorizationData(firstByte, statusCode != 0 ? statusCode != 1 ? null : DeviceAuthorizationStatus.KNOWN : DeviceAuthorizationStatus.UNKNOWN, (byteBuffer.getInt() & 0xFFFFFFFFL) * 1000, (byteBuffer.getInt() & 0xFFFFFFFFL) * 1000);
            }
            default: {
                byte[] value = getCharacteristic().getValue();
                KotlinSupport.checkNotNullExpressionValue(value, "characteristic.value");
                ByteBuffer byteBuffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                KotlinSupport.checkNotNullExpressionValue(byteBuffer, "bb");
                // The fixed part of this layout is 20 bytes: a 16-bit flag word, two bytes, seven
                // 16-bit metrics and two code bytes.
                int flags = byteBuffer.getShort() & 0xFFFF;
                EnhancedComputedMetricCharacteristicKt$decode$1 hasFlag = EnhancedComputedMetricCharacteristicKt$decode$1.INSTANCE;
                // Each of the eleven masks 0x1 to 0x400 is passed with the flag word to hasFlag,
                // and the results fill the constructor in that order; bits 0x800 and above are not
                // examined.
                EnhancedComputedMetricAvailableDataFlags availableData = new EnhancedComputedMetricAvailableDataFlags(hasFlag.invoke(flags, 1), hasFlag.invoke(flags, 2), hasFlag.invoke(flags, 4), hasFlag.invoke(flags, 8), hasFlag.invoke(flags, 0x10), hasFlag.invoke(flags, 0x20), hasFlag.invoke(flags, 0x40), hasFlag.invoke(flags, 0x80), hasFlag.invoke(flags, 0x100), hasFlag.invoke(flags, 0x200), hasFlag.invoke(flags, 0x400));
                int headerByte = byteBuffer.get() & 0xFF;
                EquipmentState equipmentState = EnumMappers.toEquipmentState(EquipmentState.Companion, byteBuffer.get() & 0xFF);
                // Values above 65534 (0xFFFF) mean "not available" and are reported as 0
                int rawIntMetricA = byteBuffer.getShort() & 0xFFFF;
                int intMetricA = rawIntMetricA > 65534 ? 0 : rawIntMetricA;
                int rawDecimalMetricA = byteBuffer.getShort() & 0xFFFF;
                // Decimal metrics arrive in tenths, e.g. raw 725 gives 72.5, while raw 65535 gives
                // 0.0.
                double decimalMetricA = (rawDecimalMetricA > 65534 ? 0 : rawDecimalMetricA) * 0.1;
                int rawDecimalMetricB = byteBuffer.getShort() & 0xFFFF;
                double decimalMetricB = (rawDecimalMetricB > 65534 ? 0 : rawDecimalMetricB) * 0.1;
                int rawIntMetricB = byteBuffer.getShort() & 0xFFFF;
                int intMetricB = rawIntMetricB > 65534 ? 0 : rawIntMetricB;
                int rawDecimalMetricC = byteBuffer.getShort() & 0xFFFF;
                double decimalMetricC = (rawDecimalMetricC > 65534 ? 0 : rawDecimalMetricC) * 0.1;
                int rawIntMetricC = byteBuffer.getShort() & 0xFFFF;
                int intMetricC = rawIntMetricC > 65534 ? 0 : rawIntMetricC;
                int rawIntMetricD = byteBuffer.getShort() & 0xFFFF;
                int intMetricD = rawIntMetricD > 65534 ? 0 : rawIntMetricD;
                // Login and unit codes follow the seven metrics; codes outside each mapper's range
                // give null.
                LoginInfo loginInfo = EnumMappers.toLoginInfo(LoginInfo.Companion, byteBuffer.get() & 0xFF);
                DisplayUnit displayUnit = EnumMappers.toDisplayUnit(DisplayUnit.Companion, byteBuffer.get() & 0xFF);
                // Optional tail fields depend on the value's length: 20 bytes leaves both null, 22
                // fills only the short, 23 fills both, and 21 fails the short check but reads the
                // last byte as optionalByte.
                Integer optionalShort = byteBuffer.remaining() >= 2 ? Integer.valueOf(0xFFFF & byteBuffer.getShort()) : null;
                Integer optionalByte = byteBuffer.remaining() >= 1 ? Integer.valueOf(byteBuffer.get() & 0xFF) : null;
                return new EnhancedComputedMetricData(availableData, headerByte, equipmentState, intMetricA, decimalMetricA, decimalMetricB, intMetricB, decimalMetricC, intMetricC, intMetricD, loginInfo, displayUnit, optionalShort, optionalByte);
            }
        }
    }
}
