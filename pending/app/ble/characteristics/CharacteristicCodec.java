/*
 * Converts between the byte value of a Bluetooth GATT characteristic and the app's calibration and
 * service-identifier records, with the int kind given at construction choosing the layout. read()
 * wraps getCharacteristic().getValue() in a little-endian ByteBuffer and consumes fields in a
 * fixed order: kind 0 yields CalibrationData, kind 1 EnhancedCalibrationReadData and any other
 * kind ServiceIdentifierReadData. For kind 0, write() packs CalibrationData into a 20-byte
 * little-endian array in the same field order that read() uses for kind 0, and stores it with
 * setValue. Relative gets advance the buffer position, so a value shorter than its layout raises
 * BufferUnderflowException.
 */
package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import com.norvedex.shapesense_bluetooth.data.CalibrationMethod;
import com.norvedex.shapesense_bluetooth.data.ConnectedDeviceType;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

import app.device.data.BleConnectedServiceId;
import app.device.data.BleServiceId;
import app.device.data.BleServiceIdNone;
import app.device.data.BleServiceIdPending;
import app.device.data.BleServiceIdUnknown;
import app.device.data.CalibrationData;
import app.device.data.EnhancedCalibrationReadData;
import app.device.data.ServiceIdentifierReadData;

import typecasts.TypeCasts;

public final class CharacteristicCodec implements ReadableCharacteristic, WritableCharacteristic {
    public final BluetoothGattCharacteristic characteristic;
    /**
     * Layout selector fixed for the object's life; read() and write() switch on it to pick a byte
     * layout.
     */
    public final int kind;

