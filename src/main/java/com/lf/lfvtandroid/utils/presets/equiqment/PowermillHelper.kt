/*
 * Builds and edits the flat list of DataItem rows behind a Powermill cardio preset form.
 * initialPresets gives the default layout, and matchPresets rebuilds the layout from a saved
 * CardioPresetsDetails. updatePresets rewrites rows after a roller changes, keyed by the roller's
 * string resource id (type) and the chosen option's id (selectionType), with position as that
 * roller's index. addInterval and deleteInterval keep the interval rows and the interval header's
 * time text in step. The class holds no state: every method mutates the list it is given and
 * returns that same list, and each edit relies on the name EditTextItem closing the detail rows
 * with any interval section after it.
 */
package com.lf.lfvtandroid.utils.presets.equiqment

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import com.lf.lfvtandroid.utils.asDoubleOrDefault
import com.lf.lfvtandroid.utils.asIntOrDefault
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper

/**
 * Stateless, so one instance can serve any number of lists, and the only shared data is the
 * ArrayList the caller passes into each method.
 */
class PowermillHelper : Equiqment {

    /**
     * Starts on the Time goal: the resulting indexes are 0 goal header, 1 goal roller, 2 details
     * header, 3 time, 4 terrain, 5 speed and 6 name, and updatePresets' fixed offsets assume this
     * shape.
     */
    override fun initialPresets(exerciserUnit: Exerciser.Units?, machineName: String): ArrayList<DataItem> {

        val initialList = arrayListOf<DataItem>()

        // Add Select a Goal
        initialList.add(SectionHeaderItem(R.string.select_a_goal))
        initialList.add(PresetsComponentHelper.componentGoalPowermill())

        // Add Workout Details
        initialList.add(SectionHeaderItem(R.string.workout_details))
        initialList.add(PresetsComponentHelper.componentTime())
        initialList.add(PresetsComponentHelper.componentTerrain())
        initialList.add(PresetsComponentHelper.componentSpeedSPM())

        // Add Name
        initialList.add(PresetsComponentHelper.componentName(machineName))

        return initialList
    }

