/*
 * Drives a reset-password form by checking the email on every change and, on submit, running the
 * reset use case on a background thread. The use case's result is then published. A loading flag
 * blocks repeat submits until updateComplete clears it.
 */
package com.lf.lfvtandroid.ui.auth.resetPassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.domain.auth.ResetPasswordUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result

import java.util.concurrent.CompletableFuture

class ResetPasswordViewModel(application: Application) :
    BaseViewModel<ResetPasswordViewModel.ResetPasswordEvent>(application) {

    sealed class ResetPasswordEvent {

    }

    /**
     * Loading starts off so that the first resetPassword call passes its not-loading check.
     */
    init {
        setLoading(false)
    }

    val email = MutableLiveData<String>()

    private val formFieldsValid = MediatorLiveData<Boolean>()

    init {
        formFieldsValid.addSource(email) { formFieldsValid.value = isEmailValid }
    }

    /**
     * Trims the email before applying the rule; an unset email passes null.
     */
    private val isEmailValid: Boolean
        get() = AuthHelper.emailRule(email.value?.trim())


    private val isFormFieldsValid: Boolean
        get() = isEmailValid

    fun resetPassword() {
        if (this.isFormFieldsValid) {
            if (!isLoading.value!!) {
                setLoading(true)

                // Set on the calling thread so observers see loading first; thenAccept runs off
                // the main thread, hence postValue.
                formSubmitResult.value = Result.loading()
                CompletableFuture.supplyAsync { ResetPasswordUseCase.execute(email.value?.trim()) }
                    .thenAccept { result ->
                        formSubmitResult.postValue(result)
                    }
            }
        }
    }

    private val formSubmitResult = MutableLiveData<Result<AuthStatus>>()


    fun getFormSubmitResult(): LiveData<Result<AuthStatus>> {
        return formSubmitResult
    }

    fun getFormFieldsValid(): LiveData<Boolean> {
        return formFieldsValid
    }

    /**
     * Clearing the result stops observers from handling it again, and lowering loading lets the
     * next submit through.
     */
    fun updateComplete() {

        formSubmitResult.value = null
        setLoading(false)
    }
}
