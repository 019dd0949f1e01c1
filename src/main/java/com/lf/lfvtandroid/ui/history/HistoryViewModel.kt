/*
 * Backs the workout history screen. It keeps a selected period (week, month or year, held in week,
 * month, year and timeFilter), loads the signed-in user's workout results for that period, and
 * turns them into summary totals, a stacked cardio/strength bar chart and axis labels, all exposed
 * as LiveData. Period moves go from showNextPeriod, showPreviousPeriod or changeTimeFilter to
 * onPeriodChanged and then loadResults, whose main-thread callback calls recalculateSummary; that
 * call rebuilds the chart, the summary texts and the axis labels. The selected result type decides
 * which value each bar sums or averages. The period and result type are read from
 * HistoryLocalSource in init and written back in onCleared.
 */
package com.lf.lfvtandroid.ui.history

import android.app.Application
import android.os.LocaleList

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import androidx.lifecycle.map

import app.BaseViewModel
import app.equipment.Event
import app.history.NavigateElroZoDetails
import app.history.NavigateGarriNixHistoryDetails
import app.history.NavigateStrengthHistoryDetails
import com.lf.lfvtandroid.data.model.results.StrengthSummary
import com.lf.lfvtandroid.domain.workouthistory.DeleteWeeklyHistoryWorkoutUseCase
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow
import timber.log.Timber
import com.lf.lfvtandroid.utils.metersToKmOrMiles
import com.lf.lfvtandroid.utils.metersToFeetIfNeeded
import com.lf.lfvtandroid.utils.kgToPoundsIfNeeded
import com.lf.lfvtandroid.utils.Units
import app.history.HistoryViewTypeIconMapper
import app.history.HistoryViewTypeTitleMapper
import com.lf.lfvtandroid.utils.orDefault
import com.lf.lfvtandroid.utils.ifNotZeroOrNa
import com.lf.lfvtandroid.data.remote.FirebaseDataSource
import com.lf.lfvtandroid.data.repository.WorkoutResultRepository

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.local.HistoryLocalSource
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.data.model.history.SelectedHistoryParameters
import com.lf.lfvtandroid.data.model.history.TimeFilter
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType
import com.lf.lfvtandroid.utils.DateUtils
import com.lf.lfvtandroid.utils.DateUtils2
import com.lf.lfvtandroid.utils.Result

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.time.temporal.WeekFields

import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * As a LifecycleObserver it only receives the annotated ON_CREATE, ON_RESUME and ON_DESTROY calls
 * once a lifecycle owner registers it, so the first load depends on that registration.
 */
class HistoryViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {

    enum class HistoryViewType { LIST_VIEW, GRAPH_VIEW }

    // Whether the shown period lies before the current one
    val isPastPeriod = MutableLiveData<Boolean>(false)

    companion object

    // The screen's binding switches it from the view toggle.
    val viewType = MutableLiveData<HistoryViewType>(HistoryViewType.GRAPH_VIEW)
    val viewTypeLiveData: LiveData<HistoryViewType> = viewType

    /**
     * In this class only loadResults replaces this list, and its success branch then recalculates,
     * so a value set anywhere else would leave the totals and the chart behind.
     */
    val resultsMutable = MutableLiveData<List<WorkoutResult>>(emptyList())
    val results: LiveData<List<WorkoutResult>> = resultsMutable

    //the time filter for the current view
    var timeFilter = TimeFilter.WEEK
        /**
         * Read by onPeriodChanged, rebuildChartData, rebuildAxisLabels and the period-stepping
         * methods. It changes only through changeTimeFilter, the restore in init and
         * showWeeklyGoal.
         */
        private set

    /**
     * Set by onPeriodChanged: "start - end" dates for a week, "Month, year" for a month, and the
     * bare year number for a year.
     */
    private val periodLabel = MutableLiveData<String?>()
    val periodLabelLiveData: LiveData<String?> = periodLabel

    /**
     * One label per chart slot, built by rebuildAxisLabels so that label i sits under bar i.
     */
    private val axisLabels = MutableLiveData<List<String?>?>()
    val axisLabelsLiveData: LiveData<List<String?>?> = axisLabels

    /**
     * Starts true and is set to false when a load finishes or fails. No method here sets it back
     * to true, so later loads show no loading state.
     */
    private val isLoading = MutableLiveData(true)
    val isLoadingLiveData: LiveData<Boolean> = isLoading

    //selected week, month and year of the shown period
    var week : Int = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
    /**
     * Calendar.MONTH is 0-based. When today falls in week 1 of the next week-year (a late December
     * date), year below is already the next year, so month starts at January (0) instead, and in
     * the previous year's last week (an early January date) at December.
     */
    var month : Int = DateUtils.getCurrentMonth()
    var year : Int = Calendar.getInstance().weekYear

