/*
 * Decodes the current value of a Wi-Fi status characteristic into WifiUpdateTriggerReadData. read
 * walks a fixed 17-byte record in one pass. It reads a status, a source, four address octets, two
 * 32-bit counts of seconds, a weekday flag, a server environment and one last unsigned byte, then
 * passes each decoded field to the data constructor. Unlike the settings record, bytes that match
 * no code decode to null rather than to an IGNORE constant.
 */
package app.ble.characteristics;

import checks.TypeChecks;

import android.bluetooth.BluetoothGattCharacteristic;

import app.device.data.WifiUpdateTriggerReadData;

import com.norvedex.shapesense_bluetooth.data.ServerEnvironment;
import com.norvedex.shapesense_bluetooth.data.SignOfLifeDayOfWeek;
import com.norvedex.shapesense_bluetooth.data.WifiLastRequestSource;
import com.norvedex.shapesense_bluetooth.data.WifiLastRequestStatus;

import serialization.IntSerializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WifiStatusCharacteristic implements ReadableCharacteristic, WritableCharacteristic {
    public final BluetoothGattCharacteristic characteristic;

    public WifiStatusCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic() {
        return this.characteristic;
    }

    @Override
    public Object read() {
        IntSerializer decoder = WifiUpdateTriggerReadData.serializer;
        byte[] bytes = this.characteristic.getValue();
        CollectionUtilsKt.checkNotNullExpressionValue(bytes, "characteristic.value");
        CollectionUtilsKt.checkNotNullParameter(decoder, "$this$decode");
        CollectionUtilsKt.checkNotNullParameter(bytes, "bytes");
        // Little-endian order matters here only for the two getInt calls; every other field is a
        // single byte.
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        CollectionUtilsKt.checkNotNullExpressionValue(bb, "bb");

        WifiLastRequestStatus lastRequestStatus;
        WifiLastRequestSource lastRequestSource;
        String ipAddress;
        long lastUsedTimestampMillis;
        long nextSignOfLifeRequestTimestampMillis;
        SignOfLifeDayOfWeek nextSignOfLifeRequestDayOfWeek;
        ServerEnvironment serverEnvironment;

        // Codes 0 to 10 and 15 are mapped; 11 to 14 and anything above 15 give a null status.
        byte statusByte = bb.get();
        switch (statusByte & 255) {
            case 0:
                lastRequestStatus = WifiLastRequestStatus.SUCCESS;
                break;
            case 1:
                lastRequestStatus = WifiLastRequestStatus.FAIL_NOT_ACCESS_NETWORK;
                break;
            case 2:
                lastRequestStatus = WifiLastRequestStatus.FAIL_DHCP_ISSUE;
                break;
            case 3:
                lastRequestStatus = WifiLastRequestStatus.FAIL_DEST_UNREACHABLE;
                break;
            case 4:
                lastRequestStatus = WifiLastRequestStatus.FAIL_REQUEST_SIGNING;
                break;
            case 5:
                lastRequestStatus = WifiLastRequestStatus.FAIL_TIME_DATA_UNAVAILABLE;
                break;
            case 6:
                lastRequestStatus = WifiLastRequestStatus.FAIL_RESPONSE_PARSE_ERROR;
                break;
            case 7:
                lastRequestStatus = WifiLastRequestStatus.FAIL_SERVER_REQUEST_ERROR;
                break;
            case 8:
                lastRequestStatus = WifiLastRequestStatus.FAIL_MEMORY_ISSUE;
                break;
            case 9:
                lastRequestStatus = WifiLastRequestStatus.FAIL_SERVER_ERROR;
                break;
            case 10:
                lastRequestStatus = WifiLastRequestStatus.FAIL_ACCESS_CONTROL_LOCKOUT_OF_WIFI;
                break;
            case 15:
                lastRequestStatus = WifiLastRequestStatus.FAIL_UNKNOWN_ERROR;
                break;
            default:
                lastRequestStatus = null;

        }

        byte sourceByte = bb.get();

        // Codes 0 to 4 are mapped; any other byte gives a null source.
        switch (sourceByte & 255) {
            case 0:
                lastRequestSource = WifiLastRequestSource.MANUAL;
                break;
            case 1:
                lastRequestSource = WifiLastRequestSource.SIGN_OF_LIFE;
                break;
            case 2:
                lastRequestSource = WifiLastRequestSource.TIME_SYNC;
                break;
            case 3:
                lastRequestSource = WifiLastRequestSource.FIRMWARE_REQUEST;
                break;
            case 4:
                lastRequestSource = WifiLastRequestSource.USER_LOGIN;
                break;
            default:
                lastRequestSource = null;

        }

        // four unsigned octets joined into a dotted address
        StringBuilder sb = new StringBuilder();
        byte octet1 = bb.get();
        sb.append(octet1 & 255);
        sb.append('.');
        byte octet2 = bb.get();
        sb.append(octet2 & 255);
        sb.append('.');
        byte octet3 = bb.get();
        sb.append(octet3 & 255);
        sb.append('.');
        byte octet4 = bb.get();
        sb.append(octet4 & 255);
        ipAddress = sb.toString();
        // unsigned seconds converted to milliseconds
        long l = (long) bb.getInt() & 4294967295L;
        // The mask keeps the 32-bit value unsigned before widening: 0xFFFFFFFF becomes 4294967295,
        // and that times 1000 still fits in a long.
        lastUsedTimestampMillis = l * 1000;
        l = (long) bb.getInt() & 4294967295L;
        // Same unsigned-seconds rule for the second timestamp, which directly follows the first.
        nextSignOfLifeRequestTimestampMillis = l * 1000;
        byte dayByte = bb.get();

        SignOfLifeDayOfWeek signOfLifeDayOfWeek;
        // The day is a single-bit flag: 1 is Sunday, and each doubling is the next day up to
        // Saturday at 64, with 128 as RESERVED. A 0, or any byte with more than one bit set such
        // as 3, gives null.
        switch (dayByte & 255) {
            case 0:
                signOfLifeDayOfWeek = null;
                break;
            case 1:
                signOfLifeDayOfWeek = SignOfLifeDayOfWeek.SUNDAY;
                break;
            case 2:
                signOfLifeDayOfWeek = SignOfLifeDayOfWeek.MONDAY;
                break;
            case 4:
                signOfLifeDayOfWeek = SignOfLifeDayOfWeek.TUESDAY;
                break;
            case 8:
                signOfLifeDayOfWeek = SignOfLifeDayOfWeek.WEDNESDAY;
                break;
            case 16:
                signOfLifeDayOfWeek = SignOfLifeDayOfWeek.THURSDAY;
                break;
            default:
                switch (dayByte & 255) {
                    case 32:
                        signOfLifeDayOfWeek = SignOfLifeDayOfWeek.FRIDAY;
                        break;
                    case 64:
                        signOfLifeDayOfWeek = SignOfLifeDayOfWeek.SATURDAY;
                        break;
                    default:
                        if ((dayByte & 255) == 128) {
                            signOfLifeDayOfWeek = SignOfLifeDayOfWeek.RESERVED;
                            break;
                        } else {
                            signOfLifeDayOfWeek = null;
                        }
                }
                break;
        }
        nextSignOfLifeRequestDayOfWeek = signOfLifeDayOfWeek;
        byte environmentByte = bb.get();
        ServerEnvironment serverEnvironment_0;
        // 0 is PROD, 1 is STAGING, and any other byte gives null.
        if ((environmentByte & 255) == 0) {
            serverEnvironment_0 = ServerEnvironment.PROD;
        } else {
            if ((environmentByte & 255) == 1) {
                serverEnvironment_0 = ServerEnvironment.STAGING;
            } else {
                serverEnvironment_0 = null;
            }
        }
        serverEnvironment = serverEnvironment_0;
        // The final byte is passed as an unsigned int from 0 to 255. In total 17 bytes are read; a
        // shorter value throws BufferUnderflowException at the first missing field, and extra
        // bytes are ignored.
        return new WifiUpdateTriggerReadData(lastRequestStatus, lastRequestSource, ipAddress, lastUsedTimestampMillis, nextSignOfLifeRequestTimestampMillis, nextSignOfLifeRequestDayOfWeek, serverEnvironment,(int) (bb.get() & 255));
    }

    @Override
    public void write(Object value) {
        TypeChecks.checkValue(value);
        CollectionUtilsKt.checkNotNullParameter(null, "data");
        NullPointerException exception = new NullPointerException(CollectionUtilsKt.parameterNullMessage("$this$encode"));
        CollectionUtilsKt.sanitizeStackTrace(exception, CollectionUtilsKt.class.getName());
        throw exception;
    }
}