    /**
     * Callers pass the index of the roller that changed as position. A type with no branch below,
     * or a selectionType with no case, returns the list without any inserts, though a matched type
     * still performs its removals first.
     */
    override fun updatePresets(list: ArrayList<DataItem>, type: Int, selectionType: Int, position: Int, exerciserUnit: Exerciser.Units?, intervalHistory: HashMap<Int, HashMap<Int, Any>>): ArrayList<DataItem> {
        when (type) {
            GOAL_TYPE -> {
                // get the last Name item, which is EditText item
                var nameDataItem = list[list.size - 1]
                // Strips any interval section that follows the name row. The list must contain an
                // EditTextItem, or the loop runs the list dry and indexing fails.
                while (nameDataItem !is EditTextItem) {
                    // remove all items under parent dataItem.
                    list.removeAt(list.size - 1)
                    nameDataItem = list[list.size - 1]
                }
                // Keeps the goal roller, the details header at position+1 and the trailing name
                // row, and clears everything between them. Example: with position 1 and the 7-row
                // initial list, 7-1-3 = 3 rows are removed from index 3, leaving header, goal,
                // details header and name.
                val sizeToRemove = list.size - position - 3

                for (i in 1..sizeToRemove) {
                    // remove all items under parent dataItem.
                    list.removeAt(position + 2)
                }

                // Items are inserted at the same index, so they end up in reverse order
                when (selectionType) {
                    // When selecting Time, then add items from Workout Details layout
                    GOAL_TYPE_TIME -> {
                        list.add(position + 2, PresetsComponentHelper.componentSpeedSPM())
                        list.add(position + 2, PresetsComponentHelper.componentTerrain())
                        list.add(position + 2, PresetsComponentHelper.componentTime())
                    }

                    // When selecting Climb, then add items from Workout Details layout
                    GOAL_TYPE_CLIMB -> {
                        list.add(position + 2, PresetsComponentHelper.componentSpeedSPM())
                        list.add(position + 2, PresetsComponentHelper.componentTerrain())
                        // Because each insert pushes the earlier ones down, the final Climb order
                        // is climb type, climb value in steps form, terrain, speed.
                        list.add(position + 2, PresetsComponentHelper.componentClimbPowermill(true))
                        list.add(position + 2, PresetsComponentHelper.componentClimbType())
                    }

                    // When selecting Calories, then add items from Workout Details layout
                    GOAL_TYPE_CALORIES -> {
                        list.add(position + 2, PresetsComponentHelper.componentSpeedSPM())
                        list.add(position + 2, PresetsComponentHelper.componentTerrain())
                        list.add(position + 2, PresetsComponentHelper.componentCalories())
                    }

                    // When selecting heart Rate, then add items from Workout Details layout
                    GOAL_TYPE_HEART_RATE -> {
                        list.add(position + 2, PresetsComponentHelper.componentLevel())
                        list.add(position + 2, PresetsComponentHelper.componentHeartRate())
                        list.add(position + 2, PresetsComponentHelper.componentWorkout())
                        list.add(position + 2, PresetsComponentHelper.componentTime())
                        // Final Heart Rate order: goal type, time, workout, heart rate, level, all
                        // above the name row.
                        list.add(position + 2, PresetsComponentHelper.componentGoalTypePowermill())
                    }
                    GOAL_TYPE_INTERVALS -> {
                        // Add Workout Details
                        list.add(position + 2, PresetsComponentHelper.componentTime())
                        list.add(position + 2, PresetsComponentHelper.componentEquiqmentType())

                        // Include Interval details
                        list.add(SectionHeaderItem(R.string.interval_details))
                        // These appends land after the name row. This is the layout that the
                        // EQUIPMENT_TYPE branch, addInterval and matchPresets also use: section
                        // header, interval header, then the interval items.
                        list.add(PresetsComponentHelper.componentIntervalHeader())
                        // Add first interval item to intervals
                        list.add(PresetsComponentHelper.componentIntervalPowermill(1))
                    }
                }
            }

            EQUIPMENT_TYPE -> {
                // get the interval header item
                var equipSectionDataItem = list[list.size - 1]
                // Drops every existing interval row so that only the IntervalHeaderItem remains at
                // the end. The list must contain one, or the loop empties the list and indexing
                // fails.
                while (equipSectionDataItem !is IntervalHeaderItem) {
                    // remove all items under parent dataItem.
                    list.removeAt(list.size - 1)
                    equipSectionDataItem = list[list.size - 1]
                }

                when (selectionType) {
                    EQUIPMENT_TYPE_FACILITY -> {
                        list.add(PresetsComponentHelper.componentIntervalPowermill(1))
                    }
                    EQUIPMENT_TYPE_HOME -> {
                        val timeInSeconds = (list[list.size - 1] as IntervalHeaderItem).totalTimeInSeconds

                        // Integer division splits the header's total evenly across 24 rows and
                        // drops the remainder. For example, 1800 s gives 75 s each, and 1000 s
                        // gives 41 s each with 16 s unassigned.
                        val defaultDurationInSeconds: Int = timeInSeconds / 24

                        for (i in 1..24) {
                            list.add(PresetsComponentHelper.componentIntervalPowermill(
                                i, true, defaultDurationInSeconds))
                        }
                    }
                }
            }

            GOALTYPE_TYPE -> {
                // Always removes the row right after the goal type roller. It removes a second row
                // only when the next row is not a RollerItem, which clears a two-row value block
                // such as climb type plus climb value before the new value rows are inserted.
                list.removeAt(position + 1)
                if(list[position + 1] !is RollerItem) list.removeAt(position + 1)
                when (selectionType) {
                    GOALTYPE_TYPE_TIME, GOALTYPE_TYPE_TIME_IN_ZONE -> {
                        list.add(position + 1, PresetsComponentHelper.componentTime())
                    }
                    GOALTYPE_TYPE_CLIMB -> {
                        list.add(position + 1, PresetsComponentHelper.componentClimbPowermill(true))
                        // Inserted after the climb value at the same index, so the climb type
                        // roller ends up first.
                        list.add(position + 1, PresetsComponentHelper.componentClimbType())

                    }
                    GOALTYPE_TYPE_CALORIES -> {
                        list.add(position + 1, PresetsComponentHelper.componentCalories())
                    }
                }
            }
            TERRAIN_TYPE -> {
                // Clears every row between the terrain roller and the last row, which is taken to
                // be the name. Example: terrain at 4 in the 7-row initial list gives 7-4-2 = 1
                // removal, the speed row.
                val sizeToRemove = list.size - position - 2

                for (i in 1..sizeToRemove) {
                    // remove all items under parent dataItem.
                    list.removeAt(position + 1)
                }

                when (selectionType) {
                    TERRAIN_TYPE_FLAT -> {
                        list.add(position + 1, PresetsComponentHelper.componentSpeedSPM())
                    }

                    TERRAIN_TYPE_HILLS, TERRAIN_TYPE_RANDOM -> {
                        list.add(position + 1, PresetsComponentHelper.componentLevel())
                    }
                }
            }
            CLIMB_TYPE -> {
                // Swaps the single value row under the climb type roller: true builds the steps
                // form and false builds the floors form.
                list.removeAt(position + 1)
                when (selectionType) {
                    CLIMB_TYPE_FLOORS -> {
                        list.add(position + 1, PresetsComponentHelper.componentClimbPowermill(false))
                    }
                    CLIMB_TYPE_STEPS -> {
                        list.add(position + 1, PresetsComponentHelper.componentClimbPowermill(true))
                    }
                }
            }
        }
        return list
    }

