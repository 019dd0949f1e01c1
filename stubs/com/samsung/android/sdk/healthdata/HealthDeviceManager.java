// Stand-in for the Samsung Health SDK's HealthDeviceManager: registers source devices.
package com.samsung.android.sdk.healthdata;

/**
 * getLocalDevice returns one fixed device from HealthService, not this phone's.
 */
public class HealthDeviceManager {
    private final HealthDataStore store;

    public HealthDeviceManager(HealthDataStore store) {
        this.store = store;
    }

    private void checkConnected() {
        if (store == null || !store.isConnected()) {
            throw new IllegalStateException("The store is not connected");
        }
    }

    public String registerDevice(HealthDevice device) {
        checkConnected();
        return HealthService.register(device);
    }

    public HealthDevice getLocalDevice() {
        checkConnected();
        return HealthService.LOCAL;
    }
}
