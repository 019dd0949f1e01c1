/*
 * Wraps a string resource id and a drawable resource id as sources for the base class, and tests
 * those ids to pick out special activities.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.BasicPresetActivity
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.TextSource
import java.io.Serializable

class LocalActivity(val textRes: Int, val drawableRes: Int): BasicPresetActivity(ImageSource.DrawableResource(drawableRes, false), TextSource.StringResource(textRes)), Serializable {
    /**
     * This cast cannot fail, because the constructor always passes a StringResource.
     */
    val nameRes: Int
        get() = (name as TextSource.StringResource).res

    fun isCustomCardio(): Boolean = textRes == R.string.custom_cardio
    fun isCustomStrength(): Boolean = textRes == R.string.custom_strength
    fun isPowermill(): Boolean = textRes == R.string.power_mill_climber
    /**
     * Unlike the other checks, rower detection compares the icon id rather than the text id.
     */
    fun isRowerActivity(): Boolean = drawableRes == R.drawable.ic_icon_rower
}
