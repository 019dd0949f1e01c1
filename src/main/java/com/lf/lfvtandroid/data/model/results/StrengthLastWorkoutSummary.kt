/*
 * Pairs a strength workout's date with its sets, each a StrengthLastWorkoutItem.
 */
package com.lf.lfvtandroid.data.model.results

import java.util.Date

data class StrengthLastWorkoutSummary(
    val workoutDate: Date,
    val sets: List<StrengthLastWorkoutItem>
)
