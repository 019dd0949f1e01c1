/*
 * Shows each WorkoutResult as a row with a title, a date, a summary line and an icon, and sends
 * the tapped result to the callback given to the constructor. ListAdapter and DIFF_CALLBACK decide
 * which rows change when a new list is submitted. onCreateViewHolder inflates the row binding.
 * onBindViewHolder hands the item at that position and the callback to bind. bind picks the
 * summary text and icon by whether the result is a manual cardio entry.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog.custom

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.databinding.ItemCustomActivityBinding
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.getToBoldTextFromWorkoutResult
import com.lf.lfvtandroid.utils.layoutInflater

/**
 * onClick is not called here; it is passed to every bind and runs with the result of the tapped
 * row.
 */
class CustomActivityAdapter(private val onClick: (WorkoutResult) -> Unit) :
    ListAdapter<WorkoutResult, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object{
        /**
         * Only the strength summary uses this, between the sets text and the weight text.
         */
        const val SPACE = "   "
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WorkoutResult>() {
            // Rows are matched by createdAt alone, so two results with the same timestamp count as
            // one item and DiffUtil treats one as a changed version of the other.
            override fun areItemsTheSame(oldItem: WorkoutResult, newItem: WorkoutResult): Boolean =
                oldItem.createdAt == newItem.createdAt

            // WorkoutResult.equals compares the document id and all its data, so a change to any
            // field the row shows rebinds it.
            override fun areContentsTheSame(
                oldItem: WorkoutResult,
                newItem: WorkoutResult
            ): Boolean =
                oldItem == newItem


        }
    }

    inner class CustomActivitySelectionViewHolder(private val binding: ItemCustomActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WorkoutResult, onItemClick: (WorkoutResult) -> Unit) {
            binding.run {
                val units = Units.getCurrentUnits()
                // Cardio rows join duration, distance in the user's current units and calories
                // with no separator; all other rows show total sets, then SPACE, then total weight
                // lifted.
                var description = if(item.isCardioManual) {
                    item.getDurationWithUnit(true) + item.getDistanceWithUnit(
                        units,
                        true,
                        true
                    ) + item.getCaloriesWithUnit(true)
                }else{
                    item.getTotalNumberSetsWithUnit(true) + SPACE+ item.getTotalWeightLiftedWithUnit(binding.root.context, true)
                }
                title = item.name
                date = DateUtils.convertTimestampToDateString(item.createdAt)
                this.description = description
                // This is derived from the final description string, so it must stay after that
                // string is built.
                toBoldText = description.getToBoldTextFromWorkoutResult()
                activityImageSource =
                    ImageSource.DrawableResource(
                        if(item.isCardioManual) R.drawable.ic_icon_workout_black else R.drawable.ic_weight
                    )
                // The listener is set again on every bind, so a recycled row reports the result it
                // now shows and not one it showed before.
                root.setOnClickListener { onItemClick(item) }
            }
        }
    }

    /**
     * The adapter has a single row type, so viewType is not used.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomActivitySelectionViewHolder {
        return CustomActivitySelectionViewHolder(
            ItemCustomActivityBinding.inflate(
                parent.context.layoutInflater(), parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns
     * CustomActivitySelectionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomActivitySelectionViewHolder).bind(getItem(position), onClick)

    }
}
