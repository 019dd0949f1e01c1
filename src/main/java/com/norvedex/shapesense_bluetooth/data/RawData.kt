package com.norvedex.shapesense_bluetooth.data

/**
 * Unlike MeasureData, the first five fields are non-null (0 when not given). The raw-data codec
 * fills angle, weight and the x, y, z axes.
 */
data class RawData(
    val loadCellDataIndex: Int = 0,
    val rawLoadCellValue: Int = 0,
    val accelX: Double = 0.0,
    val accelY: Double = 0.0,
    val accelZ: Double = 0.0,
    val angle: Int? = null,
    val weight: Int? = null,
    val x: Double? = null,
    val y: Double? = null,
    val z: Double? = null
): ShapeSenseData() {
    companion object
}