    /**
     * Every branch stores the same characteristic, so kind changes only how read() and write()
     * treat its bytes.
     */
    public CharacteristicCodec(BluetoothGattCharacteristic bluetoothGattCharacteristic, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.characteristic = bluetoothGattCharacteristic;
                return;
            case 2:
                this.characteristic = bluetoothGattCharacteristic;
                return;
            default:
                this.characteristic = bluetoothGattCharacteristic;
                return;
        }
    }

    @Override
    public void write(Object obj) {
        switch (kind) {
            case 0: {
                CalibrationData calibrationData = (CalibrationData) obj;
                KotlinSupport.checkNotNullParameter(calibrationData, "data");
                BluetoothGattCharacteristic characteristic = getCharacteristic();
                // 20 bytes is exactly three floats (12), one int (4) and two shorts (4), so
                // array() returns just the packed fields.
                ByteBuffer byteBuffer = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
                // Scaled by one million so small coefficients keep precision, e.g. 0.0025 is sent
                // as 2500.0f; read() divides by the same factor.
                byteBuffer.putFloat(calibrationData.coefficientA * 1000000.0f);
                byteBuffer.putFloat(calibrationData.coefficientB);
                byteBuffer.putFloat(calibrationData.coefficientC);
                // Milliseconds become whole seconds by integer division, e.g. 1500 ms is sent as
                // 1, so sub-second precision is lost.
                byteBuffer.putInt((int) (calibrationData.timestamp.getTime() / 1000L));
                // Narrowed to 16 bits; read() masks with 0xFFFF, so 0..65535 round-trips while
                // larger values wrap, e.g. 70000 is stored as 4464.
                byteBuffer.putShort((short) (int) calibrationData.maxPassedWeight);
                byteBuffer.putShort((short) calibrationData.dataPoints);
                byte[] bytes = byteBuffer.array();
                KotlinSupport.checkNotNullExpressionValue(bytes, "bb.array()");
                // Only stores the bytes on the characteristic object; this method does not
                // transmit them.
                characteristic.setValue(bytes);
                return;
            }
            case 1: {
                TypeCasts.cast(obj);
                KotlinSupport.checkNotNullParameter(null, "data");
                NullPointerException exception = new NullPointerException(KotlinSupport.parameterIsNullMessage("$this$encode"));
                KotlinSupport.sanitizeStackTrace(exception, KotlinSupport.class.getName());
                throw exception;
            }
            default: {
                TypeCasts.cast(obj);
                KotlinSupport.checkNotNullParameter(null, "data");
                NullPointerException exception = new NullPointerException(KotlinSupport.parameterIsNullMessage("$this$encode"));
                KotlinSupport.sanitizeStackTrace(exception, KotlinSupport.class.getName());
                throw exception;
            }
        }
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        switch (kind) {
            case 1:
                return characteristic;
            case 2:
                return characteristic;
            default:
                return characteristic;
            case 0:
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
                // Java evaluates constructor arguments left to right, so the gets run in layout
                // order; the seconds field is masked to unsigned, so raw -1 becomes 4294967295 s
                // before the multiply to milliseconds.
                return new CalibrationData(byteBuffer.getFloat() / 1000000.0f, byteBuffer.getFloat(), byteBuffer.getFloat(), new Date((byteBuffer.getInt() & 0xFFFFFFFFL) * 1000), byteBuffer.getShort() & 0xFFFF, byteBuffer.getShort() & 0xFFFF);
            }
            case 1: {
                byte[] value2 = getCharacteristic().getValue();
                KotlinSupport.checkNotNullExpressionValue(value2, "characteristic.value");
                // Kind 1 layout is 38 bytes: three floats, a short, a method byte, an int time, a
                // float, a short, an int time, two shorts, an int time and a unit byte.
                ByteBuffer byteBuffer2 = ByteBuffer.wrap(value2).order(ByteOrder.LITTLE_ENDIAN);
                KotlinSupport.checkNotNullExpressionValue(byteBuffer2, "bb");
                // Same one-million scaling as kind 0, but the division happens in double before
                // narrowing to float.
                float coefficientA = (float) (byteBuffer2.getFloat() / Math.pow(10.0d, 6.0d));
                float coefficientB = byteBuffer2.getFloat();
                float coefficientC = byteBuffer2.getFloat();
                int calibrationPoints = byteBuffer2.getShort() & 0xFFFF;
                int methodCode = byteBuffer2.get() & 0xFF;
                // Method codes 0 to 3 map to constants; any other code, e.g. 7, gives a null
                // method.
                CalibrationMethod calibrationMethod = methodCode == 0 ? CalibrationMethod.NOT_CALIBRATED : methodCode == 1 ? CalibrationMethod.LFFAT_FIXTURE : methodCode == 2 ? CalibrationMethod.BLUETOOTH : methodCode == 3 ? CalibrationMethod.WIFI_AUTO : null;
                long calibrationTime = (byteBuffer2.getInt() & 0xFFFFFFFFL) * 1000;
                float referenceValue = byteBuffer2.getFloat();
                int referenceCount = byteBuffer2.getShort() & 0xFFFF;
                // Read here to keep the buffer position in step with the layout, but converted
                // only at the end; moving this read would shift every later field.
                int rawSeconds = byteBuffer2.getInt();
                int firstCounter = byteBuffer2.getShort() & 0xFFFF;
                int secondCounter = byteBuffer2.getShort() & 0xFFFF;
                long lastUpdateTime = (byteBuffer2.getInt() & 0xFFFFFFFFL) * 1000;
                // Unit byte is last; codes outside 0 to 3 give null through EnumMappers.
                DisplayUnit displayUnit = EnumMappers.toDisplayUnit(DisplayUnit.Companion, byteBuffer2.get() & 0xFF);
                Long referenceTime = (rawSeconds & 0xFFFFFFFFL) * 1000L;
                return new EnhancedCalibrationReadData(coefficientA, coefficientB, coefficientC, calibrationPoints, calibrationMethod, calibrationTime, referenceValue, referenceCount, referenceTime, firstCounter, secondCounter, lastUpdateTime, displayUnit);
            }
            default: {
                byte[] value3 = getCharacteristic().getValue();
                KotlinSupport.checkNotNullExpressionValue(value3, "characteristic.value");
                ByteBuffer byteBuffer3 = ByteBuffer.wrap(value3).order(ByteOrder.LITTLE_ENDIAN);
                KotlinSupport.checkNotNullExpressionValue(byteBuffer3, "bb");
                // Default layout is 6 bytes: an unsigned 16-bit service code, a device-type byte
                // and three plain bytes.
                int serviceCode = byteBuffer3.getShort() & 0xFFFF;
                // 0 gives Unknown, 1 None, 65535 Pending, and any other code, e.g. 258, becomes
                // BleConnectedServiceId(258).
                BleServiceId serviceId = serviceCode != 0 ? serviceCode != 1 ? serviceCode != 65535 ? new BleConnectedServiceId(serviceCode) : BleServiceIdPending.INSTANCE : BleServiceIdNone.INSTANCE : BleServiceIdUnknown.INSTANCE;
                int deviceCode = byteBuffer3.get() & 0xFF;
                // UNKNOWN is kept for code 1 and for any code above 3; 0 gives UNSPECIFIED, 2 IOS,
                // 3 ANDROID.
                ConnectedDeviceType deviceType = ConnectedDeviceType.UNKNOWN;
                if (deviceCode != 0) {
                    if (deviceCode != 1) {
                        if (deviceCode != 2) {
                            if (deviceCode == 3) {
                                deviceType = ConnectedDeviceType.ANDROID;
                            }
                        } else {
                            deviceType = ConnectedDeviceType.IOS;
                        }
                    }
                } else {
                    deviceType = ConnectedDeviceType.UNSPECIFIED;
                }
                // The three trailing bytes are passed through as unsigned values 0 to 255.
                int firstByte = byteBuffer3.get() & 0xFF;
                int secondByte = byteBuffer3.get() & 0xFF;
                int thirdByte = byteBuffer3.get() & 0xFF;
                return new ServiceIdentifierReadData(serviceId, deviceType, firstByte, secondByte, thirdByte);
            }
        }
    }
}
