/*
 * Builds prefilled form-row models for workout preset and manual-log screens: RollerItem pickers,
 * EditTextItem numeric and text fields, time, date, set and interval rows. Each row gets its
 * default text, a unit label and Float min/max bounds taken from the constants below. The object
 * holds no mutable state, so every method reads only constants and its arguments and returns a new
 * item, and calls can be made in any order. Unit-dependent builders treat only
 * Exerciser.Units.METRIC as metric; a null or any other unit gets the imperial defaults and
 * bounds. The interval builders share one seconds-to-"MM"/"SS" split, then choose an IntervalItem
 * variant by comparing a string resource id passed as type.
 */
package com.lf.lfvtandroid.utils.presets

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.Intensity
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DateItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.EditTextItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HourTimeItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalHeaderItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.IntervalItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.RollerItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TimeItem
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.presets.equiqment.RowerPresetGoal
import timber.log.Timber
import java.util.Date

object PresetsComponentHelper {

    /**
     * These manual-log calorie bounds are public and are used by componentCaloriesManualLog, which
     * swaps the preset range of 100..2000 for 1..9999.
     */
    const val LOWER_BOUND_CALORIES_MANUAL_LOG = 1f
    const val UPPER_BOUND_CALORIES_MANUAL_LOG = 9999f
    const val DEFAULT_CALORIES_VALUE = "100"

    /**
     * 30 * 60 = 1800 seconds, the same half hour as DEFAULT_TIME_VALUE_MINUTE.
     * componentIntervalHeader and componentTimeManualLog take it as seconds, while componentTime
     * takes the minute string.
     */
    const val DEFAULT_TIME_VALUE_SECONDS: Int = 30 * 60
    const val DEFAULT_TIME_VALUE_MINUTE = "30"
    /**
     * Minute text prefilled in the 500 m split row. With ZERO_VALUE_DOUBLE as the seconds it reads
     * as 05:00.
     */
    private const val DEFAULT_500M_VALUE_MINUTE: String = "05"
    /**
     * Each speed default equals its unit's lower bound (0.5 = LOWER_BOUND_SPEED_IMPERIAL, 0.8 =
     * LOWER_BOUND_SPEED_METRIC), so a fresh speed field or treadmill interval starts at the
     * slowest allowed value.
     */
    const val DEFAULT_SPEED_VALUE_IMPERIAL: String = "0.5"
    const val DEFAULT_SPEED_VALUE_METRIC: String = "0.8"
    const val DEFAULT_SPEED_SPM_VALUE = "20"
    const val DEFAULT_INCLINE_VALUE = "0.0"
    /**
     * Climb defaults per unit and per Powermill climb type. Each lies inside its matching bounds
     * below: 1000 in 1..4000 feet, 300 in 1..1200 meters, 850 in 170..3400 steps and 50 in
     * 10..200.9 floors.
     */
    const val DEFAULT_CLIMB_VALUE_IMPERIAL = "1000"
    const val DEFAULT_CLIMB_VALUE_METRIC = "300"
    const val DEFAULT_CLIMB_VALUE_STEPS = "850"
    const val DEFAULT_CLIMB_VALUE_FLOORS = "50"
    const val DEFAULT_DISTANCE_VALUE_IMPERIAL: String = "0.5"
    const val DEFAULT_DISTANCE_VALUE_METRIC: String = "1.0"
    /**
     * 117 lies inside the heart-rate bounds of 79..180, and the level default "1" equals
     * LOWER_BOUND_LEVEL.
     */
    const val DEFAULT_HEART_RATE_VALUE = "117"
    const val DEFAULT_LEVEL_VALUE = "1"
    /**
     * Rower distance default in meters, as labelled by componentRowerDistance. It is an integer
     * field, unlike the decimal km/mi distances.
     */
    const val DEFAULT_ROWER_DISTANCE_VALUE: String = "1000"

    /**
     * Preset distance bounds per unit. The MANUAL_LOG pairs raise the top to 999 and reach
     * componentDistance only through componentDistanceManualLog.
     */
    private const val UPPER_BOUND_DISTANCE_IMPERIAL: Float = 50f
    private const val LOWER_BOUND_DISTANCE_IMPERIAL: Float = 0.1f
    private const val UPPER_BOUND_DISTANCE_MANUAL_LOG_IMPERIAL: Float = 999f
    private const val LOWER_BOUND_DISTANCE_MANUAL_LOG_IMPERIAL: Float = 0.1f

    /**
     * Rower distance range in meters, from 1 to 100000.
     */
    private const val UPPER_BOUND_ROWER_DISTANCE: Float = 100_000f
    private const val LOWER_BOUND_ROWER_DISTANCE: Float = 1f

