/*
 * Immutable wrapper around a single nullable firmware revision string, with a shared static
 * ADAPTER instance, value equality on that string and a labelled text form.
 */
package app.device.data;

import codec.IntSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareRevData extends DeviceData {
    public static final IntSerializer ADAPTER = new IntSerializer(0);
    public final String firmwareRevision;

    public FirmwareRevData(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal when both strings are null or equal by String.equals.
            return (obj instanceof FirmwareRevData) && Intrinsics.areEqual(this.firmwareRevision, ((FirmwareRevData) obj).firmwareRevision);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String firmwareRevision = this.firmwareRevision;
        // With one field there is no 31 multiplier: the result is the string's own hash, or 0 for
        // null.
        return firmwareRevision != null ? firmwareRevision.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FirmwareRevData(firmwareRevision=" + this.firmwareRevision + ")";
    }
}
