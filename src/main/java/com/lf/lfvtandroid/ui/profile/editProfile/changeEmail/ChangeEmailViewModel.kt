/*
 * Backs a change-email form. The email and password fields feed a mediator that publishes whether
 * the form may be submitted, and updateEmail runs the change off the main thread. It first checks
 * the password against the current exerciser's email and asks the repository to update the email
 * only if that succeeds. Either outcome goes to formSubmitResults, and loading stays true until
 * updateComplete is called.
 */
package com.lf.lfvtandroid.ui.profile.editProfile.changeEmail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import java.util.concurrent.CompletableFuture

class ChangeEmailViewModel(application: Application) : BaseViewModel<ChangeEmailViewModel.ChangeEmailEvent>(application) {

    val password: MutableLiveData<String> = MutableLiveData()
    val email: MutableLiveData<String> = MutableLiveData()

    private val _formFieldsValid = MediatorLiveData<Boolean>()
    val formFieldsValid: LiveData<Boolean> = _formFieldsValid

    private val formSubmitResult = MutableLiveData<Result<Any>>()
    val formSubmitResults: LiveData<Result<Any>>
        get() = formSubmitResult

    private val exerciserRepository = ExerciserRepository.getInstance()

    init {
        setLoading(false)
        // Validity is recomputed whenever either field changes, but only while formFieldsValid has
        // an active observer.
        _formFieldsValid.addSource(email) { _formFieldsValid.value = formFieldsValid() }
        _formFieldsValid.addSource(password) { _formFieldsValid.value = formFieldsValid() }
    }


    fun updateComplete() {
        setLoading(false)
    }

    private fun formFieldsValid(): Boolean {
        return isPasswordValid() && isEmailValid()
    }

    fun updateEmail() {
        // A call made while a submit is loading does nothing, which blocks double submission.
        if (!formFieldsValid() || isLoading.value!!) {
            return
        }

        setLoading(true)
        formSubmitResult.value = Result.loading()

        CompletableFuture
            .supplyAsync {
                exerciserRepository.authenticateUserCredential(
                    exerciserRepository.currentExerciser.value?.email?.trim(),
                    password.value
                )
            }
            .thenApplyAsync {
                if (it.isSuccess)
                    // A failed authentication result is passed on unchanged. The result is then
                    // posted because this code runs on a pool thread.
                    exerciserRepository.updateEmail(email.value?.trim())
                else
                    it
            }
            .thenAccept { formSubmitResult.postValue(it) }

    }

    private fun isEmailValid(): Boolean {
        return AuthHelper.emailRule(email.value?.trim())
    }

    /**
     * Empty input is invalid, but whitespace-only text passes because it is not trimmed.
     */
    private fun isPasswordValid(): Boolean = password.value != null && password.value!!.isNotEmpty()

    fun onBackClicked() {
        navigateUp()
        hideKeyboard()
    }

    sealed class ChangeEmailEvent
}
