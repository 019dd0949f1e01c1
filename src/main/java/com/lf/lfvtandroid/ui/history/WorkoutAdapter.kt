/*
 * Shows WorkoutResult rows in a RecyclerView. ListAdapter compares each submitted list with the
 * old one through DIFF_CALLBACK, matching rows by documentId and rebinding only rows whose
 * contents differ. Each holder fills data-binding variables with a striped background, summary
 * texts and icon flags, then wires the row click to the adapter's onClick.
 */
package com.lf.lfvtandroid.ui.history

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.databinding.ItemHistoryWorkoutBinding
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.layoutInflater

/**
 * Workout history item adapter
 */
class WorkoutAdapter(
    private val onClick: (WorkoutResult) -> Unit
) : ListAdapter<WorkoutResult, WorkoutAdapter.WorkoutHistoryViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutHistoryViewHolder {
        return WorkoutHistoryViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: WorkoutHistoryViewHolder, position: Int) {
        val item = getItem(position)
        // The position is passed only to choose the stripe colour.
        holder.bind(item, onClick, position)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<WorkoutResult> = object : DiffUtil.ItemCallback<WorkoutResult>() {

            // Identity is documentId, so an entry whose fields change but keeps its id is updated
            // in place and not removed and re-inserted.
            override fun areItemsTheSame(oldItem: WorkoutResult, newItem: WorkoutResult): Boolean {
                return oldItem.documentId == newItem.documentId
            }

            override fun areContentsTheSame(oldItem: WorkoutResult, newItem: WorkoutResult): Boolean {
                // Content equality relies on WorkoutResult's equals; when it returns false for the
                // same documentId, the row is rebound.
                return oldItem == newItem
            }
        }
    }

    class WorkoutHistoryViewHolder private constructor(private val binding: ItemHistoryWorkoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: WorkoutResult,
            onItemClick: ((WorkoutResult) -> Unit)?,
            position: Int
        ) {

            val units = Units.getCurrentUnits()

            binding.apply {
                // Even positions get whiteColor and odd ones secondaryBGColor, giving alternating
                // rows.
                backgroundColor = if (position % 2 == 0) R.color.whiteColor else R.color.secondaryBGColor
                // Strength activities show only the total set count. Other activities show
                // duration, distance in the current units, and calories, built from the getters'
                // true-flag form here and joined with commas in toBoldText below.
                description = if (item.isStrengthActivity) {
                    item.getTotalNumberSetsWithUnit(true)
                } else {
                    item.getDurationWithUnit(true) +
                            "${item.getDistanceWithUnit(units, true, true)}" +
                            item.getCaloriesWithUnit(true)
                }

                toBoldText = if (item.isStrengthActivity) {
                    item.getTotalNumberSetsWithUnit()
                } else {
                    item.getDurationWithUnit() + "," +
                            "${item.getDistanceWithUnit(units)}" + "," +
                            item.getCaloriesWithUnit()
                }

                title = item.name

                date = DateUtils.convertTimestampToDateString(item.date)
                showTelsato = item.isCoach
                showStrength = item.isStrengthActivity
                showGps = item.isGps
            }
            // A new listener replaces the old one on each bind, so a recycled holder reports the
            // item it is showing now.
            binding.root.setOnClickListener {
                onItemClick?.invoke(item)
            }

            // Applies the bindings at once, so the row is measured with this item's values and not
            // with a recycled holder's old ones.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): WorkoutHistoryViewHolder {
                // attachToRoot is false because RecyclerView adds the view itself; parent is
                // passed only for layout params.
                val binding = ItemHistoryWorkoutBinding.inflate(parent.context.layoutInflater(), parent, false)
                return WorkoutHistoryViewHolder(binding)
            }
        }
    }
}
