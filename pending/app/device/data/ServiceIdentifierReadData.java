/*
 * Holds which BLE service and device type a connection reports, plus an SDK version split into
 * major, minor and patch ints. hashCode, toString and equals all work over those five fields.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.ConnectedDeviceType;
import hashing.IntHashMixer;

public final class ServiceIdentifierReadData extends ReadData {

    /**
     * Built through the marker constructor with 0, so the helper's kind is 0 and its toString
     * falls back to Object.toString.
     */
    public static final ResourceHelper EMPTY = new ResourceHelper(null, 0);

    public final BleServiceId connectedServiceId;
    public final int sdkMajorVersion;
    public final int sdkMinorVersion;
    public final int sdkPatchVersion;
    public final ConnectedDeviceType connectedDeviceType;

    /**
     * The argument order differs from the field order: the device type comes second, and the three
     * ints follow as major, minor and patch. Swapping them at a call site still compiles.
     */
    public ServiceIdentifierReadData(BleServiceId connectedServiceId, ConnectedDeviceType connectedDeviceType, int i, int i2, int i3) {
        this.connectedServiceId = connectedServiceId;
        this.connectedDeviceType = connectedDeviceType;
        this.sdkMajorVersion = i;
        this.sdkMinorVersion = i2;
        this.sdkPatchVersion = i3;
    }

    @Override
    public int hashCode() {
        BleServiceId connectedServiceId = this.connectedServiceId;

        int hashCode = (connectedServiceId != null ? connectedServiceId.hashCode() : 0) * 31;
        ConnectedDeviceType connectedDeviceType = this.connectedDeviceType;
        // Folds the two object hashes with 31, then passes major and then minor through
        // IntHashMixer.mix with 31 as the last argument. Finally it adds Integer.hashCode of the
        // patch number, which is the patch value itself.
        return Integer.hashCode(this.sdkPatchVersion) + IntHashMixer.mix(this.sdkMinorVersion, IntHashMixer.mix(this.sdkMajorVersion, (hashCode + (connectedDeviceType != null ? connectedDeviceType.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return (new StringBuilder("ServiceIdentifierReadData(connectedServiceId=").append(this.connectedServiceId).append(", connectedDeviceType=").append(this.connectedDeviceType).append(", sdkMajorVersion=").append(this.sdkMajorVersion).append(", sdkMinorVersion=").append(this.sdkMinorVersion).append(", sdkPatchVersion=")).append(this.sdkPatchVersion).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServiceIdentifierReadData) {
                ServiceIdentifierReadData serviceIdentifierReadData = (ServiceIdentifierReadData) other;
                if (CollectionUtilsKt.areEqual(this.connectedServiceId, serviceIdentifierReadData.connectedServiceId) && CollectionUtilsKt.areEqual(this.connectedDeviceType, serviceIdentifierReadData.connectedDeviceType) && this.sdkMajorVersion == serviceIdentifierReadData.sdkMajorVersion && this.sdkMinorVersion == serviceIdentifierReadData.sdkMinorVersion && this.sdkPatchVersion == serviceIdentifierReadData.sdkPatchVersion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
