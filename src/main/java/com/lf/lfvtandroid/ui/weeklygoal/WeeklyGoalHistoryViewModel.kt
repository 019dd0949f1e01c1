/*
 * Holds the state for a screen of past weekly goals, loading them through WeeklyGoalHistoryUseCase
 * when the view model is created and again, with a larger limit, when the list is scrolled to its
 * end. Each load asks for goals from 1970 up to now, capped at fetchedGoalNumber, and replaces
 * historyGoals on the main thread. The screen is told to navigate through LiveData flags, and it
 * sets them back through the matching Complete methods.
 */
package com.lf.lfvtandroid.ui.weeklygoal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lf.lfvtandroid.data.model.WeeklyGoal
import com.lf.lfvtandroid.domain.weeklygoal.WeeklyGoalHistoryUseCase
import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Calendar

import timber.log.Timber

class WeeklyGoalHistoryViewModel : ViewModel() {

    val navigateBack = MutableLiveData(false)
    val navigateEdit = MutableLiveData(false)
    var historyGoals = MutableLiveData<List<WeeklyGoal>>()
    val requestHistoryGoalResult = MutableLiveData<Result<List<WeeklyGoal>>>()
    val navigateGoalsHistory = MutableLiveData<WeeklyGoalHistoryDetails?>()

    private val disposable = CompositeDisposable()
    /**
     * Limit on how many goals one request returns; it starts at 20 and grows by 20 on each
     * load-more.
     */
    private var fetchedGoalNumber: Long = 20

    init {
        fetchHistoryGoals()
    }

    fun close() {
        navigateBack.value = true
    }

    fun fetchHistoryGoals(
        loadMore: Boolean = false
    ) {
        val endDate = Calendar.getInstance().time
        // Loading more needs goals already shown, e.g. with 20 shown the limit becomes 40 and the
        // whole range is fetched again. Otherwise the list is cleared and the limit stays as it
        // is.
        if (historyGoals.value.isNullOrEmpty().not() && loadMore) {
            fetchedGoalNumber += 20
        } else {
            historyGoals.value = mutableListOf()
        }
        // History range starts in 1970 so every stored goal is included
        val startCal = Calendar.getInstance()
        startCal.set(Calendar.YEAR, 1970)
        val startDate = startCal.time
        disposable.add(
            WeeklyGoalHistoryUseCase.execute(startDate, endDate, fetchedGoalNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    requestHistoryGoalResult.value = result

                    // Failed results still reach requestHistoryGoalResult but leave the current
                    // list unchanged.
                    if (result != null && result.error == null) {
                        historyGoals.value = result.data
                    }
                }, {
                    // Stream errors are only logged, so neither LiveData changes.
                    Timber.e("no data")
                })
        )
    }

    fun scrollToBottom() {
        historyGoals.value?.let { goals ->
            if (goals.size % fetchedGoalNumber == 0L) {
                fetchHistoryGoals(loadMore = true)
            }
        }
    }

    fun editGoal() {
        AnalyticsHelper.logAnalyticsEvent("weekly_goal_view_info")
        navigateEdit.value = true
    }

    fun openWeeklyGoalComplete() {
        navigateEdit.value = false
    }

    fun onGoalItemClick(goal: WeeklyGoalHistoryDetails) {
        navigateGoalsHistory.value = goal
    }

    fun openHistoryComplete() {
        navigateGoalsHistory.value = null
    }

    override fun onCleared() {
        // Cancels any pending fetch so its callback cannot set LiveData after the view model is
        // cleared.
        disposable.dispose()
        super.onCleared()
    }
}
