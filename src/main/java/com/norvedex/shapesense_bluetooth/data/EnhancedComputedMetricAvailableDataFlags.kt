/*
 * Records, with one Boolean per metric, which values an enhanced computed-metric reading marks as
 * present; as a data class, its instances compare by value and can be changed field by field with
 * copy.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * Every flag defaults to false, so a constructor call with no arguments marks nothing as
 * available.
 */
data class EnhancedComputedMetricAvailableDataFlags(
    val measurementIndex: Boolean = false,
    val equipmentState: Boolean = false,
    val cumulativeRepCount: Boolean = false,
    val cumulativeWork: Boolean = false,
    val currentWeightSetting: Boolean = false,
    val realtimeForce: Boolean = false,
    val realtimePower: Boolean = false,
    val realtimePosition: Boolean = false,
    val setTimeUnderTension: Boolean = false,
    val loginStatus: Boolean = false,
    val displayUnitSetting: Boolean = false,
    val heartRate: Boolean = false,
    val respirationRate: Boolean = false,
    val weightEstimate: Boolean = false,
    val metMets: Boolean = false,
    val speed: Boolean = false,
    val incline: Boolean = false,
    val spm: Boolean = false,
    val calories: Boolean = false,
    val caloriesPerHour: Boolean = false,
    val caloriesPerMinute: Boolean = false,
    val rpe: Boolean = false
)
