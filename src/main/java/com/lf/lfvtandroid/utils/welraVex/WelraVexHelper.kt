/*
 * Builds an ordered list of workout display items for one equipment family and refreshes their
 * values from a WorkoutStream. initialWelraVex picks the layout by equipmentFamilyId, and
 * updateStream picks the matching updater. Each updater writes formatted strings into fixed list
 * indexes through the small set* formatters below. The caller must build the list first and then
 * pass that same list, with the same family id, to every updateStream call. The only state held
 * here is the not-available label.
 */
package com.lf.lfvtandroid.utils.welraVex

import com.lf.api.WorkoutManager
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.Units

object WelraVexHelper {


    /**
     * Resolved once, when the object is first used, and then reused by setHearRate and setPace. A
     * later change to the app's resources or locale is not picked up.
     */
    private val DEFAULT_VALUE_NOT_AVAILABLE = LFApplication.mInstance.res.getString(R.string.not_available_short)

    /**
     * Each call returns a new ArrayList. Its item order defines the indexes the matching updater
     * writes, so callers must not reorder, filter or insert items before passing it to
     * updateStream.
     */
    fun initialWelraVex(
        equipmentFamilyId: Int,
        isMetric: Boolean,
        isTrackConsole: Boolean

    ): ArrayList<DataItem> {
        // Any id not matched here falls through to the bike, flex, arc and gsc layout.
        // updateStream has the same else branch, so an unknown family still gets a builder and
        // updater that agree.
        return when (equipmentFamilyId) {
            LFBleDeviceHelper.TREADMILL_ENGAGE_DEVICE_TYPE -> treadmillWelraVex(isMetric, isTrackConsole)
            LFBleDeviceHelper.CROSSTRAINER_ENGAGE_DEVICE_TYPE -> crossTrainerWelraVex(isMetric, isTrackConsole)
            // isMetric is not passed on for this family because its layout has no distance, speed
            // or pace items.
            LFBleDeviceHelper.POWER_MILL_DISCOVER_ENGAGE -> powermillWelraVex(isTrackConsole)
            else -> bikesFlexArcGscWelraVex(isMetric, isTrackConsole)
        }
    }

    /**
     * parameterList must be the list built by initialWelraVex for the same
     * equipmentFamilyId. Each update function reads fixed indexes and casts them, so a different
     * order or a shorter list throws ClassCastException or IndexOutOfBoundsException.
     */
    fun updateStream(
        equipmentFamilyId: Int,
        parameterList: List<DataItem>,
        isMetric: Boolean,
        workoutStream: WorkoutStream
    ): List<DataItem> {
        // These branches must mirror initialWelraVex one for one. Adding a family means adding a
        // builder, an updater and a branch in both when blocks.
        return when (equipmentFamilyId) {
            LFBleDeviceHelper.TREADMILL_ENGAGE_DEVICE_TYPE -> updateStreamTreadmill(parameterList, isMetric, workoutStream)
            LFBleDeviceHelper.CROSSTRAINER_ENGAGE_DEVICE_TYPE -> updateStreamCrossTrainer(parameterList, isMetric, workoutStream)
            LFBleDeviceHelper.POWER_MILL_DISCOVER_ENGAGE -> updateStreamPowermill(parameterList, workoutStream)
            else -> updateStreamBikesFlexArcGsc(parameterList, isMetric, workoutStream)
        }
    }

    /**
     * Items are changed in place and the same list is returned. Index order here must match
     * treadmillWelraVex, with the heart rate item at index 6.
     */
    private fun updateStreamTreadmill(
        customList: List<DataItem>,
        isMetric: Boolean,
        workoutStream: WorkoutStream
    ): List<DataItem> {

        (customList[0] as PresetsItem).value = setTime(workoutStream.workoutElapseSeconds)
        (customList[1] as PresetsItem).value = setDistance(workoutStream.accumulatedDistance, isMetric)
        (customList[2] as PresetsItem).value = setCalories(workoutStream.accumulatedCalories)
        (customList[3] as PresetsItem).value = setSpeed(workoutStream.currentSpeed, isMetric)
        (customList[4] as PresetsItem).value = setIncline(workoutStream.currentIncline)
        (customList[5] as PresetsItem).value = setLevel(workoutStream.currentLevel)
        (customList[6] as HeartRateItem).value = setHearRate(workoutStream.currentHeartRate)
        (customList[7] as PresetsItem).value = setPace()
        (customList[8] as PresetsItem).value = setClimb(workoutStream.accumulatedDistanceClimbed, isMetric)
        (customList[9] as PresetsItem).value = setMets(workoutStream.currentMets)
        (customList[10] as PresetsItem).value = setWatts(workoutStream.currentResistance)

        return customList

    }

