/*
 * Adds to the Preset base a fixed workout id, a changeable parameter map that may be null, and
 * preset XML text.
 */
package com.lf.lfvtandroid.data.model.presets

import com.google.firebase.Timestamp

class CardioPreset(
    workoutName: String,
    activityType: String,
    activityId: Int,
    val workoutId: Int,
    var parameters: Map<String, Any>?,
    createdAt: Timestamp,
    updatedAt: Timestamp,
    var presetXml: String,
) : Preset(
    workoutName,
    activityType,
    activityId,
    createdAt,
    updatedAt
)
