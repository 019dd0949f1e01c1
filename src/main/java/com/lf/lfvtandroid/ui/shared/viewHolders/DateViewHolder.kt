/*
 * Shows one date row in a RecyclerView. from inflates the item layout, and bind fills the title
 * and a formatted date from a DateItem and forwards row clicks with the adapter position.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.databinding.ItemDateBinding
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.utils.DateUtils

class DateViewHolder(private val binding: ItemDateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DateItem, clickListener: BaseClickListener<Void>?) {

        binding.title = item.textResource
        binding.date = DateUtils.convertDateToDateString(item.selectedDate)

        binding.executePendingBindings()
        // The !! throws if a click arrives while clickListener is null. The item passed is always
        // null, and adapterPosition is read at click time, not at bind time.
        binding.root.setOnClickListener { clickListener!!.onClick(null, adapterPosition) }

        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): DateViewHolder {
            val binding = ItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateViewHolder(binding)
        }
    }
}
