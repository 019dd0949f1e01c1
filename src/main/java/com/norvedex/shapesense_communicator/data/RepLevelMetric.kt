/*
 * Holds one rep's figures, with rep number and time as Int and the rest as Double.
 */
package com.norvedex.shapesense_communicator.data

data class RepLevelMetric(
    val currentRep:Int,
    val currentWeight: Double,
    val rangeOfMotion: Double,
    val repMaxPower: Double,
    val repMaxForce: Double,
    val currentWork: Double,
    val repTime:Int
)
