/*
 * Passes drag and swipe gestures on the cardio preset list to the fragment's view model and
 * adapter. Moves and swipes report binding-adapter positions to the view model. The base helper's
 * preset position and its delete and duplicate actions are also answered by that view model.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetOptionItemTouchHelper
import kotlin.reflect.KClass

class CardioPresetDragCallback(
    private val fragment: CardioCreateEditPresetFragment,
    recyclerView: RecyclerView,
    interactionViewHolderClass: KClass<out ViewHolder>
) :
    PresetOptionItemTouchHelper(recyclerView, interactionViewHolderClass) {

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        // The view model refuses drops above the first interval; both rows are redrawn either way.
        fragment.viewModel.setItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        fragment.adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
        fragment.adapter.notifyItemChanged(target.bindingAdapterPosition)
        // Returning true tells the touch helper the move was handled, even when the view model
        // refused it.
        return true
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        super.onSwiped(viewHolder, direction)
        //Remember the position of the swiped interval
        fragment.viewModel.onInternalItemSwiped(viewHolder.bindingAdapterPosition)
    }

    /**
     * The base helper treats the first interval's index as the preset position.
     */
    override fun getPresetPosition(): Int {
        return fragment.viewModel.getFirstIntervalIndex()
    }

    override fun onDeleteClicked() {
        fragment.viewModel.onSwipedDeleteClicked()
    }

    /**
     * Duplicates the interval whose position onSwiped stored.
     */
    override fun onDuplicateClicked() {
        fragment.viewModel.onSwipedDuplicateIntervalClicked()
    }
}
