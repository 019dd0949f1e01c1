package com.lf.lfvtandroid.utils.presets

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.presets.equiqment.BikesCrossFlexArcGscHelper
import com.lf.lfvtandroid.utils.presets.equiqment.PowermillHelper
import com.lf.lfvtandroid.utils.presets.equiqment.TreadmillHelper

/**
 * [CardioPresetEquipmentHelper] class will be used for managing the presets of Cardio Equipment.
 */
object CardioPresetEquipmentHelper {

    /** Keys which used to store presets values in db. */
    const val KEY_TIME = "time"
    /**
     * getKeyFromStringResources hands out these same strings. Renaming one changes the key under
     * which stored preset values are written and looked up.
     */
    const val KEY_SELECTED_GOAL = "selectedGoal"
    const val KEY_DISTANCE = "distance"
    const val KEY_CALORIES = "calories"

    /** String Constants for displaying the Cardio Equipments. */
    const val MACHINE_TYPE_TREADMILL = R.string.treadmill
    /**
     * These are string resource ids, not labels. The dispatchers below compare machinesName
     * against them, and getActivityFromTextResources maps the same ids to activity ids.
     */
    const val MACHINE_TYPE_BIKES = R.string.bikes
    const val MACHINE_TYPE_CROSS_TRAINER = R.string.cross_trainer
    const val MACHINE_TYPE_FLEX_STRIDER = R.string.flex_strider
    const val MACHINE_TYPE_GSC_TRAINER = R.string.gsc_trainer
    const val MACHINE_TYPE_POWERMILL_CLIMBER = R.string.power_mill_climber
    /**
     * Rower and custom cardio have no branch in the dispatchers below. getInitialPreset,
     * matchPresetFromExistingPreset and updatePreset give an empty list for them, while
     * addInterval and deleteInterval return the list as passed.
     */
    const val MACHINE_TYPE_ROWER_GX = R.string.rower
    const val MACHINE_TYPE_ARC_TRAINER = R.string.arc_trainer

    /** Default Image for Cardio Equipment. */
    const val IMAGE_DEFAULT = R.drawable.ic_icon_heart_rate_s
    const val IMAGE_TREADMILL = R.drawable.ic_treamill_s
    const val IMAGE_BIKES = R.drawable.ic_bikes_upright_and_recumbent
    const val IMAGE_CROSS_TRAINER = R.drawable.ic_cross_trainer_s
    const val IMAGE_FLEX_STRIDER = R.drawable.ic_flexstriders
    const val IMAGE_GSC_TRAINER = R.drawable.ic_gsctrainers
    const val IMAGE_POWERMILL_CLIMBER = R.drawable.ic_powermills
    const val IMAGE_ROWER_GX = R.drawable.ic_icon_rower
    /**
     * Uses the same drawable as IMAGE_GSC_TRAINER, so both machines show the same icon.
     */
    const val IMAGE_ARC_TRAINER = R.drawable.ic_gsctrainers

    /** String Constants for Custom Cardio Workout. */
    const val MACHINE_TYPE_CUSTOM = R.string.custom_cardio
    const val IMAGE_CUSTOM = R.drawable.ic_other_icon_svg

    /** Programs */
    const val PROGRAM_TYPE_HILL = 2
    const val PROGRAM_TYPE_RANDOM = 3
    const val PROGRAM_TYPE_FLAT = 4
    const val PROGRAM_TYPE_MODERATE = 5
    const val PROGRAM_TYPE_VIGROUS = 6
    const val PROGRAM_TYPE_FIXED = 7
    const val PROGRAM_TYPE_VARIABLE = 8

    /** Goal Types supported by the Cardio Equipments. */
    const val GOAL_TYPE_TIME = 1
    const val GOAL_TYPE_DISTANCE = 2
    const val GOAL_TYPE_CALORIES = 3
    const val GOAL_TYPE_TIME_IN_ZONE = 4
    const val GOAL_TYPE_CLIMB = 6
    const val GOAL_TYPE_HEAR_RATE = 15
    const val GOAL_TYPE_INTERVAL = 29

    /** Intervals Type supported by the Cardio Equipments. */
    const val INTERVAL_TYPE_SPEED = 1
    const val INTERVAL_TYPE_HEART_RATE = 2
    const val INTERVAL_TYPE_LEVEL = 3

