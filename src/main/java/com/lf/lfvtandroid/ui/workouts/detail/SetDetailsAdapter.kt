/*
 * Lists the sets of a strength workout under a header row bound to the view model. Position 0 is
 * always the header, so the row count is one more than items and every set row reads items at its
 * position minus one. Tapping a set row's toggle flips the item's state and asks the adapter to
 * rebind that row. Openings and learn taps go to the OnClickListener passed to the adapter.
 */
package com.lf.lfvtandroid.ui.workouts.detail

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.ItemSetDetailsBinding
import com.lf.lfvtandroid.databinding.ItemStrengthHistoryHeaderBinding
import com.lf.lfvtandroid.ui.LiveChartHelper
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem.ChartState
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.utils.layoutInflater
import com.lf.lfvtandroid.utils.Units

class SetDetailsAdapter(val onClickListener: OnClickListener, val viewModel: StrengthPresetDetailsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_WORKOUT_DETAILS =  2
        const val VIEW_TYPE_SET_DETAILS = 1
    }

    /**
     * Holds only the sets, with no entry for the header.
     */
    var items: MutableList<SetItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            VIEW_TYPE_WORKOUT_DETAILS -> WorkoutDetailsViewHolder(ItemStrengthHistoryHeaderBinding.inflate(parent.context.layoutInflater(), parent, false), viewModel)
            VIEW_TYPE_SET_DETAILS -> SetDetailsViewHolder(ItemSetDetailsBinding.inflate(parent.context.layoutInflater(), parent, false), this)
            else -> SetDetailsViewHolder(ItemSetDetailsBinding.inflate(parent.context.layoutInflater(), parent, false), this)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder){
            is WorkoutDetailsViewHolder -> {
                holder.bind()
            }
            is SetDetailsViewHolder -> {
                // Shifts past the header: adapter position 3 binds items[2] and stores 2 as the
                // item's position.
                items[position-1].let {
                    it.position = position -1
                    holder.bind(it)
                }
            }
        }
    }

    /**
     * An empty list still yields one row, the header.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_WORKOUT_DETAILS
        else -> VIEW_TYPE_SET_DETAILS
    }

    interface OnClickListener {
        fun onExpanded(item: SetItem, position: Int)
        fun onLearnTap(item: SetItem)
    }

    class SetDetailsViewHolder(private val binding: ItemSetDetailsBinding, private val adapter: SetDetailsAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SetItem) {
            binding.apply {

                // Refreshed on every bind from the current weight unit setting.
                item.weightUnit = root.context.getString(Units.getCurrentWeightUnitsStringRes())
                this.item = item
                // The detail rows show when isCollapsed is true and hide otherwise.
                includeReps.root.visibility = if (item.isCollapsed) View.VISIBLE else View.GONE
                includeWeight.root.visibility = if (item.isCollapsed) View.VISIBLE else View.GONE
                includeTimeUnderTension.root.visibility = if (item.isCollapsed) View.VISIBLE else View.GONE

                // The chart shows only when details are showing, the data is non-empty and its
                // state is READY, but it is initialised whenever data exists. The !! below cannot
                // fail because hasRealTimeChart is true only for non-null data.
                val hasRealTimeChart = item.realTimeChart?.isNotEmpty() ?: false
                chartContainer.visibility = if (item.isCollapsed &&
                        hasRealTimeChart && item.chartState == ChartState.READY
                )
                    View.VISIBLE
                else
                    View.GONE
                if (hasRealTimeChart) {
                    LiveChartHelper.initChart(lineChart, item.realTimeChart!!)

                }

                ivSetCollapse.setImageResource(if (item.isCollapsed) R.drawable.ic_orange_minus else R.drawable.ic_orange_plus)
                setBody.visibility = if (item.isSmartGuideEnabled && item.isCollapsed)
                    View.VISIBLE
                else
                    View.GONE

                if (item.isSmartGuideEnabled) {
                    tvSetStrengthScore.text = "${item.numberGrade}"
                }
                ivSetCollapse.setOnClickListener {
                    // onExpanded fires only when isCollapsed is false at tap time, before
                    // inverseVisibility runs. It passes this holder's position, which counts the
                    // header row.
                    if (!item.isCollapsed) {
                        adapter.onClickListener.onExpanded(item, this@SetDetailsViewHolder.position)
                    }
                    item.inverseVisibility()
                    // Rebinds only this row, with the item as payload, so bind redraws it from the
                    // updated item.
                    adapter.notifyItemChanged(layoutPosition, item)
                }
                btnLearn.btnLearn.setOnClickListener {
                    adapter.onClickListener.onLearnTap(item)
                }
                tvGoodSet.text = getWordFromGrad(item.numberGrade)
                // Applies the binding at once so a recycled row does not show the previous set's
                // values until the next frame.
                executePendingBindings()
            }
        }

        /**
         * Buckets a grade into a message. For example, 5 or 6 gives good_work_little_more and 9
         * gives maximum_effort_great_set. Any grade outside 0 to 10 gives empty text.
         */
        private fun getWordFromGrad(grade: Int): String {
            when (grade) {
                0, 1, 2, 3, 4 -> return LFApplication.mInstance.getString(R.string.increase_intensity_to_see_results)
                5, 6 -> return LFApplication.mInstance.getString(R.string.good_work_little_more)
                7, 8 -> return LFApplication.mInstance.getString(R.string.good_set_keep_pushing)
                9, 10 -> return LFApplication.mInstance.getString(R.string.maximum_effort_great_set)
                else -> return ""

            }
        }
    }

    class WorkoutDetailsViewHolder(private val binding: ItemStrengthHistoryHeaderBinding, private val viewModel: StrengthPresetDetailsViewModel) : RecyclerView.ViewHolder(binding.root){
        fun bind(){
            binding.viewModel = viewModel
        }
    }
}
