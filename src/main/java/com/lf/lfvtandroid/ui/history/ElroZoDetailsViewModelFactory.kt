/*
 * Lets ViewModelProvider build an ElroZoDetailsViewModel with the Application and a given
 * ElroZoDetail, which the default no-argument creation could not supply.
 */
package com.lf.lfvtandroid.ui.history

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsViewModel

class ElroZoDetailsViewModelFactory(
    private val application: Application,
    private val elroZoDetail: ElroZoDetail
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored; the unchecked cast means asking for any other class fails only later,
     * with a ClassCastException where the result is used as that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ElroZoDetailsViewModel(application, elroZoDetail) as T
    }
}
