/*
 * Groups three float coefficients with a timestamp, a maximum weight and a data-point count as
 * ShapeSenseData.
 */
package com.norvedex.shapesense_bluetooth.data

import java.util.Date

data class CalibrationData(
    val coefficientA: Float,
    val coefficientB: Float,
    val coefficientC: Float,
    val timestamp: Date,
    val maxWeight: Double,
    val dataPoints: Int
) : ShapeSenseData() {
    companion object {}
}
