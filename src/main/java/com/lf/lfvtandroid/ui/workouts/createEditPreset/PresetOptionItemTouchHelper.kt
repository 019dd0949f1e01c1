/*
 * Sets up swipe and drag for a list of preset options. Only rows whose exact holder class matches
 * the given class can move. Swiping shows buttons built per position: the preset row gets only a
 * duplicate button, and every other row gets delete followed by duplicate. Subclasses supply the
 * preset position and the click actions.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.SwipeHelper
import app.equipment.SwipeButton
import kotlin.reflect.KClass

abstract class PresetOptionItemTouchHelper(private val view: RecyclerView, val interactionViewHolderClass: KClass<out RecyclerView.ViewHolder>) :
    SwipeHelper(view, 3) {

    //region Public Methods
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // KClass equality needs the exact class, so a subclass of the interaction holder doesn't
        // match; 3 allows dragging UP or DOWN and 4 allows swiping LEFT.
        return if (viewHolder::class == interactionViewHolderClass) {
            ItemTouchHelper.Callback.makeMovementFlags(
                3,
                4
            )
        } else {
            0
        }
    }

    /**
     * Dragging never starts from a long press.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    } //endregion

    //region Abstract Methodss
    abstract fun getPresetPosition(): Int
    //endregion

    //region Helper Methodss
    override fun createButtons(position: Int): ArrayList<SwipeButton> {
        // Buttons are built in list order, so delete comes before duplicate on ordinary rows.
        return when (position) {
            getPresetPosition() -> arrayListOf(
                duplicateButton()
            )

            else -> arrayListOf(
                SwipeButton(
                    view.context,
                    R.drawable.ic_delete,
                    R.color.colorActionDelete
                ) {
                    // The row position isn't passed to this hook, so the subclass must know which
                    // row was swiped.
                    onDeleteClicked()
                },
                duplicateButton()
            )
        }
    }

    abstract fun onDeleteClicked()
    abstract fun onDuplicateClicked()
    fun duplicateButton(): SwipeButton {
        return SwipeButton(
            view.context,
            R.drawable.ic_copy,
            R.color.primary
        ) {
            onDuplicateClicked()
        }
    } //endregion
}
