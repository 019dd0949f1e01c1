/*
 * Shows CalvaViaAdjustmentItem rows in a RecyclerView, where EquipmentViewHolder inflates and
 * binds each row. The two optional listeners are handed to every bind call, so row taps and picker
 * changes reach the caller along with the row's adapter position. ListAdapter compares each
 * submitted list with the previous one through DIFF_CALLBACK and updates only the rows that
 * changed.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lf.lfvtandroid.ui.shared.listeners.BaseCheckedChangeListener
import com.lf.lfvtandroid.ui.shared.listeners.BaseRollerChangeListener

class AdjustmentsAdapter(
    private val checkedChangeListener: BaseCheckedChangeListener<CalvaViaAdjustmentItem>? = null,
    private val rollerChangeListener: BaseRollerChangeListener<CalvaViaAdjustmentItem>? = null
) : ListAdapter<CalvaViaAdjustmentItem, EquipmentViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        return EquipmentViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, checkedChangeListener, rollerChangeListener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CalvaViaAdjustmentItem>() {
            override fun areItemsTheSame(
                oldItem: CalvaViaAdjustmentItem,
                newItem: CalvaViaAdjustmentItem
            ): Boolean {
                // id alone marks the same row across submitted lists, so edits rebind that
                // row rather than replacing it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CalvaViaAdjustmentItem,
                newItem: CalvaViaAdjustmentItem
            ): Boolean {
                // A row is rebound only when its title resource, option list or selected flag
                // differs; no other field is compared, so a change elsewhere alone does not rebind
                // it.
                return oldItem.itemId == newItem.itemId &&
                        oldItem.listResource == newItem.listResource &&
                        oldItem.selected == newItem.selected
            }
        }
    }
}
