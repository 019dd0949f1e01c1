/*
 * Handles edits and the save result for the strength preset form held in
 * StrengthCreateEditPresetViewModel. Text changes update the form's name field and the canSave
 * flag. Flag changes toggle an adjustment item and post a notify event. accept ends the loading
 * state, shows a toast and, for logging and history-edit flows, has the view model emit its retry
 * event.
 */
package app.strength

import android.app.Application
import android.widget.Toast
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.StringCallback
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem
import com.lf.lfvtandroid.utils.Result
import timber.log.Timber

class StrengthPresetSaveCallbacks(
    val strengthPresetViewModel: StrengthCreateEditPresetViewModel,
    pos: Int,
) : StringCallback,
    IndexedBoolCallback, ge.b_2<Result<*>> {

    override fun onItemText(holder: Any?, pos: Int, value: String) {
        // The position does not pick the item: the first EditTextItem with numberInput false is
        // taken as the name field. Saving is allowed only while the text is non-empty, so clearing
        // it to an empty string sets canSave to false.
        val nameItem = strengthPresetViewModel.items.value.orEmpty().firstOrNull {
            it is EditTextItem && !it.numberInput
        } as EditTextItem
        nameItem.inputText = value
        strengthPresetViewModel.canSave.value = value.isNotEmpty()
        com.bumptech.glide.c_2.n(strengthPresetViewModel.items)
    }

    override fun onItemFlagChanged(holder: Any?, pos: Int, value: Boolean) {
        // Only a CalvaViaAdjustmentItem at pos is changed, but the adjustment notify event for pos
        // is posted either way.
        val calvaViaAdjustmentItem = strengthPresetViewModel.items.value?.get(pos)
        if (calvaViaAdjustmentItem is CalvaViaAdjustmentItem) {
            calvaViaAdjustmentItem.selected = value
        }

        strengthPresetViewModel.messageState.k(
            Event(NotifyItemAdjustmentChanged(pos))
        )
    }

    override fun accept(result: Result<*>) {
        Timber.d("${result.data}")
        strengthPresetViewModel.setLoadingState(false)
        // The toast text depends on isEditFromHistory: the edited message when true, the saved
        // message otherwise.
        Toast.makeText(
            strengthPresetViewModel.getApplication<Application>(),
            if (strengthPresetViewModel.isEditFromHistory)
                R.string.toast_workout_edited
            else
                R.string.toast_workout_saved,
            Toast.LENGTH_LONG
        ).show()

        // Flows not listed here get only the loading state cleared and the toast.
        when (strengthPresetViewModel.presetFlow) {
            is StrengthPresetFlow.LogExistingActivity,
            is StrengthPresetFlow.LogNewActivity,
            is StrengthPresetFlow.LogCustomActivity,
            is StrengthPresetFlow.LogNewNonConnectedStrengthActivity,
            is StrengthPresetFlow.EditPresetFromHistory,
                -> {
                strengthPresetViewModel.emitRetryEvent()
            }

            else -> {
                // Do nothing.
            }
        }
    }
}
