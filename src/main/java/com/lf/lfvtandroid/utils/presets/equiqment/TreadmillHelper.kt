/*
 * Builds and edits the ordered list of DataItem rows that forms a treadmill cardio-preset form.
 * initialPresets produces the default rows, and matchPresets rebuilds rows from a saved
 * CardioPresetsDetails. updatePresets, addInterval and deleteInterval rewrite a caller's list in
 * place after a roller change or an interval edit, and return that same list. Both rollers and
 * their selections are identified by string resource IDs, so the companion constants serve
 * directly as when-branch keys. The editing methods find rows by their offset from the changed
 * roller and by trailing markers such as the IntervalHeaderItem, so they depend on the row order
 * the building methods lay down.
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
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.asDoubleOrDefault
import com.lf.lfvtandroid.utils.asIntOrDefault
import com.lf.lfvtandroid.utils.numberAsStringOrDefault
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper.getStringResourcesFromKey
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentCalories
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentClimb
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentDistance
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentEquiqmentType
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentGoalTreadmill
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentGoalTypeTreadmill
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentHeartRate
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIncline
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIntervalHeader
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIntervalTreadmill
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentIntervalTypeTreadmill
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentLevel
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentName
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentSpeed
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentTerrain
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentTerrainElevation
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentTime
import com.lf.lfvtandroid.utils.presets.PresetsComponentHelper.componentWorkout

/**
 * Holds no instance state; every method works only on the list or preset passed to it.
 */
class TreadmillHelper : Equiqment {
    /**
     * Several constants share one resource ID: calories, climb, distance, time and heart rate each
     * appear in more than one group. A when branch therefore matches any constant with the same
     * ID, whatever group name it was written under.
     */
    companion object {
        /**
         * Keys for the equipment-type roller used by the intervals goal; matchPresets selects
         * index 1 for home and 0 for any other key.
         */
        private val EQUIPMENT_TYPE = R.string.equipment_type
        private val EQUIPMENT_TYPE_FACILITY = R.string.facility
        private val EQUIPMENT_TYPE_HOME = R.string.home

        /**
         * Keys for the heart-rate goal's sub-goal roller; the plain time entry and the
         * time-in-zone entry both lead to a time row.
         */
        private val GOALTYPE_TYPE = R.string.goal_type
        private val GOALTYPE_TYPE_CALORIES = R.string.calories
        private val GOALTYPE_TYPE_CLIMB = R.string.climb
        private val GOALTYPE_TYPE_DISTANCE = R.string.distance
        private val GOALTYPE_TYPE_TIME = R.string.time
        private val GOALTYPE_TYPE_TIME_IN_ZONE = R.string.time_in_zone

        /**
         * Keys for the main goal roller; matchPresets selects time 0, calories 1, distance 2,
         * climb 3, heart rate 4 and intervals 5.
         */
        private val GOAL_TYPE = R.string.goal
        private val GOAL_TYPE_CALORIES = R.string.calories
        private val GOAL_TYPE_CLIMB = R.string.climb
        private val GOAL_TYPE_DISTANCE = R.string.distance
        private val GOAL_TYPE_HEART_RATE = R.string.heart_rate
        private val GOAL_TYPE_INTERVALS = R.string.intervals
        private val GOAL_TYPE_TIME = R.string.time

        /**
         * The interval type decides whether interval rows are built as speed or heart-rate rows;
         * matchPresets gives heart rate index 1 and speed 0.
         */
        private val INTERVAL_TYPE = R.string.interval_type
        private val INTERVAL_TYPE_HEART_RATE = R.string.heart_rate
        private val INTERVAL_TYPE_SPEED = R.string.speed


        /**
         * The terrain and terrain-elevation rollers share the flat, hills and random selection
         * keys; matchPresets maps flat to 0, random to 1 and hills to 2.
         */
        private val TERRAIN_ELEVATION_TYPE = R.string.terrain_elevation
        private val TERRAIN_TYPE = R.string.terrain
        private val TERRAIN_TYPE_FLAT = R.string.flat
        private val TERRAIN_TYPE_HILLS = R.string.hill
        private val TERRAIN_TYPE_RANDOM = R.string.random

    }

