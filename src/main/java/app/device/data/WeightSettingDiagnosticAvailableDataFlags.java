/*
 * Holds thirteen booleans, one for each reading field of WeightSettingDiagnosticData under the
 * same name, and compares, hashes and prints them in declared order. WeightSettingDiagnosticData
 * stores this object beside its readings without checking one against the other, and includes it
 * in its own equality and hash.
 */
package app.device.data;


/**
 * Availability flags for the fields of {@link WeightSettingDiagnosticData}
 */
public final class WeightSettingDiagnosticAvailableDataFlags {

    /**
     * These are primitive booleans, so unlike the readings they describe they can never be null;
     * each flag is always true or false.
     */
    public final boolean measurementIndex;
    public final boolean equipmentState;
    public final boolean cumulativeRepCount;
    public final boolean realtimeForce;
    public final boolean currentWeightSetting;
    public final boolean currentInternalEstimatorValue;
    public final boolean currentInternalEstimatorRawValue;
    public final boolean currentIncrementalWeightSensorValue;
    public final boolean loadpinCalibrationEventId;
    public final boolean loadpinTareEventId;
    public final boolean displayUnitSetting;
    public final boolean loadpinRestingRawValue;
    public final boolean lidarHomeLocationTareValue;

    /**
     * Takes thirteen positional booleans in field order; swapping two arguments still compiles and
     * sets the wrong flags.
     */
    public WeightSettingDiagnosticAvailableDataFlags(boolean measurementIndex, boolean equipmentState, boolean cumulativeRepCount, boolean realtimeForce, boolean currentWeightSetting, boolean currentInternalEstimatorValue, boolean currentInternalEstimatorRawValue, boolean currentIncrementalWeightSensorValue, boolean loadpinCalibrationEventId, boolean loadpinTareEventId, boolean displayUnitSetting, boolean loadpinRestingRawValue, boolean lidarHomeLocationTareValue) {
        this.measurementIndex = measurementIndex;
        this.equipmentState = equipmentState;
        this.cumulativeRepCount = cumulativeRepCount;
        this.realtimeForce = realtimeForce;
        this.currentWeightSetting = currentWeightSetting;
        this.currentInternalEstimatorValue = currentInternalEstimatorValue;
        this.currentInternalEstimatorRawValue = currentInternalEstimatorRawValue;
        this.currentIncrementalWeightSensorValue = currentIncrementalWeightSensorValue;
        this.loadpinCalibrationEventId = loadpinCalibrationEventId;
        this.loadpinTareEventId = loadpinTareEventId;
        this.displayUnitSetting = displayUnitSetting;
        this.loadpinRestingRawValue = loadpinRestingRawValue;
        this.lidarHomeLocationTareValue = lidarHomeLocationTareValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeightSettingDiagnosticAvailableDataFlags)) return false;
        WeightSettingDiagnosticAvailableDataFlags that = (WeightSettingDiagnosticAvailableDataFlags) other;

        // Equal only when all thirteen flags match, so there are 8192 distinct values, 2 to the
        // thirteenth power.
        return this.measurementIndex == that.measurementIndex
                && this.equipmentState == that.equipmentState
                && this.cumulativeRepCount == that.cumulativeRepCount
                && this.realtimeForce == that.realtimeForce
                && this.currentWeightSetting == that.currentWeightSetting
                && this.currentInternalEstimatorValue == that.currentInternalEstimatorValue
                && this.currentInternalEstimatorRawValue == that.currentInternalEstimatorRawValue
                && this.currentIncrementalWeightSensorValue == that.currentIncrementalWeightSensorValue
                && this.loadpinCalibrationEventId == that.loadpinCalibrationEventId
                && this.loadpinTareEventId == that.loadpinTareEventId
                && this.displayUnitSetting == that.displayUnitSetting
                && this.loadpinRestingRawValue == that.loadpinRestingRawValue
                && this.lidarHomeLocationTareValue == that.lidarHomeLocationTareValue;
    }

    @Override
    public int hashCode() {
        // Each flag contributes 1 for true and 0 for false, not Boolean.hashCode's 1231 and 1237,
        // folded with multiplier 31. All false gives 0, only lidarHomeLocationTareValue true gives
        // 1, only loadpinRestingRawValue true gives 31, and those two together give 32. Early
        // flags are multiplied by 31 up to twelve times and wrap around int.
        int result = this.measurementIndex ? 1 : 0;
        result = 31 * result + (this.equipmentState ? 1 : 0);
        result = 31 * result + (this.cumulativeRepCount ? 1 : 0);
        result = 31 * result + (this.realtimeForce ? 1 : 0);
        result = 31 * result + (this.currentWeightSetting ? 1 : 0);
        result = 31 * result + (this.currentInternalEstimatorValue ? 1 : 0);
        result = 31 * result + (this.currentInternalEstimatorRawValue ? 1 : 0);
        result = 31 * result + (this.currentIncrementalWeightSensorValue ? 1 : 0);
        result = 31 * result + (this.loadpinCalibrationEventId ? 1 : 0);
        result = 31 * result + (this.loadpinTareEventId ? 1 : 0);
        result = 31 * result + (this.displayUnitSetting ? 1 : 0);
        result = 31 * result + (this.loadpinRestingRawValue ? 1 : 0);
        result = 31 * result + (this.lidarHomeLocationTareValue ? 1 : 0);
        // The result depends on field order, so reordering fields or fold steps changes the hash
        // values.
        return result;
    }

    @Override
    public String toString() {
        // Prints each flag as true or false under its field name, for example
        // WeightSettingDiagnosticAvailableDataFlags(measurementIndex=true, equipmentState=false,
        // ...).
        StringBuilder sb = new StringBuilder("WeightSettingDiagnosticAvailableDataFlags(measurementIndex=");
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
        sb.append(")");

        return sb.toString();
    }

}
