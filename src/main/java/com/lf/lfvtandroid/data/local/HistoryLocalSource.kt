/*
 * Persists the history screen's selections (time period, filter mode and graphed result type) in a
 * private SharedPreferences file and rebuilds them on read. Saving stores the period as one
 * dash-joined string, with the filter and result type as enum names. Reading splits that string
 * back into three ints and looks the enums up by name. The preferences file is opened lazily, on
 * first use of any of the pref properties.
 */
package com.lf.lfvtandroid.data.local

import android.content.Context
import android.content.SharedPreferences
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.history.SelectedHistoryParameters
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType
import com.lf.lfvtandroid.data.model.history.TimeFilter
import com.lf.lfvtandroid.utils.stringNullable

object HistoryLocalSource {

    const val PREF_NAME_HISTORY = "PREF_NAME_HISTORY"
    private const val PREF_SELECTED_TIME = "PREF_SELECTED_TIME"
    private const val PREF_SELECTED_FILTER_MODE = "PREF_SELECTED_FILTER_MODE"
    private const val PREF_SELECTED_GRAPH_PARAMETER = "PREF_SELECTED_GRAPH_PARAMETER"

    val prefs: SharedPreferences by lazy {
        LFApplication.context.getSharedPreferences(
            PREF_NAME_HISTORY, Context.MODE_PRIVATE)
    }

    var selectedHistoryTimePref: String? by prefs.stringNullable(PREF_SELECTED_TIME)
    var selectedFilterModePref: String? by prefs.stringNullable(PREF_SELECTED_FILTER_MODE)
    var selectedParameterResultPref: String? by prefs.stringNullable(PREF_SELECTED_GRAPH_PARAMETER)

    /**
     * Keeps the history screen's chosen period (as "week-month-year", the form HistoryViewModel
     * reads), its filter and the graphed parameter.
     */
    fun saveSelectedHistoryParameters(parameters: SelectedHistoryParameters) {
        // A null timePeriod leaves the stored time and filter untouched, so earlier values
        // survive.
        parameters.timePeriod?.let {
            selectedFilterModePref = it.selectedTimeFilter.name
            // For example, week 3, month 5 and year y are stored as "3-5-y".
            selectedHistoryTimePref = listOf(it.week, it.month, it.year).joinToString(separator = "-")
        }
        // A null result type likewise keeps the previously stored name.
        parameters.selectedParameterResult?.let { selectedParameterResultPref = it.name }
    }

    /**
     * Assumes at least three dash-separated ints; a non-numeric part makes toInt throw
     * NumberFormatException. A missing filter name is passed as "". An unknown result name yields
     * null.
     */
    fun getSelectedHistoryParameters() = SelectedHistoryParameters(
        selectedHistoryTimePref?.split("-")?.map { it.toInt() }?.let { parts ->
            SelectedHistoryParameters.TimePeriod(parts[0], parts[1], parts[2], TimeFilter.getByName(selectedFilterModePref ?: ""))
        },
        selectedParameterResultPref?.let { name -> ResultType.values().firstOrNull { it.name == name } }
    )

    fun clearData() {
        // Removes every key in this file, so all three selections are cleared; apply writes
        // asynchronously.
        prefs.edit().clear().apply()
    }
}
