/*
 * Immutable snapshot of a real-time-clock status object and two nullable long values, a timestamp
 * and a local time offset. It also carries a static ADAPTER instance shared by all callers.
 * equals, hashCode and toString each cover the three fields in declaration order, so a new field
 * must be added to every one of them.
 */
package app.device.data;

import com.norvedex.shapesense_bluetooth.data.RTCStatus;
import creators.LongCreator;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTimeData extends DeviceData {
    /**
     * Built once at class load; its constructor arguments are passed straight through and are not
     * interpreted here.
     */
    public static final LongCreator ADAPTER = new LongCreator(null, 19);
    public final RTCStatus rtcStatus;
    public final Long rtcTimestamp;
    public final Long rtcLocalTimeOffset;

    /**
     * Any argument may be null; values are stored as given, without range or consistency checks
     * between the timestamp and offset.
     */
    public DeviceTimeData(RTCStatus rtcStatus, Long rtcTimestamp, Long rtcLocalTimeOffset) {
        this.rtcStatus = rtcStatus;
        this.rtcTimestamp = rtcTimestamp;
        this.rtcLocalTimeOffset = rtcLocalTimeOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeviceTimeData) && Intrinsics.areEqual(this.rtcStatus, ((DeviceTimeData) obj).rtcStatus) && Intrinsics.areEqual(this.rtcTimestamp, ((DeviceTimeData) obj).rtcTimestamp) && Intrinsics.areEqual(this.rtcLocalTimeOffset, ((DeviceTimeData) obj).rtcLocalTimeOffset);
        }
        return true;
    }

    @Override
    public int hashCode() {
        RTCStatus rtcStatus = this.rtcStatus;
        int i = 0;
        // Long.hashCode folds the high and low 32 bits together; with rtcStatus and the offset
        // null and rtcTimestamp 2, the result is (0 * 31 + 2) * 31 + 0 = 62.
        int hashCode = (rtcStatus != null ? rtcStatus.hashCode() : 0) * 31;
        Long rtcTimestamp = this.rtcTimestamp;
        int hashCode2 = (hashCode + (rtcTimestamp != null ? rtcTimestamp.hashCode() : 0)) * 31;
        Long rtcLocalTimeOffset = this.rtcLocalTimeOffset;
        if (rtcLocalTimeOffset != null) {
            i = rtcLocalTimeOffset.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "DeviceTimeData(rtcStatus=" + this.rtcStatus + ", rtcTimestamp=" + this.rtcTimestamp + ", rtcLocalTimeOffset=" + this.rtcLocalTimeOffset + ")";
    }
}
