package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummaryViewModel

class TelsatoWorkoutSummaryViewModelFactory(
    private val application: Application,
    private val telsatoWorkoutSummary: TelsatoWorkoutSummary
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns TelsatoWorkoutSummaryViewModel holding this summary;
     * the cast is unchecked, so request only that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TelsatoWorkoutSummaryViewModel(application, telsatoWorkoutSummary) as T
    }
}
