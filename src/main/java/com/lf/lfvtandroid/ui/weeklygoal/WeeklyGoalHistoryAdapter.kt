/*
 * Turns a list of WeeklyGoal records into history rows. Each row shows a week label, plus text, a
 * progress percentage and a completed flag for calories, time and distance. Every value is worked
 * out in bind and then pushed into the data-bound layout. Tapping the row sends the caller a
 * list-view WeeklyGoalHistoryDetails. Tapping a single metric sends a graph-view one tagged with
 * that metric's ResultType.
 */
package com.lf.lfvtandroid.ui.weeklygoal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.databinding.ItemGoalHistoryBinding
import com.lf.lfvtandroid.ui.history.HistoryViewModel
import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType
import com.lf.lfvtandroid.utils.BindingAdapters
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Units
import java.util.Date

/**
 * The onClick callback receives every tap. The items list can be replaced from outside, and the
 * row count always follows the current list.
 */
class WeeklyGoalHistoryAdapter(private val onClick: (model: WeeklyGoalHistoryDetails) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = listOf<WeeklyGoal>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WeeklyGoalViewHolder.from(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates WeeklyGoalViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WeeklyGoalViewHolder).bind(items[position], onClick)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The constructor is private, so rows can only be built through from(parent), which inflates
     * the row binding without attaching it to the parent.
     */
    class WeeklyGoalViewHolder private constructor(private val binding: ItemGoalHistoryBinding): RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: WeeklyGoal,onClick: (model: WeeklyGoalHistoryDetails) -> Unit) {
            // The label becomes "this week", "last week" or a from-to date range, using the first
            // and last dates of the goal's week.
            val date = getStringForDate(
                DateUtils.getFirstDateOfWeek(item.year,item.weekNum),
                DateUtils.getLastDateOfWeek(item.year,item.weekNum),
                item.weekNum,
                item.year
                )


            val caloriesCurrent =  item.calorieActual
            val caloriesGoal =  item.calorieGoal
            val timeCurrent =  item.timeActual
            val timeGoal =  item.timeGoal
            val distanceCurrent =  item.distanceActual
            val distanceGoal =  item.distanceGoal

            val calorieEnabled =  item.caloriesGoalEnabled
            val timeEnabled =  item.timeGoalEnabled
            val distanceEnabled =  item.distanceGoalEnabled
            val noGoalSetText = getStringForNoGoalsSet(item.weekNum,item.year)


            with(binding) {
                setDate(date)
                setCaloriesText(getCalorieText(
                    caloriesCurrent,
                    caloriesGoal,
                    calorieEnabled)
                )

                // Only the displayed text uses HH:MM. Progress and completion below use the raw
                // second counts.
                val timeCurrentFormat = DateUtils.formatSecondsToHHMM(timeCurrent)
                val timeGoalFormat = DateUtils.formatSecondsToHHMM(timeGoal)
                setTimeGoalText(getTimeText(timeCurrentFormat,timeGoalFormat,timeEnabled))

                // Distances are converted for display only. Progress uses the unconverted values,
                // so the chosen unit does not change the percentage.
                val distanceCurrentMOrKm = Units.getDecimalDistanceInMilesOrKm(distanceCurrent)
                val distanceGoalMOrKm = Units.getDecimalDistanceInMilesOrKm(distanceGoal)
                setDistanceGoalText(getDistanceText(distanceCurrentMOrKm,distanceGoalMOrKm,distanceEnabled))
                setDistanceUnitText(Units.getStringForDistance())

                setCalEnabled(calorieEnabled)
                setTimeEnabled(timeEnabled)
                setDistanceEnabled(distanceEnabled)

                // The "no goals set" message shows only when all three goals are disabled.
                setShowNoGoalsSet(!calorieEnabled &&
                        !timeEnabled &&
                        !distanceEnabled)

                // For example, 450 of 600 calories gives 75 and leaves completed false.
                setProgressCal(getProgress(caloriesCurrent,caloriesGoal,calorieEnabled))
                setCompletedCal(getCompleted(caloriesCurrent,caloriesGoal,calorieEnabled))

                setProgressTime(getProgress(timeCurrent,timeGoal,timeEnabled))
                setCompletedTime(getCompleted(timeCurrent,timeGoal,timeEnabled))

                // Distances keep their fractional part: 2.7 of 3.0 gives 90%.
                setProgressDistance(getDistanceProgress(distanceCurrent.toDouble(),distanceGoal.toDouble(),distanceEnabled))
                setCompletedDistance(getDistanceCompleted(distanceCurrent.toDouble(),distanceGoal.toDouble(),distanceEnabled))

                setNoGoalsSetText(noGoalSetText)

                // Tapping the whole row asks for a list view with no metric type. The three metric
                // layouts below each ask for a graph view of their own metric.
                weekLayout.setOnClickListener {
                    onClick(WeeklyGoalHistoryDetails(
                        weeklyGoal = item,
                        viewType = HistoryViewModel.HistoryViewType.LIST_VIEW,
                        type = null
                    ))
                }

                calorieLayout.setOnClickListener {
                    onClick(WeeklyGoalHistoryDetails(
                        weeklyGoal = item,
                        viewType = HistoryViewModel.HistoryViewType.GRAPH_VIEW,
                        type = ResultType.CALORIES
                    ))
                }

                timeLayout.setOnClickListener {
                    onClick(WeeklyGoalHistoryDetails(
                        weeklyGoal = item,
                        viewType = HistoryViewModel.HistoryViewType.GRAPH_VIEW,
                        type = ResultType.TIME
                    ))
                }

                distanceLayout.setOnClickListener {
                    onClick(WeeklyGoalHistoryDetails(
                        weeklyGoal = item,
                        viewType = HistoryViewModel.HistoryViewType.GRAPH_VIEW,
                        type = ResultType.DISTANCE
                    ))
                }

                // Applies the bindings at once, so a recycled row does not briefly show the
                // previous week's values.
                executePendingBindings()
            }
        }

        companion object {
            /**
             * Also used as the progress when a goal is zero, so a goal of zero shows as full.
             */
            private const val DEFAULT_PROGRESS = 100 // max-progress
            fun from(parent: ViewGroup): WeeklyGoalViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemGoalHistoryBinding.inflate(layoutInflater,parent,false)
                return WeeklyGoalViewHolder(binding)
            }
        }

        /**
         * Integer maths truncates the result. For example, 5400 of 7200 seconds gives 75, and 599
         * of 600 gives 99. When goal is 0 the division throws ArithmeticException, which is
         * caught, and 100 is returned. A disabled goal always gives 0.
         */
        private fun getProgress(burned: Int,goal: Int, enabled: Boolean): Int {
            if(enabled) {
                return try {
                    val percentage = (burned * 100) / goal
                    percentage
                }catch (e: Exception){
                    DEFAULT_PROGRESS
                }
            }else{
                return 0
            }
        }

        /**
         * Integer division means 599/600 is 0, so the goal is not complete, while 600/600 is 1, so
         * it is. A zero goal throws, which is caught and counted as completed, matching the full
         * bar from getProgress.
         */
        private fun getCompleted(burned: Int,goal: Int, enabled: Boolean): Boolean {
            if(enabled) {
                return try {
                    val completed = (burned / goal) >= 1
                    completed
                }catch (e: Exception){
                    true
                }
            }else{
                return false
            }
        }

        /**
         * Zero goals are checked for directly, since a double division would not throw. The result
         * is truncated by toInt, so 1.5 of 4.0 gives 37.
         */
        private fun getDistanceProgress(current: Double, goal: Double, enabled: Boolean): Int {
            if (!enabled) return 0
            if (goal == 0.0) return DEFAULT_PROGRESS
            return (current * 100 / goal).toInt()
        }

        private fun getDistanceCompleted(current: Double, goal: Double, enabled: Boolean): Boolean {
            if (!enabled) return false
            // An enabled zero goal counts as completed, the same as the integer metrics.
            return goal == 0.0 || current >= goal
        }

        /**
         * Calories, time and distance all share the same progress_weekly_goal_history format,
         * filled with the current and goal strings. Here both numbers first go through
         * BindingAdapters.formatNumber. A disabled goal shows the weekly_goal_disabled text
         * instead.
         */
        private fun getCalorieText(current: Int,goal: Int, enabled: Boolean): String {
            return if(enabled) {
                val format = LFApplication.getInstance().getString(R.string.progress_weekly_goal_history)
                val current = BindingAdapters.formatNumber(current)
                val goal = BindingAdapters.formatNumber(goal)
                val progress = String.format(format, current, goal)

                progress
            }else{
                val disabled =  LFApplication.getInstance().getString(R.string.weekly_goal_disabled)
                disabled
            }
        }

        /**
         * The distance strings arrive already converted to miles or km, so they are put into the
         * shared format as they are.
         */
        private fun getDistanceText(current: String,goal: String, enabled: Boolean): String {
            return if(enabled) {
                val format = LFApplication.getInstance().getString(R.string.progress_weekly_goal_history)
                val progress = String.format(format, current, goal)

                progress
            }else{
                val disabled =  LFApplication.getInstance().getString(R.string.weekly_goal_disabled)
                disabled
            }
        }

        /**
         * The time strings arrive already formatted as HH:MM.
         */
        private fun getTimeText(current: String,goal: String, enabled: Boolean): String {
            return if(enabled) {
                val format = LFApplication.getInstance().getString(R.string.progress_weekly_goal_history)
                val progress = String.format(format, current, goal)

                progress
            }else{
                val disabled =  LFApplication.getInstance().getString(R.string.weekly_goal_disabled)
                disabled
            }
        }

        /**
         * The current week gets its own wording, and every other week shares the general message.
         */
        private fun getStringForNoGoalsSet(weekNum: Int,year: Int): String {
            val stringRes = when {
                DateUtils.isThisWeek(weekNum,year) -> {
                    R.string.no_goals_set_for_this_week
                }
                else -> {
                    R.string.no_goals_set_for_week
                }
            }
            return LFApplication.getInstance().getString(stringRes)
        }

        /**
         * The current week and the previous week get fixed labels. The check for the current week
         * comes first. Any other week shows its first and last dates, formatted by
         * DateUtils.formatWeeklyGoalHistory and put into the others_weekly_goal_history pattern.
         */
        private fun getStringForDate(from: Date, to: Date,weekNum: Int,year: Int): String {
            val stringRes = when {
                DateUtils.isThisWeek(weekNum,year) -> {
                    LFApplication.getInstance().getString(R.string.this_week_weekly_goal_history)
                }
                DateUtils.isLastWeek(weekNum,year) -> {
                    LFApplication.getInstance().getString(R.string.last_week_weekly_goal_history)
                }
                else -> {
                    val text = LFApplication.getInstance().getString(R.string.others_weekly_goal_history)
                    val fromF = DateUtils.formatWeeklyGoalHistory(from)
                    val toF = DateUtils.formatWeeklyGoalHistory(to)
                    String.format(text, fromF, toF)
                }
            }
            return stringRes
        }
    }
}
