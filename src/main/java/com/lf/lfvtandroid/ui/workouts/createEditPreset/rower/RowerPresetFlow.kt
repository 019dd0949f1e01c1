/*
 * Serializable navigation choice: create or edit a named rower preset, optionally prefilled, or
 * log an activity.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.rower

import java.io.Serializable

sealed class RowerPresetFlow : Serializable {
    class CreateEditPreset(val name: String, val options: RowerPresetOptions? = null) :
        RowerPresetFlow()

    object LogActivity : RowerPresetFlow()
}
