package com.lf.lfvtandroid.data.model.results

import com.google.firebase.Timestamp
import java.util.Date

/**
 * Callers that omit source and version get "ANDROID" and "3.9.5".
 */
data class CardioManualSummary(
    val name: String,
    val activityId: Int,
    val activityType: String,
    val date: Date,
    val distance: Double,
    val calories: Double,
    val duration: Int,
    val rawData: String,
    val steps: Int,
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    val source: String = "ANDROID",
    // Keeps only digits and dots of the app version, without a leading dot
    val version: String = "3.9.5".replace("[^0-9.]".toRegex(), "").let {
        /**
         * Only one leading dot is removed, so "v.3.9" becomes ".3.9" and then "3.9".
         */
        if (it.startsWith(".")) it.substring(1) else it
    }
) : SummaryResults()
