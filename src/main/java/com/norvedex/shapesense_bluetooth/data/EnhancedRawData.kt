/*
 * Holds one enhanced raw-data reading as a ShapeSenseData subclass. Every field is nullable and
 * defaults to null, so a reading can be built with any subset of values.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * As a data class, its equals and copy cover every field. Nothing here ties availableDataFlags to
 * which fields are non-null. Pairs such as loadpinStatus and loadpinAFEMeasurementStatus share a
 * type but are kept as separate fields.
 */
data class EnhancedRawData(
    val availableDataFlags: EnhancedRawDataAvailableDataFlags? = null,

    val measurementIndex: Int? = null,
    val equipmentState: EquipmentState? = null,
    val loadpin: Int? = null,
    val loadpinStatus: LoadpinAFEMeasurementStatus? = null,
    val lidar: Int? = null,
    val lidarStatus: LidarMeasurementStatus? = null,
    val primaryWakeInput: Int? = null,
    val secondaryWakeInput: Int? = null,
    val incWeightInput: WakeInput? = null,
    val timestamp: Long? = null,
    val machineId: Int? = null,
    val chargeTemp: Int? = null,
    val loadpinAFEMeasurementStatus: LoadpinAFEMeasurementStatus? = null,
    val loadpinD15KValue: Int? = null,
    val lidarMeasurementStatus: LidarMeasurementStatus? = null,
    val lidarPropagationSnr: Int? = null,
    val lidarPropagationAvg: Int? = null,
    val wakeInput: WakeInput? = null
) : ShapeSenseData() {
    companion object {
    }
}
