/*
 * Keeps an interval header's remaining and total time both as seconds and as display text; each
 * mutator updates the seconds count and rebuilds the matching text so the two stay in step, and
 * deepEquals compares every field.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import android.content.Context

class IntervalHeaderItem(
    val imageResource: Int,
    val textResource: Int,
    val unitLabelResource: Int,
    var remainingText: String,
    var totalText: String,
    var remainingTimeInSeconds: Int,
    var totalTimeInSeconds: Int
) : DataItem() {

    /**
     * Formats as zero-padded minutes and seconds, so 125 becomes "02:05".
     */
    fun setRemainingText(remainingTimeInSeconds: Int) {
        this.remainingTimeInSeconds = remainingTimeInSeconds
        remainingText =
            String.format("%02d:%02d", remainingTimeInSeconds / 60, remainingTimeInSeconds % 60)
    }

    fun setRemainingTextFromString(seconds: String) {
        try {
            // The parsed number is multiplied by 60, so "5" stores 300 seconds and "05:00"; text
            // that is not an integer throws, is caught, and leaves both fields untouched.
            val totalSeconds = seconds.toInt() * 60
            remainingTimeInSeconds = totalSeconds
            remainingText =
                String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
        } catch (ignored: Exception) {
        }
    }

    fun addRemainingText(timeInSeconds: Int) {
        remainingTimeInSeconds += timeInSeconds
        remainingText = String.format(
            "%02d:%02d",
            remainingTimeInSeconds / 60,
            remainingTimeInSeconds % 60
        )
    }

    fun minusRemainingText(timeInSeconds: Int) {
        remainingTimeInSeconds -= timeInSeconds
        remainingText = String.format(
            "%02d:%02d",
            remainingTimeInSeconds / 60,
            remainingTimeInSeconds % 60
        )
    }

    /**
     * The parsed value counts as minutes, so "10" gives 600 seconds and "10:00"; if parsing fails
     * the seconds stay as they were, but the text is still replaced.
     */
    fun setNewTotalText(totalText: String) {
        try {
            totalTimeInSeconds = totalText.toInt() * 60
        } catch (ignored: Exception) { }
        this.totalText = totalText + ":00"
    }

    /**
     * The leading space lets the label follow a value directly.
     */
    fun getUnitLabelResource(context: Context): String {
        return " ${context.getString(unitLabelResource)}"
    }

    override fun deepEquals(other: Any?): Boolean {
        return (equals(other) && other is IntervalHeaderItem
                && imageResource == other.imageResource
                && textResource == other.textResource
                && unitLabelResource == other.unitLabelResource
                && remainingText == other.remainingText
                && totalTimeInSeconds == other.totalTimeInSeconds
                && remainingTimeInSeconds == other.remainingTimeInSeconds
                && totalText == other.totalText)
    }
}
