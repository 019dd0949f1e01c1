/*
 * Mapping function over weekly-goal LiveData. switchId 0 converts an "hh:mm" string to seconds and
 * returns whether it differs from the current timeGoal, falling back to 5400 when no goal is
 * loaded; any other switchId returns isSaveEnabled.
 */
package weeklygoal

import androidx.arch.core.util.Function

class GoalTimeMapper(
    private val viewModel: CruWeeklyGoalViewModel, private val switchId: Int  // 0: whether an "hh:mm" time differs from the goal, otherwise: isSaveEnabled
) : Function<Any, Any?> {
    override fun apply(input: Any): Any? {
        when (switchId) {
            0 -> {
                val value = input as String
                return if (viewModel.weeklyGoal.value != null) {
                    viewModel.weeklyGoal.value?.let { goal ->
                        val (hours, minute) = Regex(":")
                            .split(value).toTypedArray()
                        // "01:30" gives 3600 + 1800 = 5400; input without a colon or with
                        // non-digits throws.
                        hours.toInt() * 3600 + minute.toInt() * 60 != goal.timeGoal
                    } ?: true
                } else {
                    val (hours, minute) = Regex(":")
                        .split(value).toTypedArray()
                    hours.toInt() * 3600 + minute.toInt() * 60 != 5400
                }
            }
            else -> {
                return viewModel.isSaveEnabled.value
            }
        }
    }
}
