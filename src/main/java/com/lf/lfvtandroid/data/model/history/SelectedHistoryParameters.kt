/*
 * Holds an optional history selection: a time period of week, month and year with its filter, plus
 * an optional result type.
 */
package com.lf.lfvtandroid.data.model.history

import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType

data class SelectedHistoryParameters(
    val timePeriod: TimePeriod? = null,
    val selectedParameterResult: ResultType? = null
) {

    data class TimePeriod(
            val week: Int,
            val month: Int,
            val year: Int,
            val selectedTimeFilter: TimeFilter
    )

}
