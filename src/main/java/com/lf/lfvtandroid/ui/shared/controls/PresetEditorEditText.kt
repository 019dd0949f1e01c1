/*
 * An ExtendedEditText set up by flags. Decimal mode cuts extra digits after the point while
 * typing, then clamps, optionally rounds and formats the value when focus leaves. Number mode
 * clamps an integer, and with neither flag the text passes through unchanged. Setting either flag
 * updates the keyboard input type, and the first-keystroke reset applies only in those two modes.
 * Any parse failure falls back to lowerBound.
 */
package com.lf.lfvtandroid.ui.shared.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.replaceCommaToDot
import com.lf.lfvtandroid.utils.formatLocaleDecimal
import kotlin.math.roundToInt

class PresetEditorEditText : ExtendedEditText {

    override var defaultText = ""

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.editTextStyle)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        defaultText = resources.getString(R.string.numeric_edit_text_default_text)
        // No effective upper limit until a caller sets upperBound.
        upperBound = Float.MAX_VALUE
    }

    override var resetsOnBeginEditing: Boolean = true
        get() = (number || decimal) && field
    override var cursorAlwaysAtEnd: Boolean = true

    var number: Boolean = false
        set(value) {
            field = value
            updateInputType()
        }
    var decimal: Boolean = false
        set(value) {
            field = value
            updateInputType()
        }

    public var roundDecimal = false
    var lowerBound: Float = 0.0f
    var decimalPlacesBound: Int = 1
    var upperBound: Float = 0.0f

    override fun formatText(text: String): String {
        return when {
            text.indexOf('.') > -1 //We found a decimal place now lets kill it.
                    && decimal && text.length - text.indexOf('.') > decimalPlacesBound + 1 //+1 for the decimal itself
            -> {
                // With decimalPlacesBound 1, 12.345 has four characters from the point on, more
                // than two, so it is cut to 12.3. Digits are dropped, not rounded.
                text.substring(0, text.indexOf('.') + decimalPlacesBound + 1)
            }
            else -> {
                text
            }
        }
    }

    override fun formatOnFocusLost(str: String): String {
        var cleanedText = str.replaceCommaToDot()
        var formatted: String?
        try {
            val decimalValue: Float
            val intValue: Int
            formatted = when {
                decimal -> {
                    // An empty field or a lone point takes the lower bound instead of failing to
                    // parse.
                    if (cleanedText == "." || cleanedText.isEmpty()) {
                        cleanedText = lowerBound.toString()
                    }
                    decimalValue = cleanedText.toFloat()
                    when {
                        // Bounds are checked before rounding, so an out-of-range value is replaced
                        // by the bound itself.
                        decimalValue > upperBound -> upperBound.formatLocaleDecimal()
                        decimalValue < lowerBound -> lowerBound.formatLocaleDecimal()
                        roundDecimal -> {
                            // Rounds to the nearest quarter: 2.3 times 4 is 9.2, which rounds to 9
                            // and divides back to 2.25. String.format uses the default locale.
                            String.format("%.2f", (((cleanedText.toFloat() * 4).roundToInt()) / 4.0f))
                        }
                        else -> cleanedText.formatLocaleDecimal()

                    }
                }
                number -> {
                    intValue = cleanedText.toInt()
                    // The Float bounds are truncated to Int, and Float.MAX_VALUE converts to
                    // Int.MAX_VALUE, so the default upper bound sets no limit.
                    Math.max(lowerBound.toInt(), Math.min(upperBound.toInt(), intValue)).toString()
                }
                else -> cleanedText
            }
        } catch (t: Throwable) {
            // Any parse failure ends here, such as 1.5 in number mode, and the lower bound is
            // shown instead.
            formatted = null
        }
        if (formatted == null) {
            formatted = lowerBound.formatLocaleDecimal()
        }

        return formatted
    }

    fun updateInputType() {
        // decimal is checked first, so it wins when both flags are set.
        inputType = when {
            decimal
            -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            number
            -> InputType.TYPE_CLASS_NUMBER
            else
            -> InputType.TYPE_CLASS_TEXT
        }
    }

}
