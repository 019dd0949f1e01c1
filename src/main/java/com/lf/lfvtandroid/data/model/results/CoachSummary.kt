package com.lf.lfvtandroid.data.model.results

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType

/**
 * Coach workout results.
 */
data class CoachSummary (
    val activityType: String,           // The activity type
    val averageHr: Int?,                // The average HR
    val averagePace: String,            // The average pace
    val calories: Int,                  // The calories
    val distance: Double,               // The distance
    val distanceClimbed: Double,        // The distance climbed
    val duration: Int,                  // The duration
    val coachType: String,              // The coach type
    val maxHr: Int?,                    // The maximum HR
    val minHr: Int?,                    // The minimum HR
    val name: String,                   // The activity name
    var gpsPoints: ArrayList<GpsData>?, // The GPS trace
    val coachVideoTitle: String,        // The title of the video of the coach workout
    val coachVideoId: Int,              // The id of the video of the coach workout
    val coachVideoThumbnailUrl: String?,// The thumbnail url of coach
    val coachInstructorName: String,    // The instructor name of coach
    val coachInstructorId: Int,         // The instructor id of coach
    val coachInstructorUrl: String?,    // The instructor url of coach
    val coachVideoLength: Int,          // The length of coach workout
    val coachLanguage: String,          // The language of coach
    val coachDifficulty: String,        // The difficulty of coach
    val coachEquipmentBaseType: String, // The coach equipment type
    val updatedAt: Timestamp,           // The updated at timestamp
    val createdAt: Timestamp,           // The created at timestamp
    val date: Timestamp,                // The date
    val baseType: EquipmentBaseType?,   // The equipment base type
    val steps : Int,
    val source: String = "ANDROID",     // The origin of the workout
    // App version reduced to digits and dots, without a leading dot
    val version: String = "3.9.5".replace("[^0-9.]".toRegex(), "").removePrefix("."),
) : SummaryResults()