    /**
     * Gives the same row order that matchPresets yields for a time goal on flat terrain, with no
     * values filled in. The final name row is the one row the terrain and goal branches of
     * updatePresets keep when they trim.
     */
    override fun initialPresets(exerciserUnit: Exerciser.Units?, machineName: String): ArrayList<DataItem> {
        return arrayListOf(
            SectionHeaderItem(R.string.select_a_goal),
            componentGoalTreadmill(),
            SectionHeaderItem(R.string.workout_details),
            componentTime(),
            componentTerrain(),
            componentSpeed(exerciserUnit),
            componentName(machineName)
        )
    }

    /**
     * Removes the interval row at position and lowers the interval header's remaining total by
     * that row's timeInSeconds. Every row from position to the end must be an IntervalItem, and
     * intervalHeaderPosition must hold the IntervalHeaderItem; otherwise a cast fails.
     */
    override fun deleteInterval(
        list: ArrayList<DataItem>,
        position: Int,
        intervalHeaderPosition: Int
    ): ArrayList<DataItem> {
        // setId runs on each row from position onward while the row being deleted is still in the
        // list.
        for (i in position until list.size) {
            (list[i] as IntervalItem).setId()
        }
        val item = list.get(position) as IntervalItem
        val intervalHeaderItem = list.get(intervalHeaderPosition) as IntervalHeaderItem
        // The header is adjusted from the deleted row's own duration, so its total stays in step
        // only if each row's timeInSeconds is current.
        intervalHeaderItem.minusRemainingText(item.timeInSeconds)
        list.removeAt(position)
        return list
    }

