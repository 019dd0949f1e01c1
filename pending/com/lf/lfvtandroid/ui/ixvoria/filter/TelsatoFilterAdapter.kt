package com.lf.lfvtandroid.ui.ixvoria.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.emoji2.text.l_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem
import databinding.CoachedCategoriesBinding
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel
import app.ui.wiring.CoachFilterClickListener
import app.ui.wiring.CoachFilterItemsChangedCallback
import app.decoration.SpaceItemDecoration

/**
 * Outer list with one row per filter group; each row holds its own three-column grid of detail
 * options.
 */
class TelsatoFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<TelsatoFilterItem> by CoachFilterItemsChangedCallback(emptyList(), this)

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
        val binding = CoachedCategoriesBinding.inflate(layoutInflater, parent, false)

        // The inner grid is set up once per holder, so bind only swaps its items. With no item
        // animator, those swaps redraw without change animations.
        binding.recycler.apply {
            layoutManager = GridLayoutManager(binding.root.context, 3)
            adapter = TelsatoFilterDetailAdapter()
            itemAnimator = null
            addItemDecoration(SpaceItemDecoration(R.dimen.spacing_8, 1))
        }

        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(val binding: CoachedCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(telsatoFilterItem: TelsatoFilterItem, position: Int) {
            binding.filterItem = telsatoFilterItem

            // Runs 10 ms later from the container's message queue, not inside this bind call.
            binding.container.postDelayed(
                l_2(this, telsatoFilterItem, this@TelsatoFilterAdapter), 10
            )

            (binding.recycler.adapter as? TelsatoFilterDetailAdapter)?.items =
                telsatoFilterItem.filterContent
            (binding.recycler.adapter as? TelsatoFilterDetailAdapter)?.notifyDataSetChanged()

            // Rows are reused, so the state is cleared first; otherwise a row whose item has no
            // failure would keep an earlier item's error view.
            binding.viewModel = null
            if(telsatoFilterItem.failure != null){
                // Only an internet problem gets the no-internet state; any other failure gets the
                // generic error. Both retry through the item's refresh action.
                binding.viewModel = if (telsatoFilterItem.failure?.isInternetProblem == true) {
                    TelsatoEmptyStateModel.DEFAULTS.noInternet(true, telsatoFilterItem.refreshAction)
                } else {
                    TelsatoEmptyStateModel.DEFAULTS.genericError(true, telsatoFilterItem.refreshAction)
                }

            }

            // The listener keeps the position passed to this bind.
            binding.root.setOnClickListener(
                CoachFilterClickListener(
                    this@TelsatoFilterAdapter, telsatoFilterItem, position
                )
            )
        }
    }
}
