/*
 * Holds a snapshot of per-rep strength metrics, each defaulting to zero except position, which
 * stays null unless set.
 */
package com.android.lfopensdk.strength

import androidx.annotation.Keep

@Keep
data class WelnoRaRawStream(
    val currentRep: Int = 0,
    val currentWeight: Double = 0.0,
    val weightSetting: Double = 0.0,
    val weightEstimate: Double = 0.0,
    val rangeOfMotion: Double = 0.0,
    val repMaxPower: Double = 0.0,
    val repMaxForce: Double = 0.0,
    val currentWork: Double = 0.0,
    val position: Double? = null,
    val timeUnderTension: Int = 0,
    val repTime: Long = 0
)
