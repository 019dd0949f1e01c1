/*
 * Backs the home screen by loading the exerciser's recent workouts and current weekly goal through
 * use cases and turning them into LiveData for the goal card, its progress values and the recent
 * activity rows. Each load is an RxJava subscription kept in the inherited disposables. The
 * workout and goal loads deliver on the main thread into recentWorkouts and weeklyGoal, and the
 * mapped and mediated values recompute from those two. Click handlers, the GPS recovery check and
 * the terms check post HomeEvent values through navigationEvent for the screen to act on. Building
 * the model starts the first loads and carries an earlier goal into the current week.
 */
package com.lf.lfvtandroid.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.map
import app.BaseViewModel
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.GpsTracking
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.data.repository.GpsTrackingRepository
import com.lf.lfvtandroid.domain.gps.GetGpsTrackingDataUseCase
import com.lf.lfvtandroid.domain.workouthistory.CreateGpsHistoryUseCase
import com.lf.lfvtandroid.domain.weeklygoal.CreateWeeklyGoalUseCase
import com.lf.lfvtandroid.domain.weeklygoal.GetCurrentWeeklyGoalUseCase
import com.lf.lfvtandroid.domain.weeklygoal.GetWeeklyGoalForSetupUseCase
import com.lf.lfvtandroid.domain.workouthistory.GetLastWorkoutResultsUseCase
import com.lf.lfvtandroid.ui.home.recentactivity.ExerciseParameterItem
import com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem
import com.lf.lfvtandroid.ui.home.recentactivity.RecentItem
import com.lf.lfvtandroid.ui.home.recentactivity.ViewAllRecentActivitiesItem
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.orDefaultNotAvailable
import app.equipment.EquipmentCatalog
import app.equipment.Event
import com.google.firebase.Timestamp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import kotlin.math.roundToInt
import timber.log.Timber

class HomeViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    /**
     * Every navigation request, from clicks or checks, is posted here wrapped in a new Event.
     */
    val navigationEvent = MutableLiveData<Event>()
    /**
     * The shared repository instance; its isMigrated flag is read and written by
     * checkTermsAcceptance.
     */
    val repository = ExerciserRepository.getInstance()
    /**
     * recentActivities and checkTermsAcceptance both read this exerciser LiveData.
     */
    val exerciser = repository.currentExerciser

    /**
     * A missing exerciser or photo maps to an empty string, not null.
     */
    val profilePhotoUrl: LiveData<String> = exerciser.map { it?.photo ?: "" }

    /**
     * The current week's goal with what was done so far; null while none is set.
     */
    val weeklyGoal = MutableLiveData<WeeklyGoal?>()

    /**
     * The exact complement of goalProgress: true only while weeklyGoal holds null.
     */
    val createGoalVisible: LiveData<Boolean> = weeklyGoal.map { it == null }

    // True once a goal is set: the plus menu then offers to edit it instead of creating one.
    val goalProgress: LiveData<Boolean> = weeklyGoal.map { it != null }

    // Progress in percent of each enabled goal, capped at 100.
    val progressCal: LiveData<Int> = weeklyGoal.map { percentage(this, it?.calorieActual ?: 0, it?.calorieGoal ?: 0) }
    /**
     * A null goal gives 0 for both values, which percentage turns into 100; see the trace there.
     */
    val progressTime: LiveData<Int> = weeklyGoal.map { percentage(this, it?.timeActual ?: 0, it?.timeGoal ?: 0) }
    /**
     * Both floats are rounded before the division, so an actual of 2500.4 against a goal of 5000.0
     * becomes 2500 of 5000, giving 50.
     */
    val progressDistance: LiveData<Int> =
        weeklyGoal.map { percentage(this, (it?.distanceActual ?: 0f).roundToInt(), (it?.distanceGoal ?: 0f).roundToInt()) }

    /**
     * The time goal in hours and minutes: 5400 seconds give "01:30".
     */
    val goalTime: LiveData<String> = weeklyGoal.map {
        // Leftover seconds are dropped: 3599 gives "00:59". Totals of 100 hours or more print
        // three or more hour digits.
        val seconds = it?.timeGoal ?: 0
        String.format("%02d:%02d", seconds / 3600, (seconds % 3600) / 60)
    }

    /**
     * Only dismissSetMoreGoalsClicked sets this. Nothing here resets it, so the prompt stays
     * hidden for the life of this model.
     */
    private val setMoreGoalsDismissed = MutableLiveData(false)

    /**
     * The prompt to set more goals shows while only the calorie goal is on, until dismissed.
     */
    val showSetMoreGoal = MediatorLiveData<Boolean>().apply {
        // Reads the current values of both sources, so a change to either one recomputes the whole
        // condition.
        val update = {
            val goal = weeklyGoal.value
            value = setMoreGoalsDismissed.value != true && goal != null &&
                    goal.caloriesGoalEnabled && !goal.distanceGoalEnabled && !goal.timeGoalEnabled
        }
        // Both sources feed the same update, so a new goal is checked against the dismissal too.
        addSource(weeklyGoal) { update() }
        addSource(setMoreGoalsDismissed) { update() }
    }

    /**
     * Null until the first load returns, and also when the use case returns no data.
     */
    private val recentWorkouts = MutableLiveData<List<WorkoutResult>?>()

    /**
     * The latest workouts, followed by the "view all" row when there are any; built again when the
     * exerciser changes, so a switched unit shows in the rows.
     */
    val recentActivities = MediatorLiveData<List<RecentItem>>().apply {
        // An empty or null workout list yields an empty list with no "view all" row.
        val update = {
            val items: List<RecentItem> = toRecentActivityItems(recentWorkouts.value)
            value = if (items.isEmpty()) items else items + ViewAllRecentActivitiesItem
        }
        addSource(recentWorkouts) { update() }
        // Skipped before the first workout load, so an exerciser change cannot emit an empty list
        // that hides a pending load.
        addSource(exerciser) { if (recentWorkouts.value != null) update() }
    }

    val distanceTitle: String
        get() = Units.getStringForDistance()

    /**
     * Delegates to the value fixed in init; it does not change if the day changes while the model
     * lives.
     */
    val remainingDays: Int
        get() = daysRemainingInWeek

    val daysRemainingInWeek: Int

    /**
     * A distance goal in meters, shown in kilometers or miles.
     */
    fun getDistance(distance: Float): String = Units.getDecimalDistanceInMilesOrKm(distance)

    /**
     * Wraps the extension so the nullable strings built below share one fallback.
     */
    private fun orDefaultNotAvailableOf(value: String?): String = value.orDefaultNotAvailable()

    /**
     * Maps each result to one row by activity type. Cardio-like types show time, calories,
     * distance or floors, and heart rate. Strength types show sets, reps, total weight and
     * intensity. Any other type gets a placeholder row.
     */
    fun toRecentActivityItems(workoutResults: List<WorkoutResult>?): List<RecentActivityItem> {
        return if (workoutResults.isNullOrEmpty()) {
            emptyList()
        } else {
            workoutResults.map { result ->
                when (result.activityType) {
                    WorkoutResult.ActivityType.COACH , WorkoutResult.ActivityType.GPS, WorkoutResult.ActivityType.CARDIO_MANUAL, WorkoutResult.ActivityType.CARDIO_MACHINE -> {

                        val name = result.name
                        // Converts the timestamp's seconds to milliseconds; any nanosecond part is
                        // ignored.
                        val time = result.date.seconds * 1000
                        val activityType = result.activityType
                        val timeValue = ExerciseParameterItem(
                            R.drawable.ic_icon_time_s,
                            orDefaultNotAvailableOf(result.duration?.let {
                                // Formats the duration in seconds as hh:mm:ss
                                val totalSeconds = it.toDouble().toInt()
                                // For 3725 seconds: 1 hour, a remainder of 125, then 2 minutes and
                                // 5 seconds, printed as "01:02:05".
                                val hours = totalSeconds / 3600
                                val remainder = totalSeconds - hours * 3600
                                val minutes = remainder / 60
                                val seconds = remainder - minutes * 60
                                StringBuilder()
                                    .append(if (hours < 10) "0$hours" else hours.toString())
                                    .append(':')
                                    .append(if (minutes < 10) "0$minutes" else minutes.toString())
                                    .append(':')
                                    .append(if (seconds < 10) "0$seconds" else seconds.toString())
                                    .toString()
                            })
                        )
                        // The calorie value is truncated to an integer before the "K" rounding.
                        val burnedCalories = ExerciseParameterItem(
                            R.drawable.ic_icon_burned_calories,
                            orDefaultNotAvailableOf(result.calories?.let { Units.roundNumberToKString(it.toInt().toDouble()) }),
                            R.string.unit_cal
                        )
                        // Power mill coach results and climber equipment show floors instead of
                        // distance.
                        val distanceValue =
                            if (!result.isCoachPowerMill && !EquipmentCatalog.INSTANCE.isClimberType(result.activityId)) {
                                ExerciseParameterItem(
                                    R.drawable.ic_icon_distance, orDefaultNotAvailableOf(
                                        result.distance?.let {
                                            // Reads the unit from the exerciser current when the
                                            // rows are built, which is why an exerciser change
                                            // rebuilds recentActivities.
                                            Units.distanceForExerciserUnit(
                                                ExerciserRepository.getInstance().currentExerciser.value?.currentUnit,
                                                it.toDouble()
                                            )
                                        }
                                    ), Units.getCurrentDistanceUnitsStringRes()
                                )
                            } else {
                                // Floors come from steps divided by 17, truncated: 170 steps give
                                // 10, and 16 steps give 0.
                                ExerciseParameterItem(
                                    R.drawable.ic_icon_elevation_s,
                                    orDefaultNotAvailableOf(((result.steps / 17.0).toInt().toString())),
                                    R.string.floors
                                )
                            }
                        // The heart rate string is passed through without the not-available
                        // fallback.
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
                        // Total reps is the sum of each set's rep count.
                        val totalReps = ExerciseParameterItem(
                            R.drawable.ic_icon_total_reps,
                            result.strengthSetsConverted.sumBy { it.rep }.toString(),
                            R.string.reps
                        )
                        // Each set adds resistance times reps: sets of 50×10 and 60×8 give 500 +
                        // 480 = 980.
                        val totalWeightLiftedValue = ExerciseParameterItem(
                            R.drawable.ic_icon_total_weight,
                            Units.roundNumberToKString(result.strengthSetsConverted.fold(0f) { total, set -> total + set.resistance * set.rep }
                                .toDouble()),
                            if (Units.isMetricUnits()) R.string.unit_kgs else R.string.unit_lbs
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
                    // Builds a placeholder row with a time of 0 and only two parameters; the else
                    // branch below builds the same row.
                    WorkoutResult.ActivityType.OTHERS -> {
                        RecentActivityItem(
                            "NA",
                            0,
                            result.activityType,
                            ExerciseParameterItem(value = "NA"),
                            ExerciseParameterItem(value = "NA")
                        )
                    }
                    else -> {
                        RecentActivityItem(
                            "NA",
                            0,
                            result.activityType,
                            ExerciseParameterItem(value = "NA"),
                            ExerciseParameterItem(value = "NA")
                        )
                    }
                }
            }.toList()
        }
    }



    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Sunday leaves 6 days and Saturday
     * leaves 0.
     */
    init {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        daysRemainingInWeek = 7 - dayOfWeek

        // These loads start as soon as the view model is built.
        loadRecentWorkouts()
        loadWeekInfo()
        // Started after loadWeekInfo and independent of it; this method does not trigger a fresh
        // goal load itself.
        carryGoalOver()
    }

    /**
     * The latest goal, set in an earlier week, is set again for the current week with the same
     * targets; the current week's goal then shows through loadWeekInfo.
     */
    private fun carryGoalOver() {
        // The first goal from the setup use case is copied for the current week only when its week
        // differs from the current one.
        disposables.add(
            GetWeeklyGoalForSetupUseCase.execute()
                .flatMap { result ->
                    val goal = result.data?.firstOrNull()
                    // The year and week come from two separate Calendar instances, each read at
                    // the time this runs.
                    val year = Calendar.getInstance().weekYear
                    val week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
                    // When no goal exists or it already belongs to this week, the stream completes
                    // empty and the success callback never runs.
                    if (goal == null || (goal.year == year && goal.weekNum == week)) Observable.empty<Result<Boolean>>()
                    else CreateWeeklyGoalUseCase.execute(goal.copy(year = year, weekNum = week, createdAt = Timestamp.now(), updatedAt = Timestamp.now()))
                }
                .subscribe({ if (it.isSuccess) Timber.d("New Goal Added") }, { Timber.e(it) })
        )
    }

    /**
     * Replaces recentWorkouts on the main thread. Stream errors are only logged, so the previous
     * list stays.
     */
    fun loadRecentWorkouts() {
        disposables.add(
            GetLastWorkoutResultsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> recentWorkouts.value = result.data }, { Timber.e(it) })
        )
    }

    /**
     * Loads the current week's goal; a profile change checks the terms once.
     */
    fun loadWeekInfo() {
        // A failed result sets the goal to null, which shows the create-goal prompt. A stream
        // error is only logged and keeps the last goal.
        disposables.add(
            GetCurrentWeeklyGoalUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    weeklyGoal.value = if (result.isSuccess) result.data else null
                }, { Timber.e(it) })
        )
    }

    /**
     * Reloads what the screen shows, e.g. after a workout or a goal was saved.
     */
    fun loadUserInfo() {
        // Reloads workouts and the goal, but does not run carryGoalOver again.
        loadRecentWorkouts()
        loadWeekInfo()
    }

    /**
     * A GPS workout left unfinished keeps its tracking document; when one is stored, home offers
     * to continue, save or discard it.
     */
    fun checkGpsRecovery() {
        // Posts an event only when tracking data is returned; otherwise nothing happens.
        disposables.add(
            GetGpsTrackingDataUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.data?.let { navigationEvent.value = Event(HomeEvent.ShowGpsRecovery(it)) }
                }, { Timber.e(it) })
        )
    }

    /** Stores the recovered tracking as a result, then drops the tracking document. */
    fun saveGpsRecovery(gpsTracking: GpsTracking) {
        disposables.add(
            CreateGpsHistoryUseCase.execute(getApplication(), gpsTracking)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs only after the history entry is stored. On error the tracking document
                    // is kept, so recovery can be offered again.
                    discardGpsRecovery()
                    loadRecentWorkouts()
                }, { Timber.e(it) })
        )
    }

    fun discardGpsRecovery() {
        // Without a signed-in user id this returns with no call and nothing logged.
        val userId = FirebaseDataSource.getInstance().userId ?: return
        // The result is not observed on the main thread and only errors are logged.
        disposables.add(GpsTrackingRepository.deleteGpsTrackingDocument(userId).subscribe({}, { Timber.e(it) }))
    }

    fun onViewHistoryClicked() {
        // Logs the analytics event before navigating; onWeeklyGoalHistoryClicked goes to the same
        // screen without logging.
        AnalyticsHelper.logEvent("weekly_goal_view_history")
        navigationEvent.value = Event(HomeEvent.NavigateWeeklyGoalHistory)
    }

    fun onProfileClicked() {
        navigationEvent.value = Event(HomeEvent.NavigateProfile)
    }

    fun onMyGoalZoneClicked() {
        navigationEvent.value = Event(HomeEvent.NavigateWeeklyGoal)
    }

    fun onCreateGoalClicked() {
        navigationEvent.value = Event(HomeEvent.NavigateWeeklyGoal)
    }

    fun onEditWeeklyGoalClicked() {
        navigationEvent.value = Event(HomeEvent.NavigateWeeklyGoal)
    }

    fun onWeeklyGoalHistoryClicked() {
        navigationEvent.value = Event(HomeEvent.NavigateWeeklyGoalHistory)
    }

    fun onLogAnActivityClicked() {
        navigationEvent.value = Event(HomeEvent.NavigateLogActivity)
    }

    fun onViewAllRecentActivities() {
        navigationEvent.value = Event(HomeEvent.NavigateHistory)
    }

    fun dismissSetMoreGoalsClicked() {
        setMoreGoalsDismissed.value = true
    }

    /**
     * Runs once per sign-in (signOut clears isMigrated): isMigrated is set only once an exerciser
     * is loaded and checked, so a check made before the profile arrives is retried.
     */
    fun checkTermsAcceptance() {
        // The check runs unless isMigrated is already true; a null value counts as not yet
        // checked.
        if (repository.isMigrated != true) {

            if (exerciser.value != null) {
                // Navigates to terms only when the loaded exerciser has not accepted them.
                if (!exerciser.value!!.acceptTnc)
                    navigationEvent.value = Event(HomeEvent.NavigateTerms)
                // Set whether or not navigation happened, so an exerciser who has accepted is not
                // checked again.
                repository.isMigrated = true
            }
        }

    }

    companion object {
        // Progress in percent, capped at 100
        @JvmStatic
        fun percentage(viewModel: HomeViewModel, current: Int, goal: Int): Int {
            return try {
                // Double division does not throw on a zero goal. For 450 of 600 this gives 75.0,
                // which rounds to 75.
                val perc = ((current) * 100) / goal.toDouble()
                val int: Int = perc.roundToInt()
                // A zero goal with progress gives infinity, which rounds to Int.MAX_VALUE and is
                // capped to 100.
                if (int > 100) 100 else int
            } catch (e: Exception) {
                // A zero goal with zero progress gives NaN, where roundToInt throws, so the result
                // is 100.
                100
            }

        }
    }

    /**
     * The navigation requests the home screen receives through navigationEvent.
     */
    sealed class HomeEvent {
        object NavigateProfile : HomeEvent()
        object NavigateWeeklyGoal : HomeEvent()
        object NavigateWeeklyGoalHistory : HomeEvent()
        object NavigateHistory : HomeEvent()
        object NavigateTerms : HomeEvent()
        object NavigateLogActivity : HomeEvent()
        /**
         * The only event that carries data: the stored tracking, which the screen hands back to
         * saveGpsRecovery.
         */
        data class ShowGpsRecovery(val gpsTracking: GpsTracking) : HomeEvent()
    }
}
