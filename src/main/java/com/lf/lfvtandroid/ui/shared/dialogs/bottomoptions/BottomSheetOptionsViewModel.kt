/*
 * Backs a bottom sheet with one or two options. Picking an option emits a SetSelectedOptionResult
 * event through setEvent and then calls navigateUp. Cancelling only calls navigateUp.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions

import android.app.Application

import com.lf.lfvtandroid.ui.base.BaseViewModel

class BottomSheetOptionsViewModel(
    application: Application,
    val bottomOptions: BottomOptions
) : BaseViewModel<BottomSheetOptionsViewModel.BottomOptionsEvent>(application) {

    val hasSecondOption: Boolean = bottomOptions.secondOption != null

    sealed class BottomOptionsEvent {
        data class SetSelectedOptionResult(val option: BottomOptions.Option) : BottomOptionsEvent()
    }

    fun onCancelClicked() {
        navigateUp()
    }

    fun onFirstOptionSelected() {
        setEvent(BottomOptionsEvent.SetSelectedOptionResult(bottomOptions.firstOption))
        navigateUp()
    }

    fun onSecondOptionSelected() {
        // With no second option no event is sent, but navigateUp still runs.
        bottomOptions.secondOption?.let { option ->
            setEvent(BottomOptionsEvent.SetSelectedOptionResult(option))
        }
        navigateUp()
    }

}