    /**
     * Index order must match bikesFlexArcGscWelraVex, with the heart rate item at index 5.
     */
    private fun updateStreamBikesFlexArcGsc(
        customList: List<DataItem>,
        isMetric: Boolean,
        workoutStream: WorkoutStream
    ): List<DataItem> {

        (customList[0] as PresetsItem).value = setTime(workoutStream.workoutElapseSeconds)
        (customList[1] as PresetsItem).value = setDistance(workoutStream.accumulatedDistance, isMetric)
        (customList[2] as PresetsItem).value = setCalories(workoutStream.accumulatedCalories)
        (customList[3] as PresetsItem).value = setLevel(workoutStream.currentLevel)
        (customList[4] as PresetsItem).value = setSpeed(workoutStream.currentSpeed, isMetric)
        (customList[5] as HeartRateItem).value = setHearRate(workoutStream.currentHeartRate)
        (customList[6] as PresetsItem).value = setPace()
        (customList[7] as PresetsItem).value = setRpm(workoutStream.currentSpeedRPM)
        (customList[8] as PresetsItem).value = setMets(workoutStream.currentMets)
        (customList[9] as PresetsItem).value = setWatts(workoutStream.currentResistance)

        return customList

    }

    /**
     * Index order must match powermillWelraVex. Steps and floors both come from
     * accumulatedDistanceClimbed.
     */
    private fun updateStreamPowermill(
        customList: List<DataItem>,
        workoutStream: WorkoutStream
    ): List<DataItem> {

        (customList[0] as PresetsItem).value = setTime(workoutStream.workoutElapseSeconds)
        (customList[1] as PresetsItem).value = setCalories(workoutStream.accumulatedCalories)
        (customList[2] as PresetsItem).value = setLevel(workoutStream.currentLevel)
        (customList[3] as PresetsItem).value = setSpm(workoutStream.currentSpeed)
        (customList[4] as HeartRateItem).value = setHearRate(workoutStream.currentHeartRate)
        (customList[5] as PresetsItem).value = setClimbSteps(workoutStream.accumulatedDistanceClimbed)
        (customList[6] as PresetsItem).value = setClimbFloors(workoutStream.accumulatedDistanceClimbed)
        (customList[7] as PresetsItem).value = setMets(workoutStream.currentMets)
        (customList[8] as PresetsItem).value = setWatts(workoutStream.currentResistance)

        return customList

    }

    /**
     * Index order must match crossTrainerWelraVex, with the heart rate item at index 5.
     */
    private fun updateStreamCrossTrainer(
        customList: List<DataItem>,
        isMetric: Boolean,
        workoutStream: WorkoutStream
    ): List<DataItem> {

        (customList[0] as PresetsItem).value = setTime(workoutStream.workoutElapseSeconds)
        (customList[1] as PresetsItem).value = setDistance(workoutStream.accumulatedDistance, isMetric)
        (customList[2] as PresetsItem).value = setCalories(workoutStream.accumulatedCalories)
        (customList[3] as PresetsItem).value = setLevel(workoutStream.currentLevel)
        (customList[4] as PresetsItem).value = setSpeed(workoutStream.currentSpeed, isMetric)
        (customList[5] as HeartRateItem).value = setHearRate(workoutStream.currentHeartRate)
        (customList[6] as PresetsItem).value = setPace()
        (customList[7] as PresetsItem).value = setMets(workoutStream.currentMets)
        (customList[8] as PresetsItem).value = setWatts(workoutStream.currentResistance)

        return customList

    }

