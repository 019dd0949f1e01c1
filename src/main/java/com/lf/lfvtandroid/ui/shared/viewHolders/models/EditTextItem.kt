/*
 * Models one editable text field row: its label resource, current text, optional unit label,
 * input-type flags and numeric bounds. deepEquals decides whether two rows show the same content,
 * treating numerically equal text as equal.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import android.content.Context
import androidx.annotation.StringRes

class EditTextItem(
    @field:StringRes val textResource: Int,
    var inputText: String,
    @field:StringRes private val unitLabelResource: Int?,
    val decimalInput: Boolean,
    val numberInput: Boolean,
    val upperBound: Float = Float.MAX_VALUE,
    val lowerBound: Float = 0f,
    val textLength: Int = 9,
    var ignoreFirstUpdate: Boolean = false
) : DataItem() {

    override fun deepEquals(other: Any?): Boolean {
        var isEqual = false
        if (equals(other) && other is EditTextItem) {

            // Both texts are parsed as numbers, so "1" and "1.0" both become 1.0 and count as
            // equal.
            val v1 = inputText.toDoubleOrNull()
            val v2 = other.inputText.toDoubleOrNull()

            // Two non-numeric texts such as "abc" and "abc" fall back to plain string comparison;
            // one numeric and one non-numeric text, like "5" and "x", are never equal.
            val inputTextEquals =
                if (v1 == null && v2 == null) {
                    inputText == other.inputText
                } else
                    if (v1 == null) {
                        v2 == null
                    } else {
                        v2 != null && v1.toDouble() == v2.toDouble()
                    }

            // textLength and ignoreFirstUpdate are left out, so rows differing only in those still
            // count as equal.
            isEqual = textResource == other.textResource && inputTextEquals &&
                    unitLabelResource == other.unitLabelResource &&
                    decimalInput == other.decimalInput && numberInput == other.numberInput &&
                    upperBound == other.upperBound && lowerBound == other.lowerBound
        }
        return isEqual
    }

    /**
     * Returns the unit text with a leading space so it can follow a value, or an empty string when
     * no unit resource is set.
     */
    fun getUnitLabelResourceToString(context: Context): String {
        return if (unitLabelResource != null) ' '
            .plus(context.getString(unitLabelResource))
        else ""
    }
}
