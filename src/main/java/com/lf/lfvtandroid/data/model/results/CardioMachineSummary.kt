/*
 * Immutable summary of one cardio workout, kept as a SummaryResults subtype, with defaults marking
 * it as saved by the Android app.
 */
package com.lf.lfvtandroid.data.model.results

import com.google.firebase.Timestamp

/**
 * Version is cleaned at each construction: "3.9.5" stays "3.9.5", while "v.4.0" becomes ".4.0" and
 * then "4.0".
 */
data class CardioMachineSummary(
    val name : String,
    val activityId : Int,
    val activityType : String,
    val date : Timestamp,
    val distance: Double,
    val calories : Double,
    val duration: Double,
    val averageHr : Double,
    val distanceClimbed : Double,
    val averageSpeed : Double,
    val averagePace : String,
    val steps: Double,
    val averageIncline : Double,
    val averageLevel : Double,
    val averageStrideLength : Double,
    val averageStridePerMinute : Double,
    val averageMet : Double,
    val averageWatt: Double,
    val averageRpm: Double,
    val rawData : String,
    val guid: String,
    val csafeId: Int,
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    val source: String = "ANDROID",
    val savedByApp: Boolean = true,
    // App version reduced to digits and dots, without a leading dot
    val version: String = "3.9.5"
        .replace(Regex("[^0-9.]"), "")
        .let { if (it.startsWith(".")) it.substring(1) else it }

) : SummaryResults()
