package com.lf.lfvtandroid.data.local

import android.content.Context
import android.content.SharedPreferences
import com.lf.lfvtandroid.LFApplication
import preferences.sharedPreferenceValue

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

    var selectedHistoryTime: String? by sharedPreferenceValue(prefs, PREF_SELECTED_TIME)
    var selectedFilterMode: String? by sharedPreferenceValue(prefs, PREF_SELECTED_FILTER_MODE)
    var selectedParameterResult: String? by sharedPreferenceValue(prefs, PREF_SELECTED_GRAPH_PARAMETER)
}
