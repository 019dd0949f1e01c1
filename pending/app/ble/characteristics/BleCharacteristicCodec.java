/*
 * Decodes and encodes the byte layouts of three Bluetooth GATT characteristic values, with the
 * layout chosen by the kind number fixed at construction. read() wraps the characteristic's
 * current value in a little-endian ByteBuffer and walks it field by field into a data object. Kind
 * 0 gives a prescription and login record, kind 1 a device behaviour record, and any other kind a
 * Wi-Fi credential record. For kind 0, write() packs a PrescriptionWriteData into a 59-byte
 * little-endian buffer and stores it as the characteristic value. Both read() and write() reach
 * the characteristic through getCharacteristic(), which returns the one wrapped instance for every
 * kind.
 */
package app.ble.characteristics;

import android.bluetooth.BluetoothGattCharacteristic;

import checks.TypeCheck;

import com.norvedex.shapesense_bluetooth.data.DeviceOperationMode;
import com.norvedex.shapesense_bluetooth.data.DeviceWakeMode;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.EnableDisableStatus;
import com.norvedex.shapesense_bluetooth.data.LoginInfo;

import companions.DeviceBehaviorCompanion;

import conversions.DoubleConversions;

import app.device.data.AssociatedUserPrescriptionReadData;
import app.device.data.DeviceBehaviorReadData;
import app.device.data.PrescriptionWriteData;
import devicedata.WifiCredentialCompanion;
import app.device.data.WifiCredentialReadData;

import encoding.HexEncoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import kotlin.NoWhenBranchMatchedException;

import text.CharsetConstants;
import text.StringReplace;
import text.StringSlicing;

public final class BleCharacteristicCodec implements ReadableCharacteristic, WritableCharacteristic {
    /**
     * Layout selector for read() and write(): 0 and 1 pick their own layouts, and any other value
     * selects the Wi-Fi credential layout in read().
     */
    public final int kind;
    public final BluetoothGattCharacteristic characteristic;

