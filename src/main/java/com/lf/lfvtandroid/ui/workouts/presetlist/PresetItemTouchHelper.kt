/*
 * Supplies a delete and an edit SwipeButton to SwipeHelper for each row of the given RecyclerView.
 * Both button actions pass the adapter position saved from the latest left swipe to onDelete or
 * onEdit. Dragging is off: onMove always returns false and long-press drag is disabled.
 */
package com.lf.lfvtandroid.ui.workouts.presetlist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.SwipeHelper
import app.equipment.SwipeButton

class PresetItemTouchHelper(
    recyclerView: RecyclerView,
    private val onEdit: (position: Int) -> Unit,
    private val onDelete: (position: Int) -> Unit,
) :
    SwipeHelper(recyclerView, 0) {
    /**
     * Stays NO_POSITION until a left swipe happens, so a button click before any swipe passes
     * NO_POSITION to the callback.
     */
    private var currentSwiped = RecyclerView.NO_POSITION
    override fun createButtons(position: Int): ArrayList<SwipeButton> =
        arrayListOf(deleteButton(), editButton())

    override fun onMove(
        rv: RecyclerView,
        vh: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        super.onSwiped(viewHolder, direction)
        if (direction == ItemTouchHelper.LEFT)
            currentSwiped = viewHolder.adapterPosition
    }

    private fun deleteButton(): SwipeButton = SwipeButton(
        this.recyclerView.context,
        R.drawable.ic_delete,
        R.color.colorActionDelete,
        { onDelete(currentSwiped) })

    private fun editButton(): SwipeButton = SwipeButton(
        this.recyclerView.context,
        R.drawable.ic_edit,
        R.color.primary,
        { onEdit(currentSwiped) })

    override fun isLongPressDragEnabled(): Boolean = false
}
