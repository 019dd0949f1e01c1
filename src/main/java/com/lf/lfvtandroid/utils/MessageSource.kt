package com.lf.lfvtandroid.utils

/**
 * A message given either as literal text or as a string resource id.
 */
sealed class MessageSource {
    data class Text(val text: String) : MessageSource()
    data class StringRes(val stringRes: Int) : MessageSource()
}
