/*
 * Runs a sign-up form that creates an account from a Facebook user's profile, an editable email
 * and two consent flags. The email and terms fields feed a mediator that recomputes whether the
 * form is valid. createFacebookAccount turns loading on and calls the use case on a background
 * thread. It then hops to the main dispatcher and maps the Result to one of the sealed events
 * before turning loading off.
 */
package com.lf.lfvtandroid.ui.auth.facebook

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.domain.auth.CreateAccountFacebookUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SharedPreferencesHelper

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FacebookSignUpViewModel(application: Application, private val lfcFacebookUser: LfcFacebookUser): BaseViewModel<FacebookSignUpViewModel.FacebookSignUpViewModelEvent>(application) {

    /**
     * Starts with the profile email, which may be empty.
     */
    var email: MutableLiveData<String> = MutableLiveData(lfcFacebookUser.email)
    /**
     * Sent with the request but not part of form validity.
     */
    var acceptEmail: MutableLiveData<Boolean> = MutableLiveData(false)
    var acceptTerms: MutableLiveData<Boolean> = MutableLiveData(false)

    // Re-evaluates form validity whenever the email or terms acceptance changes
    private val formFieldsValidMediator = MediatorLiveData<Boolean>().apply {
        addSource(email) {
            value = formFieldsValid()
        }

        addSource(acceptTerms) {
            value = formFieldsValid()
        }
    }
    fun getFormFieldsValid(): LiveData<Boolean> = formFieldsValidMediator
    /**
     * True only when the Facebook profile supplied no email.
     */
    fun isDisableEmailInput(): Boolean = lfcFacebookUser.email.isEmpty()

    fun createFacebookAccount() {
        setLoading(true)

        // Reads the email and consent values when the task runs, so later edits do not affect this
        // request.
        CompletableFuture.supplyAsync {
            CreateAccountFacebookUseCase.execute(lfcFacebookUser.facebookToken, lfcFacebookUser.facebookUserId, email.value!!, lfcFacebookUser.firstName, lfcFacebookUser.lastName, acceptEmail.value!!)
        }.thenAccept { result ->
            GlobalScope.launch {
                // Events and loading state are set from here, so handling runs on the main thread.
                withContext(Dispatchers.Main) {
                    handleFacebookSignUpResult(result)
                }
            }
        }
    }

    private fun handleFacebookSignUpResult(exerciserResult: Result<AuthStatus>?) {
        // A null result emits no event, but loading is still cleared below.
        exerciserResult?.let { result ->
            when(result.status) {
                Result.Status.ERROR -> setEvent(FacebookSignUpViewModelEvent.ShowErrorPopUp(result))
                Result.Status.SUCCESS -> {
                    SharedPreferencesHelper.updateOnboardingState(true)
                    setEvent(FacebookSignUpViewModelEvent.NavigateGender)
                }
                else -> setEvent(FacebookSignUpViewModelEvent.ActionHideKeyboard)
            }
        }

        setLoading(false)
    }

    fun goTermsPrivacyPage() {
        setEvent(FacebookSignUpViewModelEvent.NavigateTermsPrivacy)
    }

    fun close() {
        navigateUp()
    }

    private fun formFieldsValid(): Boolean {
        // acceptTerms starts false, so the form stays invalid until the terms are accepted, even
        // when the profile email is valid.
        return isEmailValid() && acceptTerms.value!!
    }

    private fun isEmailValid() = AuthHelper.emailRule(this.email.value)

    /**
     * One-shot actions that the view consumes.
     */
    sealed class FacebookSignUpViewModelEvent {
        object NavigateTermsPrivacy : FacebookSignUpViewModelEvent()
        object NavigateGender : FacebookSignUpViewModelEvent()
        object ActionHideKeyboard : FacebookSignUpViewModelEvent()
        data class ShowErrorPopUp(val authResult: Result<AuthStatus>) : FacebookSignUpViewModelEvent()
    }
}
