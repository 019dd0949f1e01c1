/*
 * Shows preset activities in a RecyclerView and passes the tapped one to listener. ListAdapter
 * compares each submitted list with the old one through DIFF_CALLBACK, so only changed rows are
 * rebound. Each row's data binding gets the item and a left or right margin flag taken from its
 * position.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.data.model.BasicPresetActivity
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.model.presets.RemoteActivity
import com.lf.lfvtandroid.databinding.ItemPresetSelectionBinding
import com.lf.lfvtandroid.utils.layoutInflater

class ActivitiesAdapter(
    val listener: (BasicPresetActivity) -> Unit
) : ListAdapter<BasicPresetActivity, ActivitiesAdapter.ActivityViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<BasicPresetActivity> = object : DiffUtil.ItemCallback<BasicPresetActivity>() {

            // Local activities match by textRes, remote activities by activityId, and mixed types
            // never match.
            override fun areItemsTheSame(
                oldActivity: BasicPresetActivity,
                newActivity: BasicPresetActivity
            ) = oldActivity is LocalActivity && newActivity is LocalActivity && oldActivity.textRes == newActivity.textRes ||
                    oldActivity is RemoteActivity && newActivity is RemoteActivity && oldActivity.activityId == newActivity.activityId

            // DiffUtil checks contents only after areItemsTheSame has matched a pair. Two local
            // activities then always count as equal, while remote ones also need the same iconSvg,
            // so a changed icon rebinds the row.
            override fun areContentsTheSame(
                oldActivity: BasicPresetActivity,
                newActivity: BasicPresetActivity
            ) = oldActivity is LocalActivity && newActivity is LocalActivity ||
                    oldActivity is RemoteActivity && newActivity is RemoteActivity && oldActivity.iconSvg == newActivity.iconSvg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val binding = ItemPresetSelectionBinding.inflate(parent.context.layoutInflater(), parent, false)
        return ActivityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        // Position is passed on so the margin flags follow where the row sits in the list.
        holder.bind(getItem(position), position)
    }

    inner class ActivityViewHolder(
        private val binding: ItemPresetSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(activity: BasicPresetActivity, position: Int) {
            // Even positions get the right margin and odd ones the left, e.g. position 0 sets
            // marginRight and position 1 sets marginLeft.
            binding.marginRight = position % 2 == 0
            binding.marginLeft = position % 2 != 0

            binding.item = activity
            // A rebind replaces the listener, so a click always reports the item last bound to
            // this holder.
            binding.root.setOnClickListener { listener(activity) }
            // Applies the bindings now, not on the next frame, so a recycled row never shows its
            // old item.
            binding.executePendingBindings()
        }
    }
}
