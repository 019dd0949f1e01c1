/*
 * Holds one set's position, repetition count, weight, time under tension and weight unit for a
 * list row; deepEquals requires equals to hold and all five fields to match, with the unit
 * defaulting to empty text.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

data class PreviousPresetSetItem(
    var position: Int,
    var repetitions: Int,
    var weight: Float,
    var totalTimeUnderTension: Int = 0,
    var weightUnit: String = ""
) : DataItem() {

    override fun deepEquals(other: Any?): Boolean {
        return (equals(other) && other is PreviousPresetSetItem
                && position == other.position
                && repetitions == other.repetitions
                && weight == other.weight
                && totalTimeUnderTension == other.totalTimeUnderTension
                && weightUnit == other.weightUnit)
    }
}