    /**
     * Queries results between the two dates, both inclusive as onPeriodChanged builds them. It
     * runs asynchronously, so callers that rebuild right after it still see the previous list.
     */
    fun loadResults(beginTimestamp: Date, endTimestamp: Date) {
        val userId = FirebaseDataSource.getInstance().getUserId()
        // Without a user id no query is made. An error Result is emitted through the normal
        // success path instead.
        val source = if (userId == null) {
            ObservableJust(Result.error<List<WorkoutResult>>("Not authenticated", "FirebaseNotAuthenticated"))
        } else {
            WorkoutResultRepository.getResultsWithin(userId, beginTimestamp, endTimestamp, null).subscribeOn(Schedulers.io())
        }
        // LiveData.value may only be set on the main thread, hence observeOn. The subscription
        // goes into disposables, which clearDisposable clears on ON_DESTROY.
        disposables.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Results without data, including the error Result above, show as an empty list.
            resultsMutable.value = it.data ?: emptyList()
            isLoading.value = false
            // Totals and chart follow the loaded results.
            recalculateSummary()
        }, {
            // A failed stream empties the list but does not call recalculateSummary, so the totals
            // and the chart keep the previous period's values.
            resultsMutable.value = emptyList()
            isLoading.value = false
            Timber.e(it)
        }))
    }


    val isListView  = viewTypeLiveData.map(HistoryViewTypeTitleMapper()::apply)

    val isGraphView  = viewTypeLiveData.map(HistoryViewTypeIconMapper()::apply)

    /**
     * Nine tiles in display order. CALORIES starts selected to match the default of
     * selectedResultType. This property must stay above the init block, because init calls
     * selectResultType, which reads it, and Kotlin runs initializers in declaration order.
     */
    private val summaryItems =  MutableLiveData<List<ResultItem>>(listOf(
        ResultItem(ResultType.TIME, R.string.time, R.drawable.ic_icon_time_s,"", R.string.unit_empty, false),
        ResultItem(ResultType.DISTANCE, R.string.distance, R.drawable.ic_icon_distance_s,"", Units.distanceUnit(Units.getCurrentUnits()), false),
        ResultItem(ResultType.CALORIES, R.string.calories, R.drawable.ic_icon_calories_s,"",R.string.unit_cal, true),
        ResultItem(ResultType.HEART_RATE, R.string.heart_rate, R.drawable.ic_icon_heart_rate_s,"",R.string.unit_heartRate, false),
        ResultItem(ResultType.PACE, R.string.pace, R.drawable.ic_icon_pace_s,"", Units.paceUnit(Units.getCurrentUnits()), false),
        ResultItem(ResultType.CLIMB, R.string.climb, R.drawable.ic_icon_elevation_s,"", Units.elevationUnit(Units.getCurrentUnits()), false),
        ResultItem(ResultType.WEIGHTS, R.string.weight, R.drawable.ic_icon_strength, "", Units.weightUnit(Units.getCurrentUnits()),false),
        ResultItem(ResultType.STEPS, R.string.steps, R.drawable.ic_icon_steps_s, "",R.string.stp,false),
        ResultItem(ResultType.TOTAL_TIME_UNDER_TENSION, R.string.total_duration, R.drawable.ic_total_time_under_tension, "",R.string.unit_empty,false),)
        )

    // The number of shown results and the workouts title, e.g. "3 Workouts"
    val chartData  = results.map { "${it.size} ${getFormattedString(R.string.title_workouts)}" }


    val summaryItemsLiveData: LiveData<List<ResultItem>> = summaryItems

    /**
     * Holds at most one data set, because rebuildChartData clears it before adding.
     */
    private var chartDataSets = mutableListOf<BarDataSet>()

    /**
     * Decides which value retrieveSelectedResultValue returns. A null value gives 0.0 for every
     * result.
     */
    val selectedResultType = MutableLiveData(ResultType.CALORIES)

    /**
     * Set to null when every slot is zero, so the screen can show an empty chart.
     */
    private val barDataMutable = MutableLiveData<BarData?>()

    val barData: LiveData<BarData?> = barDataMutable

    /**
     * Position in results used by getSelectedResult and deleteHistory. Callers must set it before
     * those calls.
     */
    var selectedIndex = 0
    /**
     * These totals are reset and refilled by recalculateSummary from the current results. Duration
     * and time under tension are in seconds, as they are formatted with convertSecondsToHHMMSS.
     */
    var totalDuration = 0
    var totalCalories = 0
    var totalDistance = 0.0
    var totalClimb = 0.0
    var totalWeight = 0.0
    var totalSteps = 0
    var averageHeartRate = 0
    var averagePace = 0
    var totalTimeUnderTension = 0
    /**
     * One slot per bar. rebuildChartData replaces both lists with 7, month-length or 12 zeros on
     * each call.
     */
    private lateinit var cardioTotals : MutableList<Double>
    private lateinit var strengthTotals : MutableList<Double>
    

    /**
     * The units the summary was last formatted in. updateExerciserUnits compares it with the
     * current units to decide whether to recalculate.
     */
    lateinit var units: Exerciser.Units


    /**
     * The saved period is stored as "week-month-year" and split in that order. A part that is not
     * a number makes toInt throw, and a saved result type name that is unknown makes
     * ResultType.valueOf throw.
     */
    init{
        cardioTotals = MutableList(7) { 0.0 }
        strengthTotals = MutableList(7) { 0.0 }
        units = Units.getCurrentUnits()

        // Restore the last selected period and result type
        val savedPeriod = HistoryLocalSource.selectedHistoryTimePref
            ?.split("-")
            ?.map { it.toInt() }
            ?.let { parts ->
                SelectedHistoryParameters.TimePeriod(
                    parts[0],
                    parts[1],
                    parts[2],
                    TimeFilter.getByName(HistoryLocalSource.selectedFilterModePref ?: "")
                )
            }
        val savedResult = HistoryLocalSource
            .selectedParameterResultPref
            ?.let { ResultType.valueOf(it) }

        // Either half may be null. Nothing saved keeps the current-date defaults above and the
        // CALORIES selection.
        val state = (SelectedHistoryParameters(savedPeriod, savedResult))

        state.timePeriod?.let{
            week = it.week
            month = it.month
            year = it.year
            timeFilter = it.selectedTimeFilter
        }

        // Results are still empty here, so the chart rebuild inside selectResultType sets the bar
        // data to null until the first load arrives.
        state.selectedParameterResult?.let {
            selectedResultType.setValue(it)
            selectResultType(it)
        }
        // Builds labels for the restored filter, month and year before any data exists.
        rebuildAxisLabels()
    }

    /**
     * Turns week, month, year and timeFilter into a query range and a period label, starts the
     * load, and recomputes isPastPeriod. Every period change in this class ends with this call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onPeriodChanged (){
        when (timeFilter) {
            TimeFilter.WEEK -> {
                // Compute start of week using Locale-aware Calendar, from midnight of its first day
                val beginTimestamp = DateUtils2.getWeekStart(year, week)

                // Compute end of week (add 7 days, minus 1 millisecond)
                val endCalendar = Calendar.getInstance().apply {
                    // Start of week plus 7 days minus 1 ms is the last millisecond of the week's
                    // seventh day. For a week starting Monday 00:00, that is Sunday 23:59:59.999.
                    time = (DateUtils2.getWeekStart(year, week))
                    add(Calendar.DAY_OF_MONTH, 7)
                    add(Calendar.MILLISECOND, -1)
                }
                val endTimestamp = endCalendar.time

                loadResults(beginTimestamp, endTimestamp)

                //load week period
                val startDate = DateUtils2.getWeekStart(year, week)
                // getWeekEnd is used only for the label. The query end comes from the start plus 7
                // days above.
                val endDate = DateUtils2.getWeekEnd(year, week)
                val weekTitle = "${DateUtils2.formatTimestampDate(Timestamp(startDate))} - ${DateUtils2.formatTimestampDate(Timestamp(endDate))}"
                periodLabel.setValue(weekTitle)
            }

            TimeFilter.MONTH -> {
                // Compute start of month
                val calendar = Calendar.getInstance().apply {
                    // clear() drops today's time fields, so the begin time is midnight on the 1st.
                    clear()
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, 1)
                }
                val beginTimestamp = calendar.time

                val endCalendar = Calendar.getInstance().apply {
                    // Cleared for the same reason, so the end lands on the month's last
                    // millisecond and not at the current time of day.
                    clear()
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                    // This moves from the last day of the month to the first day of the next month
                    // at midnight, then back 1 ms. For February 2024 that is day 29,
                    // then March 1, minus 1 ms.
                    add(Calendar.DAY_OF_MONTH, 1)
                    add(Calendar.MILLISECOND, -1)
                }
                val endTimestamp = endCalendar.time

                loadResults(beginTimestamp, endTimestamp)

                //load month period
                val monthTitle =
                    Calendar.getInstance().apply {
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, 1)
                    }.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                // Calendar resolves its fields only when read, so both sets apply together. Day 1
                // keeps a today such as the 31st from rolling a 30-day month into the next one.
                periodLabel.setValue( "${monthTitle ?: ""}, ${year}")

            }
            TimeFilter.YEAR -> {
                // Jan 1 at midnight to Dec 31 at 23:59:59.999 of the selected year. Both calendars
                // are cleared so no current time leaks in.
                val beginCal = Calendar.getInstance().apply {
                    clear()
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, Calendar.JANUARY)
                    set(Calendar.DAY_OF_MONTH, 1)
                }
                val beginTimestamp = beginCal.time

                val cal = Calendar.getInstance().apply {
                    clear()
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, Calendar.DECEMBER)
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                    add(Calendar.DAY_OF_MONTH, 1)
                    add(Calendar.MILLISECOND, -1)
                }
                val endTimestamp = cal.time

                loadResults(beginTimestamp, endTimestamp)

                //load year period
                periodLabel.setValue(year.toString())
            }
        }
        // Compares with today's week, month and week-year. A period earlier in the current year,
        // or in any earlier year, counts as past.
        isPastPeriod.setValue(
            when(timeFilter) {
                TimeFilter.WEEK -> week < Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) || year < Calendar.getInstance().weekYear
                TimeFilter.MONTH -> month < DateUtils.getCurrentMonth() || year < Calendar.getInstance().weekYear
                TimeFilter.YEAR -> year < Calendar.getInstance().weekYear
            }
        )
    }

    // Navigation requests of the screen: result details, manual log edits, delete confirmation.
    val mutableNavigateToEvent = MutableLiveData<Event>()
    val navigateToEvent: LiveData<Event> = mutableNavigateToEvent

    // True while the shown period has no results.
    val stateLiveData: LiveData<Boolean> = results.map { it.isEmpty() }

    private val deleteWorkoutMutable = MutableLiveData<Boolean>()
    val deleteWorkoutLiveData: LiveData<Boolean> = deleteWorkoutMutable

    /**
     * Strength results open their set details, GPS and coach results the route view, and every
     * other result the cardio details.
     */
    fun onWorkoutSelected(result: WorkoutResult) {
        // The strength check comes first, so a strength result that is also GPS or coach still
        // opens strength details.
        mutableNavigateToEvent.value = Event(
            when {
                result.isStrengthActivity -> NavigateStrengthHistoryDetails(StrengthDetailsFlow.ResultDetails(StrengthSummary.fromWorkoutResult(result)))
                result.isGps || result.isCoach -> NavigateGarriNixHistoryDetails(GarriNixHistoryDetail.fromWorkoutResult(result))
                else -> NavigateElroZoDetails(ElroZoDetail.fromWorkoutResult(result))
            }
        )
    }

    /** Deletes the result at selectedIndex, then reloads the period. */
    fun deleteHistory() {
        // getSelectedResult throws if results is null or selectedIndex is out of range.
        val result = getSelectedResult()
        disposables.add(
            DeleteWeeklyHistoryWorkoutUseCase.execute(result.documentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleted ->
                    deleteWorkoutMutable.value = deleted
                    // The outcome is posted either way. Only a confirmed delete reloads the
                    // current period, which then recalculates totals and the chart.
                    if (deleted) onPeriodChanged()
                }, { Timber.e(it) })
        )
    }

    /** A change of exerciser can change the units the summary is shown in. */
    fun setExerciser(exerciser: Exerciser?) {
        // The argument is not read. Only the current unit setting is rechecked.
        updateExerciserUnits()
    }

    /**
     * Casting a null list entry to the non-null WorkoutResult throws, as does an index past the
     * end.
     */
    fun getSelectedResult() : WorkoutResult {
        return results.value?.get(selectedIndex) as WorkoutResult
    }

    /**
     * Shared by showPreviousPeriod when week 1 or January is passed. The week is set to that
     * year's maximum WEEK_OF_YEAR, read from a calendar at today's day moved to that year.
     */
    fun rollBackYear() {
        year--  // Move to previous year
        week = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
        }.getActualMaximum(Calendar.WEEK_OF_YEAR) // Last week of previous year
        month = 11 // December
    }

    fun changeTimeFilter (mode: TimeFilter){
        // Tapping the already active filter jumps back to the current period. A new filter keeps
        // week, month and year, and only the labels are rebuilt for it.
        if(timeFilter == mode) {
            // Reset to current
            week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
            month = DateUtils.getCurrentMonth()
            year = Calendar.getInstance().weekYear
        } else {
            timeFilter = mode
            rebuildAxisLabels()  // Only when the MODE changes
        }

        // The data and label reload whichever branch ran.
        onPeriodChanged()  // Always reload data
    }

    fun selectResultType ( type: ResultType){
        selectedResultType.setValue(type)
        // Exactly the tile matching type gets isSelected. The new list replaces the old one so
        // observers see a change.
        summaryItems.setValue(summaryItems.value.orEmpty().map {
            it.copy(isSelected = it.resultType == type)
        }
        )

        rebuildChartData()
    }

    fun showNextPeriod() {
        when (timeFilter) {
            TimeFilter.WEEK -> {
                // Below that year's last week the week moves forward. Past it, the view wraps to
                // week 1, January, of the next year.
                if (week < (Calendar.getInstance().apply { set(Calendar.YEAR, year) }
                        .getActualMaximum(Calendar.WEEK_OF_YEAR))
                ) {
                    week++
                    month = Calendar.getInstance().apply {
                        clear()
                        set(Calendar.YEAR, year)
                        set(Calendar.WEEK_OF_YEAR, week)
                    }.get(Calendar.MONTH)
                } else {
                    year++
                    week = 1
                    month = 0
                }
            }

            TimeFilter.MONTH -> {
                // Months 0 to 10 step forward, and the week becomes the one holding the new
                // month's 1st. December wraps to January of the next year.
                if (month < 11) {
                    month++
                    week = Calendar.getInstance().apply {
                        clear()
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                    }.get(Calendar.WEEK_OF_YEAR)
                } else {
                    year++
                    week = 1
                    month = 0
                }
            }

            TimeFilter.YEAR -> {
                // Stepping into the current week-year lands on today's month and week. Any other
                // year lands on its first week.
                year++
                if (year == Calendar.getInstance().weekYear) {
                    // If moving to the current year, set to the current month and week
                    month = DateUtils.getCurrentMonth()
                    week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
                } else {
                    // Otherwise start at the first week of the year
                    month = 0
                    week = 1
                }
            }

        }
        onPeriodChanged()
    }

    fun showPreviousPeriod() {
        when (timeFilter) {
            TimeFilter.WEEK -> week.let {
                // Week 1 rolls back to the last week of the previous year. Any other week steps
                // back one, with its month recomputed from the week's first day.
                if (it > 1){
                    week = it -1
                    month = Calendar.getInstance().apply {
                        clear()
                        set(Calendar.YEAR, year)
                        set(Calendar.WEEK_OF_YEAR, week)
                    }.get(Calendar.MONTH)
                }
                else
                    rollBackYear()
            }
            TimeFilter.MONTH -> month.let {
                // January rolls back to December of the previous year. Any other month steps back
                // one, with the week set to the one holding the new month's 1st.
                if (it > 0) {
                    month =  it -1
                    week = Calendar.getInstance().apply {
                        clear()
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                    }.get(Calendar.WEEK_OF_YEAR)
                } else
                    rollBackYear()
            }
            TimeFilter.YEAR ->  {
                // Unlike showNextPeriod, this branch never snaps to today's month and week, even
                // when it reaches the current year.
                year--
                month = 0  // always January
                week = 1
            }
        }
        onPeriodChanged()
    }

    /**
     * Gives the value a result adds to its chart slot for the selected result type. The summary
     * totals are computed separately in recalculateSummary.
     */
    fun WorkoutResult.retrieveSelectedResultValue() : Double {
        val result = this
        return when (selectedResultType.value) {
            ResultType.TIME -> {
                // The return hands back duration/60 at once. With duration in seconds, 5400 gives
                // 90.0.
                return((result.duration?.div(60)).orDefault())
            }
            ResultType.DISTANCE -> {
              // Coach power mill results add no distance.
              if(! (result.isCoachPowerMill)) {
                  (result.distance?.metersToKmOrMiles()).orDefault()
              } else
                  0.0
            }
            ResultType.CALORIES -> result.calories.orDefault().toDouble()
            ResultType.HEART_RATE -> result.heartRate.orDefault().toDouble()
            ResultType.PACE -> {
                // Metric pace is used as stored. Otherwise the value is multiplied by 1.61.
                if (Exerciser.Units.METRIC == Units.getCurrentUnits())
                    result.paceInSeconds.toDouble()
                else
                    result.paceInSeconds.toDouble() * 1.61
            }
            ResultType.CLIMB -> (result.distanceClimbed?.metersToFeetIfNeeded()).orDefault()
            ResultType.WEIGHTS -> {
                // Strength results scale their weight by 2.20462 when units are not metric. Other
                // results go through kgToPoundsIfNeeded.
                if(result.isStrengthActivity) {
                    result.weightLifted
                        .let {
                            if (Units.getCurrentUnits() == Exerciser.Units.METRIC) it
                            else it * 2.20462
                        }
                } else
                    result.weightLifted.kgToPoundsIfNeeded()
            }
            ResultType.STEPS -> result.steps.toDouble()
            // Seconds to minutes, so 600 gives 10.0. A missing total counts as 0.
            ResultType.TOTAL_TIME_UNDER_TENSION -> ((result.totalTime?.toDouble() ?: 0.0) /60)
            else -> {0.0}
        }
    }

    /**
     * Jumps to the week of a weekly goal and shows it in the given view with the given tile
     * selected.
     */
    fun showWeeklyGoal(weeklyGoal: WeeklyGoal, goalView: HistoryViewType, selectedItem: ResultType?) {

        // Initialize all necessary properties
        timeFilter = TimeFilter.WEEK
        week = weeklyGoal.weekNum
        year = weeklyGoal.year
        // The month is taken from a calendar at today's date moved to the goal's week number.
        month = Calendar.getInstance().apply {
            set(Calendar.WEEK_OF_YEAR, weeklyGoal.weekNum) // Get the correct week
        }.get(Calendar.MONTH) // Get the correct month

        // This starts an asynchronous load. The rebuild at the end of this method still sees the
        // old results, and the chart is rebuilt again once the new results arrive.
        onPeriodChanged()

        viewType.setValue(goalView)
        selectedResultType.setValue(selectedItem)
        summaryItems.setValue(summaryItems.value.orEmpty().map {
            it.copy(isSelected = it.resultType == selectedItem)
        })

        // Rebuilds the chart now so that the new selection shows at once.
        rebuildChartData()
    }

    fun recalculateSummary() {
        // The chart rebuild runs first and reads only results and selectedResultType, not the
        // totals reset below.
        rebuildChartData()

        totalDuration = 0
        totalCalories = 0
        totalDistance = 0.0
        averageHeartRate = 0
        averagePace = 0
        totalClimb = 0.0
        totalWeight = 0.0
        totalSteps = 0
        totalTimeUnderTension = 0
        // hr and pace count only results with a nonzero value, so zeros do not pull the averages
        // down.
        var hr = 0
        var pace = 0
        results.value?.forEach {
            totalDuration += it.duration.orDefault().toInt()
            totalCalories += it.calories.orDefault()
            totalWeight += it.weightLifted.kgToPoundsIfNeeded()
            totalSteps += it.steps
            averageHeartRate += it.heartRate.orDefault()
            averagePace += it.paceInSeconds
            totalTimeUnderTension += it.totalTimeUnderTension.orDefault()
            totalClimb += (it.distanceClimbed?.metersToFeetIfNeeded()).orDefault()
            // Averages divide only when more than one result had a value. With one, the sum
            // already equals it. For heart rates 120, 0 and 140, the sum is 260, hr is 2, and the
            // average is 130.
            if(it.heartRate.orDefault() != 0) hr++
            if(it.paceInSeconds != 0) pace++
            if(it.isCoachPowerMill ==false) {
                totalDistance += (it.distance?.metersToKmOrMiles()).orDefault()
            }
        }
        if (hr>1) {
            averageHeartRate /= hr
        }
        if (pace>1) {
            averagePace /= pace   // seconds displayed
        }

        // Create a new list to force LiveData update
        summaryItemsLiveData.value?.map { item ->
            val text: String = when (item.resultType) {
                // Each when over resultType has no else branch, so a new ResultType must be added
                // to both blocks or this will not compile.
                ResultType.TIME -> (totalDuration).ifNotZeroOrNa { DateUtils.convertSecondsToHHMMSS(it) }
                ResultType.DISTANCE -> (totalDistance).ifNotZeroOrNa { "%.2f".format(it) }
                ResultType.CALORIES -> (totalCalories).ifNotZeroOrNa { Units.roundNumberToKString(it.toDouble()) }
                ResultType.HEART_RATE -> (averageHeartRate).ifNotZeroOrNa { it.toString() }
                ResultType.PACE -> (averagePace).ifNotZeroOrNa {
                    Units.averagePaceForExerciserUnit(units, DateUtils.convertSecondsToHHMMSS(it))
                }
                ResultType.CLIMB -> (totalClimb).ifNotZeroOrNa { Units.roundNumberToKString(it) }
                ResultType.WEIGHTS -> (totalWeight).ifNotZeroOrNa { Units.roundNumberToKString(it) }
                ResultType.STEPS -> (totalSteps).ifNotZeroOrNa { Units.roundNumberToKString(it.toDouble()) }
                ResultType.TOTAL_TIME_UNDER_TENSION -> (totalTimeUnderTension).ifNotZeroOrNa { DateUtils.convertSecondsToHHMMSS(it) }
            }
            // Unit labels are recomputed as well, so a units change picked up by
            // updateExerciserUnits relabels the tiles.
            val unitResId = when (item.resultType) {
                ResultType.TIME, ResultType.TOTAL_TIME_UNDER_TENSION -> R.string.unit_empty
                ResultType.DISTANCE -> Units.distanceUnit(Units.getCurrentUnits())
                ResultType.CALORIES -> R.string.unit_cal
                ResultType.HEART_RATE -> R.string.unit_heartRate
                ResultType.PACE -> Units.paceUnit(Units.getCurrentUnits())
                ResultType.CLIMB -> Units.elevationUnit(Units.getCurrentUnits())
                ResultType.WEIGHTS -> Units.weightUnit(Units.getCurrentUnits())
                ResultType.STEPS -> R.string.stp
            }
            item.copy(value = text, label = unitResId)
        }.let { summaryItems.setValue(it) }
        rebuildAxisLabels()
    }

    fun rebuildChartData(){
        // Slots per bar: 7 weekdays, one per day of the month, or 12 months.
        when(timeFilter) {
            TimeFilter.WEEK -> {
                cardioTotals = MutableList(7) { 0.0 }
                strengthTotals = MutableList(7) { 0.0 }
            }
            TimeFilter.MONTH -> {
                // YearMonth months are 1-based while month is Calendar's 0-based value, hence
                // month + 1. February in a leap year gives 29 slots.
                val monthLength = YearMonth.of(year, month + 1).lengthOfMonth()
                cardioTotals = MutableList(monthLength) { 0.0 }
                strengthTotals = MutableList(monthLength) { 0.0 }
            }
            TimeFilter.YEAR -> {
                cardioTotals = MutableList(12) { 0.0 }
                strengthTotals = MutableList(12) { 0.0 }
            }
        }

        // Both lists always have the same length here, so either size fits both count arrays.
        val cardioCounts = IntArray(strengthTotals.size)
        val strengthCounts = IntArray(cardioTotals.size)

        // Each result adds to the slot of its local day or month in either the strength or the
        // cardio list.
        results.value?.forEach { result ->
            val index = when(timeFilter) {
                TimeFilter.WEEK -> {
                    val date = result.date
                    // The date is read in the device's default time zone, so a workout's weekday
                    // slot follows its local date.
                    val localDate = LocalDateTime.ofInstant(date.toDate().toInstant(), ZoneId.systemDefault())
                    // The slot is days since the locale's first weekday. With Sunday first
                    // (ordinal 6), a Monday (ordinal 0) gives (0 - 6 + 7) % 7 = 1.
                    val locale = LocaleList.getDefault().get(0)
                    val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
                    (localDate.dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7
                }
                TimeFilter.MONTH -> {
                    val date = result.date
                    Calendar.getInstance().apply {
                        clear()
                        // Day of month 1 to 31 maps to slots 0 to 30.
                        time = date.toDate()
                    }.get(Calendar.DAY_OF_MONTH) - 1
                }
                // Like the week slot, month and year slots read the date in the device's default
                // time zone, here through Calendar.
                TimeFilter.YEAR -> {
                    val date = result.date
                    Calendar.getInstance().apply {
                        clear()
                        time = date.toDate()
                    }.get(Calendar.MONTH) // 0 for January, 11 for December
                }
            }

            // Determine the correct list to update (cardio or strength)
            var arrayIndex = if (result.isStrengthActivity) strengthTotals else cardioTotals
            // Sums the selected value into the slot. For heart rate and pace the sum is turned
            // into an average below.
            arrayIndex[index] = arrayIndex[index].plus(result.retrieveSelectedResultValue())
            // Increment the count when a workout is added
            if (listOf(ResultType.HEART_RATE,ResultType.PACE).contains(selectedResultType.value) && result.retrieveSelectedResultValue() != 0.0) {
                // Only heart rate and pace are counted, and only nonzero values. For every other
                // type the counts stay 0, so the slot keeps its plain sum.
                if (result.isStrengthActivity) strengthCounts[index]++ else cardioCounts[index]++
            }
        }
        // Calculate averages only if multiple workouts exist on the same day
        cardioTotals.divideByCounts(cardioCounts)
        // Two cardio workouts on one day with heart rates 120 and 140 give 260 / 2 = 130.
        strengthTotals.divideByCounts(strengthCounts)

        // Clears the chart and skips building bars when there is nothing to draw.
        if (cardioTotals.all { it == 0.0 } && strengthTotals.all { it == 0.0 }) {
            barDataMutable.setValue(null)
            return
        }

        // Leaves a single data set, so BarData shows one stacked series.
        chartDataSets.clear()

        val barEntries = ArrayList<BarEntry>()
        // Each bar has two stacks, cardio first and strength second, matching the order of
        // stackLabels and colors below.
        for (i in cardioTotals.indices) {
            barEntries.add(BarEntry(
                i.toFloat(),
                floatArrayOf(
                    cardioTotals[i].toFloat(),  // Cardio stack
                    strengthTotals[i].toFloat() // Strength stack
                )
            ))
        }
        // The empty label is replaced in the legend by the two stack labels.
        val barDataSet = BarDataSet(barEntries,"").apply {
            stackLabels = arrayOf(getFormattedString(R.string.cardio), getFormattedString(R.string.strength)) // Labels for legend
            colors = listOf(ContextCompat.getColor(lfApplication,R.color.primary),ContextCompat.getColor(lfApplication,R.color.colorStrength)) // Colors for stacked segments
            setDrawValues(false) // Hide values on bars
        }
        chartDataSets.add(barDataSet)
        barDataMutable.setValue(BarData(chartDataSets))
    }

    /**
     * Turns a slot sum into an average only where more than one value was counted. counts must be
     * at least as long as the list, or indexing throws.
     */
    fun MutableList<Double>.divideByCounts(counts: IntArray) {
        for (i in indices) {
            // A slot with one value is already its own average.
            if (counts[i] > 1) {  // Avoid division by zero
                if(this[i] != 0.0)
                    this[i] /= counts[i]
            }
        }
    }

    /**
     * Labels follow the same slot order as rebuildChartData, so label i describes bar i.
     */
    fun rebuildAxisLabels() {
        val labels = when (timeFilter) {
            TimeFilter.WEEK -> {
                val locale = LocaleList.getDefault().get(0)
                // Starts at the locale's first weekday and advances one day per entry.
                // DayOfWeek.values() has 7 entries and serves only as a counter.
                var currentDay = WeekFields.of(locale).firstDayOfWeek
                DayOfWeek.values()
                    .map {
                        // also advances currentDay after its name is taken, so the names run first
                        // weekday, second weekday, and so on.
                        currentDay.getDisplayName(TextStyle.SHORT, LocaleList.getDefault().get(0)).also {// E.g. "Mon"
                        currentDay = currentDay.plus(1) }
                    }
            }
            TimeFilter.MONTH -> {
                // Same month + 1 conversion as in rebuildChartData, so the label count matches the
                // slot count.
                val daysInMonth = YearMonth.of(year, month + 1).lengthOfMonth()
                (1..daysInMonth).map { it.toString() }
            }
            TimeFilter.YEAR -> {
                // Month names come from the default locale's short forms.
                DateFormatSymbols().shortMonths.toList()  // E.g. ["Jan", "Feb", ...]
            }
        }
        axisLabels.setValue(labels)
    }

    /**
     * Called when the observed lifecycle is destroyed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDisposable(){
        // Drops pending loads and deletes so their callbacks no longer touch this ViewModel.
        disposables.clear()
    }
    override fun onCleared() {
        // Saves the period and result type for the next instance's init to restore.
        val state = SelectedHistoryParameters(
            SelectedHistoryParameters.TimePeriod(week,month, year, timeFilter),selectedResultType.value)
        state.timePeriod?.let{
            HistoryLocalSource.selectedFilterModePref = it.selectedTimeFilter.name
            // Joined in the order init splits it. Week 5 and month 1 of a year Y give "5-1-Y".
            HistoryLocalSource.selectedHistoryTimePref =  listOf(it.week, it.month, it.year)
                .joinToString(separator = "-")
        }

        state.selectedParameterResult?.let{
            HistoryLocalSource.selectedParameterResultPref = it.name
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun updateExerciserUnits(){
        val currentUnits = Units.getCurrentUnits()
        // Nothing is recomputed when the units are unchanged. A change updates units first,
        // because recalculateSummary formats pace with it.
        if ( currentUnits != units)
        {
            units = currentUnits
            // Reformats every tile and rebuilds the chart in the new units from the results
            // already loaded, with no reload.
            recalculateSummary()
    }}

    /**
     * Base of the navigation requests the history screen acts on (details, manual log edits, back).
     */
    abstract class HistoryNavigationEvent(@Suppress("UNUSED_PARAMETER") marker: Any?)
}
