/*
 * Shows saved workout presets in a RecyclerView, with DIFF_CALLBACK deciding which rows changed on
 * list updates. Each row's background alternates by position, and the holder picks strength or
 * cardio binding by the preset's runtime type to fill the title, date, image, description and icon
 * flags. Row clicks go to the PresetsViewModel, which receives either the strength preset or the
 * cardio preset with its adapter position.
 */
package com.lf.lfvtandroid.ui.workouts.presetlist

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.Preset
import com.lf.lfvtandroid.data.model.presets.StrengthPreset
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.databinding.ItemPresetWorkoutBinding
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.ImageSource
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.layoutInflater
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper

class PresetsAdapter(
    val viewModel: PresetsViewModel,
) : ListAdapter<Preset, RecyclerView.ViewHolder>(PresetsAdapter.DIFF_CALLBACK) {
    companion object {
        const val SPACE = "   "
        const val GPS_ACTIVITY = "GPS"
        const val STRENGTH_ACTIVITY = "STRENGTH"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Preset>() {
            override fun areItemsTheSame(oldItem: Preset, newItem: Preset): Boolean {
                // Rows are matched by creation timestamp alone, so two presets with equal
                // createdAt count as the same item.
                return oldItem.createdAt == newItem.createdAt
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Preset, newItem: Preset): Boolean {
                // Contents are equal when activity id, type and name match; sets are also
                // compared, but only when both presets are StrengthPreset.
                var areContentTheSame: Boolean =
                    oldItem.activityId == newItem.activityId && oldItem.activityType == newItem.activityType && oldItem.workoutName == newItem.workoutName
                if (newItem is StrengthPreset && oldItem is StrengthPreset) {
                    areContentTheSame = areContentTheSame && newItem.sets == oldItem.sets
                }
                return areContentTheSame
            }
        }
    }

    inner class PresetsViewHolder(private val binding: ItemPresetWorkoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Preset, position: Int) {
            // Falls back to UNSPECIFIED when no exerciser is loaded, so cardio binding always gets
            // a non-null unit.
            val currentUnit =
                ExerciserRepository.getInstance().currentExerciser.value?.currentUnit ?: Exerciser.Units.UNSPECIFIED
            // Even positions get white and odd ones the secondary color, e.g. row 3 is
            // secondaryBGColor.
            this.binding.setBackgroundColor(if (position % 2 == 0) R.color.whiteColor else R.color.secondaryBGColor)

            if (item is StrengthPreset) {
                bindStrengthPreset(item, binding)
            } else if (item is CardioPresetsDetails) {
                bindCardioPreset(item, currentUnit, binding)
            }
        }

        private fun bindStrengthPreset(item: StrengthPreset, binding: ItemPresetWorkoutBinding) {
            binding.title = item.workoutName
            binding.date = DateUtils.convertTimestampToDateString(item.createdAt)
            binding.showStrength = true
            binding.showGps = false
            binding.presetImageSource =
                ImageSource.ImageUrl(LFBleDeviceHelper.getImageUrlFromActivityId(item.activityId))
            binding.description = item.getFormattedDescription(binding.root.context)
            // Strength rows bold nothing, while cardio rows bold the numbers taken from their
            // description.
            binding.toBoldText = ""
            binding.root.setOnClickListener {
                viewModel.onStrengthPresetClicked(item)
            }
        }

        private fun bindCardioPreset(
            item: CardioPresetsDetails,
            exerciserUnit: Exerciser.Units?,
            binding: ItemPresetWorkoutBinding,
        ) {
            // description is null only when the unit is null, which bind never passes.
            val description = exerciserUnit?.let { item.getDescriptionLabel(it) }
            binding.title = item.workoutName
            binding.description = description
            binding.date = DateUtils.convertTimestampToDateString(item.createdAt)
            // Both flags use substring checks, so a workoutType containing both markers shows both
            // icons.
            binding.showStrength = item.workoutType.contains(STRENGTH_ACTIVITY)
            binding.showGps = item.workoutType.contains(GPS_ACTIVITY)
            binding.presetImageSource =
                ImageSource.DrawableResource(
                    CardioPresetEquipmentHelper.getCardioEquipmentImageFromActivityId(
                        item.activityId
                    )
                )
            val regex = Regex("[^0-9.,]")
            // Each three-space SPACE becomes a comma first, then everything but digits, dots and
            // commas is removed: "5.0 km   30 min" becomes "5.0,30".
            binding.toBoldText = description!!.replace(SPACE, ",").replace(regex, "")
            binding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // moves made since binding.
                viewModel.onCardioPresetClicked(item, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetsViewHolder {
        val binding = ItemPresetWorkoutBinding.inflate(parent.context.layoutInflater(), parent, false)
        return PresetsViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PresetsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PresetsViewHolder).bind(getItem(position), position)
    }
}
