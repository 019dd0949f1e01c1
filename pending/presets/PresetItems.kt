/*
 * Builds the ordered lists of form rows (section headers, rollers, text fields and an interval
 * header) for a cardio preset screen, chosen by a machine string resource. buildDefaultItems gives
 * the starting rows for a new preset, and buildPresetItems rebuilds the rows from a saved
 * CardioPresetsDetails. Treadmill presets go to CardioPresetItemFactory; the climber and the
 * five-machine group are built here. String keys stored in the preset are turned into resources by
 * getTitleResForKey, and those resources choose which roller position is selected. getPresetKey
 * maps a row's title resource back to a parameter key, and convertUnits scales an entered number
 * by its kind and unit system.
 */
package presets

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem
import strings.StringUtils
import timber.log.Timber
import formatting.StringFormatter
import app.util.ValueUtilsKt.castDoubleOr
import app.util.ValueUtilsKt.castIntOr
import ui.cardio.presets.CardioPresetItemFactory

object PresetItems {

    /**
     * Only three machine groups get rows; any other resource gives an empty list. Each list
     * follows the same shape: goal header, goal roller at position 0, details header, time field,
     * terrain roller at position 0, one machine-specific field, and a name field. The name field
     * is filled from the machine's own localized title through LFApplication.mInstance, so the
     * application instance must already exist.
     */
    fun buildDefaultItems(machineRes: Int, units: Exerciser.Units) = when (machineRes) {

        // The treadmill goal roller offers distance and climb, and its speed field gets the chosen
        // units with null as its second argument.
        R.string.treadmill -> {
            val title = LFApplication.mInstance.getString(machineRes)

            arrayListOf(
                    SectionHeaderItem(R.string.select_a_goal),
                    PresetItemFactory.createGoalWithDistanceAndClimbRoller(0),
                    SectionHeaderItem(R.string.workout_details),
                    PresetItemFactory.createTimeItemWithDefaults(),
                    PresetItemFactory.createTerrainRoller(0),
                    PresetItemFactory.createSpeedItem(units, null),
                    PresetItemFactory.createNameItem(title, true)
            )
        }

        // The climber swaps the speed field for a steps-per-minute field that starts at "20".
        R.string.power_mill_climber -> {
            val title = LFApplication.mInstance.getString(machineRes)

            arrayListOf(
                    SectionHeaderItem(R.string.select_a_goal),
                    PresetItemFactory.createGoalWithClimbRoller(0),
                    SectionHeaderItem(R.string.workout_details),
                    PresetItemFactory.createTimeItemWithDefaults(),
                    PresetItemFactory.createTerrainRoller(0),
                    PresetItemFactory.createSpmItem("20"),
                    PresetItemFactory.createNameItem(title, true)
            )
        }

        // These five machines share one layout, with a level field that starts at "1".
        R.string.cross_trainer, R.string.bikes, R.string.gsc_trainer, R.string.flex_strider, R.string.arc_trainer -> {
            val title = LFApplication.mInstance.getString(machineRes)

            arrayListOf(
                    SectionHeaderItem(R.string.select_a_goal),
                    PresetItemFactory.createGoalRoller(0),
                    SectionHeaderItem(R.string.workout_details),
                    PresetItemFactory.createTimeItemWithDefaults(),
                    PresetItemFactory.createTerrainRoller(0),
                    PresetItemFactory.createLevelItem("1"),
                    PresetItemFactory.createNameItem(title, true)
            )
        }

        else -> arrayListOf()
    }



