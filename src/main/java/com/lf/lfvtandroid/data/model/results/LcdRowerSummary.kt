/*
 * Holds one session's summary from an LCD rower console as fixed values that extend
 * SummaryResults. Rower type, activity id and type, source and version have set defaults, so
 * callers pass only the measured figures.
 */
package com.lf.lfvtandroid.data.model.results

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import java.util.Date

/**
 * The version default is cleaned when the object is built. "3.9.5" has no characters to remove and
 * no leading period, so it stays "3.9.5".
 */
data class LcdRowerSummary(
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    val date: Date,
    val duration: Int,
    val distance: Int,
    val strokePerMinute: Double,
    val strokePerMinuteMax: Double,
    val calories: Int,
    val splitTime: Int,
    val splitTimeMax: Int,
    val averageWatt: Int,
    val maxWatt: Int,
    val averageHr: Int,
    val maxHr: Int,
    val name: String,
    val rowerType: String = WorkoutResult.RowerType.HEAT_ROWER.name,
    val activityId: Int = 17,
    val activityType: String = WorkoutResult.ActivityType.CARDIO_MACHINE.name,
    val source: String = "ANDROID",
    val version: String = "3.9.5"
        // Takes out all characters that are not a number or a period, then drops a leading period
        .replace(regex = "[^0-9.]".toRegex(), replacement = "")
        .let { if(it.startsWith(".")) it.substring(1) else it },
) : SummaryResults() {
    companion object {
        const val ICG_LCD_ROWER_DEVICE_TYPE = "10"
    }
}
