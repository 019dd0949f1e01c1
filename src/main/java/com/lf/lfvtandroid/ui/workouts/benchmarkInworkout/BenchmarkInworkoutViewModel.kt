/*
 * Holds state for the in-workout benchmark: the unit preference, read once at creation, and the
 * strength recommendations for the connected machine. setMachineModel loads recommendations in
 * viewModelScope and posts them to repsLiveData, which the fragment observes.
 */
package com.lf.lfvtandroid.ui.workouts.benchmarkInworkout

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.BaseViewModel
import com.lf.lfvtandroid.utils.Units

import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper

import kotlinx.coroutines.launch

class BenchmarkInworkoutViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {
    private val _defaultLiveData = MutableLiveData<Any?>()
    val defaultLiveData: LiveData<Any?> = MutableLiveData<Any?>()

    private val mutableReps = MutableLiveData<Any?>()
    val repsLiveData: LiveData<Any?> = mutableReps

    init {
        // true means imperial: the binding shows the pounds label and the weight as the machine sends it
        (defaultLiveData as MutableLiveData<Any?>).setValue(Units.isImperialUnits())
    }

    fun onBackClicked() = emitCancelEvent()

    fun setMachineModel(machine: CalvaViaModel) {
        viewModelScope.launch {
            // A missing machine type or activity id is passed as an empty string or 0, and the
            // result is posted whether or not it is null.
            mutableReps.postValue(SmartGuideStrengthRecommendationsHelper.loadRecommendations(machine.machineType ?: "", machine.preferredActivityId ?: 0))
        }
    }
}