    override fun addInterval(list: ArrayList<DataItem>, exerciserUnit: Exerciser.Units?, intervalHeaderPosition: Int): ArrayList<DataItem> {

        (list[intervalHeaderPosition] as IntervalHeaderItem).addRemainingText(30)
        // Numbers the new interval one past the last row's id, so the list must end with an
        // IntervalItem or the cast fails. The header is told to add 30 through addRemainingText
        // before the row is appended.
        val lastId = (list[list.size - 1] as IntervalItem).id.toInt() + 1
        list.add(PresetsComponentHelper.componentIntervalPowermill(lastId))
        return list
    }

    override fun deleteInterval(list: ArrayList<DataItem>, position: Int, intervalHeaderPosition: Int): ArrayList<DataItem> {
        // Every row from position to the end must be an IntervalItem. setId is called on the
        // deleted row and all rows after it, while they still sit at their old indexes.
        for (i in position..list.size - 1) {
            (list[i] as IntervalItem).setId()
        }

        (list[intervalHeaderPosition] as IntervalHeaderItem).minusRemainingText((list[position] as IntervalItem).timeInSeconds)
        // Removal comes last, because the line above still reads the deleted row's timeInSeconds
        // through list[position] to take it off the header.
        list.removeAt(position)


        return list
    }


    companion object {
        /**
         * The keys are string resource ids. The outer group matches updatePresets' type, and each
         * prefixed group lists the selectionType values for that type.
         */
        private const val GOAL_TYPE = R.string.goal
        private const val GOAL_TYPE_TIME = R.string.time
        private const val GOAL_TYPE_CLIMB = R.string.climb
        private const val GOAL_TYPE_CALORIES = R.string.calories
        private const val GOAL_TYPE_HEART_RATE = R.string.heart_rate
        private const val GOAL_TYPE_INTERVALS = R.string.intervals


        /**
         * GOALTYPE_TYPE_TIME, _CLIMB and _CALORIES share ids with the GOAL_TYPE_ options. This is
         * harmless, because each set is only compared inside its own type branch.
         */
        private const val GOALTYPE_TYPE = R.string.goal_type
        private const val GOALTYPE_TYPE_TIME = R.string.time
        private const val GOALTYPE_TYPE_CLIMB = R.string.climb
        private const val GOALTYPE_TYPE_CALORIES = R.string.calories
        private const val GOALTYPE_TYPE_TIME_IN_ZONE = R.string.time_in_zone


        private const val TERRAIN_TYPE = R.string.terrain
        private const val TERRAIN_TYPE_FLAT = R.string.flat
        private const val TERRAIN_TYPE_HILLS = R.string.hill
        private const val TERRAIN_TYPE_RANDOM = R.string.random


        private const val CLIMB_TYPE = R.string.climb_type
        private const val CLIMB_TYPE_STEPS = R.string.steps
        private const val CLIMB_TYPE_FLOORS = R.string.floors


        private const val EQUIPMENT_TYPE = R.string.equipment_type
        private const val EQUIPMENT_TYPE_FACILITY = R.string.facility
        private const val EQUIPMENT_TYPE_HOME = R.string.home
    }


