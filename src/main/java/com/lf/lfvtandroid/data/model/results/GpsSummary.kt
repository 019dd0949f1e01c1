/*
 * Holds one GPS workout's summary as a data class extending SummaryResults, with Firebase
 * timestamps and nullable heart-rate values and point list.
 */
package com.lf.lfvtandroid.data.model.results

import com.google.firebase.Timestamp

/**
 * The version default keeps only digits and dots, then drops one leading dot, so "3.9.5" stays
 * unchanged.
 */
data class GpsSummary(
    var activityType: String,
    var averageHr: Int?,
    var averagePace: String,
    var calories: Int,
    var distance: Double,
    var distanceClimbed: Double,
    var duration: Int,
    var gpsPoints: ArrayList<GpsData>?,
    var gpsType: String,
    var maxHr: Int?,
    var minHr: Int?,
    var name: String,
    var updatedAt: Timestamp,
    var createdAt: Timestamp,
    var date: Timestamp,
    val source: String = "ANDROID",
    val version: String = "3.9.5".replace("[^0-9.]".toRegex(), "").removePrefix(".")
): SummaryResults()
