/*
 * Wraps a single, possibly null, software revision string as a value object with matching
 * hashCode, equals and toString.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import records.ArgRecordCreator;

public final class SoftwareRevData extends ReadData {

    public static final ArgRecordCreator EMPTY = new ArgRecordCreator(null, 27);
    public final String softwareRevision;
    public SoftwareRevData(String softwareRevision) {
        this.softwareRevision = softwareRevision;
    }

    @Override
    public int hashCode() {
        String str = this.softwareRevision;
        // Uses String.hashCode directly, and a null revision hashes to 0.
        return str != null ? str.hashCode() : 0;
    }


    @Override
    public boolean equals(Object other) {
        // Equal only to itself, or to another SoftwareRevData whose revision passes
        // CollectionUtilsKt.areEqual.
        if (this != other) {

            if (other instanceof SoftwareRevData) {
                SoftwareRevData softwareRevData = (SoftwareRevData) other;
                if (CollectionUtilsKt.areEqual(this.softwareRevision, softwareRevData.softwareRevision)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return androidx.activity.f_2.a(new StringBuilder("SoftwareRevData(softwareRevision="), this.softwareRevision, ")");
    }
}