    /** Parameters Id for updating the preset information. */
    const val PARAMETER_ID_INCLINE = 11
    const val PARAMETER_ID_LEVEL = 12
    const val PARAMETER_ID_TIME = 7
    const val PARAMETER_ID_CALORIES = 5
    const val PARAMETER_ID_DISTANCE = 4
    const val PARAMETER_ID_SPEED = 14
    const val PARAMETER_ID_CLIMB = 21
    const val PARAMETER_ID_HEARTRATE = 13
    const val PARAMETER_ID_TERRAIN = 40
    const val PARAMETER_ID_WORKOUT = 41

    /** Activity Id supported by the Cardio Equipments. */
    const val ACTIVITY_ID_TREADMILL = 1
    const val ACTIVITY_ID_BIKES = 2
    const val ACTIVITY_ID_CROSS_TRAINER = 4
    const val ACTIVITY_ID_FLEX_STRIDER = 15
    const val ACTIVITY_ID_GSC_TRAINER = 18
    const val ACTIVITY_ID_POWERMILL_CLIMBER = 16
    const val ACTIVITY_ID_ROWER_GX = 17
    const val ACTIVITY_ID_ARC_TRAINER = 19

    /** Custom Activity Id for Custom Workout. */
    const val ACTIVITY_ID_CUSTOM = 10000

    /**
     * [getInitialPreset] method is used to return the array list of the [DataItem] required for
     * the particular preset based upon the preset name.
     *
     * @param machinesName The name of the preset for which UI is to be rendered.
     * @param exerciserUnit The Units selected by the user.
     *
     * @return ArrayList of [DataItem] to be shown on the UI.
     */
    fun getInitialPreset(machinesName: Int, exerciserUnit: Exerciser.Units?)
        : ArrayList<DataItem> = when (machinesName) {
        // Initialize the treadmill preset based upon the MeasurementType.
        MACHINE_TYPE_TREADMILL -> {
            // Each label is resolved through LFApplication.mInstance, so these calls need the
            // application instance to exist.
            TreadmillHelper().initialPresets(
                exerciserUnit,
                LFApplication.mInstance.getString(
                    MACHINE_TYPE_TREADMILL
                )
            )
        }
        // Initialize Bikes perset based upon the MeasurementType which is applicable for
        // GSCTrainer, Arc Trainer, Bikes, Flex Strider and Cross Trainer.
        MACHINE_TYPE_CROSS_TRAINER, MACHINE_TYPE_FLEX_STRIDER,
        MACHINE_TYPE_ARC_TRAINER,
        MACHINE_TYPE_GSC_TRAINER, MACHINE_TYPE_BIKES -> {
            // Five machine types share one helper. The resolved machine name passed as the second
            // argument is the only thing here that tells them apart.
            BikesCrossFlexArcGscHelper().initialPresets(
                exerciserUnit,
                LFApplication.mInstance.getString(machinesName)
            )
        }
        MACHINE_TYPE_POWERMILL_CLIMBER -> {
            PowermillHelper().initialPresets(
                exerciserUnit,
                LFApplication.mInstance.getString(machinesName)
            )
        }
        // Initialize empty preset.
        else -> initialEmpty()
    }

    /**
     * [matchPresetFromExistingPreset] method is used to match the [DataItem] based upon
     * the preset name.
     *
     * @param machinesName The name of the preset for which UI is to be rendered.
     * @param exerciserUnit The Units selected by the user.
     * @param presets Details preset is the model class which provide details of
     * presets required to show on UI.
     *
     * @return ArrayList of [DataItem] to be shown on the UI.
     */
    fun matchPresetFromExistingPreset(
        machinesName: Int,
        exerciserUnit: Exerciser.Units?,
        presets: CardioPresetsDetails
    ): ArrayList<DataItem> = when (machinesName) {
        // For a machine with no branch, the stored presets are ignored and an empty list is
        // returned.
        MACHINE_TYPE_TREADMILL -> {
            TreadmillHelper().matchPresets(
                exerciserUnit, presets
            )
        }
        MACHINE_TYPE_CROSS_TRAINER, MACHINE_TYPE_FLEX_STRIDER,
        MACHINE_TYPE_ARC_TRAINER,
        MACHINE_TYPE_GSC_TRAINER, MACHINE_TYPE_BIKES -> {
            BikesCrossFlexArcGscHelper().matchPresets(
                exerciserUnit, presets
            )
        }
        MACHINE_TYPE_POWERMILL_CLIMBER -> {
            PowermillHelper().matchPresets(
                exerciserUnit, presets
            )
        }
        else -> initialEmpty()
    }

