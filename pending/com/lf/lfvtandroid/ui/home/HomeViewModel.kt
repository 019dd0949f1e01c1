package com.lf.lfvtandroid.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleObserver
import app.BaseViewModel
import callbacks.ErrorConsumer
import callbacks.ResultMapper
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem
import com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.Assertions
import app.equipment.EquipmentCatalog
import app.equipment.Event
import errors.ErrorMapper
import app.gps.ShowMoreGoalsState
import app.gps.ShowSettingsState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import livedata.LiveDataTransforms
import remote.ExerciserProfileOnSubscribe
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import remote.RecentWorkoutsOnSubscribe
import remote.WeekInfoOnSubscribe
import app.text.CharIndexFormatter
import util.stringOrNotAvailable
import app.weekstats.WeeklyStatsRepository

class HomeViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {


    val refreshTrigger = MutableLiveData<Any>()
    val navigationEvent = MutableLiveData<Event>()
    val repository = ExerciserRepository.getInstance()
    val exerciser = repository.authState

    val exerciserUnits = LiveDataTransforms.map(exerciser) {
        Unit
 
    }
    val reloadTrigger = MutableLiveData<Any>()
    val trigger: LiveData<Any> = reloadTrigger

    val weeklyGoal = LiveDataTransforms.map(reloadTrigger) {
 
    }

    val historyItems = LiveDataTransforms.map(reloadTrigger) {
 
    }
    val streakInfo = LiveDataTransforms.map(reloadTrigger) {
 
    }

    val goalProgress = LiveDataTransforms.map(trigger) {
 
    }

    val recentActivities = run {
        val sources: List<LiveData<*>> = listOf(
            LiveDataTransforms.map(exerciser) {
 
            },
            LiveDataTransforms.map(trigger) {
 
            }
        )
        val mediator = MediatorLiveData<Boolean>()
        // One observer shared by all sources
        val observer = Observer<Any?> {
            // True only once every source holds a non-null value, and re-evaluated whenever any
            // source emits.
            mediator.value = (sources.all { it.value != null })
        }
        for (source in sources) {
            mediator.addSource(source, observer)
        }
        mediator
    }

    val mediator = MediatorLiveData<Unit>()
    val daysRemainingInWeek: Int
    fun toRecentActivityItems(workoutResults: List<WorkoutResult>?): List<RecentActivityItem> {
        // Null and empty input both give an empty list.
        return if (workoutResults.isNullOrEmpty()) {
            emptyList()
        } else {
            workoutResults.map { result ->
                when (result.activityType) {
                    WorkoutResult.ActivityType.COACH , WorkoutResult.ActivityType.GPS, WorkoutResult.ActivityType.CARDIO_MANUAL, WorkoutResult.ActivityType.CARDIO_MACHINE -> {

                        val name = result.name
                        // Converts timestamp seconds to milliseconds, so 90 becomes 90000.
                        val time = result.date.seconds * 1000
                        val activityType = result.activityType
                        val timeValue = ExerciseParameterItem(
                            R.drawable.ic_icon_time_s,
                            stringOrNotAvailable(result.duration?.let {
                                // Formats the duration in seconds as hh:mm:ss
                                val totalSeconds = it.toDouble().toInt()
                                // Whole seconds, truncated, are split into parts. For example,
                                // 3725.9 becomes 3725, which gives 1 hour, 125 left over, 2
                                // minutes and 5 seconds. Hours are not wrapped, so 100 hours or
                                // more print all their digits.
                                val hours = totalSeconds / 3600
                                val remainder = totalSeconds - hours * 3600
                                val minutes = remainder / 60
                                val seconds = remainder - minutes * 60
                                StringBuilder()
                                    .append(if (hours < 10) CharIndexFormatter.format('0', hours) else hours.toString())
                                    .append(':')
                                    .append(if (minutes < 10) CharIndexFormatter.format('0', minutes) else minutes.toString())
                                    .append(':')
                                    .append(if (seconds < 10) CharIndexFormatter.format('0', seconds) else seconds.toString())
                                    .toString()
                            })
                        )
                        val burnedCalories = ExerciseParameterItem(
                            R.drawable.ic_icon_burned_calories,
                            stringOrNotAvailable(result.calories?.let { Assertions.roundNumberToKString(it.toInt().toDouble()) }),
                            R.string.unit_cal
                        )
                        val distanceValue =
                            if (!result.isCoachPowerMill && !EquipmentCatalog.isClimberType(result.activityId)) {
                                ExerciseParameterItem(
                                    R.drawable.ic_icon_distance, stringOrNotAvailable(
                                        result.distance?.let {
                                            Assertions.formatDistance(
                                                ExerciserRepository.getInstance().authState.value?.currentUnit,
                                                it.toDouble()
                                            )
                                        }
                                    ), Assertions.unitDistance()
                                )
                            } else {
                                ExerciseParameterItem(
                                    R.drawable.ic_icon_elevation_s,
                                    stringOrNotAvailable(((result.steps / 17.0).toInt().toString())),
                                    R.string.floors
                                )
                            }
                        val heartRate = ExerciseParameterItem(
                            R.drawable.ic_icon_heart_rate,
                            result.heartRateValue,
                            R.string.unit_heartRate
                        )
                        RecentActivityItem(
                            name,
                            time,
                            activityType,
                            timeValue,
                            burnedCalories,
                            distanceValue,
                            heartRate
                        )
                    }
                    WorkoutResult.ActivityType.STRENGTH_MANUAL, WorkoutResult.ActivityType.STRENGTH_MACHINE  -> {
                        val name = result.name
                        val time = result.date.seconds * 1000
                        val activityType = result.activityType
                        val sets = ExerciseParameterItem(
                            R.drawable.ic_icon_sets,
                            result.strengthSetsConverted.size.toString(),
                            R.string.sets
                        )
                        val totalReps = ExerciseParameterItem(
                            R.drawable.ic_icon_total_reps,
                            result.strengthSetsConverted.sumBy { it.rep }.toString(),
                            R.string.reps
                        )
                        val totalWeightLiftedValue = ExerciseParameterItem(
                            R.drawable.ic_icon_total_weight,
                            Assertions.roundNumberToKString(result.strengthSetsConverted.fold(0f) { total, set -> total + set.resistance * set.rep }
                                .toDouble()),
                            if (Assertions.isMetricUnits()) R.string.unit_kgs else R.string.unit_lbs
                        )
                        val intensityValue =
                            ExerciseParameterItem(
                                R.drawable.ic_icon_intensity,
                                result.intensity.name,
                                R.string.title_intensity,
                                false
                            )
                        RecentActivityItem(
                            name,
                            time,
                            activityType,
                            sets,
                            totalReps,
                            totalWeightLiftedValue,
                            intensityValue
                        )
                    }
                    // Every other type still produces an item, with "NA" text and a zero time, so
                    // the output always has one item per input result.
                    WorkoutResult.ActivityType.OTHERS -> {
                        RecentActivityItem(
                            "NA",
                            0,
                            result.activityType,
                            ExerciseParameterItem(unitName = "NA"),
                            ExerciseParameterItem(unitName = "NA")
                        )
                    }
                    else -> {
                        RecentActivityItem(
                            "NA",
                            0,
                            result.activityType,
                            ExerciseParameterItem(unitName = "NA"),
                            ExerciseParameterItem(unitName = "NA")
                        )
                    }
                }
            }.toList()
        }
    }



