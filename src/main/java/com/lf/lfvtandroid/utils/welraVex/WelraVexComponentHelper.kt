/*
 * Builds the placeholder items shown before any workout data arrives, one per metric. Each item
 * pairs a title string, an icon, a default value text and a unit suffix. Units are looked up on
 * every call, and the isMetric flag picks between metric and imperial units.
 */
package com.lf.lfvtandroid.utils.welraVex

import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem

object WelraVexComponentHelper {

    // region Constants
    private const val DEFAULT_VALUE_TIME = "0:00"
    private const val DEFAULT_VALUE_NO_DECIMAL = "0"
    private const val DEFAULT_VALUE_TWO_DECIMAL = "0.00"
    private const val DEFAULT_VALUE_DECIMAL = "0.0"
    /**
     * This value is resolved once, when the object is first used. LFApplication.mInstance must
     * already be set by then, and the text stays in the language active at that moment.
     */
    private val DEFAULT_VALUE_NOT_AVAILABLE =
        LFApplication.mInstance.res.getString(R.string.not_available_short)
    /**
     * This is put before every non-empty unit so the unit is separated from the number, as in
     * "0.00" followed by " km".
     */
    private const val SPACE = " "
    // endregion

    fun componentDefaultTime() = PresetsItem(
        R.string.time, R.drawable.ic_icon_time_s, DEFAULT_VALUE_TIME, "", false
    )

    fun componentDefaultDistance(isMetric: Boolean) = PresetsItem(
        R.string.distance,
        R.drawable.ic_icon_gps,
        DEFAULT_VALUE_TWO_DECIMAL,
        SPACE + LFApplication.getInstance().getString(if (isMetric) R.string.unit_km else R.string.unit_mi),
        false
    )

    fun componentDefaultCalories() = PresetsItem(
        R.string.calories,
        R.drawable.ic_icon_calories_s,
        DEFAULT_VALUE_NO_DECIMAL,
        SPACE + LFApplication.getInstance().getString(R.string.unit_cal),
        false
    )

    fun componentDefaultSpeed(isMetric: Boolean) = PresetsItem(
        R.string.speed,
        R.drawable.ic_icon_speed_s,
        DEFAULT_VALUE_TWO_DECIMAL,
        SPACE + LFApplication.getInstance().getString(if (isMetric) R.string.unit_kmh else R.string.unit_mph),
        false
    )

    fun componentDefaultIncline() = PresetsItem(
        R.string.incline,
        R.drawable.ic_icon_incline_s,
        DEFAULT_VALUE_DECIMAL,
        SPACE + LFApplication.getInstance().getString(R.string.percent),
        false
    )

    /**
     * This is the only builder that returns a HeartRateItem rather than a PresetsItem. It starts
     * at the not-available text and passes isTrackConsole through unchanged.
     */
    fun componentDefaultHeartRate(isTrackConsole: Boolean) = HeartRateItem(
        R.string.heart_rate,
        R.drawable.ic_icon_heart_rate_s, DEFAULT_VALUE_NOT_AVAILABLE,
        SPACE + LFApplication.getInstance().getString(R.string.unit_bpm),
        gravity = true,
        isTrackConsole = isTrackConsole
    )

    /**
     * Pace starts as not available rather than as a number. Its unit reads per kilometre or per
     * mile, as in " /km".
     */
    fun componentDefaultPace(isMetric: Boolean) = PresetsItem(
        R.string.pace,
        R.drawable.ic_icon_pace_s, DEFAULT_VALUE_NOT_AVAILABLE,
        SPACE + "/" + LFApplication.getInstance().getString(if (isMetric) R.string.unit_km else R.string.unit_mi),
        false
    )

    fun componentDefaultClimb(isMetric: Boolean) = PresetsItem(
        R.string.climb,
        R.drawable.ic_icon_elevation_s, DEFAULT_VALUE_DECIMAL,
        SPACE + LFApplication.getInstance().getString(if (isMetric) R.string.unit_meter else R.string.unit_feet),
        false
    )

    /**
     * The two Powermill climb variants differ only in their unit suffix, steps or floors, and take
     * no metric flag.
     */
    fun componentDefaultClimbPowermillSteps() = PresetsItem(
        R.string.climb,
        R.drawable.ic_icon_elevation_s, DEFAULT_VALUE_NO_DECIMAL, SPACE + LFApplication.getInstance().getString(R.string.steps),
        false
    )

    fun componentDefaultClimbPowermillFloors() = PresetsItem(
        R.string.climb, R.drawable.ic_icon_elevation_s,
        DEFAULT_VALUE_NO_DECIMAL, SPACE + LFApplication.getInstance().getString(R.string.floors),
        false
    )

    // Display with "RPM" for this kind of data
    fun componentDefaultRpm() = PresetsItem(
        R.string.speed_rpm_unit, R.drawable.ic_icon_speed_s,
        DEFAULT_VALUE_NO_DECIMAL, SPACE + LFApplication.getInstance().getString(R.string.speed_rpm_unit),
        false
    )

    /**
     * This item shares the speed title and icon, and only its unit suffix differs. The RPM item
     * above instead uses the unit string as its title.
     */
    fun componentDefaultSpm() = PresetsItem(
        R.string.speed, R.drawable.ic_icon_speed_s,
        DEFAULT_VALUE_NO_DECIMAL, SPACE + LFApplication.getInstance().getString(R.string.speed_spm_unit),
        false
    )

    /**
     * Level, and the METs and watts items below, use an empty suffix, so no space follows the
     * value.
     */
    fun componentDefaultLevel() = PresetsItem(
        R.string.level,
        R.drawable.ic_icon_elevation_s,
        DEFAULT_VALUE_NO_DECIMAL,
        "",
        false
    )

    fun componentDefaultMets() = PresetsItem(
        R.string.mets, R.drawable.ic_icon_mets_s,
        DEFAULT_VALUE_DECIMAL, "", false
    )

    fun componentDefaultWatts() = PresetsItem(
        R.string.watts, R.drawable.ic_icon_watts_l,
        DEFAULT_VALUE_NO_DECIMAL, "", false
    )
}
