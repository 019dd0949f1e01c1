/*
 * Rower preset goals, each tied to the string resource that labels it.
 */
package com.lf.lfvtandroid.utils.presets.equiqment

import androidx.annotation.StringRes
import com.lf.lfvtandroid.R

enum class RowerPresetGoal(@StringRes val labelRes: Int) {
    CALORIES(R.string.calories),
    DISTANCE(R.string.distance),
    TIME(R.string.time)
}
