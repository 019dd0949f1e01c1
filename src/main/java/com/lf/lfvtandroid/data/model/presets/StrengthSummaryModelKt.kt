/*
 * Turns a domain StrengthSummary back into the nullable StrengthSummaryModel, field by field.
 * JvmName fixes the Java class name that holds this top-level function.
 */
@file:JvmName("StrengthSummaryModelKt")

package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.data.model.results.StrengthSummary

/**
 * Intensity is stored as the enum's name, which mapToDomain reads back through Intensity.fromName,
 * and source and version take the model's defaults.
 */
fun StrengthSummary.mapToModel(): StrengthSummaryModel {
    return StrengthSummaryModel(
        activityId = activityId,
        activityType = activityType,
        createdAt = createdAt,
        updatedAt = updatedAt,
        name = name,
        exerciserId = exerciserId,
        machineType = machineType,
        sets = this.sets.map { set ->
            StrengthSummaryModel.Set(
                rep = set.rep,
                resistance = set.resistance,
                setNo = set.setNo
            )
        },
        weightLifted = weightLifted,
        calories = calories,
        intensity = intensity.name,
        duration = duration,
        note = note,
        date = date,
        activityIconUrl = iconUrl,
        documentId = documentId,
        guid = guid
    )
}