    /**
     * [updatePreset] method is used to update the [DataItem] following the update at the
     * particular position value based upon the preset name.
     *
     * @param list The current list of [DataItem] to be updated.
     * @param machinesName The name of the preset for which UI is to be rendered.
     * @param type The type of the update passed to the equipment helper.
     * @param selectionType The selection type passed to the equipment helper.
     * @param position Position of the [DataItem] which is to be updated.
     * @param exerciserUnit The Units selected by the user.
     * @param intervalHistory History of the interval values.
     *
     *
     * @return ArrayList of updated [DataItem] to be shown on the UI.
     */
    fun updatePreset(
        list: ArrayList<DataItem>,
        machinesName: Int,
        type: Int,
        selectionType: Int,
        position: Int,
        exerciserUnit: Exerciser.Units?,
        intervalHistory: HashMap<Int, HashMap<Int, Any>>
    ): ArrayList<DataItem> = when (machinesName) {
        // Keep the machine grouping identical across all five dispatchers; a machine added to only
        // some of them falls to the else branch of the rest. Unlike addInterval and
        // deleteInterval, an unmatched machine here returns a new empty list instead of the one
        // passed in.
        MACHINE_TYPE_TREADMILL -> TreadmillHelper().updatePresets(
            list, type, selectionType, position,
            exerciserUnit, intervalHistory
        )
        MACHINE_TYPE_CROSS_TRAINER, MACHINE_TYPE_FLEX_STRIDER, MACHINE_TYPE_GSC_TRAINER,
        MACHINE_TYPE_ARC_TRAINER, MACHINE_TYPE_BIKES -> {
            BikesCrossFlexArcGscHelper().updatePresets(
                list, type, selectionType, position,
                exerciserUnit, intervalHistory
            )
        }
        MACHINE_TYPE_POWERMILL_CLIMBER -> PowermillHelper().updatePresets(
            list, type, selectionType, position,
            exerciserUnit, intervalHistory
        )
        else -> initialEmpty()
    }

    /**
     * [addInterval] method is used add the [DataItem] for the intervals section based upon the
     * preset name.
     *
     * @param list The current list of [DataItem] to be updated.
     * @param machinesName The name of the preset for which UI is to be rendered.
     * @param exerciserUnit The Units selected by the user.
     * @param intervalHeaderPosition Last position of [IntervalHeaderItem] after which item
     * is to be added.
     *
     *
     * @return ArrayList of updated [DataItem] to be shown on the UI.
     */
    fun addInterval(
        list: ArrayList<DataItem>,
        machinesName: Int,
        exerciserUnit: Exerciser.Units?,
        intervalHeaderPosition: Int
    ): ArrayList<DataItem> = when (machinesName) {
        // An unmatched machine gets the same list back with nothing added.
        MACHINE_TYPE_TREADMILL -> TreadmillHelper().addInterval(
            list,
            exerciserUnit,
            intervalHeaderPosition
        )
        MACHINE_TYPE_CROSS_TRAINER, MACHINE_TYPE_FLEX_STRIDER,
        MACHINE_TYPE_GSC_TRAINER, MACHINE_TYPE_ARC_TRAINER,
        MACHINE_TYPE_BIKES -> {
            BikesCrossFlexArcGscHelper().addInterval(
                list,
                exerciserUnit,
                intervalHeaderPosition
            )
        }
        MACHINE_TYPE_POWERMILL_CLIMBER -> PowermillHelper().addInterval(
            list,
            exerciserUnit,
            intervalHeaderPosition
        )
        else -> list
    }

    /**
     * [deleteInterval] method is used to delete the [DataItem] for the interval section based upon the
     * preset name.
     *
     * @param list The current list of [DataItem] to be updated.
     * @param machinesName The name of the preset for which UI is to be rendered.
     * @param position Position of the interval which is to be deleted in
     * [DataItem] list.
     * @param intervalHeaderPosition Position of the [IntervalHeaderItem].
     *
     *
     * @return ArrayList of updated [DataItem] to be shown on the UI.
     */
    fun deleteInterval(
        list: ArrayList<DataItem>,
        machinesName: Int,
        position: Int,
        intervalHeaderPosition: Int
    ): ArrayList<DataItem> {

        // Requires 1 <= position < list.size, otherwise the index lookup throws. If the item just
        // before position is the interval header and position is the last index, it is the only
        // item after the header, and the list is returned untouched. Example: with the header at 2
        // in a list of size 4 and position 3, list[2] is the header and 4 == 3 + 1, so nothing is
        // deleted.
        if (list[position - 1] is IntervalHeaderItem &&
            list.size == position + 1
        ) return list

        return when (machinesName) {
            MACHINE_TYPE_TREADMILL -> TreadmillHelper().deleteInterval(
                list,
                position,
                intervalHeaderPosition
            )
            MACHINE_TYPE_CROSS_TRAINER, MACHINE_TYPE_FLEX_STRIDER,
            MACHINE_TYPE_GSC_TRAINER, MACHINE_TYPE_ARC_TRAINER,
            MACHINE_TYPE_BIKES -> {
                BikesCrossFlexArcGscHelper().deleteInterval(
                    list,
                    position,
                    intervalHeaderPosition
                )
            }
            MACHINE_TYPE_POWERMILL_CLIMBER -> PowermillHelper().deleteInterval(
                list,
                position,
                intervalHeaderPosition
            )
            else -> list
        }
    }