    /**
     * The match is exact and case sensitive, so "flat" in lower case or any unlisted key returns
     * R.string.title_unknown. buildPresetItems runs terrain, climb type, sub-goal, equipment,
     * interval type and workout values through this method. Because every comparison there targets
     * a specific resource, an unknown key falls into the default or missing branch of each when.
     */
    fun getTitleResForKey(key: String) = when(key) {
        "TIME" -> R.string.time
        "CALORIES" -> R.string.calories
        "DISTANCE" -> R.string.distance
        "HEART_RATE" -> R.string.heart_rate
        "CLIMB" -> R.string.climb
        "TIME_IN_ZONE" -> R.string.time_in_zone
        "INTERVALS" -> R.string.intervals
        "RANDOM" -> R.string.random
        "FLAT" -> R.string.flat
        "HILL" -> R.string.hill
        "FIXED_TIME_INTERVAL" -> R.string.fixed_time_interval
        "VIGOROUS_BURN" -> R.string.vigorous_burn
        "MODERATE_BURN" -> R.string.moderate_burn
        "VARIABLE_TIME_INTERVAL" -> R.string.variable_time_interval
        "HOME" -> R.string.home
        "FACILITY" -> R.string.facility
        "LEVEL" -> R.string.level
        "SPEED" -> R.string.speed
        "STEPS" -> R.string.steps
        "FLOORS" -> R.string.floors

        else -> R.string.title_unknown
    }



