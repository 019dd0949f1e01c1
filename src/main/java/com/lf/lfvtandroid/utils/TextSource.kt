/*
 * Holds either a string resource id or literal text, and resolves both to a String through a
 * Context.
 */
package com.lf.lfvtandroid.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class TextSource {
    data class StringResource(@StringRes val res: Int) : TextSource()
    data class Text(val text: String) : TextSource()

    fun getString(context: Context) : String {
        return when (this) {
            is StringResource -> context.getString(res)
            is Text -> text
        }
    }
}
