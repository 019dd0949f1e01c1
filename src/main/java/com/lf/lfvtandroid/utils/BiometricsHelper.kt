/*
 * Clamps, checks and formats height and weight numbers. A TextInputEditText listener keeps a field
 * at a whole number no larger than a given max and can report whether it is positive. The validate
 * functions clamp raw numbers into the limits in the constants, and the set functions apply those
 * clamps before building a string with a localized, lowercased unit.
 */
package com.lf.lfvtandroid.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import java.util.Locale

object BiometricsHelper {

    const val MAX_METRIC_CENTIMETER = 299
    const val MAX_IMPERIAL_FEET = 9
    const val MAX_IMPERIAL_INCHES = 11
    const val MIN_VALUE = 1
    const val MAX_METRIC_KILOGRAM = 999
    const val MAX_IMPERIAL_POUNDS = 999
    private const val DEFAULT_VALUE = "0"

    /**
     * Here max is the largest number the field may hold, and alertDialogValidation, if given,
     * receives whether the parsed value is above zero.
     */
    fun TextInputEditText.addBiometricsTextChangedListener(
        max: Int,
        alertDialogValidation: ((Boolean) -> Unit)? = null
    ) {
        this.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                when {
                    // An emptied field is refilled with "0"; editing the Editable here fires
                    // afterTextChanged again, which then parses "0" and reports false.
                    s.isEmpty() -> s.replace(0, s.length, DEFAULT_VALUE)
                    s.isNotEmpty() -> {
                        // Only one leading zero is dropped per pass, so "05" becomes "5" before
                        // parsing.
                        if(s.length > 1 && s.first().toString() == "0"){
                            s.replace(0, 1, "")
                        }
                        val value = s.toString().toInt()
                        // Over-limit input is overwritten with max, so 1200 with max 999 becomes
                        // "999"; the callback below still gets the value parsed before clamping.
                        if (value > max) {
                            s.replace(0, s.length, max.toString())
                        }
                        alertDialogValidation?.invoke(value > 0)
                    }
                }
            }
        }
        )
    }

    fun nonZeroValidation(value: String) = value.toInt() > 0

    /**
     * True when either part is positive, so "0" feet and "7" inches passes.
     */
    fun imperialHeightValidation(feetValue: String, inchesValue: String): Boolean {
        val feet = feetValue.toInt()
        val inches = inchesValue.toInt()
        return feet > 0 || inches > 0
    }

    fun validateWeightValue(isMetric: Boolean, value: Int): Int {
        var newValue = value
        // Both units cap at 999, and anything under 1 rises to 1: 1500 gives 999 and 0 gives 1.
        if(isMetric && newValue > MAX_METRIC_KILOGRAM || !isMetric && newValue > MAX_IMPERIAL_POUNDS) newValue = MAX_METRIC_KILOGRAM
        else if(newValue < MIN_VALUE) newValue = MIN_VALUE
        return newValue
    }

    fun setWeightValue(isMetric: Boolean, value: Int): String {
        val weight = if (isMetric) LFApplication.mInstance.getString(R.string.weight_kilograms) else LFApplication.mInstance.getString(R.string.weight_pounds)
        return String.format(Locale.US,"%d " + weight.lowercase(Locale.getDefault()), validateWeightValue(isMetric, value) )
    }

    /**
     * Metric values are clamped to 1..299 cm before formatting; the imperial path only splits the
     * number, so 70 shows as 5' 10".
     */
    fun setHeightValue(isMetric: Boolean, value: Int): String {
        var heightUnit: String
        return if (isMetric) {
            heightUnit = LFApplication.mInstance.getString(R.string.height_centimeters)
            String.format(Locale.US, "%d " + heightUnit.lowercase(Locale.getDefault()), validateMetricHeight(value))
        } else {
            val imperialHeight = validateImperialHeight(value)
            String.format(Locale.US,"%d' %d\"", imperialHeight.first, imperialHeight.second)
        }
    }

    fun validateMetricHeight(value: Int): Int {
        var newValue = value
        if(newValue > MAX_METRIC_CENTIMETER) newValue = MAX_METRIC_CENTIMETER
        else if(newValue < MIN_VALUE) newValue = MIN_VALUE
        return newValue
    }

    /**
     * Treats value as total inches: 70 gives Pair(5, 10).
     */
    fun validateImperialHeight(value: Int): Pair<Int, Int> {
        val feet = (value / 12)
        val inches = (value % 12)
        return Pair(feet, inches)
    }
}
