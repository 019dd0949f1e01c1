/*
 * Holds one displayed exercise value with an optional icon and optional string-resource units; the
 * units become text only when a Context is passed to getUnitsString.
 */
package com.lf.lfvtandroid.ui.home.recentactivity

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class ExerciseParameterItem(
    val icon: Int? = null,
    val value: String,
    @StringRes val units: Int? = null,
    val isNumericValue: Boolean = true,
) {
    companion object
    
    /**
     * Yields an empty string when no units resource is set, so the result is never null.
     */
    fun getUnitsString(context: Context): String {
        return units?.let {
            context.getString(it)
        } ?: ""
    }
}
