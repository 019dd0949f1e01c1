/*
 * Converts strength presets between the domain StrengthPreset and a nullable storage shape that
 * uses Firebase Timestamps. toFirebaseModel copies fields across unchanged. mapToDomain replaces
 * each missing value with a fallback, except each set's rating and activity id.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.utils.orDefault
import com.google.firebase.Timestamp

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor and the class can
 * be filled field by field.
 */
data class StrengthPresetModel(
    var activityId: Int? = null,
    var machineName: String? = null,
    var createdAt: Timestamp? = null,
    var updatedAt: Timestamp? = null,
    var sets: List<SetModel>? = null,
    var totalWeight: Float? = null,
    var activityType: String? = null,
    var workoutName: String? = null,
    var documentId: String? = null,
    var activityIconUrl: String? = null,
) {
    companion object {
        /**
         * Declared inside the companion, so callers import it through StrengthPresetModel's
         * companion.
         */
        fun StrengthPreset.toFirebaseModel(): StrengthPresetModel {
            return StrengthPresetModel(
                activityId = this.activityId,
                machineName = this.machineName,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                sets = this.sets.map {
                    // The arguments are positional, so they must follow SetModel's parameter
                    // order.
                    SetModel(it.rep, it.resistance, it.setNo, it.defaultRating, it.selectedActivitiesId)
                },
                totalWeight = this.totalWeight,
                activityType = this.activityType,
                workoutName = this.workoutName,
                documentId = this.documentId,
                activityIconUrl = this.activityIconUrl
            )
        }
    }

    fun mapToDomain(): StrengthPreset {
        return StrengthPreset(
            activityId = activityId.orDefault(),
            machineName = machineName ?: "",
            createdAt = createdAt ?: Timestamp.now(),
            updatedAt = updatedAt ?: Timestamp.now(),
            sets = sets?.map {
                StrengthPreset.Set(
                    rep = it.rep.orDefault(),
                    resistance = it.resistance.orDefault(),
                    setNo = it.setNo.orDefault(),
                    defaultRating = it.defaultRating,
                    selectedActivitiesId = it.selectedActivitiesId
                )
            } ?: emptyList(),
            totalWeight = totalWeight.orDefault(),
            activityType = activityType ?: "",
            workoutName = workoutName ?: "",
            activityIconUrl = activityIconUrl ?: "",
            documentId = documentId ?: ""
        )
    }

    /**
     * Only defaultRating defaults to 0 rather than null.
     */
    data class SetModel(
        val rep: Int? = null,
        val resistance: Float? = null,
        val setNo: Int? = null,
        val defaultRating: Int? = 0,
        val selectedActivitiesId: String? = null
    )
}
