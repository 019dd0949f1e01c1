/*
 * Shows workout results in a RecyclerView, one row per result. The ListAdapter diffs each
 * submitted list with the shared diffCallback. onCreateViewHolder inflates the row layout into a
 * binding. onBindViewHolder then fills that binding from the item at the position and sends clicks
 * on the row to clickListener.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.sylatro.IxvoRiaDiffCallback
import app.databinding.MapOverlayBinding
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.utils.DateUtils2
import settings.getUnits

class WorkoutHistoryAdapter(
    val clickListener: Function1<WorkoutResult, Unit>,
) : ListAdapter<WorkoutResult, WorkoutResultViewHolder>(diffCallback) {
    companion object {
        @JvmField
        val diffCallback = IxvoRiaDiffCallback<WorkoutResult>(1)
    }

    override fun onBindViewHolder(holder: WorkoutResultViewHolder, position: Int) {
        val result = getItem(position)
        val handler = clickListener
        val units = getUnits()
        holder.binding.apply {
            // The value is a color resource id picked by the parity of the position, so rows
            // alternate: position 4 gets white and position 3 gets light gray.
            countValue = if (position % 2 == 0) {
                R.color.whiteColor
            } else {
                R.color.light_gray_background
            }
            // Strength activities show only their set count. Other activities join duration, then
            // steps for a CoachPowerMill or distance in the user's units otherwise, then calories.
            // captionText passes true to the formatters and joins the parts with nothing between
            // them. detailText below separates them with commas.
            captionText = if (result.isStrengthActivity) result.getTotalNumberSetsWithUnit(true) else {
                "${result.getDurationWithUnit(true)}${if (result.isCoachPowerMill) result.getStepsWithUnit(true, true) else result.getDistanceWithUnit(units, true, true)}${result.getCaloriesWithUnit(true)}"
            }
            detailText = if (result.isStrengthActivity) result.getTotalNumberSetsWithUnit() else {
                "${result.getDurationWithUnit()},${if (result.isCoachPowerMill) result.getStepsWithUnit() else result.getDistanceWithUnit(units)},${result.getCaloriesWithUnit()}"
            }
            titleText = result.name
            subtitleText = DateUtils2.formatTimestampDate(result.date)
            visibleFlag = result.isCoach
            activeFlag = result.isStrengthActivity
            enabledFlag = result.isGps
            // A new listener is set on every bind, so a recycled row reports the result it shows
            // now, not one from an earlier bind.
            root.setOnClickListener(WorkoutResultClickListener(handler, result, 0))
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // does not briefly show the old item.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutResultViewHolder {
        val binding = DataBindingUtil.inflate<MapOverlayBinding>(LayoutInflater.from(parent.context), R.layout.item_history_workout, parent, false)
        return WorkoutResultViewHolder(binding, null)
    }
}
