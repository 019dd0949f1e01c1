/*
 * Stateless service ID case whose shared INSTANCE is created once, when the class initializes.
 */
package app.device.data;

/**
 * BLE Service ID
 * @constructor
 */
public final class BleServiceIdUnknown extends BleServiceId {

    public static final BleServiceIdUnknown INSTANCE = new BleServiceIdUnknown();

    public BleServiceIdUnknown() {
        super(null);
    }
}
