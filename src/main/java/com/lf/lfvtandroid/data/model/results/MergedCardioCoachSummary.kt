/*
 * A single workout record that pairs the metrics of a cardio session with the coach video followed
 * during it, plus creation and update timestamps and fixed metadata, all carried as one
 * SummaryResults subtype. Only the GPS points, GPS type, coach type and the heart-rate extremes
 * are mutable after construction.
 */
package com.lf.lfvtandroid.data.model.results

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType
import java.util.ArrayList

/**
 * As a data class, equality and copy cover every constructor property, GPS list and timestamps
 * included. The version default strips every character that is not a digit or dot, then drops a
 * leading dot, so "3.9.5" stays "3.9.5".
 */
data class MergedCardioCoachSummary(
    val name: String,
    // cardio data
    val activityId: Int,
    val activityType: String,
    val date: Timestamp,
    val distance: Double,
    val calories: Double,
    val duration: Double,
    val averageHr: Int?,
    val distanceClimbed: Double,
    val averageSpeed: Double,
    val averagePace: String,
    val steps: Double,
    val averageIncline: Double,
    val averageLevel: Double,
    val averageStrideLength: Double,
    val averageStridePerMinute: Double,
    val averageMet: Double,
    val averageWatt: Double,
    val averageRpm: Double,
    val rawData: String,
    val guid : String,
    val csafeId: Int,
    var gpsPoints: ArrayList<GpsData>?,
    var gpsType: String,
    var coachType: String,
    // extra cardio data
    var maxHr : Int?,
    var minHr : Int?,
    // coach data
    val coachVideoTitle: String,
    val coachVideoId: Int,
    val coachVideoThumbnailUrl: String?,
    val coachInstructorName: String,
    val coachInstructorId: Int,
    val coachInstructorUrl: String?,
    val coachVideoLength: Int,
    val coachLanguage: String,
    val coachDifficulty: String,
    val coachEquipmentBaseType: String,
    val baseType: EquipmentBaseType? = null,
    // timestamps
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    // metadata
    val source: String = "ANDROID",
    val version: String = "3.9.5".replace(Regex("[^0-9.]"), "").let {
        // Drop a leading dot left after stripping non-numeric characters
        if (it.startsWith(".")) it.substring(startIndex = 1) else it
    },
    val savedByApp: Boolean = true,
    val isMergedCardioCoachResult: Boolean = true
) : SummaryResults()
