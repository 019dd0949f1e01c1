/*
 * Builds and edits the ordered list of DataItem rows that make up a cardio preset form for this
 * equipment, implementing the Equiqment operations. initialPresets produces the default time-goal
 * form, and matchPresets rebuilds a form from a saved CardioPresetsDetails. updatePresets reshapes
 * the same mutable list in place whenever a roller selection changes, using the roller's index to
 * find its neighbours. addInterval and deleteInterval grow or shrink the trailing run of interval
 * rows and adjust the IntervalHeaderItem's time figure to match. The editing methods depend on a
 * fixed row order: goal roller, workout-details rows, name row, then an optional interval section
 * made of a header and IntervalItem rows.
 */
package com.lf.lfvtandroid.utils.presets.equiqment

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails.goalType
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.utils.asIntOrDefault
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentCalories
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentDistance
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentEquiqmentType
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentGoalBikesCrossFlexArcGsc
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentGoalTypeBikesCrossFlexArcGsc
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentHeartRate
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIntervalBikesCrossFlexArcGsc
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIntervalHeader
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIntervalTypeBikesCrossFlexArcGsc
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentLevel
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentName
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentTerrain
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentTime
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentWorkout

/**
 * Holds no state of its own: every method works only on the list and arguments it is handed.
 */
class BikesCrossFlexArcGscHelper : Equiqment {
    /**
     * String resource ids serve both as roller titles, matched against type, and as option ids,
     * matched against selectionType. Several constants share one id, for example
     * GOALTYPE_TYPE_CALORIES and GOAL_TYPE_CALORIES are both R.string.calories. Which meaning
     * applies depends only on the enclosing type branch.
     */
    companion object {
        private val GOALTYPE_TYPE = R.string.goal_type
        private val EQUIPMENT_TYPE = R.string.equipment_type
        private val EQUIPMENT_TYPE_FACILITY = R.string.facility
        private val EQUIPMENT_TYPE_HOME = R.string.home
        private val INTERVAL_TYPE = R.string.interval_type
        private val INTERVAL_TYPE_LEVEL = R.string.level
        private val INTERVAL_TYPE_HEART_RATE = R.string.heart_rate
        private val GOALTYPE_TYPE_CALORIES = R.string.calories
        private val GOALTYPE_TYPE_DISTANCE = R.string.distance
        private val GOALTYPE_TYPE_TIME = R.string.time
        private val GOALTYPE_TYPE_TIME_IN_ZONE = R.string.time_in_zone
        private val GOAL_TYPE = R.string.goal
        private val GOAL_TYPE_CALORIES = R.string.calories
        private val GOAL_TYPE_DISTANCE = R.string.distance
        private val GOAL_TYPE_TIME = R.string.time
        private val GOAL_TYPE_HEART_RATE = R.string.heart_rate
        private val GOAL_TYPE_INTERVALS = R.string.intervals
    }
    /**
     * The goal roller sits at index 1 and the name row is last. exerciserUnit is not read here.
     */
    override fun initialPresets(
        exerciserUnit: Exerciser.Units?,
        machineName: String
    ): ArrayList<DataItem> {
        return arrayListOf(
            SectionHeaderItem(R.string.select_a_goal),
            componentGoalBikesCrossFlexArcGsc(),
            SectionHeaderItem(R.string.workout_details),
            componentTime(),
            componentTerrain(),
            componentLevel(),
            componentName(machineName)
        )
    }

