/*
 * Null-safe conversion helpers that turn untyped or nullable values into usable defaults. The as*
 * functions test the runtime type and convert only numbers, strings, booleans or Timestamps,
 * falling back to null, a default or now. The remaining helpers map null, zero, or unparsable text
 * to a default or to the localized "not available" string. They also round decimals to one place.
 */
package com.lf.lfvtandroid.utils

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import java.math.RoundingMode
import java.text.DecimalFormat

fun Int?.orDefault(default: Int = 0): Int {
    return this ?: default
}

fun Long?.orDefault(default: Long = 0): Long {
    return this ?: default
}

fun Float?.orDefault(default: Float = 0f): Float {
    return this ?: default
}

fun Double?.orDefault(default: Double = 0.0): Double {
    return this ?: default
}

/**
 * Any Number is accepted, so an Int 3 becomes 3.0; a String "3" is not parsed and gives null.
 */
fun <T> T.asDoubleOrNull(): Double? {
    return if (this is Number) {
        this.toDouble()
    } else {
        null
    }
}

fun <T> T.asDoubleOrDefault(default: Double = 0.0): Double {
    return this.asDoubleOrNull() ?: default
}

fun <T> T.asTimestampOrNow(): Timestamp {
    return if (this is Timestamp) {
        this
    } else {
        Timestamp.now()
    }
}

/**
 * Number.toInt truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
 */
fun <T> T.asIntOrNull(): Int? {
    return if (this is Number) {
        this.toInt()
    } else {
        null
    }
}

fun <T> T.asStringOrNa(): String {
    return asStringOrNull().orDefaultNotAvailable()
}

/**
 * A plain cast, not a conversion: the Int 5 gives null, not "5".
 */
fun <T> T.asStringOrNull(): String? {
    return this as? String
}

fun <T> T.asIntOrDefault(default: Int = 0): Int {
    return this.asIntOrNull() ?: default
}

fun <T> T.asBooleanOrDefault(default: Boolean = false): Boolean {
    return if (this is Boolean) {
        this
    } else {
        default
    }
}

/**
 * Uses the number's own toString, so 5 gives "5" and 5.0 gives "5.0".
 */
fun <T> T.numberAsStringOrDefault(default: String = ""): String {
    return if (this is Number) {
        this.toString()
    } else {
        default
    }
}

fun String?.orDefault(default: String = ""): String {
    return this ?: default
}

fun String?.orDefaultNotAvailable(default: String = LFApplication.mInstance.res.getString(R.string.not_available_short)): String {
    return this ?: default
}

/**
 * The value is compared with Int 0 and Double 0.0 via equals, and only a match with one of those
 * yields the "not available" text.
 */
fun <T : Number> T.ifNotZeroOrNa(action: (T) -> String): String {
    return if (this != 0 && this != 0.0) {
        action.invoke(this)
    } else {
        LFApplication.mInstance.res.getString(R.string.not_available_short)
    }
}

fun Int.ifNotZeroOrNull(): Int? {
    return if (this > 0) {
        this
    } else {
        null
    }
}

fun String?.toIntOrDefault(default: Int = 0): Int {
    return this?.toIntOrNull() ?: default
}

fun String?.toDoubleOrDefault(default: Double = 0.0): Double {
    return this?.toDoubleOrNull() ?: default
}

/**
 * Null, 0 and negative rates all give "not available"; 72 gives "72".
 */
fun Int?.heartRateToStringOrNa(): String {
    return this?.let {
        if (it > 0) {
            it.toString()
        } else {
            LFApplication.mInstance.res.getString(R.string.not_available_short)
        }
    }.orDefaultNotAvailable()
}

fun replaceCommaToDot(text: String) = text.replaceCommaToDot()

/**
 * RoundingMode.DOWN truncates toward zero: 3.78 gives "3.7" and -3.78 gives "-3.7". 3.0 formats as
 * "3", because "#.#" drops a trailing zero.
 */
fun Double.roundDownToOneDecimal(): Double {
    val df = DecimalFormat("#.#")
    df.roundingMode = RoundingMode.DOWN
    // Use dots as decimal point for all languages
    val decimalSeparator = replaceCommaToDot(df.format(this))

    return decimalSeparator.toDouble()
}

/**
 * String.format uses the default locale, so the decimal separator follows the device language
 * here.
 */
fun Float.roundToOneDecimal(): String {
    return String.format("%.1f", this)
}

fun <T> T?.orDefault(default: T): T {
    return this ?: default
}
