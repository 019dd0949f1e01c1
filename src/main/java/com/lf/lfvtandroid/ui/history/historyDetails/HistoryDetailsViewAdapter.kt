/*
 * Adapter that shows a list of PresetsItem rows, inflating one ItemPresetDetailsBinding per row
 * and copying the item's image, label, title, value and gravity onto that binding. The public
 * items list is the only data source, and every position lookup indexes into it.
 */
package com.lf.lfvtandroid.ui.history.historyDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.databinding.ItemPresetDetailsBinding

class HistoryDetailsViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<PresetsItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPresetDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PresetsDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PresetsDetailsViewHolder).bind(items[position], position)
    }

    override fun getItemId(position: Int): Long {
        // Each item's image must be non-null here, since its value doubles as the row id.
        return items[position].image!!.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PresetsDetailsViewHolder(private val binding: ItemPresetDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PresetsItem, position: Int) {
            // Even positions get the right margin and odd positions get the left one; for example
            // position 3 gives 3 % 2 = 1, so marginLeft is true and marginRight is false.
            binding.marginRight = position % 2 == 0
            binding.marginLeft = position % 2 != 0
            binding.image = item.image
            binding.label = item.label
            binding.title = item.title
            binding.value = item.value
            binding.center = item.gravity
        }
    }

}
