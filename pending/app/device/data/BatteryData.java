/*
 * Holds one battery reading as a nullable percentage and gives it value semantics: two instances
 * are equal when their percent values match through CollectionUtilsKt.areEqual, and the hash
 * follows percent alone.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import codec.LongCreator;

/**
 * Battery Data
 * @property {@link percent} Battery level in percent
 */
public final class BatteryData extends DeviceData {

    public static final LongCreator serializer = new LongCreator(null, 18);


    public final Double percent;

    public BatteryData(Double percent) {
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatteryData)) return false;
        BatteryData that = (BatteryData) other;
        return CollectionUtilsKt.areEqual(this.percent, that.percent);
    }

    @Override
    public int hashCode() {
        // A null percent hashes to 0, so a reading with no value still has a stable hash.
        return percent != null ? percent.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BatteryData(percent=");
        sb.append(percent);
        sb.append(")");
        return sb.toString();
    }

}
