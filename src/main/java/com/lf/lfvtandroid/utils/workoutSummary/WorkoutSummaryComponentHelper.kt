/*
 * Builds the display tiles for a workout summary, each one a PresetsItem holding a label resource,
 * an icon, a value string, a unit suffix and a trailing flag. Every builder takes an optional
 * metric and turns it into text only when it is present; a null input goes through
 * orDefaultNotAvailable or heartRateToStringOrNa instead. Unit suffixes are looked up through the
 * LFApplication singleton at call time, so the application instance must exist before any builder
 * other than emptyComponent is called.
 */
package com.lf.lfvtandroid.utils.workoutSummary

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.heartRateToStringOrNa
import com.lf.lfvtandroid.utils.orDefaultNotAvailable

object WorkoutSummaryComponentHelper {

    /**
     * Placed in front of most unit strings so the value and its unit render with a gap, such as
     * "120" and " bpm".
     */
    private const val SPACE = " "

    /**
     * A placeholder tile with no icon and blank value and unit text.
     */
    fun emptyComponent() =
        PresetsItem(R.string.unit_empty, null, "", "", false)

    fun componentTime(duration: Int?) = PresetsItem(
        R.string.time,
        R.drawable.ic_icon_time_s,
        duration?.let {
            // The input is a count of seconds, which is formatted as hours, minutes and seconds.
            DateUtils.convertSecondsToHHMMSS(it)
        }.orDefaultNotAvailable(),
        "",
        false
    )

    /**
     * toInt truncates toward zero, so 1234.9 becomes "1234". The unit is fixed to meters whatever
     * the exerciser's unit setting.
     */
    fun componentRowerDistance(distance: Double?) = PresetsItem(
        R.string.distance,
        R.drawable.ic_icon_distance_s,
        distance?.toInt()
            ?.toString().orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance().getString(R.string.unit_meter),
        false
    )

    fun componentDistance(distance: Double?, exerciserUnit: Exerciser.Units) = PresetsItem(
        R.string.distance,
        R.drawable.ic_icon_distance_s,
        distance?.let {
            // The numeric conversion and its unit label both come from the same exerciser unit,
            // which keeps the value and its suffix consistent.
            Units.distanceForExerciserUnit(exerciserUnit, it)
        }.orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance()
            .getString(Units.distanceUnit(exerciserUnit)),
        false
    )

    fun componentCalories(calories: Int?) = PresetsItem(
        R.string.calories,
        R.drawable.ic_icon_calories_s,
        calories?.toString().orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance().getString(R.string.unit_cal),
        false
    )

    fun componentAvgSpeed(speed: Double?, exerciserUnit: Exerciser.Units) = PresetsItem(
        R.string.avg_speed,
        R.drawable.ic_icon_speed_s,
        speed?.let {
            // The speed unit string is chosen by the same exerciser unit used for this conversion.
            Units.speedForExerciserUnit(exerciserUnit, it)
        }.orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance()
            .getString(Units.speedUnit(exerciserUnit)),
        false
    )

    fun componentAvgIncline(incline: Double?) = PresetsItem(
        R.string.avg_incline,
        R.drawable.ic_icon_incline_s,
        incline?.let {
            // Keeps one decimal place using the default locale, so 4.06 becomes "4.1", and a comma
            // may be used as the separator in some locales.
            String.format("%.1f", it)
        }.orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance().getString(R.string.percent),
        false
    )

    /**
     * The nullable value is passed straight to heartRateToStringOrNa, unlike the other builders,
     * which apply ?.let and then orDefaultNotAvailable.
     */
    fun componentAvgHeartRate(heartRate: Int?) = PresetsItem(
        R.string.avg_heart_rate,
        R.drawable.ic_icon_heart_rate_s,
        heartRate.heartRateToStringOrNa(),
        SPACE + LFApplication.getInstance().getString(R.string.unit_bpm),
        true
    )

    /**
     * The heart rate tiles pass true as the last argument, while the other builders that state it
     * pass false.
     */
    fun componentMaxHeartRate(heartRate: Int?) = PresetsItem(
        R.string.max_heart_rate,
        R.drawable.ic_icon_heart_rate_s,
        heartRate?.toString().orDefaultNotAvailable(), SPACE + LFApplication.getInstance()
            .getString(R.string.unit_bpm), true
    )

