/*
 * Handles time edits, roller toggles and the save result for the strength preset form. A time edit
 * splits a string into hours, minutes and seconds and stores them on the HourTimeItem at the given
 * position. A roller toggle sets showRoller and posts NotifyItemChanged. accept ends loading and
 * then, depending on the preset flow, either resets the form or opens details for a preset rebuilt
 * from the form.
 */
package app.strength

import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntStringCallback
import app.equipment.Event
import app.equipment.ImageUrl
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.utils.Result
import timber.log.Timber

class StrengthPresetTimeCallbacks(
    val strengthPresetViewModel: StrengthCreateEditPresetViewModel,
    pos: Int,
) : IntStringCallback,
    IndexedBoolCallback, ge.b_2<Result<*>> {

    override fun onItemChanged(holder: Any?, pos: Int, hour: String, seconds: Int) {
        // The three fields come from splitting the string argument and are each stored as text. No
        // notify event is posted for this change.
        val (hours, minutes, seconds2) = HourTimeEditText.splitTime(hour)
        val hourTimeItem = strengthPresetViewModel.items.value?.get(pos) as HourTimeItem
        hourTimeItem.inputTextHour = "$hours"
        hourTimeItem.inputTextMinutes = "$minutes"
        hourTimeItem.inputTextSeconds = "$seconds2"
    }

    override fun onItemFlagChanged(holder: Any?, pos: Int, value: Boolean) {
        // Safe cast: when the item at pos is not a RollerItem, nothing is set, yet
        // NotifyItemChanged for pos is still posted.
        val rollerItem = strengthPresetViewModel.items.value?.get(pos) as? RollerItem
        rollerItem?.showRoller = value
        strengthPresetViewModel.messageState.value = Event(NotifyItemChanged(pos))
    }

    override fun accept(result: Result<*>) {
        Timber.d("${result.data}")

        strengthPresetViewModel.setLoadingState(false)
        // Flows other than CreatePreset and EditPreset only have the loading state cleared.
        when (strengthPresetViewModel.presetFlow) {
            is StrengthPresetFlow.CreatePreset -> {
                strengthPresetViewModel.messageState.value = Event(ResetEvent.instance)
            }

            is StrengthPresetFlow.EditPreset -> {
                // In the edit flow, the activity id, creation time, activity type and document id
                // are kept from the original preset. The name comes from initialName and
                // lastModified is now.
                val initialPreset =
                    (strengthPresetViewModel.presetFlow as StrengthPresetFlow.EditPreset).preset

                val strengthPreset = StrengthPreset(
                    activityId = initialPreset.activityId,
                    name = strengthPresetViewModel.initialName,
                    created = initialPreset.createdAt,
                    lastModified = Timestamp.now(),
                    setReps = strengthPresetViewModel.setItems.map {
                        StrengthPreset.Set(it.repetitions, it.weight, it.position, documentId = it.documentId)
                    },
                    totalWeight = strengthPresetViewModel.setItems.fold(0f) { acc, item -> acc + (item.weight * item.repetitions) },
                    photoType = initialPreset.activityType,
                    gymName = strengthPresetViewModel.findNameItem().inputText,
                    imagePath = (strengthPresetViewModel.icon as? ImageUrl)?.url,
                    documentId = initialPreset.documentId
                )
                strengthPresetViewModel.messageState.value = Event(OpenPresetDetails(strengthPreset))
            }

            else -> {}
        }
    }
}
