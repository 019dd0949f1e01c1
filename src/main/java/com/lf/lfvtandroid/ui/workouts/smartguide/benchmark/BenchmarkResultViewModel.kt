/*
 * Holds the state of a benchmark result screen as LiveData for the view: effort text, section
 * visibility, weight and reps inputs, and a rating. setEffortLevel turns a 0–4 effort choice into
 * display strings and also stores a baseline rating in effortLevelRating. seeNewRecommendations
 * later reads that rating to decide whether to send it through UpdateBaselineRatingUseCase, so
 * setEffortLevel has to run first. setMachineModel and seeNewRecommendations report completion by
 * posting BenchmarkResultIdle or BenchmarkResultReset on messageState.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.benchmark

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import app.benchmark.BenchmarkResultIdle
import app.benchmark.BenchmarkResultReset
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.data.model.smartguide.UpdateBaselineRatingUseCase
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper
import kotlinx.coroutines.launch

class BenchmarkResultViewModel(application: Application): BaseViewModel(application), LifecycleObserver {

    private val _effortTitle = MutableLiveData(getFormattedString(R.string.easy))
    val effortTitleState: LiveData<String>
        get() = _effortTitle

    /**
     * Stays -1 until setEffortLevel runs; seeNewRecommendations then treats it as a low rating and
     * sends nothing.
     */
    private var effortLevelRating: Int = -1

    private val _effortDescription = MutableLiveData(getFormattedString(R.string.easy_description))
    val effortDescriptionState: LiveData<String>
        get() = _effortDescription

    private val _visible = MutableLiveData(true)
    val visibleState: LiveData<Boolean>
        get() = _visible

    private val _machineModel = MutableLiveData<CalvaViaModel>()
    val machineModelState: LiveData<CalvaViaModel>
        get() = _machineModel

    private val _weightInput = MutableLiveData("0")
    val weightInputState: LiveData<String>
        get() = _weightInput

    private val _weightUnit = MutableLiveData("lbs")
    val weightUnitState: LiveData<String>
        get() = _weightUnit

    private val _repsInput = MutableLiveData("0")
    val repsInputState: LiveData<String>
        get() = _repsInput

    private val _ratingValue = MutableLiveData(2)
    val ratingValueState: LiveData<Int>
        get() = _ratingValue

    /**
     * Passed as the key to both baseline updates; it is empty until the owner assigns it.
     */
    var selectedKey: String = ""

    var pendingKey: String = ""

    fun setMachineModel(machineModel: CalvaViaModel) {
        // Runs in viewModelScope, so the coroutine is cancelled with the ViewModel; the idle
        // message is posted only after loadRecommendations returns.
        viewModelScope.launch {
            SmartGuideStrengthRecommendationsHelper.loadRecommendations(
                machineModel.machineType ?: "",
                machineModel.preferredActivityId ?: 0
            )
            messageState.postValue(Event(BenchmarkResultIdle.INSTANCE))
        }
    }

    fun setEffortLevel(effortLevel: Int) {

        // Values outside 0..4 leave both texts as they were.
        when(effortLevel) {

            0 -> {
                _effortTitle.setValue(getFormattedString(R.string.minimum_effort))
                _effortDescription.setValue(getFormattedString(R.string.easy_description))
            }

            1 -> {
                _effortTitle.setValue(getFormattedString(R.string.light_lift))
                _effortDescription.setValue(getFormattedString(R.string.light_description))
            }

            2 -> {
                _effortTitle.setValue(getFormattedString(R.string.moderate_lift))
                _effortDescription.setValue(getFormattedString(R.string.moderate_description))
            }

            3 -> {
                _effortTitle.setValue(getFormattedString(R.string.hard))
                _effortDescription.setValue(getFormattedString(R.string.hard_description))
            }

            4 -> {
                _effortTitle.setValue(getFormattedString(R.string.maximum_effort))
                _effortDescription.setValue(getFormattedString(R.string.tough_lift))
            }
        }

        // Baseline rating sent with the new recommendations request
        effortLevelRating = when(effortLevel) {

            // For example, effort 2 maps to 8, which is 7 or more, so seeNewRecommendations sends
            // it; efforts 0 and 1 map to 4 and 6 and are not sent; any other value gives 0.
            0 -> 4
            1 -> 6
            2 -> 8
            3 -> 9
            4 -> 10
            else -> 0
        }
    }

    /**
     * Sends _ratingValue, which starts at 2, rather than effortLevelRating, with the last flag
     * false; a missing activity id falls back to 0 here but to 1 in seeNewRecommendations.
     */
    fun updateBaseline(machineModel: CalvaViaModel) {
        viewModelScope.launch {
            UpdateBaselineRatingUseCase.execute(
                (_ratingValue.value ?: 0),
                selectedKey,
                machineModel.machineType ?: "",
                machineModel.preferredActivityId ?: 0,
                false
            )
        }
    }

    fun seeNewRecommendations() {
        // A rating under 7 only shows the section again; 7 or more hides it and asks for new
        // recommendations.
        val lowRating = effortLevelRating < 7
        // The section stays visible exactly when the rating is low.
        _visible.value = lowRating
        if (lowRating) return
        viewModelScope.launch {
            // When _machineModel has no value, the request goes out with an empty machine type and
            // activity id 1.
            UpdateBaselineRatingUseCase.execute(
                effortLevelRating,
                selectedKey,
                _machineModel.value?.machineType ?: "",
                _machineModel.value?.preferredActivityId ?: 1,
                true
            )
            // Posted only after execute returns; postValue can be called from any thread.
            messageState.postValue(Event(BenchmarkResultReset.INSTANCE))
        }
    }

    abstract class DefaultsMarker(@Suppress("UNUSED_PARAMETER") marker: Any?)
}
