/*
 * Holds one weight-setting diagnostic reading as a ShapeSenseData value. Every field is nullable
 * and defaults to null, so a reading can be built from just the values it carries. Several fields
 * share a type, such as the two WeightSettingDiagnosticAvailableDataFlags, DisplayUnit and
 * IncrementalWeightSensorValue fields.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * Being a data class, two readings compare equal only when every field matches, including fields
 * left null.
 */
data class WeightSettingDiagnosticData(
    val availableDataFlags: WeightSettingDiagnosticAvailableDataFlags? = null,
    val measurementIndex: Int? = null,
    val equipmentState: EquipmentState? = null,
    val cumulativeRepCount: Int? = null,
    val realtimeForce: Int? = null,
    val currentWeightSetting: Double? = null,
    val currentInternalEstimatorValue: Double? = null,
    val currentInternalEstimatorRawValue: Int? = null,
    val currentIncrementalWeightSensorValue: IncrementalWeightSensorValue? = null,
    val loadpinCalibrationEventId: Int? = null,
    val loadpinTareEventId: Int? = null,
    val displayUnitSetting: DisplayUnit? = null,
    val loadpinRestingRawValue: Int? = null,
    val lidarHomeLocationTareValue: Int? = null,
    val availableData: WeightSettingDiagnosticAvailableDataFlags? = null,
    val reps: Int? = null,
    val x: Int? = null,
    val y: Int? = null,
    val z: Double? = null,
    val meanIn: Double? = null,
    val varIn: Int? = null,
    val weightSensorValue: IncrementalWeightSensorValue? = null,
    val thetaTiltCorrected: Int? = null,
    val tempAdj: Int? = null,
    val unit: DisplayUnit? = null,
    val loadFactor: Int? = null,
    val footZero: Int? = null
) : ShapeSenseData() {
    /**
     * The empty companion gives extension functions a receiver on the type itself.
     */
    companion object
}