    /**
     * Rebuilds the rows for a saved preset. A machine outside the three groups gets an empty list.
     * For the climber and the five-machine group, the list always begins with the select-a-goal
     * header. A goal type that none of their branches handles leaves that header as the only row.
     */
    fun buildPresetItems(res: Int, units: Exerciser.Units, presetDetail: CardioPresetsDetails) = when (res) {

        // The treadmill list comes entirely from CardioPresetItemFactory, so treadmill rows are
        // changed there, not in this object.
        R.string.treadmill -> CardioPresetItemFactory().buildPresetItems(units, presetDetail)

        R.string.power_mill_climber -> {
            // The list is typed DataItem? so that all the different row classes and the interval
            // header can share one list.
            val items = arrayListOf<DataItem?>(SectionHeaderItem(R.string.select_a_goal))
            val goalType = CardioPresetsDetails.goalType.getGoalTypeFromString(presetDetail.goalType)

            when (goalType) {
                // Time, calories and climb goals share one layout: goal roller, details header,
                // the goal's value field, terrain rows and a name field.
                CardioPresetsDetails.goalType.TIME, CardioPresetsDetails.goalType.CALORIES, CardioPresetsDetails.goalType.CLIMB -> {
                    when (goalType) {
                        // The third RollerItem argument is the selected position in the five-entry
                        // option list. Time is 0, calories is 1 and climb is 2, matching the order
                        // in which the options are listed.
                        CardioPresetsDetails.goalType.TIME -> items.add(RollerItem(R.string.goal, listOf(R.string.time, R.string.calories, R.string.climb, R.string.heart_rate, R.string.intervals), 0, false))
                        CardioPresetsDetails.goalType.CALORIES -> items.add(RollerItem(R.string.goal, listOf(R.string.time, R.string.calories, R.string.climb, R.string.heart_rate, R.string.intervals), 1, false))
                        CardioPresetsDetails.goalType.CLIMB -> items.add(RollerItem(R.string.goal, listOf(R.string.time, R.string.calories, R.string.climb, R.string.heart_rate, R.string.intervals), 2, false))
                        else -> {}
                    }

                    items.add(SectionHeaderItem(R.string.workout_details))

                    when (goalType) {

                        CardioPresetsDetails.goalType.TIME -> {
                            items.add(EditTextItem(R.string.time, presetDetail.timeValue.toString(), R.string.unit_min, false, true, 99f, 10f))
                        }
                        CardioPresetsDetails.goalType.CALORIES -> {
                            val calories = presetDetail.caloriesValue.toString()
                            // Logs the calories text at debug level before the field is built.
                            Timber.d(calories)
                            items.add(EditTextItem(R.string.calories, calories, R.string.unit_cal, false, true, 2000f, 100f))
                        }
                        CardioPresetsDetails.goalType.CLIMB -> {
                            // The climb-type roller selects position 1 only when climbType maps to
                            // floors; otherwise it selects 0. A value field follows only for
                            // floors or steps. Floors shows the Double's text, while steps
                            // truncates to an Int first, so a stored climb value of 12.0 shows as
                            // "12.0" for floors and "12" for steps. Any other climb type gets the
                            // roller at 0 and no value field.
                            items.add(PresetItemFactory.createClimbTypeRoller(if (getTitleResForKey(presetDetail.climbType) == R.string.floors) 1 else 0))
                            if (getTitleResForKey(presetDetail.climbType) == R.string.floors)
                                items.add(PresetItemFactory.createClimbFloorsItem(false, presetDetail.getClimbValue(units).toString()))
                            else if (getTitleResForKey(presetDetail.climbType) == R.string.steps)
                                items.add(PresetItemFactory.createClimbFloorsItem(true, presetDetail.getClimbValue(units).toInt().toString()))
                        }
                        else -> {}
                    }


                    // This when has no else branch, so a terrain key outside flat, random and hill
                    // adds no terrain row and no speed or level field.
                    when (getTitleResForKey(presetDetail.terrain)) {
                        R.string.flat -> {
                            items.add(RollerItem(R.string.terrain, listOf(R.string.flat, R.string.random, R.string.hill), 0, false))
                            // Flat terrain on the climber shows a speed field built from
                            // getSpeedValue(units) with the steps-per-minute unit. Random and hill
                            // terrain show a level field instead.
                            val speed = presetDetail.getSpeedValue(units)
                            items.add(EditTextItem(R.string.speed, speed.toString(), R.string.speed_spm_unit, true, false, 182.9f, 10f))
                        }
                        R.string.random -> {
                            items.add(RollerItem(R.string.terrain, listOf(R.string.flat, R.string.random, R.string.hill), 1, false))
                            items.add(EditTextItem(R.string.level, presetDetail.levelValue.toString(), null, false, true, 20f, 1f))
                        }
                        R.string.hill -> {
                            items.add(RollerItem(R.string.terrain, listOf(R.string.flat, R.string.random, R.string.hill), 2, false))
                            items.add(EditTextItem(R.string.level, presetDetail.levelValue.toString(), null, false, true, 20f, 1f))
                        }
                    }

                    // Unlike the other branches, this one builds the name field directly as an
                    // EditTextItem. It passes workoutName through StringUtils.orDefault with ""
                    // and sets a maxLength of 50.
                    items.add(EditTextItem(R.string.name_label, StringUtils.orDefault(presetDetail.workoutName, ""), null, false, false, maxLength = 50))
                }

                // For a heart-rate goal, the goal roller is placed at position 3, then a sub-goal
                // roller and its value field, the preset-workout roller, heart rate, level and
                // name.
                CardioPresetsDetails.goalType.HEART_RATE -> {

                    items.add(PresetItemFactory.createGoalWithClimbRoller(3))


                    items.add(SectionHeaderItem(R.string.workout_details))

                    // Sub-goal positions on the climber are time 0, calories 1, time in zone 2 and
                    // climb 3. Time in zone reuses the time field filled from timeValue. A
                    // sub-goal key outside these four adds neither a sub-goal roller nor a value
                    // field.
                    when (getTitleResForKey(presetDetail.subGoalType)) {

                        R.string.time -> {
                            items.add(PresetItemFactory.createGoalTypeWithClimbRoller(0))
                            items.add(PresetItemFactory.createTimeItemWithDefaults(presetDetail.timeValue.toString()))
                        }

                        R.string.calories -> {
                            items.add(PresetItemFactory.createGoalTypeWithClimbRoller(1))
                            items.add(PresetItemFactory.createCaloriesItemWithDefaults(presetDetail.caloriesValue.toString()))
                        }

                        R.string.time_in_zone -> {
                            items.add(PresetItemFactory.createGoalTypeWithClimbRoller(2))
                            items.add(PresetItemFactory.createTimeItemWithDefaults(presetDetail.timeValue.toString()))
                        }

                        R.string.climb -> {
                            // The climb sub-goal repeats the climb-type logic of the plain climb
                            // goal: floors selects position 1 with the Double text, and steps
                            // selects 0 with the truncated Int text.
                            items.add(PresetItemFactory.createGoalTypeWithClimbRoller(3))

                            items.add(PresetItemFactory.createClimbTypeRoller(if (getTitleResForKey(presetDetail.climbType) == R.string.floors) 1 else 0))
                            if (getTitleResForKey(presetDetail.climbType) == R.string.floors)
                                items.add(PresetItemFactory.createClimbFloorsItem(false, presetDetail.getClimbValue(units).toString()))
                            else if (getTitleResForKey(presetDetail.climbType) == R.string.steps)
                                items.add(PresetItemFactory.createClimbFloorsItem(true, presetDetail.getClimbValue(units).toInt().toString()))
                        }
                    }


                    // parameters must hold a String under the workout key, because the result is
                    // cast with a non-null `as String`. Fixed time interval maps to 2, vigorous
                    // burn to 1 and variable time interval to 3. Every other key, moderate burn
                    // included, maps to 0.
                    when (getTitleResForKey(presetDetail.parameters?.get(CardioPresetsDetails.Keys.workout.name) as String)) {

                        R.string.fixed_time_interval -> items.add(PresetItemFactory.createPresetWorkoutRoller(2))
                        R.string.vigorous_burn -> items.add(PresetItemFactory.createPresetWorkoutRoller(1))
                        R.string.variable_time_interval -> items.add(PresetItemFactory.createPresetWorkoutRoller(3))
                        else -> items.add(PresetItemFactory.createPresetWorkoutRoller(0))
                    }

                    // Heart rate, level and name are always added after the workout roller,
                    // whatever the sub-goal was.
                    items.add(PresetItemFactory.createHeartRateItem(presetDetail.heartRateValue.toString()))
                    items.add(PresetItemFactory.createLevelItem(presetDetail.levelValue.toString()))
                    items.add(PresetItemFactory.createNameItem(presetDetail.workoutName, false))
                }

                // An intervals goal selects position 4 on the goal roller, then adds equipment,
                // time and name rows, an interval-details header, one row per interval, and
                // finally a summary header placed in front of those rows.
                CardioPresetsDetails.goalType.INTERVALS -> {

                    items.add(PresetItemFactory.createGoalWithClimbRoller(4))


                    items.add(SectionHeaderItem(R.string.workout_details))

                    // Home equipment selects position 1 on the equipment roller; anything else,
                    // unknown keys included, selects 0.
                    if (getTitleResForKey(presetDetail.equipmentType) == R.string.home)
                        items.add(PresetItemFactory.createEquipmentTypeRoller(1))
                    else
                        items.add(PresetItemFactory.createEquipmentTypeRoller(0))

                    items.add(PresetItemFactory.createTimeItemWithDefaults(presetDetail.timeValue.toString()))
                    items.add(PresetItemFactory.createNameItem(presetDetail.workoutName, false))

                    items.add(SectionHeaderItem(R.string.interval_details))

                    // The current size is the index just after the interval-details header.
                    // Inserting the summary here later places it between that header and the first
                    // interval row, even though its totals are only known once the loop finishes.
                    val headerIdx = items.size

                    val intervals = presetDetail.intervalParameters
                    var runningTime = 0

                    for (i in intervals.indices) {

                        // Each interval is cast to a map without a type check. Its values are then
                        // read through castIntOr and castDoubleOr with fallbacks.
                        val interval = intervals[i] as Map<String, Any>

                        // Total duration of all intervals, shown in the header inserted above them
                        val duration = castIntOr(interval[CardioPresetsDetails.Keys.duration.name], 30)
                        runningTime += duration

                        val itemIndex = i + 1   // Interval numbers start at 1

                        // This flag is the same for every interval because it depends only on the
                        // preset's equipment type.
                        val monitor = getTitleResForKey(presetDetail.equipmentType) == R.string.home

                        // Duration uses 30 as the castIntOr fallback, matching the fallback used
                        // for the running total. Speed uses 20.0, which then becomes the text
                        // "20.0".
                        items.add(PresetItemFactory.createSpmIntervalItem(itemIndex, monitor, castIntOr(interval[CardioPresetsDetails.Keys.duration.name], 30),
                                castDoubleOr(interval[CardioPresetsDetails.Keys.speed.name], 20.0).toString()))

                    }


                    // timeValue is taken as minutes. For example, timeValue 20 gives 1200 seconds
                    // and the text "20:00".
                    val totalSeconds = presetDetail.timeValue * 60

                    // Two intervals of 90 and 45 seconds give a runningTime of 135, shown as
                    // "02:15". %02d only pads, so 100 minutes or more shows three minute digits.
                    val time = StringFormatter.format("%02d:%02d", runningTime / 60, runningTime % 60)
                    val totalTime = StringFormatter.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)

                    // The header gets both the formatted texts and the raw seconds, the summed
                    // interval time and the preset's total time.
                    items.add(headerIdx, IntervalHeaderItem(
                            R.drawable.ic_icon_time_s,
                            R.string.time,
                            R.string.unit_min_rem,
                            time,
                            totalTime,
                            runningTime,
                            totalSeconds
                    ))
                }

                else -> {}
            }

            // The goal-type when only adds rows, so this list is the value of the climber branch.
            items
        }

