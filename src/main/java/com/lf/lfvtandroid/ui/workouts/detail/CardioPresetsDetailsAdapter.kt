/*
 * Shows a mixed list of preset rows and interval rows in a RecyclerView. getItemViewType picks a
 * view type from each item's runtime class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item at the same position to that class before handing it to the
 * holder's bind. Every call reads the list by position, so the list must stay in step with the
 * counts the RecyclerView was last told.
 */
package com.lf.lfvtandroid.ui.workouts.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.data.model.presets.IntervalsItem
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding
import com.lf.lfvtandroid.databinding.ItemPresetsIntervalsDetailsBinding
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

class CardioPresetsDetailsAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PRESET_ITEM = 1
        private const val VIEW_TYPE_INTERVAL_ITEM = 2
    }

    /**
     * Callers replace or change this list, and the adapter sends no change notifications itself,
     * so a notify call must follow any change.
     */
    var items: MutableList<DataItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).run {
         // Any view type other than the two constants ends in a thrown exception, including the
         // value super.getItemViewType returns for an unknown DataItem.
         when (viewType) {
            VIEW_TYPE_PRESET_ITEM -> PresetsDetailsViewHolder(ItemPresetDetailsBinding.inflate(this, parent, false))
            VIEW_TYPE_INTERVAL_ITEM -> IntervalsDetailsViewHolder(ItemPresetsIntervalsDetailsBinding.inflate(this, parent, false))
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PresetsDetailsViewHolder)
            holder.bind(items[position] as PresetsItem, position)
        else if (holder is IntervalsDetailsViewHolder)
            holder.bind(items[position] as IntervalsItem, position)
    }

    /**
     * PresetsItem maps to 1 and IntervalsItem to 2, and these constants must match the cases in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].let {
        when (it) {
            is PresetsItem -> VIEW_TYPE_PRESET_ITEM
            is IntervalsItem -> VIEW_TYPE_INTERVAL_ITEM
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class PresetsDetailsViewHolder(private val binding: ItemPresetDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PresetsItem, position: Int) {
            binding.run {
                // Alternates margins by position: position 0 gets a right margin and position 3
                // gets a left one.
                binding.marginRight = position % 2 == 0
                binding.marginLeft = position % 2 != 0
                image = item.image
                label = item.label
                title = item.title
                value = item.value
                center = item.gravity
            }
        }
    }

    inner class IntervalsDetailsViewHolder(private val binding: ItemPresetsIntervalsDetailsBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IntervalsItem, position: Int) {
            binding.run {
                id = item.id
                firstValue = item.firstValue
                secondValue = item.secondValue
                thirdValue = item.thirdValue
                isDualValue = item.isDualValue
            }
        }
    }
}
