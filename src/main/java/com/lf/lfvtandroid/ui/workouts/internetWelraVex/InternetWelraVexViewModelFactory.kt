package com.lf.lfvtandroid.ui.workouts.internetWelraVex

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice

class InternetWelraVexViewModelFactory(
    private val application: Application,
    private val internetLoginDevice: InternetLoginDevice
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds InternetWelraVexViewModel, so it is only valid
     * for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InternetWelraVexViewModel(application, internetLoginDevice) as T
    }

}
