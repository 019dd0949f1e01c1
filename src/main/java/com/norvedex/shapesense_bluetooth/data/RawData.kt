package com.norvedex.shapesense_bluetooth.data

/**
 * Unlike MeasureData, all five fields are non-null and required at construction.
 */
data class RawData(
    val loadCellDataIndex: Int,
    val rawLoadCellValue: Int,
    val accelX: Double,
    val accelY: Double,
    val accelZ: Double
): ShapeSenseData() {
    companion object
}
