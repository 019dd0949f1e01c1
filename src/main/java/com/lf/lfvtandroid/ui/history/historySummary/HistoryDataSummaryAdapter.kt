/*
 * Shows history summary results as a clickable list, one row per ResultItem, and passes the tapped
 * item to the onClick lambda given by the caller. The list changes through ListAdapter.submitList,
 * and the DIFF_CALLBACK decides which rows are kept, moved or redrawn. The rows use data binding.
 */
package com.lf.lfvtandroid.ui.history.historySummary

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.databinding.ItemHistorySummaryBinding
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem
import com.lf.lfvtandroid.utils.layoutInflater

class HistoryDataSummaryAdapter(
    private val onClick: (ResultItem) -> Unit,
) : ListAdapter<ResultItem, HistoryDataSummaryAdapter.ResultDetailsViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Two results count as the same row when their resultType matches, so items that share a
         * resultType are matched to each other when the list is diffed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResultItem>() {
            override fun areItemsTheSame(oldItem: ResultItem, newItem: ResultItem): Boolean {
                return oldItem.resultType == newItem.resultType
            }

            override fun areContentsTheSame(oldItem: ResultItem, newItem: ResultItem): Boolean {
                // When two items are the same row, this uses ResultItem's equals to decide whether
                // the row must be rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultDetailsViewHolder {
        val binding = ItemHistorySummaryBinding.inflate(
            parent.context.layoutInflater(), parent, false
        )
        return ResultDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultDetailsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ResultDetailsViewHolder(val binding: ItemHistorySummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ResultItem) {
            // A recycled holder is rebound for each new item. The click listener is replaced every
            // time, so a tap always reports the item currently shown.
            binding.resultItem = item

            binding.root.setOnClickListener {
                onClick(item)
            }

            // This applies the binding at once, so the row shows the new item's values before it
            // is measured, instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
