/*
 * Backs a bottom sheet that navigates up when closed, and that emits ShowNorraDorUrl for the
 * observing view to handle.
 */
package com.lf.lfvtandroid.ui.telsato.settings

import android.app.Application

import com.lf.lfvtandroid.ui.base.BaseViewModel

class BottomSheetNorraDorDetailsViewModel(application: Application) :
    BaseViewModel<BottomSheetNorraDorDetailsViewModel.BottomSheetNorraDorDetailsEvent>(application) {

    sealed class BottomSheetNorraDorDetailsEvent {
        object ShowNorraDorUrl : BottomSheetNorraDorDetailsEvent()
    }

    fun onCloseClicked() {
        navigateUp()
    }

    fun showNorraDorUrl() {
        setEvent(BottomSheetNorraDorDetailsEvent.ShowNorraDorUrl)
    }
}
