/*
 * Supplies the placeholder result-summary rows and the unit for each ResultType.
 * createEmptyResultSummaryItemsList builds one ResultItem per metric with an empty value string.
 * getSpecificUnitLabel returns the unit for a single ResultType. Both read distance, pace, climb
 * and weight units from Units.getCurrentUnits() when called, so they agree for the same unit
 * setting.
 */
package com.lf.lfvtandroid.ui.history

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType
import com.lf.lfvtandroid.utils.Units

object BarChartHelper {

    /**
     * Returns nine items, with value strings left empty for callers to fill. Units that depend on
     * the unit system are read at call time, so a new call after a unit change picks up the new
     * units. CALORIES is the only item created with showBottomLine set to true.
     */
    fun createEmptyResultSummaryItemsList(): List<ResultItem> {
        return listOf(
            ResultItem(
                ResultType.TIME,
                R.string.time,
                R.drawable.ic_icon_time_s,
                "",
                unit = Units.noUnit(),
                showBottomLine = false
            ),
            ResultItem(
                ResultType.DISTANCE,
                R.string.distance,
                R.drawable.ic_icon_distance_s,
                "",
                unit = Units.distanceUnit(Units.getCurrentUnits()),
                showBottomLine = false
            ),
            ResultItem(
                ResultType.CALORIES,
                R.string.calories,
                R.drawable.ic_icon_calories_s,
                "",
                unit = Units.calorieUnit(),
                showBottomLine = true
            ),
            ResultItem(
                ResultType.HEART_RATE,
                R.string.heart_rate,
                R.drawable.ic_icon_heart_rate_s,
                "",
                unit = Units.heartRateUnit(),
                showBottomLine = false
            ),
            ResultItem(
                ResultType.PACE,
                R.string.pace,
                R.drawable.ic_icon_pace_s,
                "",
                unit = Units.paceUnit(Units.getCurrentUnits()),
                showBottomLine = false
            ),
            ResultItem(
                ResultType.CLIMB,
                R.string.climb,
                R.drawable.ic_icon_elevation_s,
                "",
                unit = Units.elevationUnit(Units.getCurrentUnits()),
                showBottomLine = false
            ),
            ResultItem(
                ResultType.WEIGHTS,
                R.string.weight,
                R.drawable.ic_icon_strength,
                "",
                unit = Units.weightUnit(Units.getCurrentUnits()),
                showBottomLine = false
            ),
            ResultItem(
                ResultType.STEPS,
                R.string.steps,
                R.drawable.ic_icon_steps_s,
                "",
                unit = Units.stepsUnit(),
                showBottomLine = false
            ),
            ResultItem(
                ResultType.TOTAL_TIME_UNDER_TENSION,
                R.string.total_duration,
                R.drawable.ic_total_time_under_tension,
                "",
                unit = Units.noUnit(),
                showBottomLine = false
            )
        )
    }

    /**
     * The when has no else branch, so it must cover every ResultType case; a new case will not
     * compile until it is mapped here. Each branch returns the same unit that
     * createEmptyResultSummaryItemsList gives that type, so a change to one should be matched in
     * the other.
     */
    fun ResultType.getSpecificUnitLabel(): Int {
        return when (this) {
            ResultType.TIME -> Units.noUnit()
            ResultType.DISTANCE -> Units.distanceUnit(Units.getCurrentUnits())
            ResultType.CALORIES -> Units.calorieUnit()
            ResultType.HEART_RATE -> Units.heartRateUnit()
            ResultType.PACE -> Units.paceUnit(Units.getCurrentUnits())
            ResultType.CLIMB -> Units.elevationUnit(Units.getCurrentUnits())
            ResultType.WEIGHTS -> Units.weightUnit(Units.getCurrentUnits())
            ResultType.STEPS -> Units.stepsUnit()
            ResultType.TOTAL_TIME_UNDER_TENSION -> Units.noUnit()
        }
    }

    const val CHART_ANIMATION_DURATION = 350
}
