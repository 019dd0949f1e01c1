/*
 * View model for a cardio workout detail screen that publishes summary rows plus equipment image,
 * name and date as LiveData. On creation it fills these from the ElroZoDetail it was given. When
 * that detail carries a guid, it also loads the full workout result, replaces elroZoDetail and
 * rebuilds everything. Deleting takes two steps: onDeleteClicked emits an event asking for
 * confirmation, then deleteWorkout removes the document and returns to history.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.cardio

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.PresetsItem
import com.lf.lfvtandroid.domain.workouthistory.DeleteWeeklyHistoryWorkoutUseCase
import com.lf.lfvtandroid.domain.workouthistory.GetGuidWorkoutResultsUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.LFBleDeviceHelper
import com.lf.lfvtandroid.utils.Units
import com.lf.lfvtandroid.utils.workoutSummary.WorkoutSummaryHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * This is a var because fetchRecentActivity swaps in a freshly loaded detail, and the list
 * builders read this field rather than their argument.
 */
class ElroZoDetailsViewModel(application: Application, var elroZoDetail: ElroZoDetail) :
    BaseViewModel<ElroZoDetailsViewModel.ElroZoEvent>(application) {

    private val _listSummary = MutableLiveData<List<PresetsItem>>(emptyList())
    val listSummary: LiveData<List<PresetsItem>> = this._listSummary


    private val _equipmentImage: MutableLiveData<Int> = MutableLiveData()
    val equipmentImage: LiveData<Int> = _equipmentImage

    private val _equipmentName: MutableLiveData<String> = MutableLiveData()
    val equipmentName: LiveData<String> = _equipmentName

    private val _equipmentDate: MutableLiveData<String> = MutableLiveData()
    val equipmentDate: LiveData<String> = _equipmentDate

    init {
        createExerciserUnit(elroZoDetail)
        // An empty guid skips the remote load, so the screen keeps only the data it was handed.
        if (elroZoDetail.guid.isNotEmpty()) {
            setLoading(true)
            fetchRecentActivity(elroZoDetail.guid)
        }
    }

    private fun fetchRecentActivity(guid: String) {
        disposable.add(
            GetGuidWorkoutResultsUseCase.execute(guid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    setLoading(false)
                    // A missing result sends the user back to workout history instead of leaving a
                    // stale or partial detail on screen.
                    if (result.data == null) {
                        navigateToWorkoutHistory()
                    } else {
                        // The field is assigned first because createExerciserUnit's list helpers
                        // read elroZoDetail, not the result passed in.
                        elroZoDetail = ElroZoDetail.fromWorkoutResult(result.data!!)
                        createExerciserUnit(elroZoDetail)
                    }
                }
        )
    }

    private fun createExerciserUnit(result: ElroZoDetail) {
        val exerciserUnit = Units.getCurrentUnits()
        // With a null summary model the list keeps its previous value (initially empty), but the
        // equipment image, name and date are still updated below.
        result.workoutSummaryHelperModel?.let {
            // Manual cardio entries and machine-recorded workouts use different summary layouts
            // from WorkoutSummaryHelper.
            if (result.isCardioManual) {
                initCardioManualSummaryList(exerciserUnit)
            } else {
                initCardioMachineSummaryList(exerciserUnit)
            }
        }
        _equipmentImage.value = LFBleDeviceHelper.getDrawableByActivityId(result.activityID)
        _equipmentName.value = result.workoutName
        _equipmentDate.value = result.workoutDate
    }

    private fun initCardioMachineSummaryList(exerciserUnit: Exerciser.Units) {
        _listSummary.value = WorkoutSummaryHelper.initialWorkoutSummary(
            elroZoDetail.activityID, exerciserUnit, elroZoDetail.workoutSummaryHelperModel!!
        )
    }

    private fun initCardioManualSummaryList(exerciserUnit: Exerciser.Units) {
        _listSummary.value = WorkoutSummaryHelper.createManualCardioWorkoutList(
            activityId = elroZoDetail.activityID, elroZoDetail.workoutSummaryHelperModel!!, exerciserUnit
        )
    }


    fun deleteWorkout() {
        setLoading(true)
        // The delete is keyed by documentId, not guid, and navigation happens once the shared
        // status helper reports completion.
        DeleteWeeklyHistoryWorkoutUseCase.execute(elroZoDetail.documentId).subscribeDefaultStatusObservable {
            navigateToWorkoutHistory()
        }
    }

    /**
     * This only asks the view for confirmation; nothing is deleted until deleteWorkout is called.
     */
    fun onDeleteClicked() {
        setEvent(
            ElroZoEvent.ShowDeleteDialog(
                deleteName = elroZoDetail.workoutName, deleteDate = elroZoDetail.workoutDate
            )
        )
    }

    fun navigateHistory() {
        navigateToWorkoutHistory()
    }

    fun close() {
        navigateUp()

    }

    /**
     * One-off UI events delivered through setEvent; the dialog shows the workout's name and date.
     */
    sealed class ElroZoEvent {
        data class ShowDeleteDialog(val deleteName: String, val deleteDate: String) : ElroZoEvent()
    }
}
