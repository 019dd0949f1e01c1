/*
 * Backs a developer screen that logs in as another user from an email and a uuid. Both fields are
 * LiveData the screen can bind to, and formFieldsValid is recomputed whenever either one changes.
 * login() runs the impersonation use case off the main thread, then returns to the main thread to
 * clear loading, record the impersonation in preferences and analytics, and emit either
 * NavigateSelf or ShowErrorPopup as a one-off event.
 */
package com.lf.lfvtandroid.ui.devmode

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.domain.devmode.ImpersonationLoginUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.orDefault

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DevModeViewModel(application: Application) : BaseViewModel<DevModeViewModel.DevModeViewModelEvent>(application) {
    sealed class DevModeViewModelEvent {
        object NavigateSelf : DevModeViewModelEvent()
        object ShowErrorPopup : DevModeViewModelEvent()
    }

    var email: MutableLiveData<String> = MutableLiveData("")
    var uuid: MutableLiveData<String> = MutableLiveData("")
    /**
     * Holds no value until email or uuid emits, and those sources only feed it while the mediator
     * itself has an active observer.
     */
    val formFieldsValid = MediatorLiveData<Boolean>()

    init {
        formFieldsValid.addSource(email){
            formFieldsValid.value = formFieldsValid()
        }

        formFieldsValid.addSource(uuid){
            formFieldsValid.value = formFieldsValid()
        }
    }

    private fun isUuidValid(): Boolean {
        return !uuid.value.isNullOrEmpty()
    }

    private fun isEmailValid(): Boolean {
        return AuthHelper.emailRule(email.value)
    }

    private fun formFieldsValid(): Boolean {
        return isEmailValid() && isUuidValid()
    }

    fun login() {
        setLoading()
        postBaseEvent(BaseScreenEvent.HideKeyboard)

        // supplyAsync with no executor runs the blocking use case on the common ForkJoinPool, so
        // the main thread is not held while the login call runs.
        CompletableFuture.supplyAsync {
            ImpersonationLoginUseCase.execute(email.value.orDefault(), uuid.value.orDefault())
        }.thenAccept { exerciserResult ->
            GlobalScope.launch {
                // The future's callback runs on a pool thread, so the result is moved back to the
                // main thread before any state or events are updated.
                withContext(Dispatchers.Main) {
                    handleLoginResult(exerciserResult)
                }
            }
        }
    }

    private fun handleLoginResult(exerciserResult: Result<AuthStatus>) {
        setLoading(false)
        if (exerciserResult.isSuccess) {
            // The flag is only written on success, so a failed attempt leaves any earlier
            // impersonation status as it was.
            SharedPreferencesHelper.impersonationStatus = true
            // Timestamp uses the device's default locale and time zone with a 24-hour clock.
            val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            AnalyticsHelper.logExerciserImpersonation(uuid.value.orDefault(), currentDateTime)
            setEvent(DevModeViewModelEvent.NavigateSelf)
        } else {
            setEvent(DevModeViewModelEvent.ShowErrorPopup)
        }
    }
}
