/*
 * Mutable holder for one workout result's date, calories, distance, duration and metric flag, all
 * with defaults.
 */
package com.lf.lfvtandroid.ui.devmode

data class DevWorkoutResultModel(
    var date: String = "",
    var calorie: Int = 0,
    var distance: Double = 0.0,
    var duration: Int = 0,
    var isMetric: Boolean = true
)
