/*
 * Lists the kinds of workout result, each carrying a string resource ID as displayName; ResultItem
 * stores one of them as its resultType.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import com.lf.lfvtandroid.R

/**
 * Represents all possible performance results for a workout
 **/
enum class ResultType(val displayName: Int) {
    TIME(R.string.time),
    DISTANCE(R.string.distance),
    CALORIES(R.string.calories),
    HEART_RATE(R.string.heart_rate),
    PACE(R.string.pace),
    CLIMB(R.string.climb),
    WEIGHTS(R.string.weight),
    STEPS(R.string.steps),
    TOTAL_TIME_UNDER_TENSION(R.string.time_under_tension)
}
