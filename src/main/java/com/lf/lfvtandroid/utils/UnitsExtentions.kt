/*
 * Helpers that convert weights and distances between metric and imperial units and format weights
 * for display. Most delegate the arithmetic to Units, and the variants with no units argument read
 * Units.getCurrentUnits() on each call, so their result follows whatever units are set at that
 * moment. The "ForStrength" variants call separate Units conversions from the plain ones, so the
 * two families are not interchangeable. "IfImperial" helpers convert only for IMPERIAL, while
 * "IfNeeded" helpers convert for any value other than METRIC.
 */
package com.lf.lfvtandroid.utils

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import java.util.Locale

fun Float.poundsToKg() = Units.convertPoundsToKilograms(this.toDouble()).toFloat()

fun Float.poundsToKgForStrength() = Units.convertPoundsToKilogramsForStrength(this.toDouble()).toFloat()

fun Double.poundsToKgForStrength() = Units.convertPoundsToKilogramsForStrength(this)

fun Int.poundsToKg() = Units.convertPoundsToKilograms(this.toDouble())

fun Int.poundsToKgForStrength() = Units.convertPoundsToKilogramsForStrength(this.toDouble())

/**
 * Returns the pound value unchanged unless the current units are metric, in which case it is
 * converted to kilograms.
 */
fun Double.weightForStrength(): Double {
    return if (Units.getCurrentUnits().isMetric) {
        poundsToKgForStrength()
    } else {
        this
    }
}

/**
 * The flag works the opposite way to the IfImperial helpers: false means convert to kilograms, and
 * true returns the value as is.
 */
fun Double.weightForStrength(imperial: Boolean) = when {
    !imperial -> poundsToKgForStrength()
    else -> this
}

fun Float.weightForStrength(): Float {
    return if (Units.getCurrentUnits().isMetric) {
        poundsToKgForStrength()
    } else {
        this
    }
}

/**
 * Declared as Any because one branch returns the Int itself and the other returns the converted
 * value, so callers must check the type before doing arithmetic with it.
 */
fun Int.weightForStrength(): Any {
    return if (Units.getCurrentUnits().isMetric) {
        poundsToKgForStrength()
    } else {
        this
    }
}

fun Int.inchesToCm() = Units.convertInchesToCentimeters(this)

fun Double.cmToInches() = Units.convertCentimetersToInches(this)

/**
 * The Int is widened to Double in both branches, so the result type is always Double.
 */
fun Int.poundsToKgIfImperial(units: Exerciser.Units = Units.getCurrentUnits()) = if (units == Exerciser.Units.IMPERIAL) poundsToKg() else toDouble()

fun Int.inchesToCmIfImperial(units: Exerciser.Units = Units.getCurrentUnits()) = if (units == Exerciser.Units.IMPERIAL) inchesToCm() else toDouble()

fun Double.cmToInchesIfImperial(units: Exerciser.Units = Units.getCurrentUnits()) = if (units == Exerciser.Units.IMPERIAL) cmToInches() else this

fun Float.kgToPounds() = Units.convertKilogramsToPounds(this.toDouble()).toFloat()

fun Float.kgToPoundsForStrength() = Units.convertKilogramsToPoundsForStrength(this.toDouble()).toFloat()

fun Double.kgToPounds() = Units.convertKilogramsToPounds(this)

fun Double.kgToPoundsForStrength() = Units.convertKilogramsToPoundsForStrength(this)

fun Double.kgToPoundsIfImperial(units: Exerciser.Units = Units.getCurrentUnits()) = if (units == Exerciser.Units.IMPERIAL) kgToPounds() else this

/**
 * toInt truncates the converted Double, so a result of 22.9 becomes 22, not 23.
 */
fun Int.kgToPounds() = Units.convertKilogramsToPounds(this.toDouble()).toInt()

fun Int.kgToPoundsForStrength() = Units.convertKilogramsToPoundsForStrength(this.toDouble()).toInt()

fun Double.milesToMeters() = Units.convertMilesToMeter(this)

fun Double.kmToMeters() = Units.convertKilometersToMeters(this)

fun Double.kmToMiles() = Units.convertKilometersToMiles(this)

fun Double.metersToKm() = Units.convertMeterToKilometer(this)

fun Double.metersToMiles() = Units.convertMeterToMiles(this)

fun Double.metersToFeet() = Units.convertMeterToFeet(this)

/**
 * Converts for every units value except METRIC.
 */
fun Double.metersToFeetIfNeeded(units: Exerciser.Units = Units.getCurrentUnits()) = if (units != Exerciser.Units.METRIC) metersToFeet() else this

fun Double.kgToPoundsIfNeeded(units: Exerciser.Units = Units.getCurrentUnits()) = if (units != Exerciser.Units.METRIC) kgToPounds() else this

fun Double.kgToPoundsForStrengthIfNeeded(units: Exerciser.Units = Units.getCurrentUnits()) = if (units != Exerciser.Units.METRIC) kgToPoundsForStrength() else this

fun Double.metersToKmOrMiles(units: Exerciser.Units = Units.getCurrentUnits()) = if (units == Exerciser.Units.METRIC) metersToKm() else metersToMiles()

// Uses as few decimals (0 to 2) as needed to show the value.
fun Double.weightDecimalFormat(): String =
    String.format(Locale.ROOT, when {

        // The value is whole, so 3.0 prints as "3".
        this % 1 == 0.0 -> {
            "%.0f"
        }

        // One decimal place is enough, so 2.5 prints as "2.5", while 2.25 falls through to two
        // places. Locale.ROOT keeps the decimal separator as a period whatever the device locale
        // is.
        this.times(10).rem(1) == 0.0 -> {
            "%.1f"
        }

        else -> {
            "%.2f"
        }
    }, this)

fun Float.weightDecimalFormat() = this.toDouble().weightDecimalFormat()

/**
 * Any units value other than METRIC maps to the pounds label.
 */
fun Exerciser.Units.getWeightResource() =
    when (this) {
        Exerciser.Units.METRIC -> R.string.unit_kg
        else -> R.string.unit_lbs
    }
