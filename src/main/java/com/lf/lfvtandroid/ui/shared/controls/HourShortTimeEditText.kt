/*
 * An ExtendedEditText for hours and minutes typed as digits and shown as HH:MM. formatText keeps
 * the digits at four, and formatOnFocusLost clamps the value in seconds between minBoundSeconds
 * and upperBoundSeconds. onTextChanged reports the parsed hours and minutes to onTimeValueChanged
 * after the base class has handled the change.
 */
package com.lf.lfvtandroid.ui.shared.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.lf.lfvtandroid.R

class HourShortTimeEditText : ExtendedEditText {

    override var defaultText = ""

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.editTextStyle)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        defaultText = resources.getString(R.string.time_edit_text_default_text)
        // 5999 minutes, so the largest value is 99:59.
        upperBoundSeconds = 5999 * 60
        minBoundSeconds = 60
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    override var cursorAlwaysAtEnd: Boolean = true
    override var resetsOnBeginEditing: Boolean = true

    var upperBoundSeconds: Int = 0
    var minBoundSeconds: Int = 0
    var onTimeValueChanged: ((Int, Int) -> Unit)? = null

    companion object {
        /**
         * Returns (0, 0) unless there are exactly four digits. The substrings then assume the
         * HH:MM layout.
         */
        fun parseHourMinute(value: String): Pair<Int, Int> {
            val digits = value.replace(":", "")
            return if (digits.length!= 4) {
                Pair<Int,Int>(0,0)
            } else {
                Pair<Int, Int>(value.substring(0, 2).toInt(), value.substring(3, 5).toInt())
            }
        }
    }

    /* The below allows the customer to input values in the format of a valid time entry
        00:00
     */
    override fun formatText(text: String): String {
        var str = text.replace(":", "")
        when (str.length) {
            // Three digits are padded, so 130 shows 01:30. Any count other than three, four or
            // five gives the default text.
            3 -> str = "0" + str
            4 -> {
            }
            5 -> {
                // A fifth digit with a leading zero shifts the rest left, so typing 5 after 01:30
                // gives 13:05. Otherwise the field is full and the new digit is dropped.
                str = if (str[0] == '0')
                    str.substring(1, str.length)
                else
                    str.substring(0, str.length - 1)
            }
            else -> return resources.getString(R.string.time_edit_text_default_text)
        }
        val minuteChars1 = str.substring(0, 2)
        val minuteChars2 = str.substring(2, 4)
        return "$minuteChars1:$minuteChars2"
    }

    override fun formatOnFocusLost(str: String): String {
        val parts = parseHourMinute(str)

        // 01:30 gives 5400 seconds.
        var totalSeconds = parts.first * 60 * 60 + parts.second * 60
        totalSeconds = if(totalSeconds > upperBoundSeconds) {
            upperBoundSeconds
        } else if (totalSeconds < minBoundSeconds) {
            minBoundSeconds
        } else totalSeconds
        val minutesTotal = totalSeconds / 60
        // The hour is not padded, so 5400 seconds gives 1:30. The setText that follows passes
        // through onTextChanged, where formatText pads it to 01:30.
        val minutes = String.format("%01d:%02d", minutesTotal / 60, minutesTotal % 60)
        return minutes
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // text is read after super may have replaced it, and s is used only when text is null. If
        // super rewrote the text, the nested call has already fired the callback once.
        val parts = parseHourMinute((text ?: s).toString())
        onTimeValueChanged?.invoke(parts.first, parts.second)
    }

}