    /**
     * [initialEmpty] method is used to provide the empty arraylist for the preset update.
     *
     *
     * @return ArrayList of updated [DataItem] to be shown on the UI.
     */
    fun initialEmpty() = ArrayList<DataItem>()

    /**
     * [computePresetsValue] method is used for computing value of the particular data item
     * based upon exerciser Units.
     *
     *
     * @return Computed [Double] value on the basis of the Unit system set on the machine.
     */
    fun computePresetsValue(textResource: Int, value: Double, metric: Boolean, activityId: Int): Double {
        val computedValue: Double

        // Powermill values are returned as entered, whatever the unit system, so none of the
        // conversions below apply to them.
        if (activityId == ACTIVITY_ID_POWERMILL_CLIMBER) return value


        // Converts the entered value to metric: climb and distance to meters, speed to kilometers.
        // Metric climb and speed pass through unchanged, but distance is converted in both
        // systems. Example: metric distance 5 becomes 5000 meters. Any other resource, such as
        // time or calories, is returned unchanged.
        when (textResource) {
            R.string.climb -> {
                computedValue = if (!metric) {
                    Units.convertFeetToMeter(value)
                } else {
                    value
                }
            }

            R.string.distance -> {
                computedValue = if (!metric) {
                    Units.convertMilesToMeter(value)
                } else {
                    Units.convertKilometersToMeters(value)
                }
            }

            R.string.speed -> {
                computedValue = if (!metric) {
                    Units.convertMilesToKilometers(value)
                } else {
                    value
                }
            }

            else -> return value
        }

        return computedValue
    }

    /**
     * Return an [Int] value that is a corresponding string resource id of the provided[String] key.
     *
     * @param key Provide a [String] value from which the corresponding string resource id is to be
     * returned.
     *
     * @return Return an [Int] value that is a corresponding string resource id of the provided
     * [String] key.
     */
    fun getStringResourcesFromKey(key: String): Int = when (key) {
        "RANDOM" -> R.string.random
        "HEART_RATE" -> R.string.heart_rate
        "TIME_IN_ZONE" -> R.string.time_in_zone
        "VIGOROUS_BURN" -> R.string.vigorous_burn
        "INTERVALS" -> R.string.intervals
        "FIXED_TIME_INTERVAL" -> R.string.fixed_time_interval
        "FLAT" -> R.string.flat
        "HILL" -> R.string.hill
        "HOME" -> R.string.home
        "TIME" -> R.string.time
        "CLIMB" -> R.string.climb
        "LEVEL" -> R.string.level
        "SPEED" -> R.string.speed
        "STEPS" -> R.string.steps
        "CALORIES" -> R.string.calories
        "MODERATE_BURN" -> R.string.moderate_burn
        "DISTANCE" -> R.string.distance
        "FACILITY" -> R.string.facility
        "VARIABLE_TIME_INTERVAL" -> R.string.variable_time_interval
        "FLOORS" -> R.string.floors
        else -> R.string.title_unknown
    }

    /**
     * Return the activity id of the machine whose name string resource id is provided, or 0 if
     * it is unknown.
     */
    fun getActivityFromTextResources(textResource: Int): Int = when (textResource) {
        // These ids equal the MACHINE_TYPE constants above. Any other resource gives 0, which
        // getCardioEquipmentImageFromActivityId maps to IMAGE_DEFAULT.
        R.string.treadmill -> ACTIVITY_ID_TREADMILL
        R.string.bikes -> ACTIVITY_ID_BIKES
        R.string.cross_trainer -> ACTIVITY_ID_CROSS_TRAINER
        R.string.flex_strider -> ACTIVITY_ID_FLEX_STRIDER
        R.string.gsc_trainer -> ACTIVITY_ID_GSC_TRAINER
        R.string.power_mill_climber -> ACTIVITY_ID_POWERMILL_CLIMBER
        R.string.rower -> ACTIVITY_ID_ROWER_GX
        R.string.arc_trainer -> ACTIVITY_ID_ARC_TRAINER
        R.string.custom_cardio -> ACTIVITY_ID_CUSTOM
        else -> 0
    }