    public BleCharacteristicCodec(BluetoothGattCharacteristic characteristic, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.characteristic = characteristic;
                return;
            }
            this.characteristic = characteristic;
            return;
        }
        this.characteristic = characteristic;
    }

    @Override
    public Object read() {
        switch (kind) {
            case 0: {
                // A characteristic with no stored value fails on the next line with a
                // NullPointerException whose message names "characteristic.value".
                byte[] value = getCharacteristic().getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(value, "characteristic.value");
                // Little-endian means the two-byte weight arrives low byte first. This layout uses
                // exactly 9 bytes, and any extra bytes are ignored. A shorter value makes a later
                // get throw BufferUnderflowException.
                ByteBuffer bb = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                LoginInfo.Companion loginCompanion = LoginInfo.Companion;
                CollectionUtilsKt.checkNotNullExpressionValue(bb, "bb");
                // The & 0xFF mask turns the signed byte into 0 to 255 before decoding, so a raw
                // 0xFF byte is passed as 255, not -1.
                LoginInfo loginStatus = EnumDecoders.decodeLoginInfo(loginCompanion, bb.get() & 0xFF);
                // The weight is an unsigned 16-bit count of tenths. For example, bytes DC 05 read
                // as 1500, which gives 150.0.
                double prescribedWeight = (bb.getShort() & 0xFFFF) * 0.1d;
                int prescribedReps = bb.get() & 0xFF;
                int prescribedNextMachineSettingModel = bb.get() & 0xFF;
                int prescribedNextMachineSettingLang = bb.get() & 0xFF;
                int prescribedSeatSetting = bb.get() & 0xFF;
                DisplayUnit displayUnitSetting = EnumDecoders.decodeDisplayUnit(DisplayUnit.Companion, bb.get() & 0xFF);
                int interactivityRemaining = bb.get() & 0xFF;
                return new AssociatedUserPrescriptionReadData(loginStatus,
                        prescribedWeight,
                        prescribedReps,
                        prescribedNextMachineSettingModel,
                        prescribedNextMachineSettingLang,
                        prescribedSeatSetting,
                        displayUnitSetting,
                        interactivityRemaining);
            }
            case 1: {
                DeviceBehaviorCompanion behaviorCompanion = DeviceBehaviorReadData.Companion;
                byte[] value = getCharacteristic().getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(value, "characteristic.value");
                ByteBuffer bb = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                CollectionUtilsKt.checkNotNullExpressionValue(bb, "bb");
                // Operation mode bytes 0, 1, 2 and 3 map to SENSE, CONFIG, TEST and CONTROL. Any
                // other byte leaves the mode null in the returned record.
                int operationModeValue = bb.get() & 0xFF;
                DeviceWakeMode wakeMode = null;
                DeviceOperationMode operationMode = operationModeValue != 0
                        ? operationModeValue != 1 ? operationModeValue != 2 ? operationModeValue != 3 ? null : DeviceOperationMode.CONTROL : DeviceOperationMode.TEST
                        : DeviceOperationMode.CONFIG : DeviceOperationMode.SENSE;
                // Wake mode bytes 0 to 4 map in order to INACTIVITY_LOOKOUT, ACTIVITY_WAKE_SWITCH,
                // ACTIVITY_OR_BLE_STREAMING, ACTIVITY_AND_BLE_STREAMING and BLE_STREAMING. Any
                // other byte leaves wakeMode at its initial null.
                int wakeModeValue = bb.get() & 0xFF;
                if (wakeModeValue != 0) {
                    if (wakeModeValue != 1) {
                        if (wakeModeValue != 2) {
                            if (wakeModeValue != 3) {
                                if (wakeModeValue == 4) {
                                    wakeMode = DeviceWakeMode.BLE_STREAMING;
                                }
                            } else {
                                wakeMode = DeviceWakeMode.ACTIVITY_AND_BLE_STREAMING;
                            }
                        } else {
                            wakeMode = DeviceWakeMode.ACTIVITY_OR_BLE_STREAMING;
                        }
                    } else {
                        wakeMode = DeviceWakeMode.ACTIVITY_WAKE_SWITCH;
                    }
                } else {
                    wakeMode = DeviceWakeMode.INACTIVITY_LOOKOUT;
                }
                EnableDisableStatus.Companion statusCompanion = EnableDisableStatus.Companion;
                // The last two bytes are each decoded as a status, so this layout reads 4 bytes in
                // all.
                EnableDisableStatus firstStatus = com.google.protobuf.j1_2.d(statusCompanion, bb.get() & 0xFF);
                EnableDisableStatus secondStatus = com.google.protobuf.j1_2.d(statusCompanion, bb.get() & 0xFF);
                return new DeviceBehaviorReadData(operationMode, wakeMode, firstStatus, secondStatus);
            }
            default: {
                WifiCredentialCompanion wifiCompanion = WifiCredentialReadData.Companion;
                byte[] value = getCharacteristic().getValue();
                CollectionUtilsKt.checkNotNullExpressionValue(value, "characteristic.value");
                // The fixed layout is 32 SSID bytes, then one mode byte, then 6 MAC bytes, which
                // is 39 bytes. A shorter value throws BufferUnderflowException before any decoding
                // starts.
                ByteBuffer bb = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
                byte[] ssidBytes = new byte[32];
                bb.get(ssidBytes);
                // The mode is returned as a raw unsigned number from 0 to 255, with no mapping.
                int mode = bb.get() & 0xFF;
                byte[] macBytes = new byte[6];
                bb.get(macBytes);
                Charset charset = CharsetConstants.DEFAULT;
                String rawSsid = new String(ssidBytes, charset);
                String nulChar = String.valueOf('\0');
                String mac = "";
                // SSID is padded with NUL characters, strip them
                String ssid = StringReplace.replaceDefault(rawSsid, nulChar, "", false, 4);
                try {
                    // Each of the six MAC bytes becomes two hex characters, so the loop below
                    // expects a 12-character string.
                    String hexDigits = HexEncoder.encode(macBytes, true);
                    // join the six hex byte pairs with ':'
                    for (int i = 0; i <= 5; i++) {
                        // Each pass takes the first two characters and then drops them from
                        // hexDigits. The i != 5 test stops a colon after the last pair. For
                        // example, "001122334455" becomes "00:11:22:33:44:55".
                        String pair = hexDigits.substring(0, 2);
                        CollectionUtilsKt.checkNotNullExpressionValue(pair, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        mac = mac + pair;
                        hexDigits = StringSlicing.drop(hexDigits, 2);
                        if (i != 5) {
                            mac = mac + ":";
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the hex step, such as a string too short for substring,
                    // surfaces as this IllegalArgumentException.
                    throw new IllegalArgumentException("SSID or MAC address could not be decoded");
                }
                return new WifiCredentialReadData(ssid, mode, mac);
            }
        }
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        switch (kind) {
            case 0:
                return characteristic;
            case 1:
                return characteristic;
            default:
                return characteristic;
        }
    }

    @Override
    public void write(Object o) {
        switch (kind) {
            case 0: {
                PrescriptionWriteData data = (PrescriptionWriteData) o;
                CollectionUtilsKt.checkNotNullParameter(data, "data");
                BluetoothGattCharacteristic characteristic = this.getCharacteristic();
                // The buffer is 59 bytes: 1 login byte, 2 weight bytes, 5 single-byte settings, 1
                // UID length byte and 50 UID bytes. The first eight bytes use the same order as
                // the read layout for kind 0.
                ByteBuffer bb = ByteBuffer.allocate(59).order(ByteOrder.LITTLE_ENDIAN);
                byte[] loginUID = new byte[50];
                try {
                    // The UID is zero-padded or cut to exactly 50 bytes. A 20-byte UID gives 20
                    // bytes plus 30 zeros, and a 60-byte UID keeps only its first 50 bytes.
                    for (int i = 0; i < 50; i++) {
                        byte[] bytes = data.loginUidValue;
                        loginUID[i] = (byte) ((i < bytes.length) ? bytes[i] : (byte) 0);
                    }
                } catch (Exception e) {
                    // A null loginUidValue fails inside the loop on bytes.length and is reported
                    // through this exception.
                    throw new IllegalArgumentException("loginUIDValue could not be encoded");
                }
                LoginInfo loginSource = data.loginSource;
                CollectionUtilsKt.checkNotNullParameter(loginSource, "$this$encode");
                int loginDevice;
                // Ordinals 0 to 4 are written as the same number. A constant with a higher ordinal
                // throws NoWhenBranchMatchedException, and nothing is stored.
                switch (loginSource.ordinal()) {
                    case 0:
                        loginDevice = 0;
                        break;
                    case 1:
                        loginDevice = 1;
                        break;
                    case 2:
                        loginDevice = 2;
                        break;
                    case 3:
                        loginDevice = 3;
                        break;
                    case 4:
                        loginDevice = 4;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                bb.put((byte) loginDevice);
                // The weight is sent in tenths, so 150.0 becomes 1500, written as DC 05. The short
                // cast keeps only the low 16 bits of larger results.
                bb.putShort((short) DoubleConversions.toInt(data.prescribedWeight * 10));
                // Each (byte) cast keeps only the low 8 bits, so reps of 300 would be sent as 44.
                bb.put((byte) data.prescribedReps);
                bb.put((byte) data.prescribedNextMachineSettingModel);
                bb.put((byte) data.prescribedNextMachineSettingLang);
                bb.put((byte) data.prescribedSeatSetting);
                bb.put((byte) CollectionUtilsKt.toUnitIndex(data.displayUnitSetting));
                // The length byte is taken from loginUidLength as given, not from the padded
                // 50-byte array.
                bb.put((byte) data.loginUidLength);
                bb.put(loginUID);
                // array() returns the whole 59-byte backing array, whatever the buffer position.
                byte[] array = bb.array();
                CollectionUtilsKt.checkNotNullExpressionValue(array, "bb.array()");
                // setValue only stores the bytes on the characteristic object and does not itself
                // send them to the device.
                characteristic.setValue(array);
                return;
            }
            case 1: {
                TypeCheck.check(o);
                CollectionUtilsKt.checkNotNullParameter(null, "data");
                NullPointerException e = new NullPointerException(CollectionUtilsKt.parameterNullMessage("$this$encode"));
                CollectionUtilsKt.sanitizeStackTrace(e, CollectionUtilsKt.class.getName());
                throw e;
            }
            default: {
                TypeCheck.check(o);
                CollectionUtilsKt.checkNotNullParameter(null, "data");
                NullPointerException e = new NullPointerException(CollectionUtilsKt.parameterNullMessage("$this$encode"));
                CollectionUtilsKt.sanitizeStackTrace(e, CollectionUtilsKt.class.getName());
                throw e;
            }
        }
    }
}
