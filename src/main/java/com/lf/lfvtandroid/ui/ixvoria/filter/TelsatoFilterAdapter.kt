/*
 * Lists filter groups, and each row hosts its own three-column grid of details through
 * TelsatoFilterDetailAdapter. Tapping a row flips its collapsed flag and collapses every other
 * open row. A collapsed row lists the names of its selected details as text, and a row whose item
 * has a failure shows an error state with that item's refreshAction. Assigning items runs
 * autoNotify with TelsatoFilterItemsComparator, but collapse changes are made in place and redrawn
 * with notifyDataSetChanged.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem
import app.databinding.TelsatoCategoriesBinding2 as CoachedCategoriesBinding
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import com.lf.lfvtandroid.ui.shared.viewHolders.AutoUpdatableAdapter
import app.decoration.SpaceItemDecoration
import kotlin.properties.Delegates

class TelsatoFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Only assigning a new list goes through this diff; flags changed on the existing items do
     * not.
     */
    var items: List<TelsatoFilterItem> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, TelsatoFilterItemsComparator())
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterViewHolder).bind(items[position], position)
    }

    var expanded = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CoachedCategoriesBinding>(layoutInflater, R.layout.item_telsato_filter, parent, false)

        // The detail adapter is created once per view holder and is given new items on each bind.
        binding.filterList.apply {
            layoutManager = GridLayoutManager(binding.root.context, 3)
            adapter = TelsatoFilterDetailAdapter()
            // With no item animator, selection changes in the grid are not animated.
            itemAnimator = null
            addItemDecoration(SpaceItemDecoration(R.dimen.spacing_8, 1))
        }

        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(val binding: CoachedCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(telsatoFilterItem: TelsatoFilterItem, position: Int) {
            binding.setFilterItem(telsatoFilterItem)

            // Each run removes the labels added before, so rebinding the same row does not stack
            // duplicates.
            binding.container.postDelayed({
                // A collapsed row names its chosen details; an open one shows them in its grid.
                binding.container.removeAllViews()
                val selected = telsatoFilterItem.filterContent.filter { it.isSelected }
                selected.forEach {
                    binding.container.addView(TextView(binding.root.context).apply { text = it.descriptionName })
                }
                // For example, a collapsed row with two selected details shows two labels, and an
                // open row or one with no selection hides the container.
                binding.container.visibility =
                    if (telsatoFilterItem.isCollapsed && selected.isNotEmpty()) View.VISIBLE else View.GONE
            }, 10)

            (binding.filterList.adapter as? TelsatoFilterDetailAdapter)?.items =
                telsatoFilterItem.filterContent
            (binding.filterList.adapter as? TelsatoFilterDetailAdapter)?.notifyDataSetChanged()

            // Resets first, so a recycled row that once showed a failure does not keep its error
            // state.
            binding.setViewModel(null)
            if(telsatoFilterItem.failure != null){
                binding.setViewModel(if (telsatoFilterItem.failure?.isInternetProblem == true) {
                    TelsatoEmptyStateModel.internetError(true, telsatoFilterItem.refreshAction)
                } else {
                    TelsatoEmptyStateModel.noContent(true, telsatoFilterItem.refreshAction)
                })

            }

            // The listener reads the holder's current position when the row is tapped.
            binding.root.setOnClickListener {
                // The position is read when the row is tapped; NO_POSITION means the holder is no
                // longer bound to an item, and the tap is ignored.
                val current = adapterPosition
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                // Every other open row closes, so at most the tapped one stays open.
                items.forEachIndexed { index, item ->
                    if (!item.isCollapsed && index != current) {
                        item.isCollapsed = true
                    }
                }
                // Runs after the loop, so a tapped open row closes and a tapped closed row opens
                // while all other rows stay closed.
                items[current].invertCollapsed()
                // A full refresh is needed because the flags were changed in place and the items
                // setter never ran.
                notifyDataSetChanged()
            }
        }
    }
}
