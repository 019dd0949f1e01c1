/*
 * Holds one strength set: its set number, weight and repetition count.
 */
package com.lf.lfvtandroid.data.model.results

data class StrengthLastWorkoutItem(
    val setNumber: Int,
    val weight: Int,
    val repsNumber: Int
)
