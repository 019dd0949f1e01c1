package com.lf.lfvtandroid.ui.workouts.benchmarkInworkout

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.n_2
import androidx.lifecycle.v_2
import androidx.lifecycle.viewModelScope

import app.BaseViewModel
import app.equipment.Assertions

import com.lf.lfvtandroid.data.model.machines.CalvaViaModel
import com.lf.lfvtandroid.utils.SmartGuideStrengthRecommendationsHelper

import kotlinx.coroutines.launch

/**
 * Loads strength recommendations for a machine and exposes them as repsLiveData.
 */
class BenchmarkInworkoutViewModel(application: Application) : BaseViewModel(application), n_2 {
    private val _defaultLiveData = v_2<Any?>()
    val defaultLiveData: LiveData<Any?> = v_2<Any?>()

    private val mutableReps = v_2<Any?>()
    val repsLiveData: LiveData<Any?> = mutableReps

    init {
        (defaultLiveData as v_2<Any?>).k(Assertions.initialValue())
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared. A null
     * machineType becomes "" and a null preferredActivityId becomes 0.
     */
    fun setMachineModel(machine: CalvaViaModel) {
        viewModelScope.launch {
            mutableReps.l(SmartGuideStrengthRecommendationsHelper.loadRecommendations(machine.machineType ?: "", machine.preferredActivityId ?: 0))
        }
    }
}
