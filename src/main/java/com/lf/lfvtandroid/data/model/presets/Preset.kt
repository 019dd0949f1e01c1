/*
 * Common preset fields, all open to overriding: workout name, activity type and id, and two
 * timestamps.
 */
package com.lf.lfvtandroid.data.model.presets

import com.google.firebase.Timestamp

open class Preset(
    open val workoutName: String,
    open val activityType: String,
    open val activityId: Int,
    open val createdAt: Timestamp,
    open val updatedAt: Timestamp,

)