    override fun matchPresets(exerciserUnit: Exerciser.Units?, presets: CardioPresetsDetails): ArrayList<DataItem> {

        val list = ArrayList<DataItem>()

        // Add Select a Goal
        list.add(SectionHeaderItem(R.string.select_a_goal))

        // Goal roller selections here are Time 0, Calories 1, Climb 2, Heart Rate 3 and Intervals
        // 4. A goal type matching none of the branches leaves only the select-a-goal header.
        when (CardioPresetsDetails.goalType.getGoalTypeFromString(presets.getGoalType())) {
            CardioPresetsDetails.goalType.TIME, CardioPresetsDetails.goalType.CALORIES, CardioPresetsDetails.goalType.CLIMB -> {

                // Add Goal Type
                when (CardioPresetsDetails.goalType.getGoalTypeFromString(presets.getGoalType())) {
                    CardioPresetsDetails.goalType.TIME -> list.add(PresetsComponentHelper.componentGoalPowermill(0))
                    CardioPresetsDetails.goalType.CALORIES -> list.add(PresetsComponentHelper.componentGoalPowermill(1))
                    CardioPresetsDetails.goalType.CLIMB -> list.add(PresetsComponentHelper.componentGoalPowermill(2))
                    else -> {
                    }
                }

                // Add Workout Details
                list.add(SectionHeaderItem(R.string.workout_details))

                // Add Goal Value
                when (CardioPresetsDetails.goalType.getGoalTypeFromString(presets.getGoalType())) {
                    CardioPresetsDetails.goalType.TIME -> list.add(PresetsComponentHelper.componentTime(presets.timeValue.toString()))
                    CardioPresetsDetails.goalType.CALORIES -> list.add(PresetsComponentHelper.componentCalories(presets.caloriesValue.toString()))
                    CardioPresetsDetails.goalType.CLIMB -> {
                        // A climb type matching neither key adds no climb rows. Floors keeps the
                        // climb value's full toString, while steps truncates it through toInt
                        // first, so a value of 12.7 shows as 12.
                        when (CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.climbType)) {
                            CLIMB_TYPE_FLOORS -> {
                                list.add(PresetsComponentHelper.componentClimbType(selection = 1))
                                list.add(PresetsComponentHelper.componentClimbPowermill(false, presets.getClimbValue(exerciserUnit).toString()))
                            }
                            CLIMB_TYPE_STEPS -> {
                                list.add(PresetsComponentHelper.componentClimbType(selection = 0))
                                list.add(PresetsComponentHelper.componentClimbPowermill(true, presets.getClimbValue(exerciserUnit).toInt().toString()))
                            }
                        }
                    }
                    else -> {
                    }
                }

                // Add Terrain details
                when (CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.terrain)) {
                    // The terrain roller indexes are Flat 0, Random 1 and Hills 2, so Hills maps
                    // to 2 even though it appears first here. Flat restores speed, and the other
                    // two restore level; an unmatched terrain adds neither row.
                    TERRAIN_TYPE_FLAT -> {
                        list.add(PresetsComponentHelper.componentTerrain(selection = 0))
                        list.add(PresetsComponentHelper.componentSpeedSPM(presets.getSpeedValue(exerciserUnit).toString()))
                    }
                    TERRAIN_TYPE_HILLS -> {
                        list.add(PresetsComponentHelper.componentTerrain(selection = 2))
                        list.add(PresetsComponentHelper.componentLevel(presets.levelValue.toString()))
                    }
                    TERRAIN_TYPE_RANDOM -> {
                        list.add(PresetsComponentHelper.componentTerrain(selection = 1))
                        list.add(PresetsComponentHelper.componentLevel(presets.levelValue.toString()))
                    }
                }

                list.add(PresetsComponentHelper.componentName(presets.workoutName, false))
            }

