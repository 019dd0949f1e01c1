/*
 * Holds one immutable set of decoded advertisement values: an int manufacturer id, three
 * descriptive objects for product type, revision and machine make/model, eight boolean status
 * flags and an int battery level. The constructor only copies its thirteen arguments into public
 * final fields, so any range or null rule must be kept by the caller. toString, hashCode and
 * equals all walk the same thirteen fields in declaration order, so a new field has to be added to
 * the constructor and to all three.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.MakeModel;
import com.norvedex.shapesense_bluetooth.data.ProductRevision;
import com.norvedex.shapesense_bluetooth.data.ProductType;

public final class AdvertisementData {

    public static final androidx.databinding.l_2 FACTORY = new androidx.databinding.l_2(2);

    public final int sigManufacturerId;
    public final ProductType productType;
    public final ProductRevision productRevision;
    public final MakeModel machineMakeModel;
    public final boolean validLoadpinCalibration;
    public final boolean rfidWake;
    public final boolean sensorAwake;
    public final boolean wifiConnected;

    public final boolean userLoginPresent;
    public final boolean systemMaintenanceRequired;

    public final boolean configModeEnabled;
    public final boolean rfidModuleEnabled;
    public final int batteryLevel;

    /**
     * Parameter names differ from field names (rfidWakeTriggered fills rfidWake,
     * apConnectionEstablished fills wifiConnected, hotspotConfigMode fills configModeEnabled, and
     * so on). The mapping is purely by position, so two neighbouring booleans swapped at a call
     * site still compile.
     */
    public AdvertisementData(int manufacturerId, ProductType productType, ProductRevision productRevision, MakeModel machineMakeModel, boolean validLoadpinCalibration, boolean rfidWakeTriggered, boolean sensorWakeTriggered, boolean apConnectionEstablished, boolean userLoggedIn, boolean systemMaintenanceReq, boolean hotspotConfigMode, boolean rfidModuleActive, int batteryLevel) {
        this.sigManufacturerId = manufacturerId;
        this.productType = productType;
        this.productRevision = productRevision;
        this.machineMakeModel = machineMakeModel;
        this.validLoadpinCalibration = validLoadpinCalibration;
        this.rfidWake = rfidWakeTriggered;
        this.sensorAwake = sensorWakeTriggered;
        this.wifiConnected = apConnectionEstablished;
        this.userLoginPresent = userLoggedIn;
        this.systemMaintenanceRequired = systemMaintenanceReq;
        this.configModeEnabled = hotspotConfigMode;
        this.rfidModuleEnabled = rfidModuleActive;
        this.batteryLevel = batteryLevel;
    }

    @Override
    public String toString() {
        return (new StringBuilder("AdvertisementData(sigManufacturerId=").append(this.sigManufacturerId).append(", productType=").append(this.productType).append(", productRevision=").append(this.productRevision).append(", machineMakeModel=").append(this.machineMakeModel).append(", validLoadpinCalibration=").append(this.validLoadpinCalibration).append(", rfidWake=").append(this.rfidWake).append(", sensorAwake=").append(this.sensorAwake).append(", wifiConnected=").append(this.wifiConnected).append(", userLoginPresent=").append(this.userLoginPresent).append(", systemMaintenanceRequired=").append(this.systemMaintenanceRequired).append(", configModeEnabled=").append(this.configModeEnabled).append(", rfidModuleEnabled=").append(this.rfidModuleEnabled).append(", batteryLevel=")).append(this.batteryLevel).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Builds a 31-based polynomial in which the manufacturer id ends up multiplied by 31
        // twelve times, and int overflow simply wraps. Example: with id 0, every object null,
        // every flag false except rfidModuleEnabled, and batteryLevel 80, the result is (0 + 1) *
        // 31 + 80 = 111.
        int numberOfLeadingZeros = Integer.hashCode(this.sigManufacturerId) * 31;
        ProductType productType = this.productType;
        int hashCode = (numberOfLeadingZeros + (productType != null ? productType.hashCode() : 0)) * 31;
        ProductRevision productRevision = this.productRevision;
        int hashCode2 = (hashCode + (productRevision != null ? productRevision.hashCode() : 0)) * 31;
        MakeModel makeModel = this.machineMakeModel;
        int hashCode3 = (hashCode2 + (makeModel != null ? makeModel.hashCode() : 0)) * 31;

        // Each boolean adds 1 when true and 0 when false before the next multiplication. A true
        // flag earlier in the chain is weighted by a higher power of 31 than a later one.
        int r1 = this.validLoadpinCalibration ? 1 : 0;
        int i = (hashCode3 + r1) * 31;
        int r13 = this.rfidWake ? 1 : 0;
        int i2 = (i + r13) * 31;
        int r15 = this.sensorAwake ? 1 : 0;
        int i3 = (i2 + r15) * 31;
        int r17 = this.wifiConnected ? 1 : 0;
        int i4 = (i3 + r17) * 31;
        int r19 = this.userLoginPresent ? 1 : 0;
        int i5 = (i4 + r19) * 31;
        int r111 = this.systemMaintenanceRequired ? 1 : 0;
        int i6 = (i5 + r111) * 31;
        int r113 = this.configModeEnabled ? 1 : 0;
        int i7 = (i6 + r113) * 31;
        int r115 = this.rfidModuleEnabled ? 1 : 0;
        int i8 = (i7 + r115) * 31;
        return Integer.hashCode(this.batteryLevel) + i8;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns true at once. Any other object, including null, fails
        // instanceof and returns false, and because the class is final only another
        // AdvertisementData reaches the field comparison.
        if (this != other) {
            if (other instanceof AdvertisementData) {
                AdvertisementData advertisementData = (AdvertisementData) other;
                // Primitive fields compare with == and the three object fields through
                // CollectionUtilsKt.areEqual. The && chain stops at the first field that differs.
                if (this.sigManufacturerId == advertisementData.sigManufacturerId && CollectionUtilsKt.areEqual(this.productType, advertisementData.productType) && CollectionUtilsKt.areEqual(this.productRevision, advertisementData.productRevision) && CollectionUtilsKt.areEqual(this.machineMakeModel, advertisementData.machineMakeModel) && this.validLoadpinCalibration == advertisementData.validLoadpinCalibration && this.rfidWake == advertisementData.rfidWake && this.sensorAwake == advertisementData.sensorAwake && this.wifiConnected == advertisementData.wifiConnected && this.userLoginPresent == advertisementData.userLoginPresent && this.systemMaintenanceRequired == advertisementData.systemMaintenanceRequired && this.configModeEnabled == advertisementData.configModeEnabled && this.rfidModuleEnabled == advertisementData.rfidModuleEnabled && this.batteryLevel == advertisementData.batteryLevel) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
