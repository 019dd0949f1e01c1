/*
 * Holds LiveData state for the connect screen: location and connection flags, loading, error text,
 * retry visibility and whether the device runs Android 12 or later. connected, loading2, error and
 * retry are read-only views of the mutable fields above them, so a write to one is seen through
 * the other.
 */
package com.lf.lfvtandroid.ui.connect

import app.connect.actions.ResetCallback
import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver
import app.BaseViewModel

class ConnectMachineViewModel(
    application : Application
) : BaseViewModel(application), LifecycleObserver {
    val locationEnabled =
        MutableLiveData(false)
    /**
     * Fixed at construction; VERSION_CODES.S is API 31.
     */
    val isAndroid12OrLater =
        MutableLiveData(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)

    val isConnected =
        MutableLiveData(false)

    /**
     * A cast, not a copy: this is the same object as isConnected.
     */
    val connected =
        isConnected as LiveData<Boolean>

    val isLoading =
        MutableLiveData(false)

    val loading2 =
        isLoading as LiveData<Boolean>

    val errorMessage =
        MutableLiveData<String?>(null)

    val error =
        errorMessage as LiveData<String?>

    /** True asks the QR page to scan again. */
    val connectState =
        MutableLiveData(false)

    val showRetry =
        MutableLiveData(false)
    val retry =
        showRetry as LiveData<Boolean>

    /**
     * On reset, loading and error are cleared and the retry control is shown.
     */
    val retryListener = object: ResetCallback {
        override fun onReset() {
            isLoading.setValue(false)
            errorMessage.setValue(null)
            showRetry.setValue(true)
        }
    }

    /**
     * Writes BaseViewModel's loadingState, not isLoading.
     */
    fun setConnectionEnabled(value: Boolean) {
        loadingState.setValue(value)
    }

    abstract class UiEvent(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
}