    fun setWatts(currentResistance: Double): String {
        // The watts tile is filled from currentResistance, truncated toward zero, so 152.9 shows
        // "152".
        return currentResistance.toInt().toString()
    }

    fun setMets(currentMets: Double): String {

        // The stream value is divided by ten and printed with Double.toString, with no fixed
        // decimals. For example, 85.0 shows "8.5" and 0.0 shows "0.0".
        return (currentMets / 10).toString()
    }

    private fun setSpm(currentSpeed: Double): String {
        // For the powermill, the stairs-per-minute tile reads currentSpeed, truncated, so 62.8
        // shows "62".
        return currentSpeed.toInt().toString()
    }

    private fun setClimbSteps(accumulatedDistanceClimbed: Double): String {
        // Whole steps only: 40.6 shows "40".
        return accumulatedDistanceClimbed.toInt().toString()
    }

    /**
     * Division happens before truncation, so 40 steps gives 2.35 and shows "2", and anything below
     * 17 shows "0".
     */
    private fun setClimbFloors(accumulatedDistanceClimbed: Double): String {
        // 17 steps count as one floor
        return (accumulatedDistanceClimbed / 17.0).toInt().toString()
    }

    fun setTime(time: Double): String {
        // Fractional seconds are dropped before formatting, so 125.7 is passed on as 125.
        return DateUtils.formatSecondsToMMSS(time.toInt())
    }

    private fun setDistance(accumulatedDistance: Double, metric: Boolean): String {
        // LFOpen series versions 1 and 2 need the distance multiplied by 10
        val distance = when (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION) {
            // The series version is read from the WorkoutManager singleton on every call. With
            // version 1 or 2, a stream value of 150 becomes 1500 metres before unit conversion.
            1, 2 -> accumulatedDistance * 10
            else -> accumulatedDistance
        }
        // String.format without a Locale uses the device default, so the decimal separator can be
        // a comma. With the metric flag, 1500 metres shows "1.50" kilometres; otherwise it is
        // converted to miles with two decimals.
        return if (!metric) {
            String.format("%.2f", Units.convertMeterToMiles(distance))
        } else {

            String.format("%.2f", Units.convertMeterToKilometer(distance))

        }
    }

    fun setCalories(accumulatedCalories: Double): String {
        // Calories are truncated, so 99.9 shows "99".
        return accumulatedCalories.toInt().toString()
    }

    private fun setSpeed(currentSpeed: Double, metric: Boolean): String {
        return if (!metric) {
            // The code treats currentSpeed divided by ten as kilometres per hour. A stream value
            // of 123 becomes 12.3, shows "12.30" in metric, or is converted to miles per hour and
            // shown with two decimals.
            val mph: Double = Units.convertKilometersToMiles(currentSpeed / 10)
            String.format("%.2f", mph)
        } else
            String.format("%.2f", (currentSpeed / 10))

    }

    private fun setIncline(currentIncline: Double): String {
        // Like mets, incline is scaled down by ten with no rounding: 35.0 shows "3.5".
        return (currentIncline / 10).toString()
    }

    fun setLevel(currentLevel: Double): String {
        // Level is truncated toward zero.
        return currentLevel.toInt().toString()
    }

    fun setHearRate(currentHeartRate: Double): String {

        val heartRate = currentHeartRate.toInt()
        // The check runs after truncation, so any reading from 0.0 up to just below 1.0 shows the
        // not-available label. Negative readings are not caught and print as numbers.
        return if (heartRate == 0) {
            DEFAULT_VALUE_NOT_AVAILABLE
        } else {
            heartRate.toString()
        }
    }


    private fun setPace(): String {
        // The stream is never read, so the pace tile keeps the not-available label for every
        // family that has one.
        return DEFAULT_VALUE_NOT_AVAILABLE
    }

    private fun setClimb(currentClimb: Double, metric: Boolean): String {
        // Imperial values are converted to feet with one decimal. Metric values print the raw
        // Double with no rounding, so 12.345 shows "12.345". Unlike distance, this value is not
        // scaled by the series version.
        return if (!metric) {
            String.format("%.1f",Units.convertMeterToFeet(currentClimb))
        }else{
            currentClimb.toString()
        }
    }