    private const val UPPER_BOUND_DISTANCE_METRIC: Float = 100f
    private const val LOWER_BOUND_DISTANCE_METRIC: Float = 0.1f
    private const val UPPER_BOUND_DISTANCE_MANUAL_LOG_METRIC: Float = 999f
    private const val LOWER_BOUND_DISTANCE_MANUAL_LOG_METRIC: Float = 0.1f

    /**
     * All bounds are Float because EditTextItem and IntervalItem take Float bounds, even for
     * integer-only fields such as calories, heart rate or level.
     */
    private const val UPPER_BOUND_CALORIES: Float = 2_000f
    private const val LOWER_BOUND_CALORIES: Float = 100f
    private const val UPPER_BOUND_CLIMB_IMPERIAL: Float = 4_000f
    private const val UPPER_BOUND_CLIMB_METRIC: Float = 1_200f
    private const val LOWER_BOUND_CLIMB_IMPERIAL: Float = 1f
    private const val LOWER_BOUND_CLIMB_METRIC: Float = 1f
    private const val UPPER_BOUND_CLIMB_STEPS: Float = 3_400f
    private const val LOWER_BOUND_CLIMB_STEPS: Float = 170f
    private const val UPPER_BOUND_CLIMB_FLOORS: Float = 200.9f
    private const val LOWER_BOUND_CLIMB_FLOORS: Float = 10f
    private const val LOWER_BOUND_INCLINE: Float = 0f
    private const val UPPER_BOUND_INCLINE: Float = 12f
    private const val LOWER_BOUND_SPEED_IMPERIAL: Float = 0.5f
    private const val UPPER_BOUND_SPEED_IMPERIAL: Float = 12f
    private const val LOWER_BOUND_SPEED_METRIC: Float = 0.8f
    private const val UPPER_BOUND_SPEED_METRIC: Float = 19.3f
    private const val LOWER_BOUND_SPEED_SPM: Float = 10f
    private const val UPPER_BOUND_SPEED_SPM: Float = 182.9f
    /**
     * Minute range that componentTime applies when the caller passes no bounds.
     */
    private const val LOWER_BOUND_TIME: Float = 10f
    private const val UPPER_BOUND_TIME: Float = 99f
    private const val LOWER_BOUND_TIME_MANUAL_LOG: Float = 1f
    private const val UPPER_BOUND_TIME_MANUAL_LOG: Float = 999f
    /**
     * Stroke-per-minute bounds (0.1..99) used by componentStrokePerMinute. They are separate from
     * the SPM speed bounds (10..182.9) used by componentSpeedSPM and componentIntervalPowermill.
     */
    private const val LOWER_BOUND_STROKE_PER_MINUTE: Float = 0.1f
    private const val UPPER_BOUND_STROKE_PER_MINUTE: Float = 99f
    private const val LOWER_BOUND_HEART_RATE: Float = 79f
    private const val UPPER_BOUND_HEART_RATE: Float = 180f
    private const val LOWER_BOUND_LEVEL: Float = 1f
    private const val UPPER_BOUND_LEVEL: Float = 20f
    /**
     * Passed as textLength by componentName.
     */
    private const val WORKOUT_NAME_LENGTH = 50

    /**
     * Padding strings for interval time text. "0" goes in front of a single digit, and "00" is the
     * minute text for intervals under a minute and the seconds of the 500 m split.
     */
    private const val ZERO_VALUE_SINGLE: String = "0"
    private const val ZERO_VALUE_DOUBLE: String = "00"
    /**
     * Defaults for componentSetDefault: 10 reps at weight 1.0.
     */
    private const val DEFAULT_SET_REPS_VALUE: Int = 10
    private const val DEFAULT_SET_WEIGHT_VALUE: Float = 1.0F

    private const val DEFAULT_DISTANCE_MANUAL_LOG_IMPERIAL = "1.0"
    private const val DEFAULT_DISTANCE_MANUAL_LOG_METRIC = "1.0"
    /**
     * Selection used by every picker builder when the caller gives none, and always by
     * componentTerrainElevation.
     */
    private const val DEFAULT_ROLLER_SELECTION = 0

