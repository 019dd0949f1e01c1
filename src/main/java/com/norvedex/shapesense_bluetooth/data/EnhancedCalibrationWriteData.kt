/*
 * Builds the payload for a calibration write, where eventTypes names one calibration event type
 * and the other fields carry coefficients, tare values and the display unit. Each secondary
 * constructor sets one kind of event and fills the fields of the other kinds with the constants
 * 0xFFFFFFFF (as a Float) and 0xFFFF. from() fits coefficients over paired raw readings and
 * weights and builds a loadpin calibration the same way.
 */
package com.norvedex.shapesense_bluetooth.data

import com.norvedex.shapesense_communicator.regression.MultipleLinearRegression

/**
 * The two tare constructors differ only in the type of their first argument, so the argument type
 * picks the event: passing 5 builds a LIDAR tare, while passing 5f builds a loadpin tare.
 */
data class EnhancedCalibrationWriteData(
    val eventTypes: List<CalibrationEventType>,
    val coefficientA: Float,
    val coefficientB: Float,
    val coefficientC: Float,
    val loadpinTareValue: Float,
    val lidarHomeLocationTareValue: Int,
    val displayUnit: DisplayUnit,
) : ShapeSenseData() {
    // Loadpin calibration
    constructor(coefficientA: Float, coefficientB: Float, coefficientC: Float, displayUnitSetting: DisplayUnit) : this(
        eventTypes = listOf(CalibrationEventType.LOADPIN_CALIBRATION),
        coefficientA = coefficientA,
        coefficientB = coefficientB,
        coefficientC = coefficientC,
        loadpinTareValue = 0xFFFFFFFF.toFloat(),
        lidarHomeLocationTareValue = 0xFFFF,
        displayUnit = displayUnitSetting,
    )

    // Loadpin tare
    constructor(loadpinTareValue: Float, displayUnitSetting: DisplayUnit) : this(
        eventTypes = listOf(CalibrationEventType.LOADPIN_TARE),
        coefficientA = 0xFFFFFFFF.toFloat(),
        coefficientB = 0xFFFFFFFF.toFloat(),
        coefficientC = 0xFFFFFFFF.toFloat(),
        loadpinTareValue = loadpinTareValue,
        lidarHomeLocationTareValue = 0xFFFF,
        displayUnit = displayUnitSetting,
    )

    // LIDAR tare
    constructor(lidarHomeLocationTareValue: Int, displayUnitSetting: DisplayUnit) : this(
        eventTypes = listOf(CalibrationEventType.LIDAR_TARE),
        coefficientA = 0xFFFFFFFF.toFloat(),
        coefficientB = 0xFFFFFFFF.toFloat(),
        coefficientC = 0xFFFFFFFF.toFloat(),
        loadpinTareValue = 0xFFFFFFFF.toFloat(),
        lidarHomeLocationTareValue = lidarHomeLocationTareValue,
        displayUnit = displayUnitSetting,
    )

    companion object {
        // rawValues and weights are paired by index, each raw reading with the weight that
        // produced it.
        fun from(rawValues: List<Double>, weights: List<Double>, displayUnitSetting: DisplayUnit): EnhancedCalibrationWriteData {
            // With 3 raw values and 4 weights this throws; two empty lists pass this check and go
            // on to solve().
            if (rawValues.size != weights.size) {
                throw IllegalArgumentException("The count of rawValues and weights must be the same.")
            }

            // The betas that solve() returns must hold at least three entries, or the indexing
            // below fails.
            val result = MultipleLinearRegression.solve(rawValues, weights, 2)

            // The betas go in reverse order, index 2 to A, 1 to B and 0 to C, and each Double is
            // narrowed to Float. The other fields match the loadpin calibration constructor.
            return EnhancedCalibrationWriteData(
                eventTypes = listOf(CalibrationEventType.LOADPIN_CALIBRATION),
                coefficientA = result.betas[2].toFloat(),
                coefficientB = result.betas[1].toFloat(),
                coefficientC = result.betas[0].toFloat(),
                loadpinTareValue = 0xFFFFFFFF.toFloat(),
                lidarHomeLocationTareValue = 0xFFFF,
                displayUnit = displayUnitSetting,
            )
        }
    }
}
