/*
 * String helpers for HTML spans, decimal formatting, machine initials, number extraction from
 * workout results and version reordering.
 */
package com.lf.lfvtandroid.utils

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import java.math.RoundingMode
import java.text.DecimalFormat

fun Resources.getHtmlSpannedString(@StringRes id: Int): Spanned {
    return getString(id).toHtmlSpan()
}

fun Resources.getHtmlSpannedString(@StringRes id: Int, vararg formatArgs:Any?): Spanned {
    return getString(id, *formatArgs).toHtmlSpan()
}

fun String.toHtmlSpan(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    Html.fromHtml(this)
}

/**
 * Commas become dots before parsing, so "3,46" gives 3.5 with HALF_UP. The output uses the default
 * locale's separator, and non-numeric input throws.
 */
fun String.formatLocaleDecimal() = DecimalFormat("#.#").apply {
    roundingMode = RoundingMode.HALF_UP
}.format(this.replaceCommaToDot().toFloat())

fun Float.formatLocaleDecimal() = DecimalFormat("#.####").format(this)

fun String.replaceCommaToDot() = this.replace(",",".")

/**
 * Uses the first letter of each space-separated word, so "Leg Press" gives "LP".
 */
fun String?.getMachineShortName(): String? {
    return this?.split(" ")
        ?.mapNotNull { it.firstOrNull() }
        ?.joinToString("")?.uppercase()
}

/**
 * Triple spaces become commas, then everything except digits, dots, commas and colons is removed.
 * For example, "Time 12:30   Reps 10" gives "12:30,10".
 */
fun String.getToBoldTextFromWorkoutResult(): String {
    return replace(
            "   ",
            ","
        ).replace("[^0-9.,:]".toRegex(), "")
}

/**
 * Returns the last three dot-separated parts in their original order, so "a.b.c.d" gives "b.c.d".
 * Fewer than three parts throws.
 */
fun getNumericVersionCode(version: String): String {
    return version.split(".").asReversed().run {
        this[2] + "." + this[1]  + "." +this[0]
    }
}
