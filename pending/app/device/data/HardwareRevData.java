/*
 * Immutable wrapper around one nullable hardware revision string. It carries a shared static
 * ADAPTER instance, bases equality on the string alone and has a labelled text form.
 */
package app.device.data;

import kotlin.jvm.internal.Intrinsics;
import records.ArgRecordCreator;

public final class HardwareRevData extends DeviceData {
    public static final ArgRecordCreator ADAPTER = new ArgRecordCreator(null, 26);
    public final String hardwareRevision;

    public HardwareRevData(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when both strings are null or equal by String.equals; the
            // class being final limits instanceof to this exact type.
            return (obj instanceof HardwareRevData) && Intrinsics.areEqual(this.hardwareRevision, ((HardwareRevData) obj).hardwareRevision);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String hardwareRevision = this.hardwareRevision;
        // The single field's hash is returned directly, with 0 used when it is null.
        return hardwareRevision != null ? hardwareRevision.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "HardwareRevData(hardwareRevision=" + this.hardwareRevision + ")";
    }
}