        // This group mirrors the climber layout but uses distance where the climber uses climb. It
        // also shows no speed field on flat terrain and adds a level field for every terrain.
        R.string.cross_trainer, R.string.bikes, R.string.gsc_trainer, R.string.flex_strider, R.string.arc_trainer ->  {
            val items = arrayListOf<DataItem?>(SectionHeaderItem(R.string.select_a_goal))
            val goalType = CardioPresetsDetails.goalType.getGoalTypeFromString(presetDetail.goalType)

            when (goalType) {
                CardioPresetsDetails.goalType.TIME, CardioPresetsDetails.goalType.CALORIES, CardioPresetsDetails.goalType.DISTANCE -> {
                    when (goalType) {
                        CardioPresetsDetails.goalType.TIME -> items.add(RollerItem(R.string.goal, listOf(R.string.time, R.string.calories, R.string.distance, R.string.heart_rate, R.string.intervals), 0, false))
                        CardioPresetsDetails.goalType.CALORIES -> items.add(RollerItem(R.string.goal, listOf(R.string.time, R.string.calories, R.string.distance, R.string.heart_rate, R.string.intervals), 1, false))
                        // Distance takes position 2 in this group's five-entry goal list, the slot
                        // that climb takes on the climber.
                        CardioPresetsDetails.goalType.DISTANCE -> items.add(RollerItem(R.string.goal, listOf(R.string.time, R.string.calories, R.string.distance, R.string.heart_rate, R.string.intervals), 2, false))
                        else -> {}
                    }

                    items.add(SectionHeaderItem(R.string.workout_details))

                    when (goalType) {

                        CardioPresetsDetails.goalType.TIME -> {
                            items.add(EditTextItem(R.string.time, presetDetail.timeValue.toString(), R.string.unit_min, false, true, 99f, 10f))
                        }
                        CardioPresetsDetails.goalType.CALORIES -> {
                            val calories = presetDetail.caloriesValue.toString()
                            Timber.d(calories)
                            items.add(EditTextItem(R.string.calories, calories, R.string.unit_cal, false, true, 2000f, 100f))
                        }
                        CardioPresetsDetails.goalType.DISTANCE -> {
                            // The distance field is filled from getDistanceValue(units), so the
                            // text is shown in the chosen unit system.
                            items.add(PresetItemFactory.createDistanceItemWithDefaults(units, presetDetail.getDistanceValue(units).toString()))
                        }
                        else -> {}
                    }


                    // As on the climber, an unknown terrain key adds no terrain roller. The level
                    // and name rows below are still added.
                    when (getTitleResForKey(presetDetail.terrain)) {
                        R.string.flat -> items.add(RollerItem(R.string.terrain, listOf(R.string.flat, R.string.random, R.string.hill), 0, false))
                        R.string.random -> items.add(RollerItem(R.string.terrain, listOf(R.string.flat, R.string.random, R.string.hill), 1, false))
                        R.string.hill -> items.add(RollerItem(R.string.terrain, listOf(R.string.flat, R.string.random, R.string.hill), 2, false))
                    }

                    items.add(PresetItemFactory.createLevelItem(presetDetail.levelValue.toString()))
                    items.add(PresetItemFactory.createNameItem(presetDetail.workoutName, false))
                }

                CardioPresetsDetails.goalType.HEART_RATE -> {

                    items.add(PresetItemFactory.createGoalRoller(3))


                    items.add(SectionHeaderItem(R.string.workout_details))

                    // Sub-goal positions differ from the climber: time 0, distance 1, calories 2
                    // and time in zone 3. Calories here selects position 2 rather than 1. An
                    // unknown sub-goal adds no sub-goal roller and no value field.
                    when (getTitleResForKey(presetDetail.subGoalType)) {

                        R.string.time -> {
                            items.add(PresetItemFactory.createGoalTypeRoller(0))
                            items.add(PresetItemFactory.createTimeItemWithDefaults(presetDetail.timeValue.toString()))
                        }

                        R.string.calories -> {
                            items.add(PresetItemFactory.createGoalTypeRoller(2))
                            items.add(PresetItemFactory.createCaloriesItemWithDefaults(presetDetail.caloriesValue.toString()))
                        }

                        R.string.time_in_zone -> {
                            items.add(PresetItemFactory.createGoalTypeRoller(3))
                            items.add(PresetItemFactory.createTimeItemWithDefaults(presetDetail.timeValue.toString()))
                        }

                        R.string.distance -> {
                            items.add(PresetItemFactory.createGoalTypeRoller(1))
                            items.add(PresetItemFactory.createDistanceItemWithDefaults(units, presetDetail.getDistanceValue(units).toString()))
                        }
                    }


                    // Same workout mapping as on the climber, with the same need for a String
                    // under the workout key.
                    when (getTitleResForKey(presetDetail.parameters?.get(CardioPresetsDetails.Keys.workout.name) as String)) {

                        R.string.fixed_time_interval -> items.add(PresetItemFactory.createPresetWorkoutRoller(2))
                        R.string.vigorous_burn -> items.add(PresetItemFactory.createPresetWorkoutRoller(1))
                        R.string.variable_time_interval -> items.add(PresetItemFactory.createPresetWorkoutRoller(3))
                        else -> items.add(PresetItemFactory.createPresetWorkoutRoller(0))
                    }


                    items.add(PresetItemFactory.createHeartRateItem(presetDetail.heartRateValue.toString()))
                    items.add(PresetItemFactory.createLevelItem(presetDetail.levelValue.toString()))
                    items.add(PresetItemFactory.createNameItem(presetDetail.workoutName, false))

                }

                CardioPresetsDetails.goalType.INTERVALS -> {

                    items.add(PresetItemFactory.createGoalRoller(4))


                    items.add(SectionHeaderItem(R.string.workout_details))

                    when (getTitleResForKey(presetDetail.equipmentType)) {

                        R.string.home -> items.add(PresetItemFactory.createEquipmentTypeRoller(1))
                        else -> items.add(PresetItemFactory.createEquipmentTypeRoller(0))
                    }

                    // The level-or-heart-rate roller selects position 1 only when intervalType
                    // maps to heart rate. Any other type selects 0.
                    if (getTitleResForKey(presetDetail.intervalType) == R.string.heart_rate)
                        items.add(PresetItemFactory.createLevelOrHeartRateRoller(1))
                    else
                        items.add(PresetItemFactory.createLevelOrHeartRateRoller(0))

                    items.add(PresetItemFactory.createTimeItemWithDefaults(presetDetail.timeValue.toString()))

                    items.add(PresetItemFactory.createNameItem(presetDetail.workoutName, false))


                    items.add(SectionHeaderItem(R.string.interval_details))

                    val headerIdx = items.size

                    val intervals = presetDetail.intervalParameters
                    var runningTime = 0
                    // Interval rows are built only for level or heart-rate interval types. For any
                    // other type, no rows are added and runningTime stays 0. The summary header is
                    // still inserted, with "00:00" as its running time.
                    when (getTitleResForKey(presetDetail.intervalType)) {
                        R.string.level -> for (i in intervals.indices) {

                            val interval = intervals[i] as Map<String, Any>

                            // Total duration of all intervals, shown in the header inserted above them
                            val duration = castIntOr(interval[CardioPresetsDetails.Keys.duration.name], 30)
                            runningTime += duration

                            val itemIndex = i + 1   // Interval numbers start at 1

                            val monitor = getTitleResForKey(presetDetail.equipmentType) == R.string.home

                            // Level intervals pass an empty string as the fourth value and use 1
                            // as the level fallback.
                            items.add(PresetItemFactory.createLevelIntervalItem(units, R.string.level, itemIndex, monitor,
                                    castIntOr(interval[CardioPresetsDetails.Keys.duration.name], 30),
                                    "",
                                    castIntOr(interval[CardioPresetsDetails.Keys.level.name], 1).toString()
                            ))

                        }
                        R.string.heart_rate -> for (i in intervals.indices) {

                            val interval = intervals[i] as Map<String, Any>

                            // Total duration of all intervals, shown in the header inserted above them
                            val duration = castIntOr(interval[CardioPresetsDetails.Keys.duration.name], 30)
                            runningTime += duration

                            val itemIndex = i + 1   // Interval numbers start at 1

                            val monitor = getTitleResForKey(presetDetail.equipmentType) == R.string.home

                            // Heart-rate intervals use the WithDefaults builder with 117 as the
                            // heart-rate fallback.
                            items.add(PresetItemFactory.createLevelIntervalItemWithDefaults(units, R.string.heart_rate, itemIndex, monitor,
                                    castIntOr(interval[CardioPresetsDetails.Keys.duration.name], 30),
                                    castIntOr(interval[CardioPresetsDetails.Keys.heartRate.name], 117).toString()
                            ))
                        }

                    }


                    // Same minute-to-second arithmetic and formatting as the climber intervals.
                    val totalSeconds = presetDetail.timeValue * 60

                    val time = StringFormatter.format("%02d:%02d", runningTime / 60, runningTime % 60)
                    val totalTime = StringFormatter.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)

                    items.add(headerIdx, IntervalHeaderItem(
                            R.drawable.ic_icon_time_s,
                            R.string.time,
                            R.string.unit_min_rem,
                            time,
                            totalTime,
                            runningTime,
                            totalSeconds
                    ))
                }

                else -> {}
            }

