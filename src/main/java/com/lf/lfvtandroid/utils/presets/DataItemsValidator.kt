/*
 * Checks that each preset row the user edited holds a value inside its allowed range before the
 * list is accepted. validateItems walks the DataItem list once. It picks an integer or decimal
 * range check for each EditTextItem by its text resource, and a repetitions-or-weight check for
 * each SetItem. Rows of other kinds, and edit rows with other labels, always pass. The first
 * failing row ends the walk with false.
 */
package com.lf.lfvtandroid.utils.presets

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.utils.Units

object DataItemsValidator {
    private const val CALORIES_MIN_VALUE = 100
    private const val CALORIES_MAX_VALUE = 2000

    private const val LEVEL_MIN_VALUE = 1
    private const val LEVEL_MAX_VALUE = 20

    private const val SPM_MIN_VALUE = 10.0 // stroke per minute
    private const val SPM_MAX_VALUE = 182.9

    private const val DISTANCE_IMPERIAL_MIN_VALUE = 0.1 // miles
    private const val DISTANCE_IMPERIAL_MAX_VALUE = 50.0
    private const val DISTANCE_METRIC_MIN_VALUE = 0.1 // kilometers
    private const val DISTANCE_METRIC_MAX_VALUE = 100.0

    private const val MIN_REPS_COUNT = 1
    private const val MAX_REPS_COUNT = 99

    private const val MIN_WEIGHT = 1f
    private const val MAX_WEIGHT = 999.75f


    /**
     * An empty list returns true, since no row can fail.
     */
    fun validateItems(items: List<DataItem>): Boolean {


        items.forEach { item ->
            val validationPassed = when (item) {
                is EditTextItem -> {
                    when (item.textResource) {
                        R.string.calories -> checkIntInBoundaries(
                            item.inputText,
                            CALORIES_MIN_VALUE,
                            CALORIES_MAX_VALUE
                        )
                        R.string.level -> checkIntInBoundaries(
                            item.inputText,
                            LEVEL_MIN_VALUE,
                            LEVEL_MAX_VALUE
                        )
                        R.string.stroke_per_minute -> checkDoubleInBoundaries(
                            item.inputText,
                            SPM_MIN_VALUE,
                            SPM_MAX_VALUE
                        )
                        // Distance is the only check whose bounds depend on the unit system, which
                        // is read at the moment of validation.
                        R.string.distance -> checkDistanceValue(item.inputText)
                        else -> true
                    }
                }
                is SetItem -> {
                    validateSetItem(item)
                }
                else -> true
            }

            // Returning from inside forEach leaves validateItems itself, so rows after the first
            // failure are never checked.
            if (!validationPassed) return false
        }

        return true
    }

    private fun checkDistanceValue(inputText: String) : Boolean {
        // Only the text before the first space is checked, so "5.5 km" is read as 5.5; text with
        // no space is checked whole.
        val value = inputText.split(' ')[0]
        return if (Units.isMetricUnits()) checkDoubleInBoundaries(
            value,
            DISTANCE_METRIC_MIN_VALUE,
            DISTANCE_METRIC_MAX_VALUE
        )
        else checkDoubleInBoundaries(value, DISTANCE_IMPERIAL_MIN_VALUE, DISTANCE_IMPERIAL_MAX_VALUE)
    }

    private fun checkIntInBoundaries(inputText: String, min: Int, max: Int): Boolean {
        // Text that is not a whole number, such as "150.5" or an empty field, fails instead of
        // throwing.
        val value = inputText.toIntOrNull() ?: return false
        return value in min..max
    }

    private fun checkDoubleInBoundaries(inputText: String, min: Double, max: Double): Boolean {
        val value = inputText.toDoubleOrNull() ?: return false
        // Both ends are inclusive: 0.1 and 100.0 pass as a metric distance, but 100.01 does not.
        return value in min..max
    }

    // A set passes when either its repetitions or its weight is within bounds.
    private fun validateSetItem(item: SetItem): Boolean =
        item.repetitions in MIN_REPS_COUNT..MAX_REPS_COUNT ||
            item.weight in MIN_WEIGHT..MAX_WEIGHT

}
