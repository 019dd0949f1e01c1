/*
 * Stateless service ID case with no equals override, so equality is object identity.
 */
package app.device.data;

/**
 * BLE Service ID
 * @constructor
 */
public final class BleServiceIdNone extends BleServiceId {

    public static final BleServiceIdNone INSTANCE = new BleServiceIdNone();

    public BleServiceIdNone() {
        super(null);
    }
}
