package com.lf.lfvtandroid.data.model.presets

import com.google.firebase.Timestamp

/**
 * Base for saved presets; name, activity and Firebase timestamps are fixed after construction.
 */
open class Preset(
    val workoutName: String,
    val activityType: String,
    val activityId: Int,
    val createdAt: Timestamp,
    val updatedAt: Timestamp,

)
