/*
 * Stateless service ID case exposed as the shared INSTANCE; equality is object identity.
 */
package app.device.data;

/**
 * BLE Service ID
 * @constructor
 */
public final class BleServiceIdPending extends BleServiceId {

    public static final BleServiceIdPending INSTANCE = new BleServiceIdPending();

    public BleServiceIdPending() {
        super(null);
    }
}
