/*
 * Wraps one stored cardio workout preset, whose settings live in a string-keyed parameters map,
 * and turns it into the labels, numbers and list rows the UI shows. The nested enums decode
 * strings and activity ids into goal, machine and interval kinds, and map those kinds back to
 * parameter keys, language-independent keys and Android string resources. Most getters first work
 * out finalGoalType and the Machine for activityId, then read one parameter with a fallback,
 * convert it for metric or imperial display, and add a unit string taken from
 * LFApplication.mInstance. getPresetsItem walks the parameters and, for interval goals, the
 * interval list to build DataItem rows. The secondary constructor reads the same keys from a
 * document data map and throws if a required field is missing or has another type.
 */
package com.lf.lfvtandroid.data.model.presets

import com.lf.lfvtandroid.utils.asDoubleOrDefault
import com.lf.lfvtandroid.utils.asDoubleOrNull
import com.lf.lfvtandroid.utils.asIntOrDefault
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem

class CardioPresetsDetails(
        workoutName: String,
        activityType: String,
        activityId: Int,
        parameters: Map<String, Any>?,
        createdAt: Timestamp,
        updatedAt: Timestamp,
        var documentId: String,
        var presetXml: String,
) : Preset(workoutName, activityType, activityId, createdAt, updatedAt) {

    //==== Keys of the preset data map ====//
    enum class Keys {

        /**
         * Entry names are used verbatim through .name as keys of the data and parameters maps, so
         * renaming an entry changes which stored key is read.
         */
        workoutName,
        activityType,
        createdAt,
        updatedAt,
        parameters,

        /**
         * Keys that describe the chosen goal and the goal's target value inside the parameters
         * map.
         */
        selectedGoal,
        time,
        calories,
        distance,
        climb,
        heartRate,
        goalType,
        terrain,

        /**
         * Keys for machine settings and for the fields inside each interval entry.
         */
        speed,
        incline,
        level,
        workoutId,
        activityId,
        intervals,
        workout,
        equipmentType,
        intervalType,
        duration,
        presetXml,
        climbType

    }


    //==== Goal Type(Constants) for logic construction code ====//
    enum class goalType {
        TIME,
        CALORIES,
        DISTANCE,
        CLIMB,
        HEARTRATE,
        INTERVALS,
        TIMEINZONE,


        ;

        companion object {

            /**
             * Matched by substring, not by equality, so any stored text that contains one of these
             * labels selects that goal.
             */
            private const val GOAL_LABEL_TIME = "TIME"
            private const val GOAL_LABEL_CALORIES = "CALORIES"
            private const val GOAL_LABEL_DISTANCE = "DISTANCE"
            private const val GOAL_LABEL_CLIMB = "CLIMB"
            private const val GOAL_LABEL_HEART_RATE = "HEART_RATE"
            private const val GOAL_LABEL_TIME_IN_ZONE = "TIME_IN_ZONE"

            /**
             * The branches are tested from top to bottom and the first substring match wins, so a
             * string holding several labels takes the earliest one in this order.
             */
            fun getGoalTypeFromString(type: String): goalType {

                return when {

                    //========== With String[contains] ====================//
                    type.contains(GOAL_LABEL_TIME) -> {
                        goalType.TIME
                    }

                    type.contains(GOAL_LABEL_CALORIES) -> {
                        goalType.CALORIES
                    }

                    type.contains(GOAL_LABEL_DISTANCE) -> {

                        goalType.DISTANCE
                    }

                    type.contains(GOAL_LABEL_CLIMB) -> {

                        goalType.CLIMB
                    }

                    // A heart-rate selected goal is refined by finalGoalType, which parses the sub
                    // goal string as a second step.
                    type.contains(GOAL_LABEL_HEART_RATE) -> {
                        goalType.HEARTRATE
                    }

                    type.contains(GOAL_LABEL_TIME_IN_ZONE) -> {
                        goalType.HEARTRATE
                    }

                    else -> {
                        // Any string that matches no label, the empty string included, is treated
                        // as an interval goal.
                        goalType.INTERVALS
                    }

                }
            }

            /**
             * Gives the parameters key that holds the goal's target value; getSubDescription and
             * getPresetsItem use it to leave the goal value out of the extra details. TIME and
             * TIMEINZONE both read the time key. The when covers every entry without an else, so
             * adding a goal entry requires a branch here.
             */
            fun getLabelFromGoalType(type: goalType): String {
                return when (type) {

                    goalType.TIME, goalType.TIMEINZONE -> {

                        CardioPresetsDetails.Keys.time.name
                    }

                    goalType.CALORIES -> {

                        CardioPresetsDetails.Keys.calories.name
                    }

                    goalType.DISTANCE -> {
                        CardioPresetsDetails.Keys.distance.name
                    }

                    goalType.CLIMB -> {
                        CardioPresetsDetails.Keys.climb.name
                    }

                    goalType.HEARTRATE -> {
                        CardioPresetsDetails.Keys.heartRate.name
                    }

                    goalType.INTERVALS -> {
                        CardioPresetsDetails.Keys.intervals.name
                    }
                }
            }

        }


    }


    //==== Machine Type(Constants) for logic construction code ====//
    enum class Machine {
        TREADMILL,
        CROSSTRAINER,
        BIKES,
        POWERMILL,
        GSCTRAINER,
        ARCTRAINER,
        FLEXSTRIDER,
        ROWER,
        CUSTOM,

        OTHER,

        ;

        companion object {

            /**
             * Numeric activity ids that getMachineFromActivityId recognises; any other id becomes
             * OTHER.
             */
            val ACTIVITY_ID_TREADMILL = 1
            val ACTIVITY_ID_CROSS_TRAINER = 4
            val ACTIVITY_ID_BIKES = 2
            val ACTIVITY_ID_POWERMILL_CLIMBER = 16
            val ACTIVITY_ID_GSC_TRAINER = 18
            val ACTIVITY_ID_ARC_TRAINER = 19
            val ACTIVITY_ID_FLEX_STRIDER = 15
            val ACTIVITY_ID_ROWER_GX = 17
            val ACTIVITY_ID_CUSTOM = 10000

            /**
             * Language-independent machine keys returned by getKeyFromMachine, in contrast to the
             * localized labels from getLabelFromMachine.
             */
            private const val KEY_TREADMILL = "Treadmill"
            private const val KEY_CROSS_TRAINER = "Cross Trainer"
            private const val KEY_BIKES = "Mixed Bike"
            private const val KEY_POWERMILL_CLIMBER = "Powermill Climber"
            private const val KEY_GSC_TRAINER = "GSC Trainer"
            private const val KEY_ARC_TRAINER = "ARC Trainer"
            private const val KEY_FLEX_STRIDER = "Flex Strider"
            private const val KEY_ROWER = "Rower GX"
            private const val KEY_CUSTOM = "CUSTOM"


            /**
             * OTHER has no key and yields an empty string.
             */
            fun getKeyFromMachine(type: Machine): String {
                return when (type) {

                    TREADMILL -> {

                        KEY_TREADMILL
                    }

                    CROSSTRAINER -> {

                        KEY_CROSS_TRAINER
                    }
                    BIKES -> {

                        KEY_BIKES
                    }

                    POWERMILL -> {

                        KEY_POWERMILL_CLIMBER
                    }

                    GSCTRAINER -> {

                        KEY_GSC_TRAINER
                    }

                    FLEXSTRIDER -> {

                        KEY_FLEX_STRIDER
                    }

                    ARCTRAINER -> {

                        KEY_ARC_TRAINER
                    }

                    ROWER -> {

                        KEY_ROWER
                    }

                    CUSTOM -> {

                        KEY_CUSTOM
                    }


                    OTHER -> {
                        ""
                    }
                }
            }

            /**
             * Resolves the label through LFApplication.mInstance, so the application instance must
             * be set before this is called; OTHER falls back to the generic cardio label.
             */
            fun getLabelFromMachine(type: Machine): String {

                return when (type) {
                    TREADMILL -> {

                        LFApplication.mInstance.getString(R.string.treadmill)
                    }

                    CROSSTRAINER -> {

                        LFApplication.mInstance.getString(R.string.cross_trainer)
                    }
                    BIKES -> {

                        LFApplication.mInstance.getString(R.string.bikes)
                    }

                    POWERMILL -> {

                        LFApplication.mInstance.getString(R.string.power_mill_climber)
                    }

                    GSCTRAINER -> {

                        LFApplication.mInstance.getString(R.string.gsc_trainer)
                    }

                    FLEXSTRIDER -> {

                        LFApplication.mInstance.getString(R.string.flex_strider)
                    }

                    ARCTRAINER -> {
                        LFApplication.mInstance.getString(R.string.arc_trainer)

                    }

                    ROWER -> {

                        LFApplication.mInstance.getString(R.string.rower)
                    }

                    CUSTOM -> {
                        LFApplication.mInstance.getString(R.string.custom_cardio)
                    }


                    OTHER -> {

                        LFApplication.mInstance.getString(R.string.cardio)
                    }
                }
            }

            /**
             * Worked example: 17 gives ROWER, 16 gives POWERMILL, and an unlisted id such as 3
             * gives OTHER.
             */
            fun getMachineFromActivityId(activityId: Int): Machine {

                return when (activityId) {
                    ACTIVITY_ID_TREADMILL -> {
                        TREADMILL
                    }
                    ACTIVITY_ID_CROSS_TRAINER -> {
                        CROSSTRAINER
                    }
                    ACTIVITY_ID_BIKES -> {
                        BIKES
                    }
                    ACTIVITY_ID_POWERMILL_CLIMBER -> {
                        POWERMILL
                    }
                    ACTIVITY_ID_GSC_TRAINER -> {
                        GSCTRAINER
                    }
                    ACTIVITY_ID_FLEX_STRIDER -> {
                        FLEXSTRIDER
                    }
                    ACTIVITY_ID_ARC_TRAINER -> {
                        ARCTRAINER
                    }
                    ACTIVITY_ID_ROWER_GX -> {
                        ROWER
                    }

                    ACTIVITY_ID_CUSTOM->{
                        CUSTOM

                    }

                    else -> {
                        OTHER
                    }
                }
            }

            /**
             * Chains the id lookup and the resource lookup, so an unknown id ends at
             * R.string.cardio.
             */
            fun getMachineStringResFromActivityId(activityId: Int): Int {
                return getStringResourceFromMachine(getMachineFromActivityId(activityId))
            }

            /**
             * Same mapping as getLabelFromMachine, but it returns the resource id and leaves
             * resolving the string to the caller.
             */
            fun getStringResourceFromMachine(type: Machine): Int {

                return when (type) {
                    TREADMILL -> {

                        R.string.treadmill
                    }

                    CROSSTRAINER -> {

                        R.string.cross_trainer
                    }
                    BIKES -> {

                        R.string.bikes
                    }

                    POWERMILL -> {

                        R.string.power_mill_climber
                    }

                    GSCTRAINER -> {

                        R.string.gsc_trainer
                    }

                    FLEXSTRIDER -> {

                        R.string.flex_strider
                    }

                    ARCTRAINER -> {

                        R.string.arc_trainer
                    }

                    ROWER -> {

                        R.string.rower
                    }

                    CUSTOM -> {
                        R.string.custom_cardio
                    }

                    OTHER -> {

                        R.string.cardio
                    }
                }
            }

        }


    }

    //==== Interval Type(Constants) ====//
    enum class intervalType {
        SPEED,
        HEARTRATE,
        LEVEL,
        OTHER,

        ;

        companion object {

            private const val INTERVAL_TYPE_LABEL_SPEED = "SPEED"
            private const val INTERVAL_TYPE_LABEL_LEVEL = "LEVEL"
            private const val INTERVAL_TYPE_LABEL_HEART_RATE = "HEART_RATE"


            /**
             * SPEED is tested before HEART_RATE and LEVEL, and the first substring match wins; a
             * string with no label, empty included, gives OTHER.
             */
            fun getIntervalTypeFromString(type: String): intervalType {

                return when {

                    type.contains(INTERVAL_TYPE_LABEL_SPEED) -> {
                        intervalType.SPEED
                    }

                    type.contains(INTERVAL_TYPE_LABEL_HEART_RATE) -> {
                        intervalType.HEARTRATE
                    }

                    type.contains(INTERVAL_TYPE_LABEL_LEVEL) -> {

                        intervalType.LEVEL
                    }


                    else -> {
                        intervalType.OTHER
                    }
                }
            }

        }
    }


    //==== Class Fields ====//
    var parameters: Map<String, Any>? = parameters


    //==== Constructors ====//
    constructor(
            data: Map<String, Any>,
            documentId: String
    ) : this(
            data.get(Keys.workoutName.name) as String,
            data.get(Keys.activityType.name) as String,
            (data.get(Keys.activityId.name) as Number).toInt(),
            data.get(Keys.parameters.name) as Map<String, Any>,
            data.get(Keys.createdAt.name) as Timestamp,
            data.get(Keys.updatedAt.name) as Timestamp,
            documentId,
            data.get(Keys.presetXml.name) as String,
    )


    //==== Methods(Getters of data parameters) ===//

    //==== Constants====//
    private val SPACE_EXTRA = "   "
    /**
     * SPACE separates a value from its unit, while SPACE_EXTRA (three spaces) separates the
     * entries that getSubDescription appends.
     */
    private val SPACE = " "


    /**
     * Exposes activityType as a string for callers that want the workout type.
     */
    val workoutType: String get() {
        return activityType.toString()
    }

    /**
     * Requires a String under selectedGoal; if parameters is null or the key is missing, the cast
     * throws.
     */
    fun getGoalType(): String {
        return parameters?.get(Keys.selectedGoal.name) as String
    }

    /**
     * Read only when the selected goal parses as HEARTRATE; it has the same cast rule as
     * getGoalType.
     */
    val subGoalType: String get() {
        return parameters?.get(Keys.goalType.name) as String
    }


    /**
     * Resolves the goal in two steps: a selected goal of heart rate is replaced by the parsed sub
     * goal, and any other selection is used as parsed. Example: selectedGoal "HEART_RATE" with
     * goalType "DISTANCE" gives DISTANCE; selectedGoal "CALORIES" gives CALORIES and never reads
     * goalType.
     */
    val finalGoalType: goalType get() {
        val goalTypeFirst: goalType = goalType.getGoalTypeFromString(getGoalType())
        when (goalTypeFirst) {
            goalType.HEARTRATE ->
                return goalType.getGoalTypeFromString(subGoalType)
            else ->
                return goalType.getGoalTypeFromString(getGoalType())
        }
    }


    /**
     * Icon of the preset's goal, as the goal tiles show it.
     */
    val goalImages: Int get() = when (finalGoalType) {
        // TIME, TIMEINZONE and INTERVALS fall through to the time icon.
        goalType.CALORIES -> R.drawable.ic_icon_calories_s
        goalType.DISTANCE -> R.drawable.ic_icon_distance_s
        goalType.CLIMB -> R.drawable.ic_icon_elevation_s
        goalType.HEARTRATE -> R.drawable.ic_icon_heart_rate_s
        else -> R.drawable.ic_icon_time_s
    }

    /**
     * Localized machine label for the preset's activity id.
     */
    val machineName: String get() {
        return Machine.getLabelFromMachine(Machine.getMachineFromActivityId(activityId))
    }


    /**
     * Language independent machine key for the preset's activity id.
     */
    val machineNameKey: String get() {
        return Machine.getKeyFromMachine(Machine.getMachineFromActivityId(activityId))
    }

    /**
     * Returns the string resource id instead of resolved text, so the caller can resolve it in its
     * own context.
     */
    val machineNameResource: Int get() {
        return Machine.getStringResourceFromMachine(Machine.getMachineFromActivityId(activityId))
    }


    //--- Common Items ---//


    fun getDescriptionLabel(exerciserUnit: Exerciser.Units): String {
        // The property parses the map again on every access, so it is read once here.
        val finalGoalType: goalType = this.finalGoalType

        return when (finalGoalType) {

            // Each branch joins the goal value with its unit and then the sub-description, passing
            // the goal so that its own key is not shown twice. Example: a metric distance goal
            // with distance 5000 and speed 10 gives "5.00 km   10.00 km/h", with the units as
            // localized strings.
            goalType.TIME, goalType.TIMEINZONE -> {
                getTimeWithLabel() + getSubDescription(goalType.TIME, exerciserUnit)
            }

            goalType.CALORIES -> {
                getCaloriesWithLabel() + getSubDescription(goalType.CALORIES, exerciserUnit)
            }

            goalType.DISTANCE -> {
                getDistanceWithLabel(exerciserUnit) + getSubDescription(goalType.DISTANCE, exerciserUnit)
            }

            goalType.CLIMB -> {
                getClimbWithLabel(exerciserUnit) + getSubDescription(goalType.CLIMB, exerciserUnit)
            }

            else -> {
                // A HEARTRATE or INTERVALS result shows only the intervals label, with no
                // sub-description.
                LFApplication.mInstance.getString(R.string.intervals)
            }
        }

    }

    /**
     * Builds the trailing detail text from the parameters in the map's iteration order. Only
     * speed, incline, level and heart rate add text, each prefixed by SPACE_EXTRA; every other key
     * adds nothing. A null or empty map gives "".
     */
    fun getSubDescription(exempt: goalType, exerciserUnit: Exerciser.Units): String {
        var subDescription = ""
        parameters?.forEach { (key, value) ->
            when (key) {
                // The when stops at the first matching branch, so the exempt goal's own key is
                // skipped here even when it is, for example, the heart rate key.
                Keys.selectedGoal.name, Keys.goalType.name, Keys.terrain.name,
                goalType.getLabelFromGoalType(exempt) -> {
                    //DoNothing
                }
                Keys.speed.name -> {
                    subDescription += "$SPACE_EXTRA${getSpeedWithLabel(exerciserUnit)}"
                }
                Keys.incline.name -> {
                    subDescription += "$SPACE_EXTRA${getInclineWithLabel()}"
                }
                Keys.level.name -> {
                    subDescription += "$SPACE_EXTRA${getLevelWithLabel()}"
                }
                Keys.heartRate.name -> {
                    subDescription += "$SPACE_EXTRA${getHeartRateWithLabel()}"
                }

            }
        }
        return subDescription
    }


    /**
     * Gives only the unit suffix, with a leading space, that goes with getGoalValue. A null units
     * counts as non-metric, so imperial units are shown.
     */
    fun getGoalLabel(units: Exerciser.Units?): String {
        val finalGoalType: goalType = this.finalGoalType
        val isMetric = (units == Exerciser.Units.METRIC)

        return when (finalGoalType) {

            goalType.TIME, goalType.TIMEINZONE, goalType.INTERVALS -> {

                "${SPACE}${LFApplication.mInstance.getString(R.string.unit_min)}"
            }

            goalType.CALORIES -> {
                "${SPACE}${LFApplication.mInstance.getString(R.string.unit_cal)}"
            }

            // The rower always uses meters, whatever units is, which matches the raw meter value
            // that getGoalValue shows for it.
            goalType.DISTANCE -> {

                "$SPACE${LFApplication.mInstance.getString(
                        if (activityId == Machine.ACTIVITY_ID_ROWER_GX) {

                            R.string.unit_meter
                        } else {
                            if (isMetric) {
                                R.string.unit_km
                            } else {
                                R.string.unit_mi
                            }
                        }
                )}"
            }

            // The Powermill shows steps or floors depending on how climbType resolves through
            // CardioPresetEquipmentHelper; this reads climbType, which throws if it is missing.
            // Other machines show meters or feet.
            goalType.CLIMB -> {
                if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
                    if (R.string.steps == CardioPresetEquipmentHelper.getStringResourcesFromKey(climbType)) {
                        "$SPACE${LFApplication.mInstance.getString(R.string.steps)}"
                    } else {
                        "$SPACE${LFApplication.mInstance.getString(R.string.floors)}"
                    }
                } else if (isMetric) {
                    "$SPACE${LFApplication.mInstance.getString(R.string.unit_meter)}"
                } else {
                    "$SPACE${LFApplication.mInstance.getString(R.string.unit_feet)}"
                }
            }

            else -> {
                ""
            }
        }

    }


    /**
     * Returns the goal number as text, formatted to match the unit chosen by getGoalLabel; a goal
     * that falls to else, such as HEARTRATE, gives "".
     */
    fun getGoalValue(units: Exerciser.Units?): String {
        val finalGoalType: goalType = this.finalGoalType

        return when (finalGoalType) {

            goalType.TIME, goalType.TIMEINZONE, goalType.INTERVALS -> {

                "${timeValue}"
            }

            goalType.CALORIES -> {
                "${caloriesValue}"
            }

            goalType.DISTANCE -> {

                // getDistanceValue is called without units, so the stored meters come back
                // unconverted, and toInt truncates: 1500.7 becomes "1500".
                if (activityId == Machine.ACTIVITY_ID_ROWER_GX) {
                    "${getDistanceValue().toInt()}"
                } else {
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma. Example: 5000 m shown in imperial is 5000 / 1609.34 = 3.1069, which
                    // prints as "3.11".
                    String.format("%.2f", getDistanceValue(units))
                }
            }

            goalType.CLIMB -> {

                if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
                    // Steps print with no decimals and floors with one, the same as
                    // getClimbWithLabel, so both places show the value the same way.
                    if (R.string.steps == CardioPresetEquipmentHelper.getStringResourcesFromKey(climbType)) {

                        "${String.format("%.0f", getClimbValue(units))}"
                    } else {
                        "${String.format("%.1f", getClimbValue(units))}"
                    }
                } else {

                    String.format("%.2f", getClimbValue(units))

                }
            }

            else -> {
                ""
            }
        }

    }


    //--- Each Items ---//

    val timeValue: Int get() {
        // Stored in seconds, returned in minutes
        return ((parameters?.get(Keys.time.name)).asIntOrDefault(1800) / 60)
    }

    /**
     * 100 is the fallback handed to asIntOrDefault, which also receives null when parameters
     * itself is null.
     */
    val caloriesValue: Int get() {
        return (parameters?.get(Keys.calories.name)).asIntOrDefault(100)
    }

    fun getCaloriesWithLabel(): String {
        return "${caloriesValue}$SPACE" +
                "${LFApplication.mInstance.getString(R.string.unit_cal)}"

    }

    /**
     * Uses timeValue, so the minutes are already truncated by the integer division by 60.
     */
    fun getTimeWithLabel(): String {
        return "${timeValue}$SPACE" +
                "${LFApplication.mInstance.getString(R.string.unit_min)}"
    }

    /**
     * Cast to String with no fallback; a missing terrain key or a null map throws.
     */
    val terrain: String get() {
        return parameters?.get(Keys.terrain.name) as String
    }

    /**
     * The stored speed is returned as is for the Powermill and for metric units, and divided by
     * 1.60934 for imperial display. Example: 16.0934 stored and imperial units gives 10.0. When no
     * number is stored, the default for the machine and units is returned without conversion.
     */
    fun getSpeedValue(units: Exerciser.Units?): Double {
        val isMetric = (units == Exerciser.Units.METRIC)

        val speed = parameters?.get(Keys.speed.name).asDoubleOrNull()
        // Fallbacks: 20 for the Powermill, otherwise 0.8 for metric and 0.5 for imperial.
        val defaultSpeed = if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
            "20"
        } else {

            if (isMetric) {
                "0.8"
            } else {
                "0.5"
            }
        }

        if (speed == null) {

            return defaultSpeed.toDouble()

        } else {

            return if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
                speed
            } else {

                if (isMetric) {
                    speed
                } else {
                    speed / 1.60934
                }
            }

        }
    }

    /**
     * The Powermill gets one decimal with the spm unit; other machines get two decimals with km/h
     * or mph.
     */
    fun getSpeedWithLabel(units: Exerciser.Units?): String {
        val isMetric = (units == Exerciser.Units.METRIC)

        return if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {

            "${String.format("%.1f", getSpeedValue(units))}$SPACE${LFApplication.mInstance.getString(R.string.speed_spm_unit)}"

        } else {
            if (isMetric) {
                "${String.format("%.2f", getSpeedValue(units))}$SPACE${LFApplication.mInstance.getString(R.string.unit_kmh)}"
            } else {
                "${String.format("%.2f", getSpeedValue(units))}$SPACE${LFApplication.mInstance.getString(R.string.unit_mph)}"
            }

        }
    }


    val inclineValue: Double get() {
        // Falls back to 0.0 when the incline is missing
        return (parameters?.get(Keys.incline.name)).asDoubleOrDefault(0.0)
    }

    /**
     * Uses Double.toString, so a stored 2 shows as "2.0" followed by the percent string.
     */
    fun getInclineWithLabel(): String {
        return "${inclineValue}$SPACE" +
                "${LFApplication.mInstance.getString(R.string.percent)}"
    }


    /**
     * Falls back to 1; getLevelWithLabel shows it with no unit.
     */
    val levelValue: Int get() {
        return (parameters?.get(Keys.level.name)).asIntOrDefault(1)
    }

    fun getLevelWithLabel(): String {
        return "${levelValue}"
    }


    /**
     * Cast to String with no fallback; getPresetsItem reads it only when the equipmentType key is
     * present.
     */
    val equipmentType: String get() {

        return parameters?.get(Keys.equipmentType.name) as String
    }

    /**
     * Falls back to 117 bpm.
     */
    val heartRateValue: Int get() {
        return (parameters?.get(Keys.heartRate.name)).asIntOrDefault(117)
    }

    fun getHeartRateWithLabel(): String {
        return "${heartRateValue}$SPACE${LFApplication.mInstance.getString(R.string.unit_bpm)}"
    }

    /**
     * Worked example: a non-Powermill climb of 100 stored and shown in imperial is 100 * 3.28084 =
     * 328.084, which getClimbWithLabel prints as "328.08".
     */
    fun getClimbValue(units: Exerciser.Units?): Double {
        val isMetric = (units == Exerciser.Units.METRIC)

        val climb = parameters?.get(Keys.climb.name).asDoubleOrNull()
        if (climb == null) {
            // The climb type is only read when a default value is needed
            val defaultClimb = if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
                // Fallbacks: 850 when the Powermill climb type resolves to steps, 50 otherwise;
                // other machines use 300 for metric and 1000 for imperial.
                if (R.string.steps == CardioPresetEquipmentHelper.getStringResourcesFromKey(climbType)) {
                    "850"
                } else {
                    "50"
                }

            } else {
                if (isMetric) {
                    "300"
                } else {
                    "1000"
                }
            }
            // The default is returned before any unit conversion, so it is not multiplied by
            // 3.28084.
            return defaultClimb.toDouble()
        } else {

            /* Give conversions for Metric and English Units */
            return if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
                climb
            } else {
                if (isMetric) {
                    climb
                } else {
                    /* Meters to feet */
                    climb * 3.28084 /* 1 meter = 3.28084 feet */
                }
            }

        }
    }

    /**
     * Uses the same machine, climb type and units rules as getGoalLabel and getGoalValue, and
     * joins value and unit in one string.
     */
    fun getClimbWithLabel(units: Exerciser.Units?): String {
        val isMetric = Exerciser.Units.METRIC.equals(units)

        return if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {

            if (R.string.steps == CardioPresetEquipmentHelper.getStringResourcesFromKey(climbType)) {

                "${String.format("%.0f", getClimbValue(units))}" +
                        "$SPACE${LFApplication.mInstance.getString(R.string.steps)}"

            } else {

                "${String.format("%.1f", getClimbValue(units))}" +
                        "$SPACE${LFApplication.mInstance.getString(R.string.floors)}"

            }

        } else {
            if (isMetric) {

                "${String.format("%.2f", getClimbValue(units))}" +
                        "$SPACE${LFApplication.mInstance.getString(R.string.unit_meter)}"

            } else {

                "${String.format("%.2f", getClimbValue(units))}" +
                        "$SPACE${LFApplication.mInstance.getString(R.string.unit_feet)}"

            }

        }
    }


    /**
     * Cast to String with no fallback; only the Powermill branches read it.
     */
    val climbType: String get() {

        return parameters?.get(Keys.climbType.name) as String
    }

    /**
     * units defaults to null, which counts as non-metric; the rower path ignores units and returns
     * meters, which is why the rower callers pass no units.
     */
    fun getDistanceValue(units: Exerciser.Units? = null): Double {
        val isMetric = (units == Exerciser.Units.METRIC)

        val distance = parameters?.get(Keys.distance.name).asDoubleOrNull()
        // Fallbacks: 1000 for the rower, otherwise 1.0 for metric and 0.5 for imperial; a default
        // is returned as is, without the division below.
        val defaultDistance = if (Machine.ACTIVITY_ID_ROWER_GX == activityId) {
            "1000"

        } else {
            if (isMetric) {
                "1.0"
            } else {
                "0.5"
            }
        }

        if (distance == null) {
            return defaultDistance.toDouble()
        } else {

            return if (Machine.ACTIVITY_ID_ROWER_GX == activityId) {
                distance

            } else {
                // Example: 2500 stored gives 2.5 in metric and 2500 / 1609.34 = 1.5534 in
                // imperial.
                if (isMetric) {
                    /* Meters to kilometers */
                    distance / 1000.0 /* 1000 Meter = 1 KM */
                } else {
                    /* Meters to miles */
                    distance / 1609.34 /* 1609.34 Meter =  1 mile */
                }
            }

        }
    }

    fun getDistanceWithLabel(units: Exerciser.Units?): String {
        val isMetric = Exerciser.Units.METRIC.equals(units)

        // The rower shows whole meters through truncation; other machines show two decimals with
        // km or mi.
        return if (Machine.ACTIVITY_ID_ROWER_GX == activityId) {

            "${getDistanceValue().toInt()}$SPACE" +
                    "${LFApplication.mInstance.getString(R.string.unit_meter)}"

        } else {
            if (isMetric) {

                "${String.format("%.2f", getDistanceValue(units))}$SPACE" +
                        "${LFApplication.mInstance.getString(R.string.unit_km)}"
            } else {

                "${String.format("%.2f", getDistanceValue(units))}$SPACE" +
                        "${LFApplication.mInstance.getString(R.string.unit_mi)}"
            }
        }

    }


    //Interval calculations
    val intervalParameters: ArrayList<*> get() {

        return parameters?.get(Keys.intervals.name) as ArrayList<*>

    }

    /**
     * Cast to String with no fallback; read only when the intervalType key is present.
     */
    fun getIntervalType(): String {
        return parameters?.get(Keys.intervalType.name) as String
    }


    //---------- Interval Item Data ---------------//
    //Builds the preset items, followed by one item per interval (duration, speed/heart rate/level, incline)
    fun getPresetsItem(units: Exerciser.Units?): ArrayList<DataItem> {
        // Builds one row for each shown parameter, in the map's iteration order, and then, for an
        // interval goal, one row for each interval entry. A null parameters map gives only the
        // interval rows, or an empty list.
        val finalGoalType = this.finalGoalType
        val dataItemList = ArrayList<DataItem>()
        val isMetric = Exerciser.Units.METRIC.equals(units)


        parameters?.forEach { (key, value) ->

            when (key) {

                // Leaves out the goal selection keys and the goal's own value key; because the
                // when stops at the first match, this also hides heart rate, speed or level when
                // that key is the goal's value key.
                Keys.selectedGoal.name, Keys.goalType.name,
                goalType.getLabelFromGoalType(finalGoalType) -> {
                    //Filter out goal type parameters
                }

                // The stored terrain value is a key that CardioPresetEquipmentHelper turns into a
                // string resource, which is then localized.
                Keys.terrain.name -> {

                    dataItemList.add(
                            PresetsItem(R.string.terrain, R.drawable.ic_icon_hills,
                                    "", LFApplication.mInstance.getString(
                                    CardioPresetEquipmentHelper.getStringResourcesFromKey(value.toString())), true)
                    )
                }

                Keys.speed.name -> {

                    // For interval goals speed is left out here, because each interval row carries
                    // its own speed.
                    if (finalGoalType == goalType.INTERVALS) {

                        //DoNothing
                    } else {

                        // Same formatting as getSpeedWithLabel, but value and unit go into
                        // separate fields of the row.
                        if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
                            dataItemList.add(
                                    PresetsItem(R.string.speed, R.drawable.ic_icon_speed_s, "${String.format("%.1f", getSpeedValue(units))}",
                                            "$SPACE${LFApplication.mInstance.getString(R.string.speed_spm_unit)}", false)
                            )
                        } else {

                            dataItemList.add(
                                    PresetsItem(R.string.speed, R.drawable.ic_icon_speed_s,
                                    "${String.format("%.2f", getSpeedValue(units))}",
                                    if (isMetric) {
                                        "$SPACE${LFApplication.mInstance.getString(R.string.unit_kmh)}"
                                    } else {
                                        "$SPACE${LFApplication.mInstance.getString(R.string.unit_mph)}"
                                    },
                                    false)
                            )
                        }
                    }
                }

                Keys.incline.name -> {

                    // inclineValue.toString prints one or more decimals, such as "3.0".
                    dataItemList.add(
                            PresetsItem(R.string.incline, R.drawable.ic_icon_incline_s, inclineValue.toString(),
                                    "$SPACE${LFApplication.mInstance.getString(R.string.percent)}", false)

                    )
                }

                Keys.level.name -> {
                    dataItemList.add(
                            PresetsItem(R.string.level, R.drawable.ic_icon_incline_s, levelValue.toString(), "", false)
                    )
                }

                // Shown with the bpm unit and a true final flag, like terrain, workout, equipment
                // type and interval type.
                Keys.heartRate.name -> {
                    dataItemList.add(
                            PresetsItem(R.string.heart_rate, R.drawable.ic_icon_heart_rate_s, heartRateValue.toString(),
                                    "$SPACE${LFApplication.mInstance.getString(R.string.unit_bpm)}", true)
                    )


                }


                // The workout value, like terrain, is resolved through CardioPresetEquipmentHelper
                // before it is localized.
                Keys.workout.name -> {

                    dataItemList.add(
                            PresetsItem(R.string.preset_workout, R.drawable.ic_icon_hills, "",
                                    LFApplication.mInstance.getString(
                                            CardioPresetEquipmentHelper.getStringResourcesFromKey(value.toString())), true)
                    )

                }


                Keys.equipmentType.name -> {

                    // Reads the value again through the equipmentType property instead of the loop
                    // variable; the result is the same key.
                    dataItemList.add(
                            PresetsItem(R.string.equipment_type, null, "",
                                    LFApplication.mInstance.getString(CardioPresetEquipmentHelper
                                            .getStringResourcesFromKey(equipmentType))
                                    , true)
                    )

                }

                Keys.intervalType.name -> {

                    dataItemList.add(
                            PresetsItem(R.string.interval_type, null, "",
                                    LFApplication.mInstance.getString(CardioPresetEquipmentHelper
                                            .getStringResourcesFromKey(getIntervalType()))
                                    , true)
                    )

                }

                else -> {
                    //Nothing
                }
            }
        }

        //========= Interval case =================//
        if (finalGoalType == goalType.INTERVALS) {

            // Hold one interval's columns while its map is read, and are cleared after each row so
            // that values do not carry into the next interval.
            var duration = ""
            var speed = ""
            var incline = ""

            // Each list element is cast to a map; an element that is not a Map throws, and numeric
            // fields must be Number.
            intervalParameters.forEachIndexed { index, map ->
                (map as Map<String, Any>).forEach { (key, value) ->
                    when (key) {

                        Keys.duration.name -> {
                            // Seconds shown as mm:ss
                            (value as Number).toInt().let {
                                // Seconds become mm:ss: 95 gives "01:35" and 6000 gives "100:00",
                                // since %02d only sets a minimum width.
                                duration = "%02d:%02d".format(it / 60, it % 60)
                            }

                        }

                        //speed/incline/heart rate or level
                        Keys.incline.name -> {
                            // Incline keeps Double.toString formatting, so 2 shows as "2.0".
                            incline = "${(value as Number).toDouble()}$SPACE${LFApplication.mInstance.getString(R.string.percent)}"
                        }

                        Keys.heartRate.name -> {
                            // Heart rate, speed and level all write into the same speed column, so
                            // an interval shows whichever of them appears last in its map.
                            speed = "${(value as Number).toInt()}$SPACE${LFApplication.mInstance.getString(R.string.unit_bpm)}"
                        }

                        Keys.speed.name -> {
                            //Unit conversion for English and Metric
                            if (Machine.POWERMILL == Machine.getMachineFromActivityId(activityId)) {
                                speed = "${String.format("%.1f", (value as Number).toDouble())}$SPACE${LFApplication.mInstance.getString(R.string.speed_spm_unit)}"
                            } else {
                                if (isMetric) {
                                    speed = "${String.format("%.2f", (value as Number).toDouble())}$SPACE${LFApplication.mInstance.getString(R.string.unit_kmh)}"
                                } else {
                                    // Converted the same way as getSpeedValue for imperial units:
                                    // 16.0934 becomes "10.00" mph. Intervals have no default, so a
                                    // missing speed leaves the column empty.
                                    speed = "${String.format("%.2f", (value as Number).toDouble() / 1.60934)}$SPACE${LFApplication.mInstance.getString(R.string.unit_mph)}"
                                }
                            }
                        }

                        Keys.level.name -> {
                            // The level is shown as a bare integer with no unit.
                            speed = (value as Number).toInt().toString()
                        }

                    }

                }

                // Rows differ only in the final flag, which is true when the interval had an
                // incline. Numbering starts at 1 from the list index.
                if (incline == "") {
                    dataItemList.add(IntervalsItem((index + 1).toString(), duration, speed, incline, false))

                } else {
                    dataItemList.add(IntervalsItem((index + 1).toString(), duration, speed, incline, true))

                }
                // Cleared after the row is added so that the next interval starts with empty
                // columns.
                duration = ""
                speed = ""
                incline = ""
            }

        }

        return dataItemList

    }


}
