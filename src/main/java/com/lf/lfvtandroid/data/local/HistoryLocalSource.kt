package com.lf.lfvtandroid.data.local

import android.content.Context
import android.content.SharedPreferences
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.data.model.history.SelectedHistoryParameters
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType
import com.lf.lfvtandroid.utils.GsonObject
import com.lf.lfvtandroid.utils.stringNullable

object HistoryLocalSource {

    const val PREF_NAME_HISTORY = "PREF_NAME_HISTORY"
    private const val PREF_SELECTED_TIME = "PREF_SELECTED_TIME"
    private const val PREF_SELECTED_FILTER_MODE = "PREF_SELECTED_FILTER_MODE"
    private const val PREF_SELECTED_GRAPH_PARAMETER = "PREF_SELECTED_GRAPH_PARAMETER"

    /**
     * Opened on first use, so LFApplication.context must already be set by then. The three
     * selections below are stored in this one file.
     */
    val prefs: SharedPreferences by lazy {
        LFApplication.context.getSharedPreferences(
            PREF_NAME_HISTORY, Context.MODE_PRIVATE)
    }

    var selectedHistoryTime: String? by prefs.stringNullable(PREF_SELECTED_TIME)
    var selectedFilterMode: String? by prefs.stringNullable(PREF_SELECTED_FILTER_MODE)
    var selectedParameterResult: String? by prefs.stringNullable(PREF_SELECTED_GRAPH_PARAMETER)

    /**
     * Keeps the history screen's chosen period (as JSON), its filter and the graphed parameter.
     */
    fun saveSelectedHistoryParameters(parameters: SelectedHistoryParameters) {
        selectedHistoryTime = parameters.timePeriod?.let { GsonObject.getGson().toJson(it) }
        selectedFilterMode = parameters.timePeriod?.selectedTimeFilter?.name
        selectedParameterResult = parameters.selectedParameterResult?.name
    }

    fun getSelectedHistoryParameters() = SelectedHistoryParameters(
        selectedHistoryTime?.let { GsonObject.getGson().fromJson(it, SelectedHistoryParameters.TimePeriod::class.java) },
        selectedParameterResult?.let { name -> ResultType.values().firstOrNull { it.name == name } }
    )

    fun clearData() {
        prefs.edit().clear().apply()
    }
}
