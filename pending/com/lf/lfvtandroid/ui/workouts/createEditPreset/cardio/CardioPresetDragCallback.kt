package com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetOptionItemTouchHelper
import listeners.PresetTouchListener
import app.ui.holders.CardioViewHolder
import app.cardio.preset.CardioPresetViewModel
import java.util.Collections

/**
 * Drag and swipe callback for the cardio preset list; reorders interval items in the view model
 * and sends delete or duplicate for the last selected row.
 */
class CardioPresetDragCallback(
    private val fragment: CardioCreateEditPresetFragment,
    recyclerView: RecyclerView,
    callback: PresetTouchListener
) :
    PresetOptionItemTouchHelper(recyclerView, callback) {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        //If not cardio viewholder, don't move
        if (viewHolder !is CardioViewHolder) {
            return 0
        }
        //If the selected view is a hint text, don't allow swiping
        return if (viewHolder.binding.hintTextSelected == true) {
            makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        } else {
            // Other cardio rows can be dragged up and down and swiped left only.
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT
            )
        }
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        val viewModel: CardioPresetViewModel = fragment.viewModel
        val fromPos = viewHolder.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition

        // The swap runs only when the target position is at or past the duration value; otherwise
        // the data stays as is, both rows are still redrawn and true is returned. The !! throws if
        // the duration has no value yet.
        if (toPos >= viewModel.durationLiveData.value!!) {
            //Update ids to be in order
            val fromItem: IntervalItem =
                (viewModel.intervalItems.value?.get(fromPos)) as IntervalItem
            // The original id is kept before swapId overwrites it, so the target can take it; both
            // casts fetch the same element. Example: moving id 3 at 3 onto id 4 at 4 leaves id 4
            // at 3 and id 3 at 4, so ids still follow position order.
            val origId = fromItem.id.toInt()
            val fromItem2: IntervalItem =
                (viewModel.intervalItems.value?.get(fromPos)) as IntervalItem
            val toItem: IntervalItem =
                (viewModel.intervalItems.value?.get(toPos)) as IntervalItem
            fromItem2.swapId(toItem.id.toInt())
            val reverseItem: IntervalItem =
                (viewModel.intervalItems.value?.get(toPos)) as IntervalItem
            reverseItem.swapId(origId)

            val list: MutableList<DataItem?>? = viewModel.intervalItems.value
            if (list != null) {
                Collections.swap(list, fromPos, toPos)
            }
            // The swap is in place, so the list is set again to make observers run.
            viewModel.intervalItems.value = viewModel.intervalItems.value
        }
        fragment.adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
        fragment.adapter.notifyItemChanged(target.bindingAdapterPosition)
        return true
    }

    /**
     * Stores the adapter position, which delete and duplicate later pass on.
     */
    override fun onSelectedChanged(viewHolder: ViewHolder, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        //Remember the position of the selected interval
        fragment.viewModel.lastIntervalId = viewHolder.bindingAdapterPosition
    }

    override fun getPresetPosition(): Int {
        return fragment.viewModel.indexOfFirstInterval()
    }

    /**
     * Does nothing while no row has been selected.
     */
    override fun onDeleteClicked() {
        fragment.viewModel.lastIntervalId?.let {
            fragment.viewModel.removeInterval(
                it.toInt()
            )
        }
    }

    override fun onDuplicateClicked() {
        fragment.viewModel.lastIntervalId?.let {
            fragment.viewModel.duplicateInterval(
                it.toInt()
            )
        }
    }
}
