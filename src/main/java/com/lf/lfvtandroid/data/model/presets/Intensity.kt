/*
 * Each effort level carries a display string resource and a MET level, rising from 3 to 10.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.R

enum class Intensity(val displayText: Int, val metLevel: Int) {
    LIGHT(R.string.light, 3),
    MODERATE(R.string.moderate, 5),
    VIGOROUS(R.string.vigorous, 8),
    EXTREME(R.string.extreme, 10);

    companion object {
        /**
         * The match is case-sensitive, so an unknown name such as "light" yields EXTREME.
         */
        fun fromName(name: String): Intensity {
            Intensity.values().forEach {
                if (it.name == name){
                    return it
                }
            }
            return EXTREME
        }
    }
}