    /**
     * Appends one interval at the end of the list and adds 30 to the header's remaining total. The
     * last row must be an IntervalItem with a non-null numeric id. The new id is that id plus one,
     * so 24 becomes 25.
     */
    override fun addInterval(
        list: ArrayList<DataItem>,
        exerciserUnit: Exerciser.Units?,
        intervalHeaderPosition: Int
    ): ArrayList<DataItem> {
        var data: DataItem? = null
        (list.get(intervalHeaderPosition) as IntervalHeaderItem).apply {
            addRemainingText(30)
        }


        // The new row copies the kind of the last row: an isDualInput row yields a speed interval,
        // and any other row yields a heart-rate interval.
        val isPreviousIntervalSpeed = (list[list.size - 1] as IntervalItem).isDualInput
        data = when (isPreviousIntervalSpeed) {
            true -> {
                componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_SPEED, ((list[list.size - 1]) as IntervalItem).id!!.toInt() + 1)
            }
            else -> {
                componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_HEART_RATE, ((list[list.size - 1]) as IntervalItem).id!!.toInt() + 1)
            }


        }
        // data is never null here because both when branches assign it; the row always goes to the
        // very end of the list.
        data.let { list.add(it) }


        return list
    }

    /**
     * Rewrites the rows that depend on a roller after its selection changes. type is the changed
     * roller's resource ID, selectionType is the chosen entry, and position is the roller's index.
     * An unmatched type leaves the list as it was. An unmatched selection keeps the branch's
     * removals but adds nothing.
     */
    override fun updatePresets(
        list: ArrayList<DataItem>,
        type: Int,
        selectionType: Int,
        position: Int,
        exerciserUnit: Exerciser.Units?,
        intervalHistory: HashMap<Int,HashMap< Int,Any>>
    ): ArrayList<DataItem> {

        when (type) {
            EQUIPMENT_TYPE -> {
                // Drops every interval row until the IntervalHeaderItem is last. If the list has
                // no header, the loop empties the list and then indexing fails.
                while (list[list.size - 1] !is IntervalHeaderItem) {
                    list.removeAt(list.size - 1)
                }
                when (selectionType) {
                    EQUIPMENT_TYPE_FACILITY -> {
                        // The interval-type roller sits right after the equipment roller, so its
                        // current choice picks the kind of the single facility interval, numbered
                        // 1.
                        if ((list[position + 1] as RollerItem).selectionTextResource == INTERVAL_TYPE_SPEED) {
                            list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_SPEED, 1))
                        } else if ((list[position + 1] as RollerItem).selectionTextResource == INTERVAL_TYPE_HEART_RATE) {
                            list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_HEART_RATE, 1))
                        }
                    }

                    EQUIPMENT_TYPE_HOME -> {
                        // Home equipment splits the total time into 24 equal intervals
                        val interval = ((list[list.size - 1]) as IntervalHeaderItem).totalTimeInSeconds / 24
                        if ((list[position + 1] as RollerItem).selectionTextResource == INTERVAL_TYPE_SPEED) {

                            // The range 1 until 25 yields ids 1 to 24, and every home row gets the
                            // true flag and the shared duration.
                            for (i in 1 until 25) {
                                list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_SPEED, i, true, interval))
                            }
                        } else if ((list[position + 1] as RollerItem).selectionTextResource == INTERVAL_TYPE_HEART_RATE) {
                            for (i in 1 until 25) {
                                list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_HEART_RATE, i, true, interval))
                            }
                        }
                    }
                }
            }
            GOAL_TYPE -> {
                // Trims trailing rows until an EditTextItem is last, so rows appended after it,
                // such as those the intervals goal adds below, are discarded first.
                while (list[list.size - 1] !is EditTextItem) {
                    list.removeAt(list.size - 1)
                }

                // Then removes size - position - 3 rows starting at position + 2, which keeps the
                // section header at position + 1 and the final row. For example, in the 7-row
                // initial list the goal roller is at 1, so the loop runs for i = 1..3 and drops
                // time, terrain and speed, leaving 4 rows.
                for (i in 1 until (list.size - position - 2)) {
                    list.removeAt(position + 2)
                }
                // Each branch inserts at the same index, so rows end up in reverse call order. For
                // calories the result is calories, terrain, speed, then the kept final row.
                when (selectionType) {

                    GOAL_TYPE_CALORIES -> {
                        list.add(position + 2, componentSpeed(exerciserUnit))
                        list.add(position + 2, componentTerrain())
                        list.add(position + 2, componentCalories())
                    }

                    GOAL_TYPE_TIME -> {
                        list.add(position + 2, componentSpeed(exerciserUnit))
                        list.add(position + 2, componentTerrain())
                        list.add(position + 2, componentTime())
                    }
                    GOAL_TYPE_DISTANCE -> {
                        list.add(position + 2, componentSpeed(exerciserUnit))
                        list.add(position + 2, componentTerrain())
                        list.add(position + 2, componentDistance(exerciserUnit))
                    }
                    GOAL_TYPE_HEART_RATE -> {
                        list.add(position + 2, componentSpeed(exerciserUnit))
                        list.add(position + 2, componentHeartRate())
                        list.add(position + 2, componentWorkout())
                        list.add(position + 2, componentTime())
                        // The resulting order matches what matchPresets builds for heart rate:
                        // sub-goal roller, time, workout, heart rate, speed.
                        list.add(position + 2, componentGoalTypeTreadmill())
                    }

                    // Equipment type, interval type and time are inserted above the kept row. The
                    // interval section header, the interval header and one speed interval numbered
                    // 1 are appended after it, at the end of the list.
                    GOAL_TYPE_INTERVALS -> {
                        list.add(position + 2, componentTime())
                        list.add(position + 2, componentIntervalTypeTreadmill())
                        list.add(position + 2, componentEquiqmentType())
                        list.add(SectionHeaderItem(R.string.interval_details))
                        list.add(componentIntervalHeader())
                        list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_SPEED, 1))
                    }

                    // Gives climb, terrain elevation, incline and speed, which is the flat-terrain
                    // order matchPresets builds for a climb goal.
                    GOAL_TYPE_CLIMB -> {
                        list.add(position + 2, componentSpeed(exerciserUnit))
                        list.add(position + 2, componentIncline())
                        list.add(position + 2, componentTerrainElevation())
                        list.add(position + 2, componentClimb(exerciserUnit))

                    }

                }
            }

            GOALTYPE_TYPE -> {
                // Replaces only the single value row right after the sub-goal roller. If the
                // choice is unmatched, that slot is left empty.
                list.removeAt(position + 1)
                when (selectionType) {
                    GOALTYPE_TYPE_TIME, GOALTYPE_TYPE_TIME_IN_ZONE -> {
                        list.add(position + 1, componentTime())
                    }
                    GOALTYPE_TYPE_DISTANCE -> {
                        list.add(position + 1, componentDistance(exerciserUnit))
                    }
                    GOALTYPE_TYPE_CLIMB -> {
                        list.add(position + 1, componentClimb(exerciserUnit))
                    }
                    GOALTYPE_TYPE_CALORIES -> {
                        list.add(position + 1, componentCalories())
                    }
                }
            }

            INTERVAL_TYPE -> {
                // Clears the interval rows back to the header, so each branch below rebuilds them
                // from scratch for the new kind.
                while (list[list.size - 1] !is IntervalHeaderItem) {
                    list.removeAt(list.size - 1)
                }
                when (selectionType) {
                    INTERVAL_TYPE_HEART_RATE -> {
                        // Heart-rate intervals get a speed row directly under the interval-type
                        // roller. The header stays last, so reading list.size - 1 below still
                        // finds it.
                        list.add(position + 1, componentSpeed(exerciserUnit))
                        // The equipment roller is the row just before the interval-type roller.
                        // Home builds 24 rows from the total / 24 split, facility builds one row
                        // numbered 1, and any other selection builds none.
                        if (((list[position - 1]) as RollerItem).selectionTextResource == EQUIPMENT_TYPE_HOME){
                            val interval = ((list[list.size - 1]) as IntervalHeaderItem).totalTimeInSeconds / 24
                            for (i in 1 until 25) {
                                list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_HEART_RATE, i, true, interval))
                            }
                        }
                        else if (((list[position - 1]) as RollerItem).selectionTextResource == EQUIPMENT_TYPE_FACILITY){
                            list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_HEART_RATE, 1))
                        }
                    }


                    INTERVAL_TYPE_SPEED -> {
                        // Removes the row right after the interval-type roller; in the heart-rate
                        // layout, that row is the speed row the branch above inserts.
                        list.removeAt(position + 1)
                        if (((list[position - 1]) as RollerItem).selectionTextResource == EQUIPMENT_TYPE_HOME){
                            val interval = ((list[list.size - 1]) as IntervalHeaderItem).totalTimeInSeconds / 24
                            for (i in 1 until 25) {
                                list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_SPEED, i, true, interval))
                            }
                        }
                        else if (((list[position - 1]) as RollerItem).selectionTextResource == EQUIPMENT_TYPE_FACILITY){
                            list.add(componentIntervalTreadmill(exerciserUnit, INTERVAL_TYPE_SPEED, 1))
                        }

                    }

                }
            }

            TERRAIN_TYPE -> {
                // Removes size - position - 2 rows after the terrain roller, keeping only the
                // final row. In the 7-row initial list the terrain roller is at 4, so the loop
                // runs once and drops speed.
                for (i in 1 until (list.size - position - 1)) {
                    list.removeAt(position + 1)
                }
                when (selectionType) {

                    TERRAIN_TYPE_FLAT -> {
                        list.add(position + 1, componentSpeed(exerciserUnit))

                    }

                    // Inserting speed and then level at the same index leaves level above speed.
                    TERRAIN_TYPE_RANDOM, TERRAIN_TYPE_HILLS -> {
                        list.add(position + 1, componentSpeed(exerciserUnit))
                        list.add(position + 1, componentLevel())
                    }


                }
            }

            TERRAIN_ELEVATION_TYPE -> {
                // Trims the same way as the terrain branch. Here flat brings incline and speed,
                // and hills or random bring level and speed.
                for (i in 1 until (list.size - position - 1)) {
                    list.removeAt(position + 1)
                }
                when (selectionType) {

                    TERRAIN_TYPE_FLAT -> {
                        list.add(position + 1, componentSpeed(exerciserUnit))
                        list.add(position + 1, componentIncline())

                    }

                    TERRAIN_TYPE_RANDOM, TERRAIN_TYPE_HILLS -> {
                        list.add(position + 1, componentSpeed(exerciserUnit))
                        list.add(position + 1, componentLevel())
                    }


                }
            }


        }
        return list
    }


    /**
     * Builds a fresh row list from a saved preset. It picks roller indices and fills value rows
     * from the preset's fields, passing the exerciser unit to the distance, speed and climb
     * getters. An unrecognised goal type yields only the first section header.
     */
    override fun matchPresets(exerciserUnit: Exerciser.Units?, presets: CardioPresetsDetails): ArrayList<DataItem> {
        val presetItems = arrayListOf<DataItem>()
        presetItems.add(SectionHeaderItem(R.string.select_a_goal))

        when (CardioPresetsDetails.goalType.getGoalTypeFromString(presets.getGoalType())) {
            // Time, calories and distance share one layout; they differ only in the goal index and
            // the value row.
            CardioPresetsDetails.goalType.TIME, CardioPresetsDetails.goalType.CALORIES, CardioPresetsDetails.goalType.DISTANCE -> {
                when (CardioPresetsDetails.goalType.getGoalTypeFromString(presets.getGoalType())) {
                    CardioPresetsDetails.goalType.TIME -> presetItems.add(componentGoalTreadmill(0))
                    CardioPresetsDetails.goalType.CALORIES -> presetItems.add(componentGoalTreadmill(1))
                    CardioPresetsDetails.goalType.DISTANCE -> presetItems.add(componentGoalTreadmill(2))
                    else -> {}
                }

                presetItems.add(SectionHeaderItem(R.string.workout_details))
                when (CardioPresetsDetails.goalType.getGoalTypeFromString(presets.getGoalType())) {
                    CardioPresetsDetails.goalType.TIME -> presetItems.add(componentTime(presets.timeValue.toString()))
                    CardioPresetsDetails.goalType.CALORIES -> presetItems.add(componentCalories(presets.caloriesValue.toString()))
                    CardioPresetsDetails.goalType.DISTANCE -> presetItems.add(componentDistance(exerciserUnit, presets.getDistanceValue(exerciserUnit).toString()))
                    else -> {}

                }
                // The terrain key is resolved to a resource ID. Flat gets only a speed row, and
                // hills and random get level then speed. An unmatched key adds no terrain rows at
                // all.
                when (getStringResourcesFromKey(presets.terrain)) {
                    TERRAIN_TYPE_FLAT -> {
                        presetItems.add(componentTerrain(0))
                        presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                    }
                    TERRAIN_TYPE_HILLS -> {
                        presetItems.add(componentTerrain(2))
                        presetItems.add(componentLevel(presets.levelValue.toString()))
                        presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                    }
                    TERRAIN_TYPE_RANDOM -> {
                        presetItems.add(componentTerrain(1))
                        presetItems.add(componentLevel(presets.levelValue.toString()))
                        presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                    }
                }
                // The name row closes this layout, which is the final row the editing branches of
                // updatePresets keep in place.
                presetItems.add(componentName(presets.workoutName, false))

            }
            // Climb puts its value row before the terrain roller, and flat terrain adds an incline
            // row as well as speed.
            CardioPresetsDetails.goalType.CLIMB -> {
                presetItems.add(componentGoalTreadmill(3))
                presetItems.add(SectionHeaderItem(R.string.workout_details))
                presetItems.add(componentClimb(exerciserUnit, presets.getClimbValue(exerciserUnit).toString()))
                when (getStringResourcesFromKey(presets.terrain)) {
                    TERRAIN_TYPE_FLAT -> {
                        presetItems.add(componentTerrain(0))
                        presetItems.add(componentIncline((presets.inclineValue).toString()))
                        presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                    }
                    TERRAIN_TYPE_HILLS -> {
                        presetItems.add(componentTerrain(2))
                        presetItems.add(componentLevel(presets.levelValue.toString()))
                        presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                    }
                    TERRAIN_TYPE_RANDOM -> {
                        presetItems.add(componentTerrain(1))
                        presetItems.add(componentLevel(presets.levelValue.toString()))
                        presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                    }
                }
                presetItems.add(componentName(presets.workoutName, false))
            }
            // The sub-goal roller and its value row come first, followed by the workout, heart
            // rate, speed and name rows.
            CardioPresetsDetails.goalType.HEARTRATE -> {
                presetItems.add(componentGoalTreadmill(4))
                presetItems.add(SectionHeaderItem(R.string.workout_details))
                // Sub-goal indices are 0 time, 1 distance, 2 calories, 3 time in zone, 4 climb.
                // Each sub-goal adds its value row.
                when (getStringResourcesFromKey(presets.subGoalType)) {
                    GOAL_TYPE_CALORIES -> {
                        presetItems.add(componentGoalTypeTreadmill(2))
                        presetItems.add(componentCalories(presets.caloriesValue.toString()))
                    }
                    GOAL_TYPE_CLIMB -> {
                        presetItems.add(componentGoalTypeTreadmill(4))
                        presetItems.add(componentClimb(exerciserUnit, presets.getClimbValue(exerciserUnit).toString()))
                    }
                    GOAL_TYPE_DISTANCE -> {
                        presetItems.add(componentGoalTypeTreadmill(1))
                        presetItems.add(componentDistance(exerciserUnit, presets.getDistanceValue(exerciserUnit).toString()))
                    }
                    GOALTYPE_TYPE_TIME -> {
                        presetItems.add(componentGoalTypeTreadmill(0))
                        presetItems.add(componentTime(presets.timeValue.toString()))

                    }
                    GOALTYPE_TYPE_TIME_IN_ZONE -> {
                        presetItems.add(componentGoalTypeTreadmill(3))
                        presetItems.add(componentTime(presets.timeValue.toString()))
                    }
                }
                var type = 0
                // A null parameters map, a missing workout key or an unmatched workout keeps index 0.
                when ((presets.parameters?.get(CardioPresetsDetails.Keys.workout.name) as? String)?.let { getStringResourcesFromKey(it) }) {
                    R.string.vigorous_burn -> type = 1
                    R.string.fixed_time_interval -> type = 2
                    R.string.variable_time_interval -> type = 3

                }
                presetItems.add(componentWorkout(type))
                presetItems.add(componentHeartRate(presets.heartRateValue.toString()))
                presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                presetItems.add(componentName(presets.workoutName, false))
            }

            // Lists the equipment and interval-type rollers, then a speed row only for heart-rate
            // intervals, as the INTERVAL_TYPE branch of updatePresets does. Time, name and the
            // interval section follow.
            CardioPresetsDetails.goalType.INTERVALS -> {
                presetItems.add(componentGoalTreadmill(5))
                presetItems.add(SectionHeaderItem(R.string.workout_details))

                // The equipment index is 1 only for a home key; facility and any other key give 0.
                // The interval-type index follows the same rule, with heart rate as 1.
                presetItems.add(componentEquiqmentType(if (getStringResourcesFromKey(presets.equipmentType).equals(EQUIPMENT_TYPE_HOME)) 1 else 0))
                presetItems.add(componentIntervalTypeTreadmill(if (getStringResourcesFromKey(presets.getIntervalType()).equals(INTERVAL_TYPE_HEART_RATE)) 1 else 0))
                if (getStringResourcesFromKey(presets.getIntervalType()).equals(INTERVAL_TYPE_HEART_RATE))
                    presetItems.add(componentSpeed(exerciserUnit, presets.getSpeedValue(exerciserUnit).toString()))
                presetItems.add(componentTime(presets.timeValue.toString()))
                presetItems.add(componentName(presets.workoutName, false))
                presetItems.add(SectionHeaderItem(R.string.interval_details))
                val headerPosition = presetItems.size
                val intervals = presets.intervalParameters
                // Running sum of every interval's duration, later given to the header. For
                // example, durations 60, 90 and 30 sum to 180; with timeValue 3, the header
                // receives 180 and 180.
                var intervalTime = 0
                // An unmatched interval type adds no interval rows, yet the header below is still
                // inserted, with a summed duration of 0.
                when (getStringResourcesFromKey(presets.getIntervalType())) {
                    INTERVAL_TYPE_HEART_RATE -> {
                        (0 until intervals.size).forEach {
                            // Each element of intervalParameters is cast to a map, and a non-map
                            // element throws. Duration and heart rate are read with 30 and 117 as
                            // the asIntOrDefault defaults.
                            intervalTime += (intervals[it] as Map<String, Any>).get(CardioPresetsDetails.Keys.duration.name).asIntOrDefault(Integer.parseInt("30"))
                            // The home flag reduces to "the equipment key is home", because the
                            // facility test can only pass when the key is not home.
                            presetItems.add(
                                componentIntervalTreadmill(
                                    exerciserUnit,
                                    INTERVAL_TYPE_HEART_RATE,
                                    it + 1,
                                    getStringResourcesFromKey(presets.equipmentType) != EQUIPMENT_TYPE_FACILITY && getStringResourcesFromKey(presets.equipmentType) == EQUIPMENT_TYPE_HOME,
                                    (intervals[it] as Map<String, Any>).get(CardioPresetsDetails.Keys.duration.name).asIntOrDefault(Integer.parseInt("30")),
                                    (intervals[it] as Map<String, Any>).get(CardioPresetsDetails.Keys.heartRate.name).asIntOrDefault(Integer.parseInt("117")).toString()
                                )
                            )
                        }
                    }
                    INTERVAL_TYPE_SPEED -> {
                        (0 until intervals.size).forEach {
                            // Speed rows also carry speed and incline values. Speed is read with
                            // 0.8 as the default and then passed through
                            // Units.speedForExerciserUnit. Incline is passed as text with "0.0" as
                            // the default, and the heart-rate text is left empty.
                            intervalTime += (intervals[it] as Map<String, Any>).get(CardioPresetsDetails.Keys.duration.name).asIntOrDefault(Integer.parseInt("30"))
                            presetItems.add(
                                componentIntervalTreadmill(
                                    exerciserUnit,
                                    INTERVAL_TYPE_SPEED,
                                    (it + 1),
                                    getStringResourcesFromKey(presets.equipmentType) != EQUIPMENT_TYPE_FACILITY && getStringResourcesFromKey(presets.equipmentType) == EQUIPMENT_TYPE_HOME,
                                    (intervals[it] as Map<String, Any>).get(CardioPresetsDetails.Keys.duration.name).asIntOrDefault(Integer.parseInt("30")),
                                    "",
                                    Units.speedForExerciserUnit(exerciserUnit, (intervals[it] as Map<String, Any>).get(CardioPresetsDetails.Keys.speed.name).asDoubleOrDefault("0.8".toDouble())),
                                    (intervals[it] as Map<String, Any>).get(CardioPresetsDetails.Keys.incline.name).numberAsStringOrDefault("0.0")
                                )
                            )
                        }
                    }
                }
                // The header goes in only after the loop, because it needs the summed durations.
                // It lands at headerPosition, right after the interval-details section header and ahead of
                // all interval rows. timeValue is multiplied by 60 before being passed with that
                // sum.
                presetItems.add(headerPosition, componentIntervalHeader(intervalTime, presets.timeValue * 60))
            }
            else -> {}
        }
        // Returns the newly built list; unlike the editing methods, this touches no caller list.
        return presetItems
    }
}
