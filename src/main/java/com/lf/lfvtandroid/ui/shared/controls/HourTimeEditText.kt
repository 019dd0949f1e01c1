/*
 * An ExtendedEditText for a duration typed as digits and shown as H:MM:SS. formatText pads or
 * trims the digits to five, and formatOnFocusLost carries overflowing minutes and seconds and
 * clamps the total between minBoundSeconds and upperBoundSeconds. onTextChanged then reports the
 * hour, minute and second to onTimeValueChanged. setBounds changes the limits after construction,
 * and the companion reads and builds the same H:MM:SS form.
 */
package com.lf.lfvtandroid.ui.shared.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.lf.lfvtandroid.R

class HourTimeEditText : ExtendedEditText {

    override var defaultText = ""

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, android.R.attr.editTextStyle)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        defaultText = resources.getString(R.string.hour_time_edit_text_default_text)
        // 9:59:59, the most a single hour digit can show.
        upperBoundSeconds = 35999
        minBoundSeconds = 1
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    override var cursorAlwaysAtEnd: Boolean = true
    override var resetsOnBeginEditing: Boolean = true

    var upperBoundSeconds: Int = 0
    var minBoundSeconds: Int = 0
    var onTimeValueChanged: ((Int, Int, Int) -> Unit)? = null

    /**
     * Bounds in seconds, the upper one first.
     */
    fun setBounds(upper: Int, lower: Int) {
        upperBoundSeconds = upper
        minBoundSeconds = lower
    }

    companion object {
        /**
         * Returns all zeros unless there are exactly five digits. The substrings then assume
         * colons at positions 1 and 4.
         */
        fun parseHourMinuteSecond(value: String): Triple<Int, Int, Int> {
            val digits = value.replace(":", "")
            return when {
                digits.length != 5 -> Triple(0, 0, 0)
                else -> Triple(
                    value.substring(0, 1).toInt(),
                    value.substring(2, 4).toInt(),
                    value.substring(5, 7).toInt())
            }
        }

        fun createTimeString(hour: String, min: String, sec: String): String {
            // "H:MM:SS", the form parseHourMinuteSecond reads; minutes and seconds are capped at 59.
            return String.format("%d:%02d:%02d", hour.toInt(), Math.min(min.toInt(), 59), Math.min(sec.toInt(), 59))
        }
    }

    /* The below allows the customer to input values in the format of a valid time entry
        0:00:00
     */
    override fun formatText(text: String): String {
        var str = text.replace(":", "")
        when (str.length) {
            // One to four digits are left-padded to five, so 1234 shows 0:12:34. An empty string
            // falls to the default text.
            1 -> str = "0000" + str
            2 -> str = "000" + str
            3 -> str = "00" + str
            4 -> str = "0" + str
            5 -> {
            }
            6 -> {
                // A sixth digit with a leading zero shifts the rest left, so typing 5 after
                // 0:12:34 gives 1:23:45. Otherwise the new digit is dropped.
                str = if (str[0] == '0')
                    str.substring(1, str.length)
                else
                    str.substring(0, str.length - 1)
            }
            else -> return resources.getString(R.string.hour_time_edit_text_default_text)
        }
        val hourChar = str.substring(0, 1)
        val minuteChar = str.substring(1, 3)
        val secondChar = str.substring(3, 5)
        return "$hourChar:$minuteChar:$secondChar"
    }

    override fun formatOnFocusLost(str: String): String {
        val parts = parseHourMinuteSecond(str)
        // Minutes and seconds above 59 carry over here, so 0:75:80 gives 4580 seconds.
        var totalSeconds = parts.first * 60 * 60 + parts.second * 60 + parts.third

        totalSeconds = when {
            totalSeconds > upperBoundSeconds
            -> upperBoundSeconds
            totalSeconds < minBoundSeconds
            -> minBoundSeconds
            else -> totalSeconds
        }
        // 4580 seconds is 76 whole minutes, shown as 1:16:20 when within bounds.
        val minutesTotal = totalSeconds / 60
        return String.format(
            "%01d:%02d:%02d",
            minutesTotal / 60,
            minutesTotal % 60,
            totalSeconds % 60)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // Reads text after super may have rewritten it, so listeners see the formatted value. A
        // rewrite inside super also fires the callback from the nested call.
        val parts = parseHourMinuteSecond(text.toString())

        onTimeValueChanged?.invoke(parts.first, parts.second, parts.third)
    }

}
