/*
 * Holds a target seat position, weight and reps, with the unit defaulting to LB, and exposes each
 * number as a string for display.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

data class TargetResultItem(
    val seatPosition: Int,
    val weight: Double,
    val totalReps: Int,
    val unit: String = "LB"
) {
    fun seatPositionString() = seatPosition.toString()

    fun totalRepsString() = totalReps.toString()

    fun weightString() = weight.toString()
}
