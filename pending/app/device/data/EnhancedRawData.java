/*
 * Immutable raw measurement sample, paired with an EnhancedRawDataAvailableDataFlags object whose
 * ten booleans are named after its ten value fields. The values are integer loadpin and lidar
 * readings with their status objects, two integer wake inputs, a WakeInput object, an equipment
 * state, a measurement index and a long timestamp. equals, hashCode and toString walk all eleven
 * fields, flags first, in declaration order, and must be kept in step with the constructor.
 */
package app.device.data;

import androidx.databinding.l_2;
import com.norvedex.shapesense_bluetooth.data.EquipmentState;
import com.norvedex.shapesense_bluetooth.data.LidarMeasurementStatus;
import com.norvedex.shapesense_bluetooth.data.LoadpinAFEMeasurementStatus;
import com.norvedex.shapesense_bluetooth.data.WakeInput;
import kotlin.jvm.internal.Intrinsics;

public final class EnhancedRawData extends DeviceData {
    /**
     * Shared static instance built once at class load; no method in this class reads it.
     */
    public static final l_2 ADAPTER = new l_2(2);
    public final EnhancedRawDataAvailableDataFlags availableDataFlags;
    public final Integer measurementIndex;
    public final EquipmentState equipmentState;
    /**
     * loadpin and lidar hold Integer readings; their statuses live in the separate loadpinStatus
     * and lidarStatus fields and are never combined with them here.
     */
    public final Integer loadpin;
    public final LoadpinAFEMeasurementStatus loadpinStatus;
    public final Integer lidar;
    public final LidarMeasurementStatus lidarStatus;
    /**
     * primaryWakeInput and secondaryWakeInput are Integer, whereas incWeightInput uses the
     * WakeInput type.
     */
    public final Integer primaryWakeInput;
    public final Integer secondaryWakeInput;
    public final WakeInput incWeightInput;
    public final Long timestamp;

    /**
     * Stores each argument as given, with no validation. Adjacent Integer parameters such as
     * primaryWakeInput and secondaryWakeInput would accept a swapped call silently.
     */
    public EnhancedRawData(EnhancedRawDataAvailableDataFlags availableDataFlags, Integer measurementIndex, EquipmentState equipmentState, Integer loadpin, LoadpinAFEMeasurementStatus loadpinStatus, Integer lidar, LidarMeasurementStatus lidarStatus, Integer primaryWakeInput, Integer secondaryWakeInput, WakeInput incWeightInput, Long timestamp) {
        this.availableDataFlags = availableDataFlags;
        this.measurementIndex = measurementIndex;
        this.equipmentState = equipmentState;
        this.loadpin = loadpin;
        this.loadpinStatus = loadpinStatus;
        this.lidar = lidar;
        this.lidarStatus = lidarStatus;
        this.primaryWakeInput = primaryWakeInput;
        this.secondaryWakeInput = secondaryWakeInput;
        this.incWeightInput = incWeightInput;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Every field, including the flags object, must match by its equals method, with null
            // equal only to null, for two samples to be equal.
            return (obj instanceof EnhancedRawData) && Intrinsics.areEqual(this.availableDataFlags, ((EnhancedRawData) obj).availableDataFlags) && Intrinsics.areEqual(this.measurementIndex, ((EnhancedRawData) obj).measurementIndex) && Intrinsics.areEqual(this.equipmentState, ((EnhancedRawData) obj).equipmentState) && Intrinsics.areEqual(this.loadpin, ((EnhancedRawData) obj).loadpin) && Intrinsics.areEqual(this.loadpinStatus, ((EnhancedRawData) obj).loadpinStatus) && Intrinsics.areEqual(this.lidar, ((EnhancedRawData) obj).lidar) && Intrinsics.areEqual(this.lidarStatus, ((EnhancedRawData) obj).lidarStatus) && Intrinsics.areEqual(this.primaryWakeInput, ((EnhancedRawData) obj).primaryWakeInput) && Intrinsics.areEqual(this.secondaryWakeInput, ((EnhancedRawData) obj).secondaryWakeInput) && Intrinsics.areEqual(this.incWeightInput, ((EnhancedRawData) obj).incWeightInput) && Intrinsics.areEqual(this.timestamp, ((EnhancedRawData) obj).timestamp);
        }
        return true;
    }

    @Override
    public int hashCode() {
        EnhancedRawDataAvailableDataFlags availableDataFlags = this.availableDataFlags;
        int i = 0;
        // Uses a 31-based polynomial with null as 0; for instance, all fields null except
        // timestamp = 3L yields 3, because every earlier term stays 0.
        int hashCode = (availableDataFlags != null ? availableDataFlags.hashCode() : 0) * 31;
        Integer measurementIndex = this.measurementIndex;
        int hashCode2 = (hashCode + (measurementIndex != null ? measurementIndex.hashCode() : 0)) * 31;
        EquipmentState equipmentState = this.equipmentState;
        int hashCode3 = (hashCode2 + (equipmentState != null ? equipmentState.hashCode() : 0)) * 31;
        Integer loadpin = this.loadpin;
        int hashCode4 = (hashCode3 + (loadpin != null ? loadpin.hashCode() : 0)) * 31;
        LoadpinAFEMeasurementStatus loadpinStatus = this.loadpinStatus;
        int hashCode5 = (hashCode4 + (loadpinStatus != null ? loadpinStatus.hashCode() : 0)) * 31;
        Integer lidar = this.lidar;
        int hashCode6 = (hashCode5 + (lidar != null ? lidar.hashCode() : 0)) * 31;
        LidarMeasurementStatus lidarStatus = this.lidarStatus;
        int hashCode7 = (hashCode6 + (lidarStatus != null ? lidarStatus.hashCode() : 0)) * 31;
        Integer primaryWakeInput = this.primaryWakeInput;
        int hashCode8 = (hashCode7 + (primaryWakeInput != null ? primaryWakeInput.hashCode() : 0)) * 31;
        Integer secondaryWakeInput = this.secondaryWakeInput;
        int hashCode9 = (hashCode8 + (secondaryWakeInput != null ? secondaryWakeInput.hashCode() : 0)) * 31;
        WakeInput incWeightInput = this.incWeightInput;
        int hashCode10 = (hashCode9 + (incWeightInput != null ? incWeightInput.hashCode() : 0)) * 31;
        Long timestamp = this.timestamp;
        if (timestamp != null) {
            i = timestamp.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        return "EnhancedRawData(availableDataFlags=" + this.availableDataFlags + ", measurementIndex=" + this.measurementIndex + ", equipmentState=" + this.equipmentState + ", loadpin=" + this.loadpin + ", loadpinStatus=" + this.loadpinStatus + ", lidar=" + this.lidar + ", lidarStatus=" + this.lidarStatus + ", primaryWakeInput=" + this.primaryWakeInput + ", secondaryWakeInput=" + this.secondaryWakeInput + ", incWeightInput=" + this.incWeightInput + ", timestamp=" + this.timestamp + ")";
    }
}