    /**
     * Return an [Int] value that is a corresponding image resource id of provided machine activity
     * id.
     *
     * @param activityId Provide an [Int] value of machine activity id of which  corresponding image
     * resource is to be returned.
     *
     * @return Return an [Int] value that is a corresponding image resource id of provided machine
     * activity id.
     */
    fun getCardioEquipmentImageFromActivityId(activityId: Int): Int =
        when (activityId) {

            // ACTIVITY_ID_CUSTOM gets its own icon. Any unlisted id, including 0 from
            // getActivityFromTextResources, gets IMAGE_DEFAULT.
            ACTIVITY_ID_TREADMILL -> IMAGE_TREADMILL
            ACTIVITY_ID_BIKES -> IMAGE_BIKES
            ACTIVITY_ID_CROSS_TRAINER -> IMAGE_CROSS_TRAINER
            ACTIVITY_ID_FLEX_STRIDER -> IMAGE_FLEX_STRIDER
            ACTIVITY_ID_GSC_TRAINER -> IMAGE_GSC_TRAINER
            ACTIVITY_ID_ARC_TRAINER -> IMAGE_ARC_TRAINER
            ACTIVITY_ID_POWERMILL_CLIMBER -> IMAGE_POWERMILL_CLIMBER
            ACTIVITY_ID_ROWER_GX -> IMAGE_ROWER_GX
            ACTIVITY_ID_CUSTOM -> IMAGE_CUSTOM
            else -> IMAGE_DEFAULT
        }

    /**
     * Return an [String] value that is a corresponding string resource key of the provided title of
     * equipment type.
     *
     * @param textResource The values of various equipment type such as heart rate etc. for which
     * keys setting value are returned.
     *
     * @return Return an [String] value that is a corresponding string resource key of the provided title of
     * equipment type.
     */
    fun getKeyFromStringResources(textResource: Int): String =
        when (textResource) {

            // terrain and terrain_elevation share the key "terrain", so both map to the same
            // stored value. Any resource not listed yields an empty key.
            R.string.incline -> "incline"
            R.string.level -> "level"
            R.string.calories -> KEY_CALORIES
            R.string.time -> KEY_TIME
            R.string.distance -> KEY_DISTANCE
            R.string.speed -> "speed"
            R.string.climb -> "climb"
            R.string.climb_type -> "climbType"
            R.string.heart_rate -> "heartRate"
            R.string.terrain, R.string.terrain_elevation -> "terrain"

            // The goal row is stored under KEY_SELECTED_GOAL ("selectedGoal"), not under "goal".
            R.string.goal -> KEY_SELECTED_GOAL
            R.string.goal_type -> "goalType"
            R.string.duration -> "duration"
            R.string.interval_type -> "intervalType"
            R.string.equipment_type -> "equipmentType"
            R.string.intervals -> "intervals"
            R.string.preset_workout -> "workout"

            else -> ""
        }

    /**
     * Return an [String] value that is a corresponding string resource of the provided title of
     * equipment type.
     *
     * @param textResource The values of various equipment type such as heart rate etc. for which
     * keys setting value are returned.
     *
     * @return Return an [String] value that is a corresponding string resource of the provided title of
     * equipment type.
     */

    fun getValueFromStringResources(textResource: Int): String = when (textResource) {
        // Inverse of getStringResourcesFromKey, so both must hold the same pairs or a value
        // written from a resource will not map back to it. Unknown resources give an empty string
        // here, while unknown keys give R.string.title_unknown there.
        R.string.random -> "RANDOM"
        R.string.heart_rate -> "HEART_RATE"
        R.string.time_in_zone -> "TIME_IN_ZONE"
        R.string.vigorous_burn -> "VIGOROUS_BURN"
        R.string.intervals -> "INTERVALS"
        R.string.fixed_time_interval -> "FIXED_TIME_INTERVAL"
        R.string.flat -> "FLAT"
        R.string.hill -> "HILL"
        R.string.home -> "HOME"
        R.string.time -> "TIME"
        R.string.climb -> "CLIMB"
        R.string.level -> "LEVEL"
        R.string.speed -> "SPEED"
        R.string.steps -> "STEPS"
        R.string.calories -> "CALORIES"
        R.string.moderate_burn -> "MODERATE_BURN"
        R.string.distance -> "DISTANCE"
        R.string.facility -> "FACILITY"
        R.string.variable_time_interval -> "VARIABLE_TIME_INTERVAL"
        R.string.floors -> "FLOORS"
        else -> ""
    }
}
