/*
 * Shows a list of ImageItem entries in a RecyclerView. onCreateViewHolder inflates one
 * ItemImageItemBinding per holder, onBindViewHolder hands each holder the item at its position,
 * and bind copies the image URL, the label and a margin side into the binding. Assigning items
 * calls no notify method here, so whoever replaces the list must notify the adapter.
 */
package com.lf.lfvtandroid.ui.workouts.internetWelraVex

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.databinding.ItemImageItemBinding
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ImageItem

class InternetWelraVexViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a plain property with no custom setter, so the list being read is always the one
     * most recently assigned.
     */
    var items: List<ImageItem> = emptyList()

    inner class ItemViewHolder(private val binding: ItemImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageItem, position: Int) {
            // Two columns: even positions get a right margin, odd ones a left margin
            binding.marginRight = position % 2 == 0
            binding.marginLeft = position % 2 != 0
            binding.image = item.imageUrl
            binding.label = item.text

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder returns only ItemViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(items[position], position)
    }

    override fun getItemCount() = items.size
}
