package com.norvedex.shapesense_bluetooth.data

/**
 * Every reading is nullable, so a value absent from a record is null rather than a default number.
 */
data class EnhancedRawData(
    val availableDataFlags: EnhancedRawDataAvailableDataFlags?,

    val measurementIndex: Int?,
    val equipmentState: EquipmentState?,
    val loadpin: Int?,
    val loadpinStatus: LoadpinAFEMeasurementStatus?,
    val lidar: Int?,
    val lidarStatus: LidarMeasurementStatus?,
    val primaryWakeInput: Int?,
    val secondaryWakeInput: Int?,
    val incWeightInput: WakeInput?,
    val timestamp: Long?
) : ShapeSenseData() {
    companion object {
    }
}