    fun componentClimb(climb: Double?, exerciserUnit: Exerciser.Units) = PresetsItem(
        R.string.climb,
        R.drawable.ic_icon_elevation_s,
        climb?.let {
            // Elevation gain is converted to the exerciser's unit, and the suffix comes from
            // elevationUnit with the same unit.
            Units.climbForExerciserUnit(exerciserUnit, it)
        }.orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance()
            .getString(Units.elevationUnit(exerciserUnit)),
        false
    )

    fun componentPace(
        pace: String?,
        exerciserUnit: Exerciser.Units
    ) =
        PresetsItem(
            R.string.pace,
            R.drawable.ic_icon_pace_s,
            pace?.let {
                // Pace arrives already as a string and is handed to the unit conversion as it is.
                Units.averagePaceForExerciserUnit(exerciserUnit, it)
            }.orDefaultNotAvailable(),
            SPACE + LFApplication.getInstance().getString(Units.paceUnit(exerciserUnit)),
            false
        )

    fun componentMets(mets: Double?) = PresetsItem(
        R.string.mets,
        R.drawable.ic_icon_mets_s,
        mets?.toString().orDefaultNotAvailable(),
        "",
        false
    )

    fun componentWatts(watts: Int?) = PresetsItem(
        R.string.watts,
        R.drawable.ic_icon_watts_l,
        watts?.toString().orDefaultNotAvailable(),
        "",
        false
    )

    fun componentMaxWatts(watts: Int?) = PresetsItem(
        R.string.max_watts,
        R.drawable.ic_icon_watts_l,
        watts?.toString().orDefaultNotAvailable(),
        "",
        false
    )

    fun componentAvgSpm(spm: Double?) = PresetsItem(
        R.string.avg_speed,
        R.drawable.ic_icon_speed_s,
        spm?.let {
            // The input is converted with convertKmhToSpm first, then formatted to one decimal
            // place.
            String.format(
                "%.1f",
                Units.convertKmhToSpm(
                    it
                )
            )
        }.orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance().getString(R.string.speed_spm_unit),
        false
    )

    /**
     * Step counts are truncated to whole numbers before formatting, so 99.7 becomes "99".
     */
    fun componentSteps(steps: Double?) = PresetsItem(
        R.string.climb,
        R.drawable.ic_icon_elevation_s,
        steps?.toInt()
            ?.toString().orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance().getString(R.string.steps),
        false
    )

    /**
     * Only four arguments are passed, so the last PresetsItem parameter keeps its default.
     */
    fun componentStrokePerMinute(spm: Double?) = PresetsItem(
        R.string.strokes,
        R.drawable.ic_icon_heart_rate_s,
        spm?.let { String.format("%.1f", it) }.orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance().getString(R.string.spm)
    )

    fun componentStrokePerMinuteMax(spm: Double?) = PresetsItem(
        R.string.strokes_max,
        R.drawable.ic_icon_heart_rate_s,
        spm?.let { String.format("%.1f", it) }.orDefaultNotAvailable(),
        SPACE + LFApplication.getInstance().getString(R.string.spm)
    )

    /**
     * Has an empty unit suffix, and like the stroke and split builders it leaves the last
     * parameter at its default.
     */
    fun componentLevel(level: Int?) = PresetsItem(
        R.string.level,
        R.drawable.ic_level,
        level?.toString().orDefaultNotAvailable(),
        ""
    )

    fun componentSplitTime500(splitTime: Int?) = PresetsItem(
        R.string.split_time,
        R.drawable.ic_icon_pace_s,
        splitTime?.let {
            // Seconds are shown as minutes and seconds. The suffix is the 500 m split label used
            // as is, without the leading SPACE.
            DateUtils.formatSecondsToMMSS(it)
        }.orDefaultNotAvailable(),
        LFApplication.getInstance().getString(R.string.label_split_500_m)
    )

    fun componentSplitTime500Max(splitTime: Int?) = PresetsItem(
        R.string.split_time_max,
        R.drawable.ic_icon_pace_s,
        splitTime?.let {
            DateUtils.formatSecondsToMMSS(it)
        }.orDefaultNotAvailable(),
        LFApplication.getInstance().getString(R.string.label_split_500_m)
    )

}
