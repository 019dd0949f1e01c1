/*
 * Holds one weight setting and diagnostic snapshot as fourteen nullable values: an availability
 * flags object followed by thirteen readings such as measurement index, equipment state, rep
 * count, force, weight and estimator values, loadpin counters, display unit and lidar tare value.
 * The constructor stores each argument as given and does not consult the flags, so any reading may
 * be null or present whatever its flag says. equals, hashCode and toString visit the fields in
 * declared order, and the hash depends on that order.
 */
package app.device.data;

import app.ble.characteristics.CollectionUtilsKt;
import com.norvedex.shapesense_bluetooth.data.DisplayUnit;
import com.norvedex.shapesense_bluetooth.data.EquipmentState;
import com.norvedex.shapesense_bluetooth.data.IncrementalWeightSensorValue;

/**
 * Weight Setting and Diagnostic Information
 * @property availableDataFlags Availability flags for the following fields.
 * @property measurementIndex The measurement index.
 * @property equipmentState The equipment state.
 * @property cumulativeRepCount The cumulative repetition count.
 * @property realtimeForce The real-time force measurement.
 * @property currentWeightSetting The current weight setting.
 * @property currentInternalEstimatorValue The internal current estimator value.
 * @property currentInternalEstimatorRawValue The raw internal current estimator value.
 * @property currentIncrementalWeightSensorValue The incremental weight sensor value.
 * @property loadpinCalibrationEventId The loadpin calibration event counter.
 * @property loadpinTareEventId The loadpin tare event counter.
 * @property displayUnitSetting The display units of measurement.
 * @property loadpinRestingRawValue The resting load-pin raw value.
 * @property lidarHomeLocationTareValue The lidar home location tare value.
 */
public final class WeightSettingDiagnosticData extends DeviceData {

    /**
     * Holds one boolean per reading below, kept as a separate object that takes part in equality
     * and hashing like any other field.
     */
    public final WeightSettingDiagnosticAvailableDataFlags availableDataFlags;
    /**
     * Integer readings are boxed and may be null; their equality goes through
     * CollectionUtilsKt.areEqual, not ==.
     */
    public final Integer measurementIndex;
    /**
     * A typed value, compared and hashed through its own equals and hashCode.
     */
    public final EquipmentState equipmentState;
    public final Integer cumulativeRepCount;
    public final Integer realtimeForce;
    /**
     * Double readings hash through Double.hashCode, so 0.0 and -0.0 produce different hashes.
     */
    public final Double currentWeightSetting;
    public final Double currentInternalEstimatorValue;
    public final Integer currentInternalEstimatorRawValue;
    /**
     * A typed sensor value, nullable like the other readings and hashed through its own hashCode.
     */
    public final IncrementalWeightSensorValue currentIncrementalWeightSensorValue;
    public final Integer loadpinCalibrationEventId;
    public final Integer loadpinTareEventId;
    /**
     * Uses the same DisplayUnit type as the display units field of
     * ConfigureMachineAssociationData.
     */
    public final DisplayUnit displayUnitSetting;
    public final Integer loadpinRestingRawValue;
    public final Integer lidarHomeLocationTareValue;

