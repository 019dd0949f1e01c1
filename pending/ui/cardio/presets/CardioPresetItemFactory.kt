/*
 * Turns a saved cardio preset into an ordered list of row models for an editing screen, converting
 * speed, distance and climb values to the user's units along the way. The goal type stored in the
 * preset picks one branch, and the terrain, sub-goal, workout, equipment and interval settings
 * choose which rows follow. The class holds no state, so every call builds a fresh list whose
 * order is the order rows are added. For interval presets, the summary header is inserted after
 * the interval rows are built, because it needs their summed duration.
 */
package ui.cardio.presets

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails.Keys
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails.goalType
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import e.e_2
import binding.WeightInputBindingBase
import logging.b_2
import app.util.ValueUtilsKt.castDoubleOr
import app.util.ValueUtilsKt.castIntOr
import com.lf.lfvtandroid.utils.numberAsStringOrDefault as numberToStringOr
import presets.PresetItemFactory
import presetitems.getTitleResForKey
import formatting.StringFormatter
import java.util.ArrayList
import java.util.Arrays

/**
 * Builds screens based on the user selection
 */
class CardioPresetItemFactory {
    /**
     * Build cardio preset items for the provided cardio pset details
     * @param units the user unit setting
     * @param setup the pset details to use
     * @return list of the appropriate cardio pset items
     */
    fun buildPresetItems(units: Exerciser.Units, setup: CardioPresetsDetails): ArrayList<Any> {
        // Holds several model types, so the element type is Any; callers must tell rows apart by
        // their runtime type.
        val items = ArrayList<Any>()
        items.add(SectionHeaderItem(R.string.select_a_goal))

        // A goal string that matches none of the handled types falls to the empty else branch, so
        // the result is then just the first section header.
        val goal = goalType.getGoalTypeFromString(setup.goalType)
        when (goal) {
            // Time, calories and distance share one layout and differ only in the roller's
            // selected index and the value row.
            goalType.time, goalType.calories, goalType.distance -> {
                when (goal) {
                    // The selected index is the goal's position in this six-entry list: time 0,
                    // calories 1, distance 2. The climb, heart-rate and interval branches pass 3,
                    // 4 and 5, matching the positions of those entries here.
                    goalType.time -> items.add(RollerItem(R.string.goal, Arrays.asList(R.string.time, R.string.calories, R.string.distance, R.string.climb, R.string.heart_rate, R.string.intervals), 0, false))
                    goalType.calories -> items.add(RollerItem(R.string.goal, Arrays.asList(R.string.time, R.string.calories, R.string.distance, R.string.climb, R.string.heart_rate, R.string.intervals), 1, false))
                    goalType.distance -> items.add(RollerItem(R.string.goal, Arrays.asList(R.string.time, R.string.calories, R.string.distance, R.string.climb, R.string.heart_rate, R.string.intervals), 2, false))
                    else -> {
                    }
                }
                items.add(SectionHeaderItem(R.string.workout_details))
                when (goal) {
                    goalType.time -> {
                        val value = setup.timeValue.toString()
                        // The preset's minutes are shown as text; the two float arguments differ
                        // per goal (99 and 10 here, 2000 and 100 for calories).
                        items.add(EditTextItem(R.string.time, value, R.string.unit_min, false, true, 99.0f, 10.0f))
                    }
                    goalType.distance -> {
                        // Converted to the user's units before display, unlike the time and
                        // calories values, which are shown as stored.
                        val distance = setup.getDistanceValue(units)
                        items.add(PresetItemFactory.createDistanceItem(units, distance.toString()))
                    }
                    goalType.calories -> {
                        val value = setup.caloriesValue.toString()
                        b_2.c.b(value)
                        items.add(EditTextItem(R.string.calories, value, R.string.unit_cal, false, true, 2000.0f, 100.0f))
                    }
                    else -> {
                    }
                }
                // The roller index does not follow branch order: flat is 0, random 1 and hill 2.
                // Flat adds no level row. A terrain key matching none of these adds no terrain
                // rows, but the name row still follows.
                when (getTitleResForKey(setup.terrain)) {
                    R.string.flat -> {
                        items.add(PresetItemFactory.createTerrainRoller(0))
                        items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                    }
                    R.string.hill -> {
                        items.add(PresetItemFactory.createTerrainRoller(2))
                        items.add(PresetItemFactory.createLevelItem(setup.levelValue.toString()))
                        items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                    }
                    R.string.random -> {
                        items.add(PresetItemFactory.createTerrainRoller(1))
                        items.add(PresetItemFactory.createLevelItem(setup.levelValue.toString()))
                        items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                    }
                }
                // Name input capped at 50 characters. Unlike the other goal branches, it is built
                // directly rather than through createNameItem.
                items.add(EditTextItem(R.string.name_label, e_2.a(setup.workoutName, ""), null, false, false, inputLength = 50))
            }
            goalType.climb -> {
                items.add(PresetItemFactory.createGoalWithDistanceAndClimbRoller(3))
                items.add(SectionHeaderItem(R.string.workout_details))
                // Climb is converted to the user's units and appears before the terrain rows.
                items.add(PresetItemFactory.createClimbItem(units, setup.getClimbValue(units).toString()))
                when (getTitleResForKey(setup.terrain)) {
                    // With a climb goal, flat terrain shows an incline row where the other
                    // terrains show a level row.
                    R.string.flat -> {
                        items.add(PresetItemFactory.createTerrainElevationRoller(0))
                        items.add(PresetItemFactory.createInclineItem(setup.inclineValue.toString()))
                        items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                    }
                    R.string.hill -> {
                        items.add(PresetItemFactory.createTerrainElevationRoller(2))
                        items.add(PresetItemFactory.createLevelItem(setup.levelValue.toString()))
                        items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                    }
                    R.string.random -> {
                        items.add(PresetItemFactory.createTerrainElevationRoller(1))
                        items.add(PresetItemFactory.createLevelItem(setup.levelValue.toString()))
                        items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                    }
                }
                items.add(PresetItemFactory.createNameItem(setup.workoutName, false))
            }
            goalType.heartRate -> {
                items.add(PresetItemFactory.createGoalWithDistanceAndClimbRoller(4))
                items.add(SectionHeaderItem(R.string.workout_details))
                // The sub-goal picks the second roller's index (time 0, distance 1, calories 2,
                // time in zone 3, climb 4) and a matching value row. Climb adds only the roller,
                // and an unmatched sub-goal adds nothing here.
                when (getTitleResForKey(setup.subGoalType)) {
                    R.string.time -> {
                        items.add(PresetItemFactory.createGoalTypeWithDistanceAndClimbRoller(0))
                        items.add(PresetItemFactory.createTimeItem(setup.timeValue.toString()))
                    }
                    R.string.time_in_zone -> {
                        items.add(PresetItemFactory.createGoalTypeWithDistanceAndClimbRoller(3))
                        items.add(PresetItemFactory.createTimeItem(setup.timeValue.toString()))
                    }
                    R.string.distance -> {
                        items.add(PresetItemFactory.createGoalTypeWithDistanceAndClimbRoller(1))
                        items.add(PresetItemFactory.createDistanceItem(units, setup.getDistanceValue(units).toString()))
                    }
                    R.string.calories -> {
                        items.add(PresetItemFactory.createGoalTypeWithDistanceAndClimbRoller(2))
                        items.add(PresetItemFactory.createCaloriesItem(setup.caloriesValue.toString()))
                    }
                    R.string.climb -> items.add(PresetItemFactory.createGoalTypeWithDistanceAndClimbRoller(4))
                }
                // The workout kind comes from the free-form parameters map, not from a typed
                // field.
                val workout = setup.parameters?.get(Keys.workout.name)
                // Vigorous burn maps to 1, fixed-time interval to 2, variable-time interval to 3,
                // and any other key to 0.
                val type: Int = when (getTitleResForKey(workout as String)) {
                    R.string.vigorous_burn -> 1
                    R.string.fixed_time_interval -> 2
                    R.string.variable_time_interval -> 3
                    else -> 0
                }
                // Heart rate, speed and name rows follow in every heart-rate preset, whatever
                // sub-goal was chosen above.
                items.add(PresetItemFactory.createPresetWorkoutRoller(type))
                items.add(PresetItemFactory.createHeartRateItem(setup.heartRateValue.toString()))
                items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                items.add(PresetItemFactory.createNameItem(setup.workoutName, false))
            }
            goalType.intervals -> {
                items.add(PresetItemFactory.createGoalWithDistanceAndClimbRoller(5))
                items.add(SectionHeaderItem(R.string.workout_details))
                // Only the home key selects index 1; every other equipment value, including
                // unknown ones, shows index 0.
                val type: Int = when (getTitleResForKey(setup.equipmentType)) {
                    R.string.home -> 1
                    else -> 0
                }
                items.add(PresetItemFactory.createEquipmentTypeRoller(type))
                val way: Int = when (getTitleResForKey(setup.intervalType)) {
                    R.string.heart_rate -> 1
                    else -> 0
                }
                // Heart-rate intervals select index 1; speed and any other interval type select 0.
                items.add(PresetItemFactory.createSpeedOrHeartRateRoller(way))
                if (getTitleResForKey(setup.intervalType) == R.string.heart_rate) {
                    // Only heart-rate interval presets get this separate speed row.
                    items.add(PresetItemFactory.createSpeedItem(units, setup.getSpeedValue(units).toString()))
                }
                items.add(PresetItemFactory.createTimeItem(setup.timeValue.toString()))
                items.add(PresetItemFactory.createNameItem(setup.workoutName, false))
                items.add(SectionHeaderItem(R.string.interval_details))
                // Records the list position just after the interval section header. The summary
                // header is inserted there at the end, so it sits above the interval rows.
                val chartIndex = items.size
                val intervalParameters = setup.intervalParameters
                // total duration of all intervals, in seconds
                var accumulatedTime = 0
                // An interval type other than speed or heart rate adds no interval rows, so the
                // header later shows a 00:00 total.
                when (getTitleResForKey(setup.intervalType)) {
                    R.string.speed -> run {
                        // An empty parameter list gives -1, so the loop body never runs; otherwise
                        // the loop covers indices 0 through the last and stops there.
                        val length = intervalParameters.size - 1
                        var index = 0
                        while (index <= length) {
                            val interval = intervalParameters[index] as Map<String, Any>
                            // Missing or unusable durations count as 30 seconds, so the total
                            // always agrees with the per-row duration read just below.
                            accumulatedTime += castIntOr(interval[Keys.duration.name], "30".toInt())
                            // Interval rows are numbered from 1 for display.
                            val indicator = index + 1
                            val home = getTitleResForKey(setup.equipmentType) == R.string.home
                            val duration = castIntOr(interval[Keys.duration.name], "30".toInt())
                            val weight = castDoubleOr(interval[Keys.speed.name], "0.8".toDouble())
                            // The stored speed, defaulting to 0.8 when absent, is converted to the
                            // user's units before display.
                            val milesPerHour = WeightInputBindingBase.speedForExerciserUnit(units, weight)
                            // Incline is passed as text and falls back to "0.0" when the entry has
                            // no number.
                            val resistance = interval[Keys.incline.name].numberToStringOr("0.0")
                            // Speed rows pass an empty heart-rate text and add the converted speed
                            // and incline values.
                            items.add(PresetItemFactory.createSpeedOrHeartRateInterval(units, R.string.speed, indicator, home, duration, "", milesPerHour, resistance))
                            if (index == length) break
                            index += 1
                        }
                    }
                    R.string.heart_rate -> run {
                        val length = intervalParameters.size - 1
                        var index = 0
                        while (index <= length) {
                            val interval = intervalParameters[index] as Map<String, Any>
                            accumulatedTime += castIntOr(interval[Keys.duration.name], "30".toInt())
                            val indicator = index + 1
                            val home = getTitleResForKey(setup.equipmentType) == R.string.home
                            val duration = castIntOr(interval[Keys.duration.name], "30".toInt())
                            // The heart-rate target defaults to 117 when missing and is passed as
                            // text in the position that speed rows use for their heart-rate text.
                            val speed = castIntOr(interval[Keys.heartRate.name], "117".toInt()).toString()
                            items.add(PresetItemFactory.createSpeedOrHeartRateInterval(units, R.string.heart_rate, indicator, home, duration, speed))
                            if (index == length) break
                            index += 1
                        }
                    }
                }
                // The preset's time is in minutes, so it is converted to seconds to compare with
                // the interval total.
                val actualTime = setup.timeValue * 60
                // The interval total is formatted as minutes and seconds; for example, intervals
                // of 90 and 45 seconds give 135, shown as 02:15.
                val plotLabel = StringFormatter.format("%02d:%02d", accumulatedTime / 60, accumulatedTime % 60)
                // A timeValue of 5 gives 300 seconds, shown as 05:00. The header receives both the
                // labels and the raw second counts.
                val targetLabel = StringFormatter.format("%02d:%02d", actualTime / 60, actualTime % 60)
                // Inserting at the recorded index shifts the interval rows down by one, so the
                // header ends up between the interval section header and the first interval.
                items.add(chartIndex, IntervalHeaderItem(R.drawable.ic_icon_time_s, R.string.time, R.string.unit_min_rem, plotLabel, targetLabel, accumulatedTime, actualTime))
            }
            else -> {
            }
        }
        // Goal types with no matching branch return a list holding only the opening section
        // header.
        return items
    }
}