    /**
     * Treadmill goal picker with six entries. The bikes and Powermill variants below drop distance
     * or climb, so their list positions differ. For example, the third entry is distance here but
     * climb on Powermill, so a selection number must be read against the list of the machine it
     * came from.
     */
    fun componentGoalTreadmill(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.goal,
            listResource = listOf(
                R.string.time,
                R.string.calories,
                R.string.distance,
                R.string.climb,
                R.string.heart_rate,
                R.string.intervals
            ),
            selection = selection,
            false
        )
    }

    /**
     * Goal picker for these machines: the treadmill list without climb, five entries.
     */
    fun componentGoalBikesCrossFlexArcGsc(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.goal,
            listResource = listOf(
                R.string.time,
                R.string.calories,
                R.string.distance,
                R.string.heart_rate,
                R.string.intervals
            ),
            selection = selection,
            false
        )
    }

    /**
     * Powermill goal picker keeps climb but drops distance.
     */
    fun componentGoalPowermill(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.goal,
            listResource = listOf(
                R.string.time,
                R.string.calories,
                R.string.climb,
                R.string.heart_rate,
                R.string.intervals
            ),
            selection = selection,
            false
        )
    }

    /**
     * Labels come from RowerPresetGoal.values() in declaration order, so list position i holds the
     * label of the constant with ordinal i. Reordering the enum reorders this picker.
     */
    fun componentGoalRower(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.goal,
            listResource = RowerPresetGoal.values().map { it.labelRes },
            selection = selection,
            false
        )
    }

    /**
     * Two-entry picker for where the equipment is: facility or home.
     */
    fun componentEquiqmentType(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.equipment_type,
            listResource = listOf(
                R.string.facility,
                R.string.home
            ),
            selection = selection,
            false
        )
    }

    /**
     * Climb-type picker. It uses the same steps and floors labels that componentClimbPowermill
     * shows as units depending on its isSteps flag.
     */
    fun componentClimbType(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.climb_type,
            listResource = listOf(
                R.string.steps,
                R.string.floors,
            ),
            selection = selection,
            false
        )
    }

    /**
     * Its resource ids match what componentIntervalTreadmill tests as type: R.string.speed
     * produces the speed-and-incline row, and any other id produces the heart-rate row.
     */
    fun componentIntervalTypeTreadmill(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.interval_type,
            listResource = listOf(
                R.string.speed,
                R.string.heart_rate
            ),
            selection = selection,
            false
        )
    }

    /**
     * Its resource ids match what componentIntervalBikesCrossFlexArcGsc tests as type:
     * R.string.level produces a level row, and any other id produces heart rate.
     */
    fun componentIntervalTypeBikesCrossFlexArcGsc(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.interval_type,
            listResource = listOf(
                R.string.level,
                R.string.heart_rate
            ),
            selection = selection,
            false
        )
    }

    /**
     * Header row for an interval list. Both times come in as seconds; each is formatted by
     * DateUtils.formatSecondsToMMSS for display, and the raw seconds are kept alongside. Defaults
     * are 30 s remaining out of DEFAULT_TIME_VALUE_SECONDS (1800).
     */
    fun componentIntervalHeader(
        remainingTimeInSecond: Int = 30,
        totalTimeInSecond: Int = DEFAULT_TIME_VALUE_SECONDS
    ): IntervalHeaderItem {
        return IntervalHeaderItem(
            imageResource = R.drawable.ic_icon_time_s,
            textResource = R.string.time,
            unitLabelResource = R.string.unit_min_rem,
            remainingText = DateUtils.formatSecondsToMMSS(remainingTimeInSecond),
            totalText = DateUtils.formatSecondsToMMSS(totalTimeInSecond),
            remainingTimeInSeconds = remainingTimeInSecond,
            totalTimeInSeconds = totalTimeInSecond
        )
    }

    /**
     * Goal-type picker for treadmills with five entries. The bikes variant drops climb and the
     * Powermill variant drops distance, so positions after time differ between machines.
     */
    fun componentGoalTypeTreadmill(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.goal_type,
            listResource = listOf(
                R.string.time,
                R.string.distance,
                R.string.calories,
                R.string.time_in_zone,
                R.string.climb
            ),
            selection = selection,
            false
        )
    }

    fun componentGoalTypeBikesCrossFlexArcGsc(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.goal_type,
            listResource = listOf(
                R.string.time,
                R.string.distance,
                R.string.calories,
                R.string.time_in_zone
            ),
            selection = selection,
            false
        )
    }

    fun componentGoalTypePowermill(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.goal_type,
            listResource = listOf(
                R.string.time,
                R.string.calories,
                R.string.time_in_zone,
                R.string.climb
            ),
            selection = selection,
            false
        )
    }

    /**
     * Labels come from Intensity.values() in declaration order, using each constant's displayText,
     * so enum order is picker order.
     */
    fun componentIntensity(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.title_intensity,
            listResource = Intensity.values().map { it.displayText },
            selection = selection,
            false
        )
    }

    /**
     * Builds one treadmill interval row. homeInterval is its length in seconds and is split into
     * zero-padded minute and second text. type is a string resource id. The default for speedValue
     * is worked out from exerciserUnit, so a caller that omits it gets "0.8" for metric and "0.5"
     * otherwise.
     */
    fun componentIntervalTreadmill(
        exerciserUnit: Exerciser.Units?,
        type: Int,
        id: Int,
        isHomeInterval: Boolean = false,
        homeInterval: Int = 30,
        heartRateValue: String = DEFAULT_HEART_RATE_VALUE,
        speedValue: String = if (Exerciser.Units.METRIC == exerciserUnit) DEFAULT_SPEED_VALUE_METRIC else DEFAULT_SPEED_VALUE_IMPERIAL,
        inclineValue: String = DEFAULT_INCLINE_VALUE
    ): IntervalItem {
        val minuteString: String
        val secondString: String

        // Under a minute, the minute text is "00" and the seconds get a leading "0" below 10. For
        // example, 45 gives "00"/"45" and 5 gives "00"/"05".
        if (homeInterval < 60) {
            minuteString = ZERO_VALUE_DOUBLE
            secondString = if (homeInterval < 10) "$ZERO_VALUE_SINGLE$homeInterval" else "$homeInterval"
        } else {
            // Split the interval into whole minutes and remaining seconds
            var seconds = homeInterval
            var minute = 0
            // Repeated subtraction yields whole minutes and leftover seconds. 125 takes two
            // passes, ending at minute 2 and seconds 5, which gives "02"/"05"; 600 gives
            // "10"/"00". The minute text is not capped, so 6000 gives "100".
            while (seconds >= 60) {
                seconds -= 60
                minute++
            }

            minuteString = if (minute < 10) "$ZERO_VALUE_SINGLE$minute" else "$minute"
            secondString = if (seconds < 10) "$ZERO_VALUE_SINGLE$seconds" else "$seconds"
        }

        // Only METRIC selects km/h and the metric speed bounds; null or any other unit uses mph.
        val isMetric = Exerciser.Units.METRIC == exerciserUnit

        // Any type other than R.string.speed, including R.string.heart_rate, falls to the
        // heart-rate branch. There, heartRateValue is passed on as given with no parsing or
        // capping, unlike the speed text.
        val item = when (type) {
            R.string.speed -> {
                if (isMetric) {
                    // The speed text is parsed, capped at UPPER_BOUND_SPEED_METRIC and printed as
                    // a Float: "25" becomes "19.3", "5" becomes "5.0", and text that does not
                    // parse becomes "0.8". Only the upper bound is applied to the text; both speed
                    // bounds and both incline bounds are handed to the item.
                    IntervalItem(
                        id,
                        minuteString,
                        secondString,
                        "${speedValue.toFloatOrNull()?.coerceAtMost(UPPER_BOUND_SPEED_METRIC)
                            ?: LOWER_BOUND_SPEED_METRIC}",
                        R.string.unit_kmh,
                        inclineValue,
                        R.string.percent,
                        R.string.speed,
                        R.string.incline,
                        true,
                        true,
                        isHomeInterval,
                        LOWER_BOUND_SPEED_METRIC,
                        UPPER_BOUND_SPEED_METRIC,
                        LOWER_BOUND_INCLINE,
                        UPPER_BOUND_INCLINE
                    )
                } else {
                    // Same parsing with the imperial limits: "15" becomes "12.0", "3" becomes
                    // "3.0", and text that does not parse becomes "0.5".
                    IntervalItem(
                        id,
                        minuteString,
                        secondString,
                        "${speedValue.toFloatOrNull()?.coerceAtMost(UPPER_BOUND_SPEED_IMPERIAL)
                            ?: LOWER_BOUND_SPEED_IMPERIAL}",
                        R.string.unit_mph,
                        inclineValue,
                        R.string.percent,
                        R.string.speed,
                        R.string.incline,
                        true,
                        true,
                        isHomeInterval,
                        LOWER_BOUND_SPEED_IMPERIAL,
                        UPPER_BOUND_SPEED_IMPERIAL,
                        LOWER_BOUND_INCLINE,
                        UPPER_BOUND_INCLINE
                    )
                }
            }
            else -> IntervalItem(
                id,
                minuteString,
                secondString,
                heartRateValue,
                R.string.unit_bpm,
                R.string.heart_rate,
                false,
                isHomeInterval,
                LOWER_BOUND_HEART_RATE,
                UPPER_BOUND_HEART_RATE
            )
        }

        return item
    }

    /**
     * Powermill interval row. After the same seconds split, it always builds an SPM speed row
     * bounded 10..182.9, with value passed through unparsed.
     */
    fun componentIntervalPowermill(
        id: Int,
        isHomeInterval: Boolean = false,
        homeInterval: Int = 30,
        value: String = DEFAULT_SPEED_SPM_VALUE
    ): IntervalItem {
        val minuteString: String
        val secondString: String

        // Same padding as the treadmill builder: 30 gives "00"/"30".
        if (homeInterval < 60) {
            minuteString = ZERO_VALUE_DOUBLE
            secondString = if (homeInterval < 10) "$ZERO_VALUE_SINGLE$homeInterval" else "$homeInterval"
        } else {
            // Split the interval into whole minutes and remaining seconds
            var seconds = homeInterval
            var minute = 0
            // 90 leaves the loop at minute 1 and seconds 30, giving "01"/"30".
            while (seconds >= 60) {
                seconds -= 60
                minute++
            }

            minuteString = if (minute < 10) "$ZERO_VALUE_SINGLE$minute" else "$minute"
            secondString = if (seconds < 10) "$ZERO_VALUE_SINGLE$seconds" else "$seconds"
        }

        val item =
            IntervalItem(
                id,
                minuteString,
                secondString,
                value,
                R.string.speed_spm_unit,
                R.string.speed,
                true,
                isHomeInterval,
                LOWER_BOUND_SPEED_SPM,
                UPPER_BOUND_SPEED_SPM
            )

        return item
    }

    /**
     * Interval row for bikes and the other named machines. R.string.level gives a level row
     * bounded 1..20 with the empty unit label; any other type gives a heart-rate row bounded
     * 79..180. Both values are passed through unparsed.
     */
    fun componentIntervalBikesCrossFlexArcGsc(
        exerciserUnit: Exerciser.Units?,
        type: Int,
        id: Int,
        isHomeInterval: Boolean = false,
        homeInterval: Int = 30,
        heartRateValue: String = DEFAULT_HEART_RATE_VALUE,
        levelValue: String = DEFAULT_LEVEL_VALUE,
    ): IntervalItem {
        val minuteString: String
        val secondString: String

        // Same padding: 9 gives "00"/"09".
        if (homeInterval < 60) {
            minuteString = ZERO_VALUE_DOUBLE
            secondString = if (homeInterval < 10) "$ZERO_VALUE_SINGLE$homeInterval" else "$homeInterval"
        } else {
            // Split the interval into whole minutes and remaining seconds
            var seconds = homeInterval
            var minute = 0
            // 3599 loops 59 times and leaves 59 seconds, giving "59"/"59".
            while (seconds >= 60) {
                seconds -= 60
                minute++
            }

            minuteString = if (minute < 10) "$ZERO_VALUE_SINGLE$minute" else "$minute"
            secondString = if (seconds < 10) "$ZERO_VALUE_SINGLE$seconds" else "$seconds"
        }

        val isMetric = Exerciser.Units.METRIC.equals(exerciserUnit)

        val item = when (type) {
            R.string.level -> {
                IntervalItem(
                    id,
                    minuteString,
                    secondString,
                    levelValue,
                    R.string.unit_empty,
                    R.string.level,
                    false,
                    isHomeInterval,
                    LOWER_BOUND_LEVEL,
                    UPPER_BOUND_LEVEL
                )
            }
            else -> {
                IntervalItem(
                    id,
                    minuteString,
                    secondString,
                    heartRateValue,
                    R.string.unit_bpm,
                    R.string.heart_rate,
                    false,
                    isHomeInterval,
                    LOWER_BOUND_HEART_RATE,
                    UPPER_BOUND_HEART_RATE
                )
            }
        }

        return item
    }

    /**
     * Integer-only minute field prefilled with "30" and bounded 10..99, unless the caller passes
     * other bounds or a different title resource.
     */
    fun componentTime(
        value: String = DEFAULT_TIME_VALUE_MINUTE,
        upperBound: Float = UPPER_BOUND_TIME,
        lowerBound: Float = LOWER_BOUND_TIME,
        title: Int = R.string.time
    ): EditTextItem {
        return EditTextItem(
            textResource = title,
            inputText = value,
            unitLabelResource = R.string.unit_min,
            decimalInput = false,
            numberInput = true,
            upperBound = upperBound,
            lowerBound = lowerBound
        )
    }

    /**
     * Manual-log time arrives as total seconds and is split into hour, minute and second fields by
     * DateUtils.convertSecondsToIndividualHoursMinutesSeconds. The default of 1800 seconds is half
     * an hour.
     */
    fun componentTimeManualLog(title: Int = R.string.time, value: Int = DEFAULT_TIME_VALUE_SECONDS): HourTimeItem {
        val (hours, minutes, seconds) = DateUtils.convertSecondsToIndividualHoursMinutesSeconds(value)
        return HourTimeItem(
            textResource = title,
            inputTextHour = hours,
            inputTextMinutes = minutes,
            inputTextSeconds = seconds
        )
    }

    /**
     * The split time always starts at "05" minutes and "00" seconds; only the title can be
     * changed.
     */
    fun component500mSplitTimeManualLog(title: Int = R.string.split_time_500): TimeItem {
        return TimeItem(
            textResource = title,
            inputTextMinutes = DEFAULT_500M_VALUE_MINUTE,
            inputTextSeconds = ZERO_VALUE_DOUBLE
        )
    }

    /**
     * Decimal stroke-rate field labelled spm, bounded 0.1..99, with default "20".
     */
    fun componentStrokePerMinute(value: String = DEFAULT_SPEED_SPM_VALUE): EditTextItem {
        return EditTextItem(
            textResource = R.string.stroke_per_minute,
            inputText = value,
            unitLabelResource = R.string.spm,
            decimalInput = true,
            numberInput = false,
            upperBound = UPPER_BOUND_STROKE_PER_MINUTE,
            lowerBound = LOWER_BOUND_STROKE_PER_MINUTE
        )
    }

    /**
     * Date row preset to the moment of the call, because Date() reads the current clock.
     */
    fun componentDate(): DateItem {
        return DateItem(
            textResource = R.string.title_date,
            selectedDate = Date()
        )
    }

    /**
     * Three-entry terrain picker whose starting selection the caller may set.
     */
    fun componentTerrain(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.terrain,
            listResource = listOf(
                R.string.flat,
                R.string.random,
                R.string.hill
            ),
            selection = selection,
            false
        )
    }

    /**
     * Same three terrain entries as componentTerrain under the elevation title, always starting at
     * DEFAULT_ROLLER_SELECTION.
     */
    fun componentTerrainElevation(): RollerItem {
        return RollerItem(
            textResource = R.string.terrain_elevation,
            listResource = listOf(
                R.string.flat,
                R.string.random,
                R.string.hill
            ),
            selection = DEFAULT_ROLLER_SELECTION,
            false
        )
    }

    /**
     * Preset workout picker with four entries.
     */
    fun componentWorkout(selection: Int = DEFAULT_ROLLER_SELECTION): RollerItem {
        return RollerItem(
            textResource = R.string.preset_workout,
            listResource = listOf(
                R.string.moderate_burn,
                R.string.vigorous_burn,
                R.string.fixed_time_interval,
                R.string.variable_time_interval
            ),
            selection = selection,
            false
        )
    }

    /**
     * Unit-specific speed field. A null or empty value gives the unit's default, which equals its
     * lower bound. Other text is parsed, capped at the unit's upper bound and printed as a Float,
     * or replaced by the lower bound if it does not parse. Imperial examples: "15" becomes "12.0",
     * "abc" becomes "0.5", "3" becomes "3.0".
     */
    fun componentSpeed(
        exerciserUnit: Exerciser.Units?,
        value: String? = null
    ): EditTextItem {
        return if (Exerciser.Units.METRIC == exerciserUnit) {
            EditTextItem(
                textResource = R.string.speed,
                inputText = if (value.isNullOrEmpty()) DEFAULT_SPEED_VALUE_METRIC
                else "${value.toFloatOrNull()?.coerceAtMost(UPPER_BOUND_SPEED_METRIC) ?: LOWER_BOUND_SPEED_METRIC}",
                unitLabelResource = R.string.unit_kmh,
                upperBound = UPPER_BOUND_SPEED_METRIC,
                lowerBound = LOWER_BOUND_SPEED_METRIC,
                decimalInput = true,
                numberInput = false
            )
        } else {
            EditTextItem(
                textResource = R.string.speed,
                inputText = if (value.isNullOrEmpty()) DEFAULT_SPEED_VALUE_IMPERIAL
                else "${value.toFloatOrNull()?.coerceAtMost(UPPER_BOUND_SPEED_IMPERIAL) ?: LOWER_BOUND_SPEED_IMPERIAL}",
                unitLabelResource = R.string.unit_mph,
                upperBound = UPPER_BOUND_SPEED_IMPERIAL,
                lowerBound = LOWER_BOUND_SPEED_IMPERIAL,
                decimalInput = true,
                numberInput = false
            )
        }
    }

    /**
     * Decimal speed field in SPM bounded 10..182.9. The value is passed through without parsing or
     * capping.
     */
    fun componentSpeedSPM(value: String = DEFAULT_SPEED_SPM_VALUE): EditTextItem {
        return EditTextItem(
            textResource = R.string.speed,
            inputText = value,
            unitLabelResource = R.string.speed_spm_unit,
            decimalInput = true,
            numberInput = false,
            upperBound = UPPER_BOUND_SPEED_SPM,
            lowerBound = LOWER_BOUND_SPEED_SPM
        )
    }

    /**
     * Integer level field with no unit label, bounded 1..20.
     */
    fun componentLevel(value: String = DEFAULT_LEVEL_VALUE): EditTextItem {
        return EditTextItem(
            textResource = R.string.level,
            inputText = value,
            unitLabelResource = null,
            decimalInput = false,
            numberInput = true,
            upperBound = UPPER_BOUND_LEVEL,
            lowerBound = LOWER_BOUND_LEVEL
        )
    }

    /**
     * Prefills machineName. When addTime is true, it appends a space and the current time
     * formatted by DateUtils.convertTimestampToDateString; otherwise it uses machineName alone.
     * The text field gets textLength WORKOUT_NAME_LENGTH (50) and has no numeric bounds.
     */
    fun componentName(machineName: String, addTime: Boolean = true): EditTextItem {
        val etValue = "${machineName}${if (addTime) " ${DateUtils.convertTimestampToDateString(Timestamp.now())}" else ""}"
        return EditTextItem(
            textResource = R.string.name_label,
            inputText = etValue,
            unitLabelResource = null,
            decimalInput = false,
            numberInput = false,
            textLength = WORKOUT_NAME_LENGTH
        )
    }

    /**
     * Climb field. Metric uses meters bounded 1..1200 with default "300"; null or any other unit
     * uses feet bounded 1..4000 with default "1000". A non-empty value is passed through unparsed,
     * unlike in componentSpeed.
     */
    fun componentClimb(
        exerciserUnit: Exerciser.Units?,
        value: String? = null
    ): EditTextItem {
        val isMetric = Exerciser.Units.METRIC.equals(exerciserUnit)
        return if (isMetric) {
            EditTextItem(
                textResource = R.string.climb,
                inputText = if (value.isNullOrEmpty()) DEFAULT_CLIMB_VALUE_METRIC else value,
                unitLabelResource = R.string.unit_meter,
                decimalInput = true,
                numberInput = false,
                upperBound = UPPER_BOUND_CLIMB_METRIC,
                lowerBound = LOWER_BOUND_CLIMB_METRIC
            )
        } else {
            EditTextItem(
                textResource = R.string.climb,
                inputText = if (value.isNullOrEmpty()) DEFAULT_CLIMB_VALUE_IMPERIAL else value,
                unitLabelResource = R.string.unit_feet,
                decimalInput = true,
                numberInput = false,
                upperBound = UPPER_BOUND_CLIMB_IMPERIAL,
                lowerBound = LOWER_BOUND_CLIMB_IMPERIAL
            )
        }
    }

    /**
     * Powermill climb field. A single isSteps flag chooses the default, unit label, input kind and
     * both bounds, so they always agree: steps means integer input, 170..3400, default "850";
     * floors means decimal input, 10..200.9, default "50".
     */
    fun componentClimbPowermill(isSteps: Boolean, value: String? = null): EditTextItem {
        val climbValue = if (value.isNullOrEmpty()) if (isSteps) DEFAULT_CLIMB_VALUE_STEPS else DEFAULT_CLIMB_VALUE_FLOORS else value
        val climbUnit = if (isSteps) R.string.steps else R.string.floors
        return EditTextItem(
            textResource = R.string.climb,
            inputText = climbValue,
            unitLabelResource = climbUnit,
            decimalInput = !isSteps,
            numberInput = isSteps,
            upperBound = if (isSteps) UPPER_BOUND_CLIMB_STEPS else UPPER_BOUND_CLIMB_FLOORS,
            lowerBound = if (isSteps) LOWER_BOUND_CLIMB_STEPS else LOWER_BOUND_CLIMB_FLOORS
        )
    }

    /**
     * Decimal incline field in percent, bounded 0..12, with default "0.0".
     */
    fun componentIncline(value: String = DEFAULT_INCLINE_VALUE): EditTextItem {
        return EditTextItem(
            textResource = R.string.incline,
            inputText = value,
            unitLabelResource = R.string.percent,
            decimalInput = true,
            numberInput = false,
            upperBound = UPPER_BOUND_INCLINE,
            lowerBound = LOWER_BOUND_INCLINE
        )
    }

    /**
     * Integer heart-rate field in bpm, bounded 79..180, with default "117".
     */
    fun componentHeartRate(value: String = DEFAULT_HEART_RATE_VALUE): EditTextItem {
        return EditTextItem(
            textResource = R.string.heart_rate,
            inputText = value,
            unitLabelResource = R.string.unit_bpm,
            decimalInput = false,
            numberInput = true,
            upperBound = UPPER_BOUND_HEART_RATE,
            lowerBound = LOWER_BOUND_HEART_RATE
        )
    }

    /**
     * Integer rower distance in meters, bounded 1..100000. The input text is value resolved
     * through orDefault with DEFAULT_ROWER_DISTANCE_VALUE.
     */
    fun componentRowerDistance(value: String? = null): EditTextItem {
        return EditTextItem(
            textResource = R.string.distance,
            inputText = value.orDefault(DEFAULT_ROWER_DISTANCE_VALUE),
            unitLabelResource = R.string.unit_meter,
            decimalInput = false,
            numberInput = true,
            upperBound = UPPER_BOUND_ROWER_DISTANCE,
            lowerBound = LOWER_BOUND_ROWER_DISTANCE
        )
    }

    /**
     * Shared distance field. A null or empty value takes the unit's default ("1.0" km or "0.5"
     * mi); otherwise value is used as given. The unit label and the chosen pair of bounds come
     * from the same isMetric test. The four bound parameters let callers such as
     * componentDistanceManualLog use other ranges with the same setup.
     */
    fun componentDistance(
        exerciserUnit: Exerciser.Units?,
        value: String? = null,
        upperBoundMetric: Float = UPPER_BOUND_DISTANCE_METRIC,
        lowerBoundMetric: Float = LOWER_BOUND_DISTANCE_METRIC,
        upperBoundImperial: Float = UPPER_BOUND_DISTANCE_IMPERIAL,
        lowerBoundImperial: Float = LOWER_BOUND_DISTANCE_IMPERIAL
    ): EditTextItem {
        val isMetric = Exerciser.Units.METRIC == exerciserUnit
        return EditTextItem(
            textResource = R.string.distance,
            inputText = if (value.isNullOrEmpty()) if (isMetric) DEFAULT_DISTANCE_VALUE_METRIC else DEFAULT_DISTANCE_VALUE_IMPERIAL else value,
            unitLabelResource = if (isMetric) R.string.unit_km else R.string.unit_mi,
            decimalInput = true,
            numberInput = false,
            upperBound = if (isMetric) upperBoundMetric else upperBoundImperial,
            lowerBound = if (isMetric) lowerBoundMetric else lowerBoundImperial
        )
    }

    /**
     * Manual-log distance from a stored meter value. A non-null valueMeter is converted by
     * Units.distanceForExerciserUnitSingleDecimal for the exerciser's unit; a null becomes the
     * string "1.0", so componentDistance's own empty-value default is not reached for null. The
     * upper bound becomes 999 in both units.
     */
    fun componentDistanceManualLog(exerciserUnit: Exerciser.Units?, valueMeter: Double?): EditTextItem {
        val isMetric = Exerciser.Units.METRIC == exerciserUnit
        return componentDistance(
            exerciserUnit =  exerciserUnit,
            value = valueMeter?.let { Units.distanceForExerciserUnitSingleDecimal(exerciserUnit, it) } ?: DEFAULT_DISTANCE_VALUE_METRIC,
            upperBoundMetric = UPPER_BOUND_DISTANCE_MANUAL_LOG_METRIC,
            lowerBoundMetric = LOWER_BOUND_DISTANCE_MANUAL_LOG_METRIC,
            upperBoundImperial = UPPER_BOUND_DISTANCE_MANUAL_LOG_IMPERIAL,
            lowerBoundImperial = LOWER_BOUND_DISTANCE_MANUAL_LOG_IMPERIAL
        )
    }

    /**
     * Integer calorie field with bounds 100..2000 by default. Each call first writes value to the
     * Timber error log.
     */
    fun componentCalories(value: String = DEFAULT_CALORIES_VALUE, upperBound: Float = UPPER_BOUND_CALORIES, lowerBound: Float = LOWER_BOUND_CALORIES): EditTextItem {
        Timber.e(value)
        return EditTextItem(
            textResource = R.string.calories,
            inputText =  value,
            unitLabelResource = R.string.unit_cal,
            decimalInput = false,
            numberInput = true,
            upperBound = upperBound,
            lowerBound = lowerBound
        )
    }

    /**
     * Reuses componentCalories with bounds 1..9999, keeping the default "100".
     */
    fun componentCaloriesManualLog(value: String = DEFAULT_CALORIES_VALUE): EditTextItem {
        return componentCalories(value, UPPER_BOUND_CALORIES_MANUAL_LOG, LOWER_BOUND_CALORIES_MANUAL_LOG)
    }

    /**
     * One strength set row at the given position (default 1), prefilled with 10 reps and weight
     * 1.0.
     */
    fun componentSetDefault(position: Int = 1): SetItem {
        return SetItem(
            position,
            DEFAULT_SET_REPS_VALUE,
            DEFAULT_SET_WEIGHT_VALUE
        )
    }
}