    /**
     * The argument named loadpinReadingEventId is stored in loadpinTareEventId; every other
     * argument goes to the field of the same name.
     */
    public WeightSettingDiagnosticData(WeightSettingDiagnosticAvailableDataFlags availableDataFlags, Integer measurementIndex, EquipmentState equipmentState, Integer cumulativeRepCount, Integer realtimeForce, Double currentWeightSetting, Double currentInternalEstimatorValue, Integer currentInternalEstimatorRawValue, IncrementalWeightSensorValue currentIncrementalWeightSensorValue, Integer loadpinCalibrationEventId, Integer loadpinReadingEventId, DisplayUnit displayUnitSetting, Integer loadpinRestingRawValue, Integer lidarHomeLocationTareValue) {
        this.availableDataFlags = availableDataFlags;
        this.measurementIndex = measurementIndex;
        this.equipmentState = equipmentState;
        this.cumulativeRepCount = cumulativeRepCount;
        this.realtimeForce = realtimeForce;
        this.currentWeightSetting = currentWeightSetting;
        this.currentInternalEstimatorValue = currentInternalEstimatorValue;
        this.currentInternalEstimatorRawValue = currentInternalEstimatorRawValue;
        this.currentIncrementalWeightSensorValue = currentIncrementalWeightSensorValue;
        this.loadpinCalibrationEventId = loadpinCalibrationEventId;
        this.loadpinTareEventId = loadpinReadingEventId;
        this.displayUnitSetting = displayUnitSetting;
        this.loadpinRestingRawValue = loadpinRestingRawValue;
        this.lidarHomeLocationTareValue = lidarHomeLocationTareValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeightSettingDiagnosticData)) return false;
        WeightSettingDiagnosticData that = (WeightSettingDiagnosticData) other;

        // True only when all fourteen pairs match, starting with the flags object, so two
        // snapshots with equal readings but different flags are unequal.
        return CollectionUtilsKt.areEqual(this.availableDataFlags, that.availableDataFlags)
                && CollectionUtilsKt.areEqual(this.measurementIndex, that.measurementIndex)
                && CollectionUtilsKt.areEqual(this.equipmentState, that.equipmentState)
                && CollectionUtilsKt.areEqual(this.cumulativeRepCount, that.cumulativeRepCount)
                && CollectionUtilsKt.areEqual(this.realtimeForce, that.realtimeForce)
                && CollectionUtilsKt.areEqual(this.currentWeightSetting, that.currentWeightSetting)
                && CollectionUtilsKt.areEqual(this.currentInternalEstimatorValue, that.currentInternalEstimatorValue)
                && CollectionUtilsKt.areEqual(this.currentInternalEstimatorRawValue, that.currentInternalEstimatorRawValue)
                && CollectionUtilsKt.areEqual(this.currentIncrementalWeightSensorValue, that.currentIncrementalWeightSensorValue)
                && CollectionUtilsKt.areEqual(this.loadpinCalibrationEventId, that.loadpinCalibrationEventId)
                && CollectionUtilsKt.areEqual(this.loadpinTareEventId, that.loadpinTareEventId)
                && CollectionUtilsKt.areEqual(this.displayUnitSetting, that.displayUnitSetting)
                && CollectionUtilsKt.areEqual(this.loadpinRestingRawValue, that.loadpinRestingRawValue)
                && CollectionUtilsKt.areEqual(this.lidarHomeLocationTareValue, that.lidarHomeLocationTareValue);
    }

    @Override
    public int hashCode() {
        // The flags object's hash, or 0 if null, seeds the fold and is multiplied by 31 thirteen
        // times; each later field adds its hash, or 0 for null. With every field null the result
        // is 0, and with only lidarHomeLocationTareValue set to 7 the result is 7, the Integer
        // hash of 7.
        int result = this.availableDataFlags != null ? this.availableDataFlags.hashCode() : 0;
        result = 31 * result + (this.measurementIndex != null ? this.measurementIndex.hashCode() : 0);
        result = 31 * result + (this.equipmentState != null ? this.equipmentState.hashCode() : 0);
        result = 31 * result + (this.cumulativeRepCount != null ? this.cumulativeRepCount.hashCode() : 0);
        result = 31 * result + (this.realtimeForce != null ? this.realtimeForce.hashCode() : 0);
        result = 31 * result + (this.currentWeightSetting != null ? this.currentWeightSetting.hashCode() : 0);
        result = 31 * result + (this.currentInternalEstimatorValue != null ? this.currentInternalEstimatorValue.hashCode() : 0);
        result = 31 * result + (this.currentInternalEstimatorRawValue != null ? this.currentInternalEstimatorRawValue.hashCode() : 0);
        result = 31 * result + (this.currentIncrementalWeightSensorValue != null ? this.currentIncrementalWeightSensorValue.hashCode() : 0);
        result = 31 * result + (this.loadpinCalibrationEventId != null ? this.loadpinCalibrationEventId.hashCode() : 0);
        result = 31 * result + (this.loadpinTareEventId != null ? this.loadpinTareEventId.hashCode() : 0);
        result = 31 * result + (this.displayUnitSetting != null ? this.displayUnitSetting.hashCode() : 0);
        result = 31 * result + (this.loadpinRestingRawValue != null ? this.loadpinRestingRawValue.hashCode() : 0);
        result = 31 * result + (this.lidarHomeLocationTareValue != null ? this.lidarHomeLocationTareValue.hashCode() : 0);
        return result;
    }

    /**
     * Output has the form WeightSettingDiagnosticData(availableDataFlags=..., measurementIndex=3,
     * ...), with labels matching the field names exactly.
     */
    @Override
    public String toString() {
        // The flags object prints through its own toString, nested inside this one.
        StringBuilder sb = new StringBuilder("WeightSettingDiagnosticData(availableDataFlags=");
        sb.append(availableDataFlags);
        sb.append(", measurementIndex=");
        sb.append(measurementIndex);
        sb.append(", equipmentState=");
        sb.append(equipmentState);
        sb.append(", cumulativeRepCount=");
        sb.append(cumulativeRepCount);
        sb.append(", realtimeForce=");

        sb.append(realtimeForce);

        sb.append(", currentWeightSetting=");
        sb.append(currentWeightSetting);
        sb.append(", currentInternalEstimatorValue=");
        sb.append(currentInternalEstimatorValue);
        sb.append(", currentInternalEstimatorRawValue=");
        sb.append(currentInternalEstimatorRawValue);
        sb.append(", currentIncrementalWeightSensorValue=");
        sb.append(currentIncrementalWeightSensorValue);
        sb.append(", loadpinCalibrationEventId=");
        sb.append(loadpinCalibrationEventId);
        sb.append(", loadpinTareEventId=");
        sb.append(loadpinTareEventId);
        sb.append(", displayUnitSetting=");
        sb.append(displayUnitSetting);
        sb.append(", loadpinRestingRawValue=");
        sb.append(loadpinRestingRawValue);
        sb.append(", lidarHomeLocationTareValue=");
        sb.append(lidarHomeLocationTareValue);
        // Null readings print as the text null, since StringBuilder.append writes that for a null
        // reference.
        sb.append(")");

        return sb.toString();
    }

}
