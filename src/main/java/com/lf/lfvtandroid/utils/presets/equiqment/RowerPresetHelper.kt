/*
 * Builds the form item lists for rower screens: one for creating or editing a preset, one for
 * logging a workout by hand, and a parser that turns a typed time into seconds. All field items
 * come from PresetsComponentHelper. An existing RowerPresetOptions decides which goal is
 * preselected and which goal field is prefilled.
 */
package com.lf.lfvtandroid.utils.presets.equiqment

import androidx.annotation.StringRes
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetOptions
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper
import timber.log.Timber

object RowerPresetHelper {

    /**
     * The constants follow the same order as the fields createLogItems adds after the date and
     * header, and each carries the string resource for its title.
     */
    enum class RowerLogActivityItem(@StringRes val title: Int) {
        CALORIES(R.string.calories),
        TIME(R.string.time),
        SPLIT_TIME(R.string.split_time_500),
        LEVEL(R.string.level),
        STROKE_PER_MINUTE(R.string.stroke_per_minute),
        DISTANCE(R.string.distance)
    }

    // region Create preset
    fun createPresetItems(initialName: String, options: RowerPresetOptions?): MutableList<DataItem> {
        // With no options the goal index is 0. Otherwise it is the ordinal of the saved goal, so
        // reordering RowerPresetGoal changes which goal is preselected.
        val goalType = options?.selectedGoal?.ordinal ?: 0

        val items = mutableListOf<DataItem?>(
            SectionHeaderItem(R.string.select_a_goal),
            PresetsComponentHelper.componentGoalRower(goalType),
            SectionHeaderItem(R.string.workout_details),
            options?.let {
                // An existing preset gets its goal field prefilled with its value, while a new one
                // gets an empty calories field. That default matches goal index 0 only if CALORIES
                // is the first RowerPresetGoal constant.
                createComponentForExistingOptions(options)
            } ?: PresetsComponentHelper.componentCalories(),
            PresetsComponentHelper.componentName(initialName, options == null)
        )

        return items.filterNotNull().toMutableList()
    }

    /**
     * Maps a goal to a fresh, unfilled field. The when is exhaustive, so adding a RowerPresetGoal
     * constant forces a new branch here.
     */
    fun createComponentForGoal(goal: RowerPresetGoal): EditTextItem {
        return when (goal) {
            RowerPresetGoal.CALORIES -> PresetsComponentHelper.componentCalories()
            RowerPresetGoal.DISTANCE -> PresetsComponentHelper.componentRowerDistance()
            RowerPresetGoal.TIME -> PresetsComponentHelper.componentTime()
        }
    }

    private fun createComponentForExistingOptions(options: RowerPresetOptions): EditTextItem {
        return when (options.selectedGoal) {
            RowerPresetGoal.CALORIES -> PresetsComponentHelper.componentCalories(options.value)
            RowerPresetGoal.DISTANCE -> PresetsComponentHelper.componentRowerDistance(
                options.value
            )
            RowerPresetGoal.TIME -> PresetsComponentHelper.componentTime(options.value).also {
                Timber.d(options.value)
            }
        }
    }
    // endregion

    // region Log workout
    fun createLogItems(): MutableList<DataItem> {
        return mutableListOf(
            PresetsComponentHelper.componentDate(),
            SectionHeaderItem(R.string.workout_details),
            PresetsComponentHelper.componentCalories(),
            PresetsComponentHelper.componentTimeManualLog(),
            PresetsComponentHelper.component500mSplitTimeManualLog(),
            PresetsComponentHelper.componentLevel(),
            PresetsComponentHelper.componentStrokePerMinute(),
            PresetsComponentHelper.componentRowerDistance()
        )
    }
    // endregion

    // region Helpers
    fun retrieveSecondsFromTimeString(timeString: String?): Int =
        timeString?.let { _ ->
            if (timeString.contains(':')) {
                // Only the part before '.' is read, as minutes:seconds
                val times = timeString.split('.').first().split(':').map { it.toIntOrNull().orDefault() }

                // Minutes and seconds: "12:30.5" is cut to "12:30", then [12, 30], giving 750.
                // Parts after the second are ignored, and a non-numeric part falls back to
                // orDefault().
                times[0] * 60 + times[1]
            } else {
                // Without a colon the number is taken as whole minutes, so "5.9" reads as 5 and
                // returns 300.
                val minutes = timeString.split('.').first().toIntOrNull().orDefault()
                minutes * 60
            }
        }.orDefault()
    // endregion
}
