package com.norvedex.shapesense_bluetooth.data

/**
 * One flag per same-named field of EnhancedComputedMetricData; setTotalDuration and
 * wakeEventCounter have no flag.
 */
data class EnhancedComputedMetricAvailableDataFlags(
    val measurementIndex: Boolean,
    val equipmentState: Boolean,
    val cumulativeRepCount: Boolean,
    val cumulativeWork: Boolean,
    val currentWeightSetting: Boolean,
    val realtimeForce: Boolean,
    val realtimePower: Boolean,
    val realtimePosition: Boolean,
    val setTimeUnderTension: Boolean,
    val loginStatus: Boolean,
    val displayUnitSetting: Boolean
)
