/*
 * Holds one set of exercise readings as ShapeSenseData; every field is nullable and defaults to
 * null, so a reading can carry only the values it has.
 */
package com.norvedex.shapesense_bluetooth.data

data class MeasureData(
    val force: Double? = null,
    val work: Double? = null,
    val currentRepCount: Int? = null,
    val weightSetting: Double? = null,
    val power: Double? = null,
    val position: Double? = null,
    val weightEstimate: Double? = null,
    val wgtEstRawLoad: Double? = null,
    val rawLoadCell: Double? = null,
    val motorTicks: Int? = null,
    val generalLiftProgressPercent: Double? = null,
    val percentMaxLiftWeight: Double? = null,
    val recommendedPlateG: Double? = null,
    val maxWeightLbs: Double? = null,
    val serialIncrement: Double? = null
): ShapeSenseData() {
    /**
     * The empty companion lets extension members be declared on MeasureData.Companion.
     */
    companion object
}
