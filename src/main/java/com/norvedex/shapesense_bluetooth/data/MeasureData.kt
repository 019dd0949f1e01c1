package com.norvedex.shapesense_bluetooth.data

/**
 * Every field is nullable, so consumers must handle a measurement lacking any single value.
 */
data class MeasureData(
    val force: Double?,
    val work: Double?,
    val currentRepCount: Int?,
    val weightSetting: Double?,
    val power: Double?,
    val position: Double?,
    val weightEstimate: Double?,
    val wgtEstRawLoad: Double?,
    val rawLoadCell: Double?
): ShapeSenseData() {
    companion object
}