            CardioPresetsDetails.goalType.HEARTRATE -> {

                // Add Goal as Heart Rate
                list.add(PresetsComponentHelper.componentGoalPowermill(3))

                // Add Workout Details
                list.add(SectionHeaderItem(R.string.workout_details))

                // Heart Rate sub-goal selections are Time 0, Calories 1, Time In Zone 2 and Climb
                // 3. Time and Time In Zone both restore the same time row.
                when (CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.subGoalType)) {

                    GOALTYPE_TYPE_TIME -> {
                        list.add(PresetsComponentHelper.componentGoalTypePowermill(0))
                        list.add(PresetsComponentHelper.componentTime(presets.timeValue.toString()))
                    }
                    GOALTYPE_TYPE_TIME_IN_ZONE -> {
                        list.add(PresetsComponentHelper.componentGoalTypePowermill(2))
                        list.add(PresetsComponentHelper.componentTime(presets.timeValue.toString()))
                    }
                    GOALTYPE_TYPE_CLIMB -> {
                        list.add(PresetsComponentHelper.componentGoalTypePowermill(3))
                        when (CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.climbType)) {
                            CLIMB_TYPE_FLOORS -> {
                                list.add(PresetsComponentHelper.componentClimbType(1))
                                list.add(PresetsComponentHelper.componentClimbPowermill(false, presets.getClimbValue(exerciserUnit).toString()))
                            }
                            CLIMB_TYPE_STEPS -> {
                                list.add(PresetsComponentHelper.componentClimbType(0))
                                list.add(PresetsComponentHelper.componentClimbPowermill(true, presets.getClimbValue(exerciserUnit).toInt().toString()))
                            }
                        }
                    }
                    GOALTYPE_TYPE_CALORIES -> {
                        list.add(PresetsComponentHelper.componentGoalTypePowermill(1))
                        list.add(PresetsComponentHelper.componentCalories(presets.caloriesValue.toString()))
                    }

                }

                // Add Workout details
                list.add(PresetsComponentHelper.componentWorkout(when ((presets.parameters?.get(CardioPresetsDetails.Keys.workout.name) as? String)?.let { CardioPresetEquipmentHelper.getStringResourcesFromKey(it) }) {
                    // The workout comes from the preset's free-form parameters map. A missing key,
                    // a value that is not a String, or an unlisted resource all fall to selection
                    // 0.
                    R.string.fixed_time_interval -> 2
                    R.string.variable_time_interval -> 3
                    R.string.vigorous_burn -> 1
                    else -> 0
                }))
                list.add(PresetsComponentHelper.componentHeartRate(presets.heartRateValue.toString()))
                list.add(PresetsComponentHelper.componentLevel(presets.levelValue.toString()))

                list.add(PresetsComponentHelper.componentName(presets.workoutName, false))
            }
            CardioPresetsDetails.goalType.INTERVALS -> {
                // Add Goal Type
                list.add(PresetsComponentHelper.componentGoalPowermill(4))

                // Add Workout Details
                list.add(SectionHeaderItem(R.string.workout_details))
                // An equipment type that is neither facility nor home selects facility. The loop
                // below applies the same fallback when it passes false for the home flag.
                list.add(PresetsComponentHelper.componentEquiqmentType(selection = when (CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.equipmentType)) {
                    EQUIPMENT_TYPE_FACILITY -> 0
                    EQUIPMENT_TYPE_HOME -> 1
                    else -> 0
                }))
                list.add(PresetsComponentHelper.componentTime(presets.timeValue.toString()))

                // Add Name
                list.add(PresetsComponentHelper.componentName(presets.workoutName, false))

                // Add Intervals details
                list.add(SectionHeaderItem(R.string.interval_details))
                // Records the index just after the interval section header before any interval
                // rows are added. The header needs the summed duration, so it is inserted at this
                // index after the loop, which puts it between the section header and the first
                // interval.
                val intervalHeaderItemPosition = list.size
                var totalTimeInSeconds = 0

                for (i in 0..presets.intervalParameters.size - 1) {
                    val interval = presets.intervalParameters[i] as Map<String, Any>

                    // A missing duration counts as 30 seconds, the same default handed to the row
                    // below. For example, durations 60, missing and 90 give a total of 180.
                    totalTimeInSeconds += interval[CardioPresetsDetails.Keys.duration.name].asIntOrDefault(Integer.parseInt("30"))

                    // Ids start at 1 and follow the order of intervalParameters. Speed falls back
                    // to 20.0 and is passed as its string form.
                    list.add(PresetsComponentHelper.componentIntervalPowermill(i + 1,
                            when (CardioPresetEquipmentHelper.getStringResourcesFromKey(presets.equipmentType)) {
                                EQUIPMENT_TYPE_FACILITY -> false
                                EQUIPMENT_TYPE_HOME -> true
                                else -> false
                            },
                            interval[CardioPresetsDetails.Keys.duration.name].asIntOrDefault(Integer.parseInt("30")),
                            interval[CardioPresetsDetails.Keys.speed.name].asDoubleOrDefault(java.lang.Double.parseDouble("20")).toString()))
                }

                // Add Interval header
                list.add(intervalHeaderItemPosition, PresetsComponentHelper.componentIntervalHeader(totalTimeInSeconds, presets.timeValue * 60))
            }
            else -> {}
        }
        // The rows mirror what updatePresets would have produced after the same selections, so
        // later edits on this list use the same offsets.
        return list
    }

}
