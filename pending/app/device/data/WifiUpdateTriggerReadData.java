/*
 * Holds the state of Wi-Fi update requests as eight nullable values: last request status and
 * source, the last IP assignment string, two Long timestamps, a sign-of-life day of week, a server
 * environment and the last RSSI. Arguments are stored without checks, and equals, hashCode and
 * toString walk the fields in declared order.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.ServerEnvironment;
import com.norvedex.shapesense_bluetooth.data.SignOfLifeDayOfWeek;
import com.norvedex.shapesense_bluetooth.data.WifiLastRequestSource;
import com.norvedex.shapesense_bluetooth.data.WifiLastRequestStatus;
import serial.IntSerializer;

/**
 * Wi-Fi Update Trigger
 * @property lastRequestStatus The status of the last request.
 * @property lastRequestSource The source of the last request.
 * @property lastIpAssignment The IP assignment of the last request.
 * @property lastUsedTimestamp The last used timestamp
 * @property nextSignOfLifeRequestTimestamp The next timestamp for a Sign Of Life request
 * @property signOfLifeDayOfWeek The sign of life day of week
 * @property specifiedServerEnvironment The server environment
 * @property wifiLastRSSI The last Wi-Fi RSSI
 */
public final class WifiUpdateTriggerReadData extends DeviceData {

    public static final IntSerializer serializer = new IntSerializer(0);

    public final WifiLastRequestStatus lastRequestStatus;
    public final WifiLastRequestSource lastRequestSource;
    /**
     * Kept as a plain string; nothing in this class parses or validates it as an address.
     */
    public final String lastIpAssignment;
    /**
     * Both timestamps are boxed Longs that may be null; this class does not fix their units.
     */
    public final Long lastUsedTimestamp;
    public final Long nextSignOfLifeRequestTimestamp;
    public final SignOfLifeDayOfWeek signOfLifeDayOfWeek;
    public final ServerEnvironment specifiedServerEnvironment;
    /**
     * Boxed Integer, so a missing RSSI can be null; negative values are stored as given.
     */
    public final Integer wifiLastRssi;

    /**
     * The serverEnvironment argument fills specifiedServerEnvironment and wifiLastRSSI fills
     * wifiLastRssi; the others map to fields of the same name.
     */
    public WifiUpdateTriggerReadData(WifiLastRequestStatus lastRequestStatus, WifiLastRequestSource lastRequestSource, String lastIpAssignment, Long lastUsedTimestamp, Long nextSignOfLifeRequestTimestamp, SignOfLifeDayOfWeek signOfLifeDayOfWeek, ServerEnvironment serverEnvironment, Integer wifiLastRSSI) {
        this.lastRequestStatus = lastRequestStatus;
        this.lastRequestSource = lastRequestSource;
        this.lastIpAssignment = lastIpAssignment;
        this.lastUsedTimestamp = lastUsedTimestamp;
        this.nextSignOfLifeRequestTimestamp = nextSignOfLifeRequestTimestamp;
        this.signOfLifeDayOfWeek = signOfLifeDayOfWeek;
        this.specifiedServerEnvironment = serverEnvironment;
        this.wifiLastRssi = wifiLastRSSI;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WifiUpdateTriggerReadData)) return false;
        WifiUpdateTriggerReadData that = (WifiUpdateTriggerReadData) other;
        // True only when all eight pairs match through CollectionUtilsKt.areEqual, checked in
        // declared order and stopping at the first mismatch.
        return CollectionUtilsKt.areEqual(this.lastRequestStatus, that.lastRequestStatus)
                && CollectionUtilsKt.areEqual(this.lastRequestSource, that.lastRequestSource)
                && CollectionUtilsKt.areEqual(this.lastIpAssignment, that.lastIpAssignment)
                && CollectionUtilsKt.areEqual(this.lastUsedTimestamp, that.lastUsedTimestamp)
                && CollectionUtilsKt.areEqual(this.nextSignOfLifeRequestTimestamp, that.nextSignOfLifeRequestTimestamp)
                && CollectionUtilsKt.areEqual(this.signOfLifeDayOfWeek, that.signOfLifeDayOfWeek)
                && CollectionUtilsKt.areEqual(this.specifiedServerEnvironment, that.specifiedServerEnvironment)
                && CollectionUtilsKt.areEqual(this.wifiLastRssi, that.wifiLastRssi);
    }

    @Override
    public int hashCode() {
        // A 31-based fold seeded with lastRequestStatus's hash, or 0 for null. With all fields
        // null the result is 0; with only wifiLastRssi set to -60 the result is -60, since an
        // Integer hashes to its own value.
        int result = this.lastRequestStatus != null ? this.lastRequestStatus.hashCode() : 0;
        result = 31 * result + (this.lastRequestSource != null ? this.lastRequestSource.hashCode() : 0);
        result = 31 * result + (this.lastIpAssignment != null ? this.lastIpAssignment.hashCode() : 0);
        result = 31 * result + (this.lastUsedTimestamp != null ? this.lastUsedTimestamp.hashCode() : 0);
        result = 31 * result + (this.nextSignOfLifeRequestTimestamp != null ? this.nextSignOfLifeRequestTimestamp.hashCode() : 0);
        result = 31 * result + (this.signOfLifeDayOfWeek != null ? this.signOfLifeDayOfWeek.hashCode() : 0);
        result = 31 * result + (this.specifiedServerEnvironment != null ? this.specifiedServerEnvironment.hashCode() : 0);
        result = 31 * result + (this.wifiLastRssi != null ? this.wifiLastRssi.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("WifiUpdateTriggerReadData(lastRequestStatus=");
        sb.append(lastRequestStatus);
        sb.append(", lastRequestSource=");
        sb.append(lastRequestSource);
        sb.append(", lastIpAssignment=");
        sb.append(lastIpAssignment);
        sb.append(", lastUsedTimestamp=");
        sb.append(lastUsedTimestamp);
        sb.append(", nextSignOfLifeRequestTimestamp=");
        sb.append(nextSignOfLifeRequestTimestamp);
        sb.append(", signOfLifeDayOfWeek=");
        sb.append(signOfLifeDayOfWeek);
        // This label matches the field name, so the value appears as specifiedServerEnvironment
        // rather than under the constructor's serverEnvironment.
        sb.append(", specifiedServerEnvironment=");
        sb.append(specifiedServerEnvironment);
        // This label prints as wifiLastRSSI, unlike the field spelling wifiLastRssi.
        sb.append(", wifiLastRSSI=");
        sb.append(wifiLastRssi);
        sb.append(")");
        return sb.toString();
    }
}
