/*
 * Loads earlier custom workout results for one LocalActivity, a page at a time, and turns a picked
 * result or a newly typed name into a navigation event. Construction loads the first page. Every
 * later call sends lastVisible as the paging cursor, merges the new results into workouts and
 * moves the cursor forward. The loading flag is set before each request and cleared on both
 * success and error.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog.custom

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.DocumentSnapshot
import com.lf.lfvtandroid.data.model.history.WorkoutResult
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.domain.workouthistory.GetCustomWorkoutResultUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class CustomActivitySelectionViewModel(application: Application, val activity: LocalActivity) :
    BaseViewModel<CustomActivitySelectionViewModel.CustomActivitySelectionEvent>(application) {

    companion object{
        /**
         * This is the page size sent to the use case on each request.
         */
        const val GET_RESULT_LIMIT = 10L
    }

    sealed class CustomActivitySelectionEvent {
        data class NavigateToCustomCardioManualLog(val workoutResult: WorkoutResult) :
            CustomActivitySelectionEvent()

        data class NavigateToCustomStrengthManualLog(val strengthPresetFlow: StrengthPresetFlow) :
            CustomActivitySelectionEvent()


    }

    /**
     * When this is null the first page is fetched. It only moves when a non-empty page arrives, so
     * after an empty page the next call queries from the same point.
     */
    private var lastVisible: DocumentSnapshot? = null

    val newActivityNameText = MutableLiveData("")


    private val _workouts = MutableLiveData<List<WorkoutResult>>(listOf())
    val workouts: LiveData<List<WorkoutResult>> = _workouts

    init {
        getPreviousCustomActivity()
    }

    fun getPreviousCustomActivity() {
        setLoading(true)
        disposable.add(
            GetCustomWorkoutResultUseCase.execute(activity, lastVisible, GET_RESULT_LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // If data is null, workouts and lastVisible stay as they are.
                    val workoutResultsHelper = it.data as WorkoutResultHelper?
                    workoutResultsHelper?.let { workoutResultsHelper ->
                        if (workoutResultsHelper.workoutResults.isNotEmpty()) {
                            // union keeps the old order, adds the new items after it and drops any
                            // new item equal to one already held. For example, [A, B] merged with
                            // [B, C] gives [A, B, C].
                            _workouts.value =
                                (_workouts.value
                                    ?: listOf()).union(workoutResultsHelper.workoutResults)
                                    .toList()
                            lastVisible = workoutResultsHelper.lastQuerySnapshot
                        }
                    }
                    // Loading is cleared even when the page came back empty.
                    setLoading(false)
                },
                    {
                        // Errors are only logged. Because the list and cursor are untouched,
                        // calling again requests the same page.
                        Timber.e(it.localizedMessage)
                        setLoading(false)
                    })
        )
    }

    /**
     * A picked earlier result goes down the same navigation path as a new name.
     */
    fun onCustomActivitySelected(workout: WorkoutResult) {
        triggerNavigationEvent(workout)
    }


    /**
     * The data map of this result holds only the entered name, which starts as an empty string.
     */
    fun onContinueClicked() {
        triggerNavigationEvent(
            WorkoutResult(
                mapOf("name" to newActivityNameText.value!!), ""
            )
        )
    }

    /**
     * The keyboard is hidden before the event is sent. Cardio activities pass the result on
     * directly; all others wrap it with the activity in a strength logging flow.
     */
    private fun triggerNavigationEvent(workout: WorkoutResult) {
        hideKeyboard()
        setEvent(
            if (activity.isCustomCardio()) {
                CustomActivitySelectionEvent.NavigateToCustomCardioManualLog(workout)
            } else {
                CustomActivitySelectionEvent.NavigateToCustomStrengthManualLog(
                    StrengthPresetFlow.LogCustomActivity(
                        activity,
                        workout
                    )
                )
            }
        )
    }
}
