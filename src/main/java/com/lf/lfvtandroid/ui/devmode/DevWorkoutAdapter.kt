/*
 * Shows a mixed list of section headers and basic rows in a RecyclerView, mapping each DataItem
 * subtype to a view type and then to a matching view holder. setItems replaces the whole list, and
 * the adapter keeps no other state.
 */
package com.lf.lfvtandroid.ui.devmode

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.viewHolders.BasicViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.SectionHeaderViewHolder
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem

class DevWorkoutAdapter(private val clickListener: BaseClickListener<DataItem>) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<DataItem> = listOf()

    fun setItems(items: List<DataItem>) {
        this.items = items
        // There is no diffing, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER_ITEM -> SectionHeaderViewHolder.from(parent)
            VIEW_TYPE_BASIC_ITEM -> BasicViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is SectionHeaderViewHolder->{
                holder.bind(items[position] as SectionHeaderItem)
            }
            is BasicViewHolder->{
                // Only basic rows receive the click listener, so headers are not clickable through
                // this adapter.
                holder.bind(items[position] as BasicItem, clickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any other DataItem falls back to the default view type 0, which onCreateViewHolder
        // rejects by throwing, so only these two subtypes may be passed in.
        return when (items[position]) {
            is SectionHeaderItem -> VIEW_TYPE_HEADER_ITEM
            is BasicItem -> VIEW_TYPE_BASIC_ITEM
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        /**
         * These ids only need to differ from each other and from the default type 0.
         */
        private const val VIEW_TYPE_HEADER_ITEM = 1
        private const val VIEW_TYPE_BASIC_ITEM = 2
    }
}
