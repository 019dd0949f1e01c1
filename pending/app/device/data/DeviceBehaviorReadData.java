/*
 * Immutable value holder for four device behavior settings, each typed by the shapesense_bluetooth
 * data package, plus a static ADAPTER instance shared by every caller. equals, hashCode and
 * toString all walk the same four fields in declaration order. When a field is added or removed,
 * all three methods and the constructor have to change together, or equal objects could hash
 * differently.
 */
package app.device.data;

import com.norvedex.shapesense_bluetooth.data.DeviceOperationMode;
import com.norvedex.shapesense_bluetooth.data.DeviceWakeMode;
import com.norvedex.shapesense_bluetooth.data.EnableDisableStatus;
import kotlin.jvm.internal.Intrinsics;
import records.ArgRecordCreator;

public final class DeviceBehaviorReadData extends DeviceData {
    /**
     * Built once when the class loads and shared by all users; its arguments are passed through as
     * written and are not interpreted in this class.
     */
    public static final ArgRecordCreator ADAPTER = new ArgRecordCreator(null, 25);
    public final DeviceOperationMode operatingMode;
    public final DeviceWakeMode wakeMode;
    public final EnableDisableStatus antChannelDiversity;
    public final EnableDisableStatus antJitterPrevention;

    /**
     * Stores each argument as given; any of the four may be null, and nothing is validated.
     */
    public DeviceBehaviorReadData(DeviceOperationMode operatingMode, DeviceWakeMode wakeMode, EnableDisableStatus antChannelDiversity, EnableDisableStatus antJitterPrevention) {
        this.operatingMode = operatingMode;
        this.wakeMode = wakeMode;
        this.antChannelDiversity = antChannelDiversity;
        this.antJitterPrevention = antJitterPrevention;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Fields compare through Intrinsics.areEqual, so two nulls count as equal and a null
            // never equals a non-null value; because the class is final, instanceof admits only
            // this exact type.
            return (obj instanceof DeviceBehaviorReadData) && Intrinsics.areEqual(this.operatingMode, ((DeviceBehaviorReadData) obj).operatingMode) && Intrinsics.areEqual(this.wakeMode, ((DeviceBehaviorReadData) obj).wakeMode) && Intrinsics.areEqual(this.antChannelDiversity, ((DeviceBehaviorReadData) obj).antChannelDiversity) && Intrinsics.areEqual(this.antJitterPrevention, ((DeviceBehaviorReadData) obj).antJitterPrevention);
        }
        return true;
    }

    @Override
    public int hashCode() {
        DeviceOperationMode operatingMode = this.operatingMode;
        int i = 0;
        // The running value is multiplied by 31 before each next field is added, with null
        // contributing 0; four null fields therefore hash to 0.
        int hashCode = (operatingMode != null ? operatingMode.hashCode() : 0) * 31;
        DeviceWakeMode wakeMode = this.wakeMode;
        int hashCode2 = (hashCode + (wakeMode != null ? wakeMode.hashCode() : 0)) * 31;
        EnableDisableStatus antChannelDiversity = this.antChannelDiversity;
        int hashCode3 = (hashCode2 + (antChannelDiversity != null ? antChannelDiversity.hashCode() : 0)) * 31;
        EnableDisableStatus antJitterPrevention = this.antJitterPrevention;
        if (antJitterPrevention != null) {
            i = antJitterPrevention.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "DeviceBehaviorReadData(operatingMode=" + this.operatingMode + ", wakeMode=" + this.wakeMode + ", antChannelDiversity=" + this.antChannelDiversity + ", antJitterPrevention=" + this.antJitterPrevention + ")";
    }
}
