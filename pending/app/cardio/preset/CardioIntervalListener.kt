/*
 * Receives the text-edit and toggle callbacks from the interval rows of a cardio preset form and
 * writes them into the fragment's view model list. A text edit updates the IntervalItem at the
 * given position according to its column, keeps the selected header's remaining total in step with
 * any time change, and then asks the adapter to refresh the header row. A flag change shows or
 * hides a row's roller and redraws only that row.
 */
package app.cardio.preset

import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntStringCallback
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetFragment

class CardioIntervalListener(val fragment: CardioCreateEditPresetFragment, index: Int) : IndexedBoolCallback, IntStringCallback {
    /**
     * Column 1 is time, parsed as minutes and seconds. Columns 2 and 3 set the first and second
     * values. Any other column changes nothing, but the header still gets refreshed.
     */
    override fun onItemChanged(sender: Any?, position: Int, text: String, column: Int) {
        val viewModel = fragment.viewModel

        val item = viewModel.intervalItems.value?.get(position)

        when (column) {
            1 -> { // Time
                val intervalItem = item as IntervalItem
                val lastTime = intervalItem.timeInSeconds
                if (column == 1) {
                    val minuteSecond = TimeEditText.parseMinuteSecond(text)
                    intervalItem.setTimeMinutesValue(minuteSecond.first.toString())
                    intervalItem.setTimeSecondsValue(minuteSecond.second.toString())
                }
                // Only the change is pushed to the header: editing 1:30 to 2:00 gives 120 - 90 =
                // 30 added.
                val timeDiff = intervalItem.timeInSeconds - lastTime
                val header = viewModel.intervalItems.value!![viewModel.selectedHeaderIndex.value!!] as IntervalHeaderItem
                header.addRemainingText(timeDiff)
            }
            2 -> // First text
                (viewModel.intervalItems.value?.get(position) as IntervalItem).firstValue = text
            3 -> // Second text
                (viewModel.intervalItems.value?.get(position) as IntervalItem).setSecondValue(text)
        }

        // runCatching swallows any exception from the refresh, including a null selected header
        // index.
        runCatching {
            fragment.adapter.notifyItemChanged(fragment.viewModel.selectedHeaderIndex.value!!, "PAYLOAD_ROLLER_NAME")
        }

    }

    override fun onItemFlagChanged(sender: Any?, position: Int, flag: Boolean) {
        val theView = sender as Void?
        fragment.hideKeyboard()
        // The row at position must be a RollerItem, or the cast throws; only that one row is
        // redrawn.
        val item = fragment.viewModel.intervalItems.value!![position] as RollerItem
        item.setShowRoller(flag)
        fragment.adapter.notifyItemRangeChanged(position, 1, null)
    }

}