            items
        }

        else -> arrayListOf()
    }


    /**
     * Works in the opposite direction to getTitleResForKey: it maps a row's title resource to the
     * parameter key its value is stored under. Both terrain and terrain_elevation map to
     * "terrain". Any unlisted resource returns "".
     */
    fun getPresetKey(res: Int) = when (res) {
        R.string.goal -> "selectedGoal"
        R.string.goal_type -> "goalType"
        R.string.time -> "time"
        R.string.distance -> "distance"
        R.string.calories -> "calories"
        R.string.incline -> "incline"
        R.string.terrain,  R.string.terrain_elevation -> "terrain"
        R.string.level -> "level"
        R.string.heart_rate -> "heartRate"
        R.string.climb -> "climb"
        R.string.speed -> "speed"
        R.string.duration -> "duration"
        R.string.interval_type -> "intervalType"
        R.string.climb_type -> "climbType"
        R.string.equipment_type -> "equipmentType"
        R.string.preset_workout -> "workout"
        R.string.intervals -> "intervals"

        else -> ""
    }

    /**
     * Converts only three kinds and leaves every other kind unchanged. For distance not in metric,
     * 2.0 becomes 3218.68; in metric, 5.0 becomes 5000.0. For speed not in metric, 10.0 becomes
     * 16.0934. For climb not in metric, 100.0 becomes about 30.48.
     */
    fun convertUnits(kind: Int, value: Double, metric: Boolean, mode: Int): Double {

        // Values in this mode are passed through unconverted
        if (mode == 16)
            return value

        // In metric, speed and climb come back unchanged; only distance is scaled, by 1000.
        var result = value
        when (kind) {
            R.string.distance -> result *= if (!metric) 1609.34 else 1000.0
            R.string.speed -> if (!metric) result *= 1.60934
            R.string.climb -> if (!metric) result /= 3.28084
        }
        return result
    }


}
