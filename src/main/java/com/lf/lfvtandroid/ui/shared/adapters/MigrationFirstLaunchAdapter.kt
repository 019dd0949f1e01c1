/*
 * Shows a fixed list of title, description and image entries as one kind of data-bound row.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the item at that position to the
 * row's binding.
 */
package com.lf.lfvtandroid.ui.shared.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.databinding.ItemMigrationFirstLaunchBinding

class MigrationFirstLaunchAdapter(private val items: List<DataItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored because getItemViewType is not overridden, so every row uses the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(items.get(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder private constructor(private val binding: ItemMigrationFirstLaunchBinding) : RecyclerView.ViewHolder(binding.root
    ) {
        fun bind(item: DataItem) {
            // executePendingBindings applies the new item now rather than on the next frame, so
            // the row is measured with its own content.
            binding.item = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMigrationFirstLaunchBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class DataItem(val title: String, val description: String, val image: Drawable?)
}
