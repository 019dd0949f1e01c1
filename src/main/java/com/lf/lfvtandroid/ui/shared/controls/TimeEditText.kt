/*
 * An ExtendedEditText for minutes and seconds typed as digits and shown as MM:SS, from 10:00 to
 * 99:00 by default. formatText shapes each change to four digits, and formatOnFocusLost converts
 * the entry to seconds, clamps it and writes it back. onTextChanged passes the parsed minutes and
 * seconds to onTimeValueChanged after the base class has handled the change. The companion reads
 * and builds the same MM:SS form.
 */
package com.lf.lfvtandroid.ui.shared.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.lf.lfvtandroid.R

class TimeEditText : ExtendedEditText {

    override var defaultText = ""

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.editTextStyle)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        defaultText = resources.getString(R.string.time_edit_text_default_text)
        upperBoundSeconds = 99 * 60
        minBoundSeconds = 10 * 60
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    override var cursorAlwaysAtEnd: Boolean = true
    override var resetsOnBeginEditing: Boolean = true

    var upperBoundSeconds: Int = 0
    var minBoundSeconds: Int = 0
    var onTimeValueChanged: ((Int, Int) -> Unit)? = null

    /**
     * Bounds in seconds, the upper one first.
     */
    fun setBounds(upper: Int, lower: Int) {
        upperBoundSeconds = upper
        minBoundSeconds = lower
    }


    companion object {
        /**
         * Gives (0, 0) unless there are exactly four digits, which must then sit as MM:SS.
         */
        fun parseMinuteSecond(value: String): Pair<Int, Int> {
            val digits = value.replace(":", "")
            return when {
                digits.length != 4 -> Pair<Int, Int>(0, 0)
                else -> Pair<Int, Int>(value.substring(0, 2).toInt(), value.substring(3, 5).toInt())
            }
        }

        fun formatTime(min: String, sec:String): String{
            // Only the seconds are capped at 59. Minutes above 99 print with more than two digits.
            return String.format("%02d:%02d", min.toInt(), Math.min(sec.toInt(),59))
        }
    }

    /* The below allows the customer to input values in the format of a valid time entry
        00:00
     */
    override fun formatText(text: String): String {
        var digits = text.replace(":", "")
        when (digits.length) {
            // Three digits are padded, so 530 shows 05:30. One, two, or more than five digits give
            // the default text.
            3 -> digits = "0" + digits
            4 -> {
            }
            5 -> {
                // A fifth digit with a leading zero shifts the rest left, so typing 1 after 05:30
                // gives 53:01. Otherwise the new digit is dropped.
                digits = if (digits[0] == '0')
                    digits.substring(1, digits.length)
                else
                    digits.substring(0, digits.length - 1)
            }
            else -> return resources.getString(R.string.time_edit_text_default_text)
        }
        val minuteChars1 = digits.substring(0, 2)
        val minuteChars2 = digits.substring(2, 4)
        return "$minuteChars1:$minuteChars2"
    }

    override fun formatOnFocusLost(str: String): String {
        val parts = parseMinuteSecond(str)
        // Seconds over 59 carry over, so 12:75 is 795 seconds.
        var totalSeconds = parts.first * 60 + parts.second
        totalSeconds = when {
            totalSeconds > upperBoundSeconds
            -> upperBoundSeconds
            totalSeconds < minBoundSeconds
            -> minBoundSeconds
            else -> totalSeconds
        }
        // 795 lies within the default range of 600 to 5940, so the result is 13:15. An entry
        // without four digits parses as 0 and becomes 10:00 by default.
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)

        // When super rewrites the text, the nested call fires this callback first, so one
        // keystroke can notify twice.
        val parts = parseMinuteSecond((text ?: s).toString())
        onTimeValueChanged?.invoke(parts.first, parts.second)
    }

}
