/*
 * Serializable saved rower preset: chosen goal, its value as text, Firebase creation Timestamp and
 * document ID.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.rower

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import java.io.Serializable

data class RowerPresetOptions(
    val selectedGoal: RowerPresetGoal,
    val value: String,
    val createdAt: Timestamp,
    val documentId: String
) : Serializable
