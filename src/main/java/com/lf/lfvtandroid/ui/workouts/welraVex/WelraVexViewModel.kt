/*
 * Backs a live cardio workout screen. At construction it builds a list of display items for the
 * connected equipment family. Each incoming WorkoutStream then updates that list, and, once a
 * preset goal has been chosen, also a goal string and a whole-number progress percentage that is
 * capped at 100. setDefaultStreamValue must run before any goal tracking, because presetsGoalType
 * and selectedPresets are lateinit and are read only when isFromPresets is true. Navigation and
 * pop-ups are exposed as Boolean LiveData flags: one method sets a flag and a paired Complete
 * method clears it, so an observer can act on it once.
 */
package com.lf.lfvtandroid.ui.workouts.welraVex

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.lf.api.WorkoutManager
import com.lf.api.models.WorkoutStream
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.bluetooth.LFOpenDataSource
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.bluetooth.CardioConnectionState
import com.lf.lfvtandroid.data.model.bluetooth.ConnectionState
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.domain.connect.ObserveCardioConnectionStateUseCase
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.HeartRateItem
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.LFVTUserWorkoutHelper
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.replaceCommaToDot
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsParametersHelper
import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper
import com.lf.lfvtandroid.utils.presets.CardioPresetEquipmentHelper
import com.lf.lfvtandroid.utils.welraVex.WelraVexHelper
import com.lf.lfvtandroid.utils.trigger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WelraVexViewModel(application: Application) : AndroidViewModel(application) {
    var listParameters = MutableLiveData<List<DataItem>>(emptyList())
    var currentGoalStream = MutableLiveData("")
    var currentGoalProgress = MutableLiveData(0)
    var navigateWorkoutSummary = MutableLiveData(false)
    var navigationBack = MutableLiveData(false)
    var navigationOnResume = MutableLiveData(false)
    var goalValues : Double = 0.0
    lateinit var presetsGoalType: CardioPresetsDetails.goalType
    private var applications: Application = application
    /**
     * Read once when the view model is built. If there is no current exerciser, this is null, so
     * isMetric is false everywhere it is used and imperial formatting applies.
     * setDefaultStreamValue re-reads the unit into its own local, so it can differ from this
     * value.
     */
    private var exerciserUnit = ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
    var showDisconnectedPopUp = MutableLiveData<Boolean>(false)
    lateinit var selectedPresets: CardioPresetsDetails
    var isFromPresets=false
    /**
     * Both this and isTrackConsole come from the device connected at construction time and are not
     * refreshed if the device changes later.
     */
    val equipmentFamily = LFBleDeviceHelper.getEquipmentFamilyByDevice(LFOpenDataSource.getConnectedDeviceType())
    private val isTrackConsole = LFVTUserWorkoutHelper.isConSumerConsole(LFOpenDataSource.getConnectedDeviceType())

    init {
        // The initial items use the construction-time unit, so they match what setValue later
        // passes to updateStream.
        listParameters.value = WelraVexHelper.initialWelraVex(equipmentFamily, exerciserUnit == Exerciser.Units.METRIC, isTrackConsole)
    }

    private fun getHeartRateItemIndex(): Int {
        // Returns -1 when no HeartRateItem exists. getOrNull(-1) then yields null, so the
        // connection update below does nothing.
        return listParameters.value.orEmpty().indexOfFirst { it is HeartRateItem }
    }

    fun getSelectedEquipmentName(connectedDeviceType: Int): String {
        // A device type that is missing from deviceTypeMap gives an empty name instead of a string
        // resource lookup.
        val deviceId = LFBleDeviceHelper.deviceTypeMap[connectedDeviceType]
        return if (deviceId != null)
            LFApplication.mInstance.getString(LFBleDeviceHelper.getFamilyNameBydeviceType(deviceId))
        else
            ""
    }

    fun getEquipmentImage(connectedDeviceType: Int): Int {
        return LFBleDeviceHelper.getDrawableByActivityId(LFBleDeviceHelper.getActivityIdByDevice(connectedDeviceType))
    }

    /**
     * Stores goalValues in the same unit that setValue later divides by: seconds for time-based
     * goals, meters for distance and for non-family-60 climb, and the raw number for calories,
     * heart rate and family-60 climb. It also seeds currentGoalStream with a zero placeholder in
     * the matching format.
     */
    fun setDefaultStreamValue(selectedPreset: CardioPresetsDetails) {
        val exerciserUnit = ExerciserRepository.getInstance().currentExerciser.value?.currentUnit
        selectedPresets = selectedPreset
        isFromPresets=true
        presetsGoalType = selectedPreset.finalGoalType
        val goalValue = selectedPreset.getGoalValue(exerciserUnit)
        val isMetric = exerciserUnit == Exerciser.Units.METRIC
        when (presetsGoalType) {
        CardioPresetsDetails.goalType.TIME, CardioPresetsDetails.goalType.INTERVALS, CardioPresetsDetails.goalType.TIMEINZONE -> {
                // The preset's time string is converted to seconds so that it can be compared
                // directly with workoutElapseSeconds.
                goalValues = DateUtils.convertCardioGoalTimeStringToSeconds(goalValue).toDouble()
                currentGoalStream.value = DEFAULT_VALUE_TIME
            }
            CardioPresetsDetails.goalType.CALORIES, CardioPresetsDetails.goalType.HEARTRATE -> {
                currentGoalStream.value = DEFAULT_VALUE_NO_DECIMAL
                goalValues = goalValue.toDouble()
            }
            CardioPresetsDetails.goalType.DISTANCE -> {
                currentGoalStream.value = DEFAULT_VALUE_DECIMAL
                goalValues =
                        if (isMetric?.not() == true)
                            Units.convertMilesToMeter(replaceCommaToDot(goalValue).toDouble())
                        else
                            Units.convertKilometersToMeters(replaceCommaToDot(goalValue).toDouble())
            }
            CardioPresetsDetails.goalType.CLIMB -> {
                // For equipment family 60, the goal number is kept as entered, with no unit
                // conversion. Its display format depends on whether the preset's climb type maps
                // to the steps string: steps are whole numbers, anything else has a decimal.
                if (equipmentFamily == 60) {
                    currentGoalStream.value =
                            if (CardioPresetEquipmentHelper.getStringResourcesFromKey(selectedPreset.climbType) == R.string.steps) {
                                DEFAULT_VALUE_NO_DECIMAL
                            } else {
                                DEFAULT_VALUE_DECIMAL
                            }
                    goalValues = goalValue.toDouble()
                } else {
                    currentGoalStream.value = DEFAULT_VALUE_DECIMAL
                    // For other families, an imperial climb goal in feet is converted to meters,
                    // and a metric goal is used as is.
                    goalValues =
                            if (isMetric?.not() == true) {
                                Units.convertFeetToMeter(replaceCommaToDot(goalValue).toDouble())
                            } else {
                                replaceCommaToDot(goalValue).toDouble()
                        }
            }
            }
        }
    }

    fun navigateWorkoutSummary() {
        navigateWorkoutSummary.value = true
    }

    fun navigateWorkoutSummaryComplete() {
        navigateWorkoutSummary.value = false
    }

    fun close() {
        navigationBack.value = true
    }

    fun closeComplete() {
        navigationBack.value = false
    }

    /**
     * Returns the raw LiveData value, which is nullable even though the flag starts as false.
     */
    fun getNavigateWorkoutSummaryOnResume(): Boolean? {
        return navigationOnResume.value
    }

    fun navigateWorkoutSummaryOnResume() {
        navigationOnResume.value = true
    }


    /**
     * The parameter list is updated on every stream. Goal tracking runs only for presets, and it
     * stops once progress equals 100. Because values above 100 are clamped to 100 below, the goal
     * text and progress freeze once the goal is reached.
     */
    fun setValue(workoutStream: WorkoutStream) {
        val isMetric = exerciserUnit == Exerciser.Units.METRIC
        listParameters.value = WelraVexHelper.updateStream(equipmentFamily, listParameters.value!!, isMetric, workoutStream)
        if (isFromPresets) {
            var currentProgress = currentGoalProgress.value
            if (currentProgress == null || currentProgress != 100) {
                val streamValue = when (presetsGoalType) {
                    CardioPresetsDetails.goalType.TIME, CardioPresetsDetails.goalType.INTERVALS, CardioPresetsDetails.goalType.TIMEINZONE -> {
                        val seconds = workoutStream.workoutElapseSeconds.toInt()
                        // The percentage is truncated, not rounded. For example, 450 s against an
                        // 1800 s goal gives 25. A goalValues of 0 with positive elapsed time gives
                        // Infinity, which toInt turns into Int.MAX_VALUE, and that is clamped to
                        // 100 below.
                        currentGoalProgress.value =
                                ((workoutStream.workoutElapseSeconds / goalValues) * 100).toInt()
                        DateUtils.formatSecondsToMMSS(seconds)
                    }
                    CardioPresetsDetails.goalType.CALORIES -> {
                        currentGoalProgress.value =
                                ((workoutStream.accumulatedCalories / goalValues) * 100).toInt()
                        // The calorie count is truncated with toInt before display, so 12.9 shows
                        // as "12".
                        workoutStream.accumulatedCalories.toInt().toString()
                    }
                    CardioPresetsDetails.goalType.HEARTRATE -> {
                        currentGoalProgress.value =
                                ((workoutStream.currentHeartRate / goalValues) * 100).toInt()
                        workoutStream.currentHeartRate.toInt().toString()
                    }
                    CardioPresetsDetails.goalType.DISTANCE -> {
                        var accumulatedDistanceValue = workoutStream.accumulatedDistance
                        // Series versions 1 and 2 both scale the stream distance by 10 before it
                        // is compared with the goal in meters. For example, a raw 25 becomes 250.
                        // Any other version uses the raw value.
                        if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION == 2) {
                            accumulatedDistanceValue *= 10;
                        } else if (WorkoutManager.getInstance().LFOPEN_SERIES_VERSION == 1) {
                            accumulatedDistanceValue *= 10;
                        }
                        currentGoalProgress.value =
                                ((accumulatedDistanceValue / goalValues) * 100).toInt()
                        // The distance is shown with two decimals in miles or kilometers.
                        // String.format uses the default locale, so the decimal separator may be a
                        // comma.
                        if (!isMetric) {
                            "%.2f".format(Units.convertMeterToMiles(accumulatedDistanceValue))
                        } else {
                            "%.2f".format(Units.convertMeterToKilometer(accumulatedDistanceValue))
                        }
                    }
                    CardioPresetsDetails.goalType.CLIMB -> {
                        if (equipmentFamily == 60) {
                            if (CardioPresetEquipmentHelper.getStringResourcesFromKey(selectedPresets.climbType) == R.string.steps) {
                                currentGoalProgress.value =
                                        ((workoutStream.accumulatedDistanceClimbed / goalValues) * 100).toInt()
                                workoutStream.accumulatedDistanceClimbed.toInt().toString()
                            } else {
                                // Climbed value is shown divided by 17, with one decimal
                                currentGoalProgress.value = (((workoutStream.accumulatedDistanceClimbed / 17) / goalValues) * 100).toInt()
                                "%.1f".format(workoutStream.accumulatedDistanceClimbed / 17)
                            }
                        } else {
                            // For other families, climbed distance is compared raw against a goal
                            // held in meters. Only the display is converted to feet for imperial
                            // users.
                            currentGoalProgress.value =
                                    ((workoutStream.accumulatedDistanceClimbed / goalValues) * 100).toInt()
                            if (!isMetric) {
                                "%.1f".format(Units.convertMeterToFeet(workoutStream.accumulatedDistanceClimbed))
                            } else {
                                "%.1f".format(workoutStream.accumulatedDistanceClimbed)
                            }
                        }
                    }
                }
                // The progress LiveData has already been set inside the when, so observers receive
                // the unclamped value before this check replaces it with 100.
                currentGoalStream.value = streamValue
                if (currentGoalProgress.value!! > 100) {
                    currentGoalProgress.value = 100
                }
            }
        }
    }

    /**
     * Takes a single connection state. The work is subscribed on the io scheduler and delivered on
     * the main thread, because showDisconnectedPopUp sets LiveData with setValue.
     */
    fun getConsoleConnectionState() {
        ObserveCardioConnectionStateUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(1)
                .subscribe { state: CardioConnectionState ->
                    if (state.connectionState == ConnectionState.DISCONNECT || state.connectionState == ConnectionState.ERROR) {
                        // Both DISCONNECT and ERROR are logged as a disconnect during a workout,
                        // together with the state's exception, before the pop-up flag is raised.
                        AnalyticsHelper.logCardioDisconnectError(AnalyticsHelper.CardioDisconnectErrorType.DISCONNECT_IN_WORKOUT.name, state.errorException)
                        showDisconnectedPopUp()
                    }
                }
    }

    /**
     * The HeartRateItem is mutated in place. This does not set a new value on listParameters, so
     * no LiveData notification comes from the change alone; trigger is called right after it.
     */
    fun updateHeartRateItemConnectionState(heartRateMonitorConnectionState: HeartRateMonitorHelper.HeartRateMonitorConnectionState) {
        (listParameters.value?.getOrNull(getHeartRateItemIndex()) as? HeartRateItem)?.isHeartRateMonitorConnected = heartRateMonitorConnectionState == HeartRateMonitorHelper.HeartRateMonitorConnectionState.CONNECTED
        listParameters.trigger()
    }

    fun showDisconnectedPopUp() {
        showDisconnectedPopUp.value = true
    }

    fun showDisconnectedPopUpComplete() {
        showDisconnectedPopUp.value = false
    }
    /**
     * Sends a "cardio_connected" event whose product_id is the device type as a string, along with
     * the activity name derived from that same type.
     */
    fun logConnectedAnalytics(connectedDeviceType:Int){
        val analyticsParameters: MutableMap<String, String> = mutableMapOf()
        analyticsParameters["product_id"] = connectedDeviceType.toString()
        analyticsParameters["activity_name"] = AnalyticsParametersHelper.getCardioActivityNameFromDeviceId(connectedDeviceType)
        AnalyticsHelper.logAnalyticsEvent("cardio_connected", analyticsParameters)

    }
    companion object {
        private const val MAX_PROGRESS = 100
        /**
         * These placeholders are what currentGoalStream shows after a preset is selected and
         * before the first stream arrives. Decimal goals start at "0.0", whole-number goals at
         * "0", and time goals at "0:00".
         */
        private const val DEFAULT_VALUE_DECIMAL = "0.0"
        private const val DEFAULT_VALUE_NO_DECIMAL = "0"
        private const val DEFAULT_VALUE_TIME = "0:00"
    }


}
