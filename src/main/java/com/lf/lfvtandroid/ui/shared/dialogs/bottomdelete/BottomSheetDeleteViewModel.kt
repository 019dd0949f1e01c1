/*
 * Backs the delete confirmation bottom sheet: deleteFlow chooses the title and message, and swipe
 * to delete is enabled only for profile deletion. Each button sets a result event and then
 * navigates up.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete

import android.app.Application
import android.text.Spanned
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.getHtmlSpannedString

class BottomSheetDeleteViewModel(application: Application, val deleteFlow: DeleteFlow) : BaseViewModel<BottomSheetDeleteViewModel.BottomSheetDeleteEvent>(application) {
    /**
     * Neither when has an else branch, so each new DeleteFlow subtype needs a branch here and in
     * messageText.
     */
    val title: String = getString(
        when(deleteFlow) {
            is DeleteFlow.DeleteProfile -> {
                R.string.title_delete_profile
            }
            is DeleteFlow.DeleteWorkout -> {
                R.string.title_delete_workout
            }
        }
    )
    val messageText: Spanned = when(deleteFlow) {
        is DeleteFlow.DeleteProfile -> {
            resources.getHtmlSpannedString(R.string.msg_delete_profile)
        }
        is DeleteFlow.DeleteWorkout -> {
            // The workout name and date are formatted into an HTML string resource.
            resources.getHtmlSpannedString(
                R.string.msg_delete_workout_format,
                deleteFlow.workoutName,
                deleteFlow.workoutDate
            )
        }
    }
    val isSwipeToDeleteActive = (deleteFlow is DeleteFlow.DeleteProfile)

    /**
     * The event is set before navigateUp, so the result is queued before the sheet closes.
     */
    fun onDeleteClicked() {
        setEvent(BottomSheetDeleteEvent.SetResultDeleted)
        navigateUp()
    }

    fun onCloseClicked() {
        setEvent(BottomSheetDeleteEvent.SetResultClosed)
        navigateUp()
    }

    sealed class BottomSheetDeleteEvent {
        object SetResultDeleted: BottomSheetDeleteEvent()
        object SetResultClosed: BottomSheetDeleteEvent()
    }
}
