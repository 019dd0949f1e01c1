/*
 * Row model pairing a label string resource with a mutable selected date.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import androidx.annotation.StringRes
import com.lf.lfvtandroid.utils.DateUtils2
import java.util.Date

class DateItem constructor(
    @field:StringRes val textResource: Int,
    var selectedDate: Date
) : DataItem() {

    /**
     * Dates are compared through their DateUtils2.formatDateTime text, so two dates giving the
     * same text count as equal even if their exact times differ.
     */
    override fun deepEquals(other: Any?): Boolean {
        var isEqual = false
        if (equals(other) && other is DateItem) {
            isEqual =
                textResource == other.textResource &&
                        DateUtils2.formatDateTime(selectedDate) == DateUtils2.formatDateTime(other.selectedDate)
        }
        return isEqual
    }
}
