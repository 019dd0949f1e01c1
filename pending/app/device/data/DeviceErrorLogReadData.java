/*
 * Immutable pair of a nullable log length and nullable log text, with value equality, a 31-based
 * hash and a labelled text form over both fields.
 */
package app.device.data;

import codec.ByteBufferCreator;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceErrorLogReadData extends DeviceData {
    public static final ByteBufferCreator ADAPTER = new ByteBufferCreator(null, 21);
    public final Integer logLength;
    public final String logData;

    /**
     * The two values are stored independently; nothing checks logLength against the actual length
     * of logData.
     */
    public DeviceErrorLogReadData(Integer logLength, String logData) {
        this.logLength = logLength;
        this.logData = logData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeviceErrorLogReadData) && Intrinsics.areEqual(this.logLength, ((DeviceErrorLogReadData) obj).logLength) && Intrinsics.areEqual(this.logData, ((DeviceErrorLogReadData) obj).logData);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer logLength = this.logLength;
        int i = 0;
        // Null fields hash as 0, so logLength 5 with null logData gives 5 * 31 + 0 = 155.
        int hashCode = (logLength != null ? logLength.hashCode() : 0) * 31;
        String logData = this.logData;
        if (logData != null) {
            i = logData.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "DeviceErrorLogReadData(logLength=" + this.logLength + ", logData=" + this.logData + ")";
    }
}
