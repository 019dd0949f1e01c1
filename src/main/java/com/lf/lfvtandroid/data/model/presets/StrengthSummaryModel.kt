/*
 * Holds a strength workout record with every field nullable and Firestore Timestamps for times,
 * and turns it into the domain StrengthSummary through mapToDomain, which fills each missing value
 * with a default. The source and version fields are set by their own defaults and are not passed
 * to the domain object. The nested Set type mirrors each lifted set in the same nullable form.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.utils.orDefault
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.data.model.results.SummaryResults

/**
 * Every constructor parameter has a default value, so Kotlin also emits a no-argument constructor
 * for this class.
 */
data class StrengthSummaryModel (
    val activityId: Int? = null,
    val activityType: String? = null,
    val createdAt: Timestamp? = null,
    val updatedAt: Timestamp? = null,
    val name: String? = null,
    val exerciserId: String? = null,
    val machineType: String? = null,
    val sets: List<Set>? = null,
    val weightLifted: Float? = null,
    val calories: Int? = null,
    val intensity: String? = null,
    val duration: Int? = null,
    val note: String? = null,
    val date: Timestamp? = null,
    val activityIconUrl: String? = null,
    val documentId: String? = null,
    val guid: String? = null,
    val source: String = "ANDROID",
    // App version reduced to digits and dots, without a leading dot
    val version: String = Regex("[^0-9.]").replace("3.9.5", "").let { if (it.startsWith(".")) it.substring(1) else it },
): SummaryResults() {

    // Inside this class the name Set means this nested type rather than kotlin.collections.Set, so
    // List<Set> is a list of these records.
    data class Set(
        val rep: Int? = null,
        val resistance: Float? = null,
        val setNo: Int? = null,
        val selectedActivitiesId: String? = null
    )

    // Each null Timestamp is replaced by Timestamp.now() at the moment of the call, separately for
    // createdAt, updatedAt and date, so those three may differ slightly and repeated calls give
    // different times. A null sets list becomes an empty list, and intensity is looked up by its
    // string name.
    fun mapToDomain(): StrengthSummary {
        return StrengthSummary(
            activityId = activityId.orDefault(),
            activityType = activityType.orEmpty(),
            createdAt = createdAt ?: Timestamp.now(),
            updatedAt = updatedAt ?: Timestamp.now(),
            name = name.orEmpty(),
            exerciserId = exerciserId.orEmpty(),
            machineType = machineType.orEmpty(),
            sets = sets.orEmpty().map { set ->
                StrengthSummary.Set(
                    rep = set.rep.orDefault(),
                    resistance = set.resistance.orDefault(),
                    setNo = set.setNo.orDefault(),
                    selectedActivitiesId = set.selectedActivitiesId
                )
            },
            weightLifted = weightLifted.orDefault(),
            calories = calories.orDefault(),
            intensity = Intensity.fromName(intensity.orEmpty()),
            duration = duration.orDefault(),
            note = note.orDefault(),
            date = date ?: Timestamp.now(),
            iconUrl = activityIconUrl.orEmpty(),
            documentId = documentId.orEmpty(),
            guid = guid.orEmpty()
        )
    }
}
