/*
 * Wraps a numeric service ID as one case of BleServiceId, compared and hashed by that integer
 * alone.
 */
package app.device.data;


/**
 * BLE Service ID of the connected device
 * @constructor
 * @property {@link serviceId} The Bluetooth Low Energy Service ID.
 */
public final class BleConnectedServiceId extends BleServiceId {
    public final int serviceId;
    public BleConnectedServiceId(int serviceId) {
        // The marker argument has no effect, since the BleServiceId constructor body is empty.
        super(null);
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BleConnectedServiceId)) return false;
        BleConnectedServiceId that = (BleConnectedServiceId) other;
        return this.serviceId == that.serviceId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(serviceId);
    }

    @Override
    public String toString() {
        // The label reads id= rather than serviceId=, so a log line looks like
        // BleConnectedServiceId(id=24).
        StringBuilder sb = new StringBuilder("BleConnectedServiceId(id=");
        return sb.append(this.serviceId).append(")").toString();
    }

}
