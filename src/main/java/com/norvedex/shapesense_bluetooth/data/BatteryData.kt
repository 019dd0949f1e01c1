package com.norvedex.shapesense_bluetooth.data

/**
 * @param percent The battery level of the device in percent, or null
 */
data class BatteryData(
    val percent: Double?
) : ShapeSenseData() {
    /**
     * The empty companion allows factory helpers as BatteryData.Companion extension functions.
     */
    companion object {}
}
