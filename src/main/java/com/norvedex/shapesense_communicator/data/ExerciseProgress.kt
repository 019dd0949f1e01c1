/*
 * Pairs a rep number with per-position lists and two Double totals; nothing checks the list sizes.
 */
package com.norvedex.shapesense_communicator.data

data class ExerciseProgress(
    val rep: Int,
    val positions: List<Position>,
    val travels: List<Double>,
    val maxPowers: List<Double>,
    val maxForces: List<Double>,
    val cumulativeWork: Double,
    val strengthEffect: Double,
)
