/*
 * Loads a weekly goal (for the current week, or for a given year and week), keeps it in range, and
 * shows its calorie, distance and time targets and their on/off switches as LiveData for a form.
 * setUpGoal fills the fields and `goal`, which then serves as the baseline for reset and for
 * detecting changes. The done and reset buttons combine mapped LiveData through a
 * MediatorLiveData. createOrUpdate writes the form back into `goal` and saves it with
 * CreateWeeklyGoalUseCase. Every load and save subscription goes into one CompositeDisposable,
 * which is disposed in onCleared.
 */
package com.lf.lfvtandroid.ui.weeklygoal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.domain.weeklygoal.CreateWeeklyGoalUseCase
import com.lf.lfvtandroid.domain.weeklygoal.GetCurrentWeeklyGoalUseCase
import com.lf.lfvtandroid.domain.weeklygoal.GetSpecificWeeklyGoalUseCase
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.replaceCommaToDot
import com.lf.lfvtandroid.utils.roundToOneDecimal

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * @param [weekNum] if zero then take data for current week
 */
class WeeklyGoalViewModel(val weekNum: Int,
                          val year: Int): ViewModel() {

    /**
     * One-shot navigation flags observed by the view; navigateHistory is set by
     * onViewHistoryClicked and cleared by navigateHistorySuccess.
     */
    val navigateBack = MutableLiveData<Boolean>(false)
    val navigateHistory = MutableLiveData<Boolean>(false)

    /**
     * Stays null until setUpGoal delivers data or createOrUpdate builds a goal; while null, the
     * change checks and reset fall back to the defaults.
     */
    private val goal = MutableLiveData<WeeklyGoal>()

    var calorieGoal = MutableLiveData(DEFAULT_GOAL)
    /**
     * Holds the distance as display text in miles or kilometres, converted from a value in meters
     * by getDistanceGoal.
     */
    var distanceGoal = MutableLiveData(getDistanceGoal(getDefaultDistanceGoal()))
    var timeGoal = MutableLiveData(DEFAULT_TIME_GOAL)
    /**
     * Holds the time as text, parsed by DateUtils.convertHoursTimeStringToSeconds; createOrUpdate
     * and the validators read this field, not timeGoal, so it must be set before saving or the
     * `!!` throws.
     */
    var timeValue = MutableLiveData<String>()

    /**
     * The switches are private and reach the view only through the *SwitchChecked and *SwitchOn
     * methods.
     */
    private var caloriesGoalSwitch = MutableLiveData(false)
    private var timeGoalSwitch = MutableLiveData(false)
    private var distanceGoalSwitch = MutableLiveData(false)

    /**
     * createOrUpdate posts loading first, then the save result.
     */
    val requestSetGoalResult = MutableLiveData<Result<Boolean>>()

    private val disposable = CompositeDisposable()

    private val isLoading = MutableLiveData<Boolean>(false)

    fun isLoading() = isLoading

    companion object {
        const val DEFAULT_GOAL = 2500

        /**
         * 90*60 = 5400 seconds.
         */
        const val DEFAULT_TIME_GOAL = 90*60 //seconds

        const val MIN_GOAL = 1
        const val MAX_GOAL = 20000
        const val MIN_TIME_GOAL = 1*60
        /**
         * 99*3600 + 59*60 = 359940 seconds, the same upper bound that isValidTimeGoal uses.
         */
        const val MAX_TIME_GOAL = 99*60*60 + 59*60

        /**
         * These defaults and maximums are in meters, because setUpGoal compares them against the
         * stored distance in meters; MIN/MAX_DISTANCE_GOAL are in display units and used only for
         * validation.
         */
        const val DEFAULT_DISTANCE_GOAL_IMP = 8046.72f
        const val DEFAULT_DISTANCE_GOAL_KM = 10000f
        const val MIN_DISTANCE_GOAL = 1f
        const val MAX_DISTANCE_GOAL = 999f

        const val MAX_DISTANCE_IN_METERS = 999000f
        const val MAX_DISTANCE_IN_IMP = 1.6077306E6f

        /**
         * Seconds the save may take before the timeout fallback in createOrUpdate is used.
         */
        const val WEEKLY_GOAL_TIMEOUT = 3L
    }

    fun popBack() {
        navigateBack.value = true
    }

    private fun getDefaultDistanceGoal(): Float {
        return if (Units.isImperialUnits()) DEFAULT_DISTANCE_GOAL_IMP else DEFAULT_DISTANCE_GOAL_KM
    }

    private fun getMaxDistance(): Float {
        return if (Units.isImperialUnits()) MAX_DISTANCE_IN_IMP else MAX_DISTANCE_IN_METERS
    }

    fun getStringForDistance() =
        if (Units.isImperialUnits()) LFApplication.getInstance().getString(R.string.distance_cap_imp)
        else LFApplication.getInstance().getString(R.string.distance_cap)

    /**
     * Converts a display-unit number back to meters for storage, picking miles or kilometres by
     * the current unit setting.
     */
    private fun getDistanceGoalInMeters(distance: Float) :Float {
        return if(Units.isImperialUnits()) Units.convertMilesToMeter(distance)
            else Units.convertKilometersToMeters(distance)
    }

    private fun getDistanceGoal(distance: Float?) :String {
        return Units.getDecimalDistanceInMilesOrKm(distance).toString()
    }


    /**
     * A zero year or week selects the current-week use case. On failure only a log line is
     * written, so the fields keep their defaults and `goal` stays null.
     */
    fun setUpGoal() {
        val single =
            if (year == 0 || weekNum == 0) GetCurrentWeeklyGoalUseCase.execute()
            else GetSpecificWeeklyGoalUseCase.execute(year, weekNum.toShort())

        disposable.add(single.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Result<WeeklyGoal> ->
            if (result.isSuccess) {

                result.data?.let { weeklyGoal->

                    if (weeklyGoal.calorieGoal == 0) weeklyGoal.calorieGoal = DEFAULT_GOAL
                    // Clamping runs on the loaded object itself: 0 becomes 2500 and 30000 becomes
                    // 20000. Negative values pass through unchanged.
                    if (weeklyGoal.calorieGoal > MAX_GOAL) weeklyGoal.calorieGoal = MAX_GOAL

                    if (weeklyGoal.distanceGoal == 0f) weeklyGoal.distanceGoal = getDefaultDistanceGoal()
                    if (weeklyGoal.distanceGoal > getMaxDistance()) weeklyGoal.distanceGoal = getMaxDistance()

                    if (weeklyGoal.timeGoal == 0) weeklyGoal.timeGoal = DEFAULT_TIME_GOAL
                    if (weeklyGoal.timeGoal > MAX_TIME_GOAL) weeklyGoal.timeGoal = MAX_TIME_GOAL

                    goal.value = weeklyGoal

                    caloriesGoalSwitch.value = weeklyGoal.caloriesGoalEnabled
                    calorieGoal.value = weeklyGoal.calorieGoal

                    timeGoalSwitch.value = weeklyGoal.timeGoalEnabled
                    // Uses postValue, so observers get the time after this main-thread callback
                    // has finished, not synchronously as with the other fields.
                    timeGoal.postValue(weeklyGoal.timeGoal)

                    distanceGoalSwitch.value = weeklyGoal.distanceGoalEnabled
                    distanceGoal.value = getDistanceGoal(weeklyGoal.distanceGoal)
                }
            }
        }, {
            Timber.e("no data")
        })
        )
    }

    /**
     * Every form field read here is unwrapped with `!!`, so each must hold a value before this is
     * called.
     */
    fun createOrUpdate() {
        isLoading.postValue(true)

        AnalyticsHelper.logAnalyticsEvent("weekly_goal_edited")

        val weeklyGoal = goal.value

        if (weeklyGoal == null) {
            // With no loaded goal, a new goal is built from the form, and no updatedAt is set on
            // it.
            goal.value = WeeklyGoal(
                calorieGoal.value!!,
                DateUtils.convertHoursTimeStringToSeconds(timeValue.value!!),
                getDistanceGoalInMeters(distanceGoal.value!!.replaceCommaToDot().toFloat().roundToOneDecimal().replaceCommaToDot().toFloat()),
                caloriesGoalSwitch.value!!,
                timeGoalSwitch.value!!,
                distanceGoalSwitch.value!!
            )
        } else {
            weeklyGoal.calorieGoal = calorieGoal.value!!
            weeklyGoal.timeGoal = DateUtils.convertHoursTimeStringToSeconds(timeValue.value!!)
            // "5,26" becomes 5.26 and is rounded to one decimal; the text that roundToOneDecimal
            // returns goes through replaceCommaToDot again before it is parsed and converted to
            // meters.
            weeklyGoal.distanceGoal = getDistanceGoalInMeters(distanceGoal.value!!.replaceCommaToDot().toFloat().roundToOneDecimal().replaceCommaToDot().toFloat())

            weeklyGoal.caloriesGoalEnabled = caloriesGoalSwitch.value!!
            weeklyGoal.timeGoalEnabled = timeGoalSwitch.value!!
            weeklyGoal.distanceGoalEnabled = distanceGoalSwitch.value!!
            val timestamp = Timestamp.now()
            weeklyGoal.updatedAt = timestamp
        }

        // Posted before the save starts, so the view can show progress.
        requestSetGoalResult.postValue(Result.loading())
        goal.value?.let { goal ->
            val single = CreateWeeklyGoalUseCase.execute(goal)

            // If nothing is emitted within 3 seconds, timeout switches to Result.success(true), so
            // the view is told the save succeeded and loading is cleared. An error only logs and
            // clears loading, which leaves requestSetGoalResult at loading.
            disposable.add(single.observeOn(AndroidSchedulers.mainThread())
                .timeout(
                    WEEKLY_GOAL_TIMEOUT,
                    TimeUnit.SECONDS,
                    Observable.just(Result.success((true)))
                )
                .subscribe({ result ->

                    AnalyticsHelper.logAnalyticsEvent("weekly_goal_saved")

                    isLoading.postValue(false)
                    requestSetGoalResult.postValue(result)
                }, { throwable ->
                    Timber.e(throwable)
                    isLoading.postValue(false)
                }))
        }

    }

    /**
     * Each call builds a fresh chain of mapped LiveData; the result is true only when all three
     * validators are true.
     */
    fun enableDoneButton(): LiveData<Boolean> {
        return liveDataLogic(listOf(isValidCalorieGoal(), isValidDistanceGoal(), isValidTimeGoal()),true)
    }

    private fun isValidCalorieGoal(): LiveData<Boolean> {
        return calorieGoal.map {
            it in MIN_GOAL..MAX_GOAL
        }
    }

    private fun isValidDistanceGoal(): LiveData<Boolean> {
        return distanceGoal.map {
            // An empty string or a lone separator is rejected before toFloat is called.
            if(it.isNotEmpty() && it != "." && it != ",") {
                // "0,5" parses to 0.5 and fails; "12" passes.
                it.replaceCommaToDot().toFloat() in MIN_DISTANCE_GOAL..MAX_DISTANCE_GOAL
            } else
                false

        }
    }

    private fun isValidTimeGoal(): LiveData<Boolean> {
        return timeValue.map {
            // 60..359940 matches MIN_TIME_GOAL..MAX_TIME_GOAL.
            DateUtils.convertHoursTimeStringToSeconds(it) in 60..359940
        }
    }

    /**
     * Mapping the private switch exposes it read-only, and the lambda reads the source's current
     * value.
     */
    fun caloriesSwitchChecked() = caloriesGoalSwitch.map { caloriesGoalSwitch.value }
    fun caloriesSwitchOn(enabled: Boolean) { caloriesGoalSwitch.value = enabled }

    fun timeSwitchChecked() = timeGoalSwitch.map { timeGoalSwitch.value }
    fun timeSwitchOn(enabled: Boolean) { timeGoalSwitch.value = enabled }

    fun distanceSwitchChecked() = distanceGoalSwitch.map { distanceGoalSwitch.value }
    fun distanceSwitchOn(enabled: Boolean) { distanceGoalSwitch.value = enabled }


    /**
     * Compares the field with the loaded goal, or with DEFAULT_GOAL when no goal is loaded.
     */
    private fun isCalorieGoalChanged(): LiveData<Boolean> {
        return calorieGoal.map {

            goal.value?.let { weeklyGoal ->
                return@map calorieGoal.value != weeklyGoal.calorieGoal
            }
            calorieGoal.value != DEFAULT_GOAL
        }
    }

    private fun isTimeGoalChanged(): LiveData<Boolean> {
        return timeValue.map {

            goal.value?.let { weeklyGoal ->
                return@map DateUtils.convertHoursTimeStringToSeconds(it) != weeklyGoal.timeGoal
            }
            DateUtils.convertHoursTimeStringToSeconds(it) != DEFAULT_TIME_GOAL
        }
    }

    private fun isDistanceGoalChanged(): LiveData<Boolean> {
        return distanceGoal.map {

            goal.value?.let { weeklyGoal ->
                return@map distanceGoal.value != getDistanceGoal(weeklyGoal.distanceGoal)
            }
            distanceGoal.value != getDistanceGoal(getDefaultDistanceGoal())
        }
    }

    // Done button needs all inputs true; reset button needs any input true
    private fun liveDataLogic(inputs: List<LiveData<Boolean>>, forDoneButton: Boolean): LiveData<Boolean> {

        // Each observer recomputes from the current values of all inputs whenever one of them
        // changes; an input that has no value yet counts as false.
        val result = MediatorLiveData<Boolean>()
        val observer =
            if (forDoneButton) Observer<Boolean> {
                result.value = inputs.all { it.value == true }
            }
            else Observer<Boolean> {
                result.value = inputs.any { it.value == true }
            }

        inputs.forEach {
            result.addSource(it, observer)
        }
        return result
    }

    /**
     * Enabled when any of calories, time or distance differs from its baseline.
     */
    fun resetButtonEnable(): LiveData<Boolean> {
        return liveDataLogic(
            listOf(isCalorieGoalChanged(), isTimeGoalChanged(), isDistanceGoalChanged()),
            false
        )
    }

    /**
     * Restores calories, seconds and distance from `goal`, or from the defaults when no goal is
     * loaded. timeValue and the three switches are not written here.
     */
    fun reset() {
        this.calorieGoal.value = goal.value?.calorieGoal.orDefault(DEFAULT_GOAL)
        this.timeGoal.value = goal.value?.timeGoal.orDefault(DEFAULT_TIME_GOAL)

        // The loaded distance is a non-null Float, so this is null only when no goal is loaded.
        this.distanceGoal.value = if (goal.value?.distanceGoal != null) {
            getDistanceGoal(goal.value?.distanceGoal)
        }
        else {
            getDistanceGoal(getDefaultDistanceGoal())
        }
    }

    fun onViewHistoryClicked() {
        navigateHistory.value = true
    }

    fun navigateHistorySuccess() {
        navigateHistory.value = false
    }

    /**
     * Saves 40 fixed goals, for weeks 1 to 40 of 2020, each with the same values, through
     * CreateWeeklyGoalUseCase. zip logs once every save has emitted one item.
     */
    fun genMock() {

        val goals = mutableListOf<Observable<*>>()

        for (i in 1..40) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, 2020)
            calendar.set(Calendar.WEEK_OF_YEAR, i)
            // Day 2 is Calendar.MONDAY, so each timestamp falls on that week's Monday.
            calendar.set(Calendar.DAY_OF_WEEK, 2) // monday

            val goal = WeeklyGoal(
                5100,
                16,
                2500f,

                true,
                true,
                true,

                310,
                7,
                16000f,
                2020,
                i,
                Timestamp(calendar.time))

            goals.add(CreateWeeklyGoalUseCase.execute(goal))
        }

        Observable.zip(goals) {

            Timber.d("zip")
        }.observeOn(Schedulers.io())
            .subscribe {
                Timber.d("completed")
            }

    }

    /**
     * Disposing stops pending load and save callbacks from writing LiveData after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }
}
