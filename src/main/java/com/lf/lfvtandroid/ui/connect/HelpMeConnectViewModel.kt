package com.lf.lfvtandroid.ui.connect

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import app.BaseViewModel

/**
 * Holds no state; it supplies the view model type HelpMeConnectFragment needs.
 */
class HelpMeConnectViewModel(application: Application) : BaseViewModel(application), LifecycleObserver {
    /** The close button leaves the screen. */
    fun close() = emitDismissEvent()
}