    init {
        mediator.addSource(refreshTrigger) {
            Unit

        }
        mediator.addSource(exerciser) {
            Unit

        }

        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) whatever the locale, so this is 6 on
        // Sunday, 3 on Wednesday and 0 on Saturday. It is computed once per view model and does
        // not roll over at midnight.
        daysRemainingInWeek = 7 - dayOfWeek

        // These loads start as soon as the view model is built. loadRecentWorkouts is not among
        // them and runs only when called.
        loadExerciserProfile()
        loadUserInfo()
        loadWeekInfo()
    }

    fun loadRecentWorkouts() {
        val userId = FirebaseDataSource.getInstance().getCurrentUserId()
        // Without a signed-in user no query is made; a single error Result goes through the same
        // pipeline instead.
        val observable = if (userId == null) {
            ObservableJust(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            ObservableCreate(RecentWorkoutsOnSubscribe(userId, 0))
                .subscribeOn(Schedulers.io())
                .map(ResultMapper.INSTANCE)
        }
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, ErrorConsumer.INSTANCE)
        )
    }

    fun loadExerciserProfile() {
        val userId = FirebaseDataSource.getInstance().getCurrentUserId()
        val observable = if (userId == null) {
            ObservableJust(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            ObservableCreate(ExerciserProfileOnSubscribe(userId, 5, 2))
                .subscribeOn(Schedulers.io())
        }

        compositeDisposable.add(
            observable
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    // Every profile emission calls the terms check, and the isMigrated flag inside
                    // it limits the prompt to one time.
                    checkTermsAcceptance()
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }

   
    fun loadUserInfo() {
        compositeDisposable.add(
            WeeklyStatsRepository.fetchWeeklyStats()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userInfo ->

                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }

    
    fun onViewHistoryClicked() {
        AnalyticsHelper.logEvent("weekly_goal_view_history")
        navigationEvent.setValue(Event(ShowSettingsState.INSTANCE))

    }

    
    fun loadWeekInfo() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        val userId = FirebaseDataSource.getInstance().getCurrentUserId()
        val observable = if (userId == null) {
            ObservableJust(Result.error("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            ObservableCreate(WeekInfoOnSubscribe(userId, 1))
                .subscribeOn(Schedulers.io())
        }
        compositeDisposable.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ exerciser ->
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        )
    }

    /**
     * Runs at most once per repository instance. isMigrated is set even when no exerciser is
     * loaded yet, so in that case the terms prompt is skipped and never retried.
     */
    fun checkTermsAcceptance() {
        if (!repository.isMigrated) {

            if (exerciser.value != null) {
                if (!exerciser.value!!.acceptTnc)
                    navigationEvent.setValue(Event(ShowMoreGoalsState.INSTANCE))
            }
            repository.isMigrated = true
        }

    }

    companion object {
        // Progress in percent, capped at 100
        @JvmStatic
        fun percentage(viewModel: HomeViewModel, current: Int, goal: Int): Int {
            return try {
                // Dividing by a Double means a zero goal gives Infinity or NaN rather than
                // throwing, and any exception from the rounding falls back to 100. For example,
                // current 45 with goal 60 gives 75, while current 90 with goal 60 gives 150, which
                // is capped to 100.
                val perc = ((current) * 100) / goal.toDouble()
                val int: Int = ErrorMapper.roundToInt(perc)
                if (int > 100) 100 else int
            } catch (e: Exception) {
                100
            }

        }
    }

    /**
     * Base of the states and navigation requests the home screen receives through navigationEvent;
     * the subclasses are field-less singletons or carry what the next screen needs.
     */
    abstract class ViewModelBase(@Suppress("UNUSED_PARAMETER") marker: Any?)
}
