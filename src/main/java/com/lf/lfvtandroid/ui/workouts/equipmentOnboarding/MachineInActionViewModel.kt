/*
 * View model for the video screen; adds no members beyond BaseViewModel and LifecycleObserver.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import app.BaseViewModel

class MachineInActionViewModel(application: Application) : BaseViewModel(application), LifecycleObserver
