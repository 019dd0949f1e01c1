/*
 * Holds four whole-number totals as one data-class value compared field by field.
 */
package com.norvedex.shapesense_communicator.data

data class ExerciseRunningSummary(
    val totalWork:Int,
    val totalReps:Int,
    val weight:Int,
    val strengthEffect:Int
)
