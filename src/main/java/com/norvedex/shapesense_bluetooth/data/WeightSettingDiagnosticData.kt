package com.norvedex.shapesense_bluetooth.data

/**
 * Every field is nullable, so any single value can be absent; the generated equals compares all
 * fourteen, nulls included.
 */
data class WeightSettingDiagnosticData(
    val availableDataFlags: WeightSettingDiagnosticAvailableDataFlags?,
    val measurementIndex: Int?,
    val equipmentState: EquipmentState?,
    val cumulativeRepCount: Int?,
    val realtimeForce: Int?,
    val currentWeightSetting: Double?,
    val currentInternalEstimatorValue: Double?,
    val currentInternalEstimatorRawValue: Int?,
    val currentIncrementalWeightSensorValue: IncrementalWeightSensorValue?,
    val loadpinCalibrationEventId: Int?,
    val loadpinTareEventId: Int?,
    val displayUnitSetting: DisplayUnit?,
    val loadpinRestingRawValue: Int?,
    val lidarHomeLocationTareValue: Int?
) : ShapeSenseData() {
    /**
     * An empty companion lets extension functions be declared as
     * WeightSettingDiagnosticData.name(...).
     */
    companion object
}
