/*
 * Binds a list of set results to RecyclerView rows. Each row shows a set's title, grades, weight,
 * reps and an optional line chart. Assigning items runs autoNotify, which compares the old and new
 * lists and matches rows by id. Each bind reads isCollapsed to show or hide the detail sections
 * and to pick the plus or minus icon. Taps on the toggle and learn buttons go to the ClickListener
 * passed to the constructor.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.observers.ChartHelper
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem
import com.lf.lfvtandroid.databinding.ItemSetResultBinding
import kotlin.properties.Delegates
import exerciseresults.ClickListener
import app.barcode.datamatrix.AppUtils
import com.lf.lfvtandroid.ui.shared.viewHolders.AutoUpdatableAdapter
class WorkoutResultAdapter(
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    // Notifies the adapter about changed items, matching old and new items by id
    var items: List<SetResultItem> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, SetResultItemIdMatcher)
    }

    class ResultItemViewHolder(
        val binding: ItemSetResultBinding
    ) : RecyclerView.ViewHolder(binding.root){
        companion object {
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a ResultItemViewHolder.
        val realHolder = holder as ResultItemViewHolder
        val currentItem = items[position]

        // When isCollapsed is true, the weight and reps sections are VISIBLE. When it is false,
        // they are GONE and take no space.
        val visibility = if(currentItem.isCollapsed) View.VISIBLE else View.GONE

        realHolder.binding.run {
            tvSet.text = currentItem.title
            tvSetScore.text = currentItem.subTitle
            tvSetStrengthScore.text = currentItem.numberGrade
            tvSetStrengthScoreWord.text = currentItem.wordGrade
            tvWeight.text = AppUtils.toMetricWeight(currentItem.weight).toString()
            tvWeightUnit.text =  currentItem.unit
            tvReps.text =  currentItem.totalRepsString()
            tvSetStrengthScoreDescription.text = currentItem.type

            // A null isSmartGuideEnabled counts as false, so the label needs both flags to be
            // true.
            tvSmartIntensity.isVisible = currentItem.isCollapsed && currentItem.isSmartGuideEnabled == true

            weightContainer.visibility = visibility
            repsContainer.visibility = visibility

            val chartData = currentItem.realTimeChart
            // The chart needs all four conditions. For example, an item with data whose chartState
            // is not READY keeps the container hidden.
            val shouldShowChart =
                currentItem.isCollapsed &&
                        chartData != null &&
                        chartData.isNotEmpty() &&
                        currentItem.chartState == SetResultItem.ChartState.READY

            chartContainer.isVisible = shouldShowChart

            // The chart is filled whenever data exists, whatever visibility was set above.
            if (chartData != null && chartData.isNotEmpty()) {
                ChartHelper.setupLineChart(lineChart, chartData)
            }
            ivSetCollapse.setImageResource(
                if (currentItem.isCollapsed) R.drawable.ic_orange_minus else R.drawable.ic_orange_plus
            )

            ivSetCollapse.setOnClickListener {
                // The position is read at click time because the row may have moved since binding.
                // NO_POSITION means the holder has no current position, and the tap is ignored.
                val currentPosition = realHolder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    clickListener.onCollapseToggled(currentItem, currentPosition)
                }
            }
            // Passes the item captured when the row was bound.
            btnLearn.btnLearn.setOnClickListener { clickListener.onActionClicked(currentItem) }
        }
    }

    /**
     * The viewType argument is ignored, and every row gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ResultItemViewHolder(ItemSetResultBinding.inflate(layoutInflater, parent, false))
    }
}