    /**
     * Mutates list in place and returns the same instance. type is the title resource of the
     * roller that changed, selectionType is the resource of its new option, and position is that
     * roller's index in list. A type with no matching branch returns the list untouched, and
     * intervalHistory is not read.
     */
    override fun updatePresets(
        list: ArrayList<DataItem>,
        type: Int,
        selectionType: Int,
        position: Int,
        exerciserUnit: Exerciser.Units?,
        intervalHistory: HashMap<Int, HashMap<Int, Any>>
    ): ArrayList<DataItem> {
        when(type) {
            EQUIPMENT_TYPE -> {
                // Drops every row after the interval header so that the new interval rows replace
                // the old ones. An IntervalHeaderItem must be present, otherwise the loop runs
                // until it indexes list[-1] and throws.
                while(list[list.size - 1] !is IntervalHeaderItem) {
                    list.removeAt(list.size - 1)
                }
                when(selectionType) {
                    // The interval-type roller is read from the row right after the equipment-type
                    // roller, which is the order GOAL_TYPE_INTERVALS inserts them in; any other
                    // row type there throws ClassCastException. Facility gets a single interval
                    // numbered 1.
                    EQUIPMENT_TYPE_FACILITY -> {
                        when {
                            (list[position + 1] as RollerItem).selectionTextResource == INTERVAL_TYPE_LEVEL -> {
                                list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_LEVEL, 1))
                            }
                            (list[position + 1] as RollerItem).selectionTextResource == INTERVAL_TYPE_HEART_RATE -> {
                                list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_HEART_RATE, 1))
                            }
                        }
                    }
                    EQUIPMENT_TYPE_HOME -> {
                        // Home equipment splits the total time evenly over 24 fixed intervals
                        val interval: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds/24
                        // With the integer split above, a header of 1800 s gives 24 rows of 75 s.
                        // A header of 1000 s gives 41 s each and leaves 16 s of the total
                        // unassigned.
                        when {
                            (list[position+1] as RollerItem).selectionTextResource == INTERVAL_TYPE_LEVEL -> {
                                // Home rows are numbered 1 to 24 and passed true with the per-row
                                // time. These are the same arguments matchPresets passes when the
                                // stored equipment is home.
                                for (i in 1..24) {
                                    list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_LEVEL, i, true, interval))
                                }
                            }
                            (list[position+1] as RollerItem).selectionTextResource == INTERVAL_TYPE_HEART_RATE -> {
                                for (i in 1..24) {
                                    list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_HEART_RATE, i, true, interval))
                                }
                            }
                        }
                    }
                }
            }
            // Replaces the single value row that follows the roller at position with the editor
            // for the new sub-goal. In GOAL_TYPE_HEART_RATE that roller is inserted directly ahead
            // of a time row. Time and time in zone both use the time editor, as they do in
            // matchPresets.
            GOALTYPE_TYPE -> {
                list.removeAt(position+1)
                when(selectionType) {
                    GOALTYPE_TYPE_TIME, GOALTYPE_TYPE_TIME_IN_ZONE -> {
                        list.add(position+1, componentTime())
                    }
                    GOALTYPE_TYPE_DISTANCE -> {
                        list.add(position+1, componentDistance(exerciserUnit))
                    }
                    GOALTYPE_TYPE_CALORIES -> {
                        list.add(position+1, componentCalories())
                    }
                }
            }
            // Rebuilds the workout-details rows for a new main goal. The loop first strips any
            // interval section by removing rows until the last one is an EditTextItem, which
            // requires one to exist.
            GOAL_TYPE -> {
                while(list[list.size - 1] !is EditTextItem) {
                    list.removeAt(list.size - 1)
                }
                // Removes the rows between the workout-details header at position+1 and the last
                // row. With the default form (size 7, position 1) it runs 3 times at index 3. That
                // deletes time, terrain and level and leaves the section header, goal roller,
                // workout-details header and last row. A count of zero or less removes nothing.
                for (i in 1..(list.size-position-3)) {
                    list.removeAt(position+2)
                }
                // Items are inserted at the same index, so they end up in reverse order
                when(selectionType) {
                    // The resulting order after the workout-details header is time, terrain,
                    // level, then the kept last row; distance and calories follow the same
                    // pattern.
                    GOAL_TYPE_TIME -> {
                        list.add(position+2, componentLevel())
                        list.add(position+2, componentTerrain())
                        list.add(position+2, componentTime())
                    }
                    GOAL_TYPE_DISTANCE -> {
                        list.add(position+2, componentLevel())
                        list.add(position+2, componentTerrain())
                        list.add(position+2, componentDistance(exerciserUnit))
                    }
                    GOAL_TYPE_CALORIES -> {
                        list.add(position+2, componentLevel())
                        list.add(position+2, componentTerrain())
                        list.add(position+2, componentCalories())
                    }
                    // The resulting order is sub-goal roller, time, workout, heart rate, level.
                    // The time row directly after the roller is the row that a later GOALTYPE_TYPE
                    // update replaces.
                    GOAL_TYPE_HEART_RATE -> {
                        list.add(position+2, componentLevel())
                        list.add(position+2, componentHeartRate())
                        list.add(position+2, componentWorkout())
                        list.add(position+2, componentTime())
                        list.add(position+2, componentGoalTypeBikesCrossFlexArcGsc())
                    }
                    // The rows end up as equipment-type roller, interval-type roller, time, then
                    // the kept last row. This adjacency is what EQUIPMENT_TYPE reads at position+1
                    // and INTERVAL_TYPE reads at position-1.
                    GOAL_TYPE_INTERVALS -> {
                        list.add(position+2, componentTime())
                        list.add(position+2, componentIntervalTypeBikesCrossFlexArcGsc())
                        list.add(position+2, componentEquiqmentType())
                        // Appended after the kept last row, so the new interval section starts
                        // after the name row with one level interval numbered 1.
                        list.add(SectionHeaderItem(R.string.interval_details))
                        list.add(componentIntervalHeader())
                        list.add(
                            componentIntervalBikesCrossFlexArcGsc(
                                exerciserUnit,
                                INTERVAL_TYPE_LEVEL,
                                1
                            )
                        )
                    }
                }
            }
            INTERVAL_TYPE -> {
                // Truncates to the interval header in the same way as EQUIPMENT_TYPE, so changing
                // either roller discards every existing interval row.
                while(list[list.size - 1] !is IntervalHeaderItem) {
                    list.removeAt(list.size - 1)
                }
                when(selectionType) {
                    INTERVAL_TYPE_LEVEL -> {
                        // Here the equipment-type roller is read from the row just before the
                        // interval-type roller. The branches mirror EQUIPMENT_TYPE with the two
                        // roles swapped, so the same pair of selections yields the same rows
                        // whichever roller changed last.
                        when {
                            (list[position-1] as RollerItem).selectionTextResource == EQUIPMENT_TYPE_HOME -> {
                                val interval: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds/24
                                for (i in 1..24) {
                                    list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_LEVEL, i, true, interval))
                                }
                            }
                            (list[position-1] as RollerItem).selectionTextResource == EQUIPMENT_TYPE_FACILITY -> {
                                list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_LEVEL, 1))
                            }
                        }
                    }
                    INTERVAL_TYPE_HEART_RATE -> {
                        when {
                            (list[position-1] as RollerItem).selectionTextResource == EQUIPMENT_TYPE_HOME -> {
                                val interval: Int = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds/24
                                for (i in 1..24) {
                                    list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_HEART_RATE, i, true, interval))
                                }
                            }
                            (list[position-1] as RollerItem).selectionTextResource == EQUIPMENT_TYPE_FACILITY -> {
                                list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_HEART_RATE, 1))
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Appends one interval of the same kind as the current last row, numbered one past its id; a
     * last id of "3" gives the new row 4. The last row must be an IntervalItem with a numeric id,
     * otherwise ClassCastException or NumberFormatException is thrown. The header is passed 30
     * before those checks run.
     */
    override fun addInterval(list: ArrayList<DataItem>, exerciserUnit: Exerciser.Units?, intervalHeaderPosition: Int): ArrayList<DataItem> {
        (list[intervalHeaderPosition] as IntervalHeaderItem).addRemainingText(30)
        // Any kind other than level, heart rate included, produces a heart-rate row.
        when {
            (list[list.size-1] as IntervalItem).firstValueTextResource == INTERVAL_TYPE_LEVEL -> {
                list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_LEVEL,
                    Integer.parseInt((list[list.size-1] as IntervalItem).id)+1))
            }
            else -> {
                list.add(componentIntervalBikesCrossFlexArcGsc(exerciserUnit, INTERVAL_TYPE_HEART_RATE,
                    Integer.parseInt((list[list.size-1] as IntervalItem).id)+1))
            }
        }
        return list
    }

    /**
     * Every row from position to the end must be an IntervalItem. setId() is called on each of
     * them, including the row about to be removed, before anything else changes.
     */
    override fun deleteInterval(list: ArrayList<DataItem>, position: Int, intervalHeaderPosition: Int): ArrayList<DataItem> {
        for (i in position..(list.size - 1)) {
            (list[i] as IntervalItem).setId()
        }
        (list[intervalHeaderPosition] as IntervalHeaderItem).minusRemainingText((list[position] as IntervalItem).timeInSeconds)
        // The header is reduced by the deleted row's timeInSeconds before removeAt runs. Removing
        // first would read the following row's time instead, or run past the end when the last row
        // is deleted.
        list.removeAt(position)
        return list
    }

    /**
     * Builds a fresh list rather than editing one. It lays out the rows in the same order
     * initialPresets and updatePresets produce for the stored goal, taking each roller index and
     * editor text from presets. A goal type with no branch yields only the first section header.
     */
    override fun matchPresets(
        exerciserUnit: Exerciser.Units?,
        presets: CardioPresetsDetails
    ): ArrayList<DataItem> {
        val list = ArrayList<DataItem>()
        list.add(SectionHeaderItem(R.string.select_a_goal))
        when(goalType.getGoalTypeFromString(presets.getGoalType())) {
            goalType.TIME -> {
                // The goal roller indexes are 0 time, 1 calories, 2 distance, 3 heart rate and 4
                // intervals.
                list.add(componentGoalBikesCrossFlexArcGsc(0))
                list.add(SectionHeaderItem(R.string.workout_details))
                list.add(componentTime("${presets.timeValue}"))
                // The terrain roller indexes are flat 0, random 1 and hill 2. A terrain key that
                // matches none of these adds no terrain row.
                when(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.terrain)) {
                    R.string.flat -> {
                        list.add(componentTerrain(0))
                    }
                    R.string.hill -> {
                        list.add(componentTerrain(2))
                    }
                    R.string.random -> {
                        list.add(componentTerrain(1))
                    }
                }
                list.add(componentLevel("${presets.levelValue}"))
                // Every restored goal passes false to componentName, while initialPresets passes
                // only the machine name.
                list.add(componentName(presets.workoutName, false))
            }
            goalType.CALORIES -> {
                list.add(componentGoalBikesCrossFlexArcGsc(1))
                list.add(SectionHeaderItem(R.string.workout_details))
                list.add(componentCalories("${presets.caloriesValue}"))
                when(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.terrain)) {
                    R.string.flat -> {
                        list.add(componentTerrain(0))
                    }
                    R.string.hill -> {
                        list.add(componentTerrain(2))
                    }
                    R.string.random -> {
                        list.add(componentTerrain(1))
                    }
                }
                list.add(componentLevel("${presets.levelValue}"))
                list.add(componentName(presets.workoutName, false))
            }
            goalType.DISTANCE -> {
                list.add(componentGoalBikesCrossFlexArcGsc(2))
                list.add(SectionHeaderItem(R.string.workout_details))
                list.add(componentDistance(exerciserUnit, "${presets.getDistanceValue(exerciserUnit)}"))
                when(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.terrain)) {
                    R.string.flat -> {
                        list.add(componentTerrain(0))
                    }
                    R.string.hill -> {
                        list.add(componentTerrain(2))
                    }
                    R.string.random -> {
                        list.add(componentTerrain(1))
                    }
                }
                list.add(componentLevel("${presets.levelValue}"))
                list.add(componentName(presets.workoutName, false))
            }
            goalType.HEARTRATE -> {
                list.add(componentGoalBikesCrossFlexArcGsc(3))
                list.add(SectionHeaderItem(R.string.workout_details))
                // The sub-goal roller indexes are 0 time, 1 distance, 2 calories and 3 time in
                // zone. Time in zone reuses the time editor with timeValue. An unmatched key adds
                // neither the roller nor an editor.
                when(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.subGoalType)) {
                    R.string.time -> {
                        list.add(componentGoalTypeBikesCrossFlexArcGsc(0))
                        list.add(componentTime("${presets.timeValue}"))
                    }
                    R.string.calories -> {
                        list.add(componentGoalTypeBikesCrossFlexArcGsc(2))
                        list.add(componentCalories("${presets.caloriesValue}"))
                    }
                    R.string.distance -> {
                        list.add(componentGoalTypeBikesCrossFlexArcGsc(1))
                        list.add(componentDistance(exerciserUnit, "${presets.getDistanceValue(exerciserUnit)}"))
                    }
                    R.string.time_in_zone -> {
                        list.add(componentGoalTypeBikesCrossFlexArcGsc(3))
                        list.add(componentTime("${presets.timeValue}"))
                    }
                }
                // A missing parameters map or workout key, and unknown workouts, map to index 0.
                val workoutSelection: Int = when((presets.parameters?.get(CardioPresetsDetails.Keys.workout.name) as? String)?.let { CardioPresetEquipmentHelper.getStringResourcesFromKey(it) }) {
                    R.string.vigorous_burn -> 1
                    R.string.fixed_time_interval -> 2
                    R.string.variable_time_interval -> 3
                    else -> 0
                }
                // The workout row comes before heart rate and level, the same order
                // GOAL_TYPE_HEART_RATE builds.
                list.add(componentWorkout(workoutSelection))
                list.add(componentHeartRate("${presets.heartRateValue}"))
                list.add(componentLevel("${presets.levelValue}"))
                list.add(componentName(presets.workoutName, false))
            }
            goalType.INTERVALS -> {
                list.add(componentGoalBikesCrossFlexArcGsc(4))
                list.add(SectionHeaderItem(R.string.workout_details))
                // Index 1 means home and 0 means facility; any other key falls back to facility.
                val equipmentType = when(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.equipmentType)) {
                    R.string.home -> 1
                    R.string.facility -> 0
                    else -> 0
                }
                // Index 0 is level and 1 is heart rate. An unknown key shows level in the roller
                // but matches no branch of the row-building when below, so no interval rows are
                // added and the header total stays 0.
                val intervalType = when(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.getIntervalType())) {
                    R.string.level -> 0
                    R.string.heart_rate -> 1
                    else -> 0
                }
                list.add(componentEquiqmentType(equipmentType))
                list.add(componentIntervalTypeBikesCrossFlexArcGsc(intervalType))
                list.add(componentTime("${presets.timeValue}"))
                list.add(componentName(presets.workoutName, false))
                list.add(SectionHeaderItem(R.string.interval_details))
                // Sums every interval's duration in seconds for the header; durations 60 and 90
                // give 150. The header also receives timeValue*60, so a timeValue of 20 is passed
                // as 1200.
                var calculatedTimeForIntervals = 0
                // This is the index just after the interval_details header. It is kept so the
                // header can be inserted ahead of the interval rows once their total is known.
                var position = list.size
                // This is an unchecked cast: intervalParameters must be an ArrayList of maps,
                // otherwise the cast throws.
                var intervals = presets.intervalParameters as ArrayList<Map<String,Any>>
                when(CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.getIntervalType())) {
                    R.string.level -> {
                        for (interval in 0..(intervals.size-1)) {
                            // 30 is the fallback handed to asIntOrDefault for duration, and 1 is
                            // the fallback for level. The duration is read twice, once for the
                            // total and once for the row, with the same fallback, so the two
                            // always agree.
                            var time = intervals[interval][CardioPresetsDetails.Keys.duration.name].asIntOrDefault("30".toInt())
                            calculatedTimeForIntervals += time
                            list.add(
                                componentIntervalBikesCrossFlexArcGsc(
                                    exerciserUnit,
                                    INTERVAL_TYPE_LEVEL,
                                    interval+1,
                                    equipmentType == 1,
                                    intervals[interval][CardioPresetsDetails.Keys.duration.name].asIntOrDefault("30".toInt()),
                                    "",
                                    "${intervals[interval][CardioPresetsDetails.Keys.level.name].asIntOrDefault("1".toInt())}"
                                )
                            )
                        }
                    }
                    // Heart-rate rows pass the target heart rate as the sixth argument, with 117
                    // as the fallback, and leave out the level text.
                    R.string.heart_rate -> {
                        for (interval in 0..(intervals.size-1)) {
                            var time = intervals[interval][CardioPresetsDetails.Keys.duration.name].asIntOrDefault("30".toInt())
                            calculatedTimeForIntervals += time
                            list.add(
                                componentIntervalBikesCrossFlexArcGsc(
                                    exerciserUnit,
                                    INTERVAL_TYPE_HEART_RATE,
                                    interval+1,
                                    equipmentType == 1,
                                    intervals[interval][CardioPresetsDetails.Keys.duration.name].asIntOrDefault("30".toInt()),
                                    "${intervals[interval][CardioPresetsDetails.Keys.heartRate.name].asIntOrDefault("117".toInt())}"
                                )
                            )
                        }
                    }
                }
                // The header goes in front of the intervals, right after the section header
                list.add(position, componentIntervalHeader(calculatedTimeForIntervals, presets.timeValue*60))
            }
            else -> {}
        }

        return list
    }
}
