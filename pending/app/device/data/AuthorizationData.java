/*
 * Holds one authorization read: an optional level, a DeviceAuthorizationStatus, and two optional
 * timestamps stored as boxed Long values. The constructor copies the four arguments unchecked, and
 * hashCode, toString and equals each handle them in the same order.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.DeviceAuthorizationStatus;
import serializers.ByteBufferCreator;

public final class AuthorizationData extends ReadData {

    public static final ByteBufferCreator EMPTY;

    public final Integer level;
    public final DeviceAuthorizationStatus status;
    public final Long lastUpdatedTimestamp;
    public final Long expirationTimestamp;

    static {
        EMPTY = new ByteBufferCreator(null, 20);
    }

    public AuthorizationData(Integer level, DeviceAuthorizationStatus status, Long lastUpdatedTimestamp, Long expirationTimestamp) {
        this.level = level;
        this.status = status;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.expirationTimestamp = expirationTimestamp;
    }

    @Override
    public int hashCode() {
        Integer num = this.level;

        // Null fields contribute 0. A lone level of 1 with the rest null gives 1 * 31 * 31 * 31 =
        // 29791, and an all-null instance hashes to 0.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        DeviceAuthorizationStatus deviceAuthorizationStatus = this.status;
        int hashCode2 = (hashCode + (deviceAuthorizationStatus != null ? deviceAuthorizationStatus.hashCode() : 0)) * 31;
        Long l = this.lastUpdatedTimestamp;
        // Long.hashCode folds the high and low 32 bits together, so distinct timestamps can share
        // a hash.
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.expirationTimestamp;
        return hashCode3 + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AuthorizationData(level=").append(this.level).append(", status=").append(this.status).append(", lastUpdatedTimestamp=").append(this.lastUpdatedTimestamp).append(", expirationTimestamp=").append(this.expirationTimestamp).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        // Checks for the same reference first. After that, only another AuthorizationData whose
        // four fields all pass CollectionUtilsKt.areEqual counts as equal.
        if (this != other) {
            if (other instanceof AuthorizationData) {
                AuthorizationData authorizationData = (AuthorizationData) other;
                if (CollectionUtilsKt.areEqual(this.level, authorizationData.level) && CollectionUtilsKt.areEqual(this.status, authorizationData.status) && CollectionUtilsKt.areEqual(this.lastUpdatedTimestamp, authorizationData.lastUpdatedTimestamp) && CollectionUtilsKt.areEqual(this.expirationTimestamp, authorizationData.expirationTimestamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