    private fun setRpm(currentSpeedRPM: Double): String {
        // RPM is truncated, so 79.6 shows "79".
        return currentSpeedRPM.toInt().toString()
    }

    /**
     * Eleven items; this order is the index map updateStreamTreadmill relies on. isTrackConsole
     * only affects the heart rate item at index 6, and isMetric only affects distance, speed, pace
     * and climb.
     */
    private fun treadmillWelraVex(isMetric: Boolean, isTrackConsole: Boolean): ArrayList<DataItem> {
        return arrayListOf(
                WelraVexComponentHelper.componentDefaultTime(),
                WelraVexComponentHelper.componentDefaultDistance(isMetric),
                WelraVexComponentHelper.componentDefaultCalories(),
                WelraVexComponentHelper.componentDefaultSpeed(isMetric),
                WelraVexComponentHelper.componentDefaultIncline(),
                WelraVexComponentHelper.componentDefaultLevel(),
                WelraVexComponentHelper.componentDefaultHeartRate(isTrackConsole),
                WelraVexComponentHelper.componentDefaultPace(isMetric),
                WelraVexComponentHelper.componentDefaultClimb(isMetric),
                WelraVexComponentHelper.componentDefaultMets(),
                WelraVexComponentHelper.componentDefaultWatts()
        )
    }

    /**
     * Ten items, also used for every unrecognised family. Compared with the treadmill list, level
     * and speed swap places, incline and climb are absent, and RPM sits at index 7.
     */
    private fun bikesFlexArcGscWelraVex(isMetric: Boolean, isTrackConsole: Boolean): ArrayList<DataItem> {
        return arrayListOf(
                WelraVexComponentHelper.componentDefaultTime(),
                WelraVexComponentHelper.componentDefaultDistance(isMetric),
                WelraVexComponentHelper.componentDefaultCalories(),
                WelraVexComponentHelper.componentDefaultLevel(),
                WelraVexComponentHelper.componentDefaultSpeed(isMetric),
                WelraVexComponentHelper.componentDefaultHeartRate(isTrackConsole),
                WelraVexComponentHelper.componentDefaultPace(isMetric),
                WelraVexComponentHelper.componentDefaultRpm(),
                WelraVexComponentHelper.componentDefaultMets(),
                WelraVexComponentHelper.componentDefaultWatts()
        )
    }

    /**
     * Nine items: the bike layout without the RPM item, so mets and watts move up to indexes 7 and
     * 8.
     */
    private fun crossTrainerWelraVex(isMetric: Boolean, isTrackConsole: Boolean): ArrayList<DataItem> {
        return arrayListOf(
                WelraVexComponentHelper.componentDefaultTime(),
                WelraVexComponentHelper.componentDefaultDistance(isMetric),
                WelraVexComponentHelper.componentDefaultCalories(),
                WelraVexComponentHelper.componentDefaultLevel(),
                WelraVexComponentHelper.componentDefaultSpeed(isMetric),
                WelraVexComponentHelper.componentDefaultHeartRate(isTrackConsole),
                WelraVexComponentHelper.componentDefaultPace(isMetric),
                WelraVexComponentHelper.componentDefaultMets(),
                WelraVexComponentHelper.componentDefaultWatts()
        )
    }

    /**
     * Nine items with no distance, speed or pace, so no metric flag is needed. Steps and floors
     * sit at indexes 5 and 6, and both are filled from the same stream value.
     */
    private fun powermillWelraVex( isTrackConsole: Boolean): ArrayList<DataItem> {
        return arrayListOf(
                WelraVexComponentHelper.componentDefaultTime(),
                WelraVexComponentHelper.componentDefaultCalories(),
                WelraVexComponentHelper.componentDefaultLevel(),
                WelraVexComponentHelper.componentDefaultSpm(),
                WelraVexComponentHelper.componentDefaultHeartRate(isTrackConsole),
                WelraVexComponentHelper.componentDefaultClimbPowermillSteps(),
                WelraVexComponentHelper.componentDefaultClimbPowermillFloors(),
                WelraVexComponentHelper.componentDefaultMets(),
                WelraVexComponentHelper.componentDefaultWatts()
        )
    }
}
