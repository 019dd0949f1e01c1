/*
 * Holds the sign-up and login form as LiveData fields, checks them in isFormValid, and starts
 * authentication off the main thread with CompletableFuture, handing each outcome to a consumer
 * built with this view model. handleLoginResult turns a Result into loadingState changes and
 * one-shot Event values on messageState. For Facebook accounts that still need migration, it
 * starts a follow-up task or repeats signInWithToken. encryptedToken and encryptedUserId are the
 * state these paths share: signInWithToken stores them and the migration branch reads them back.
 */
package app.signup.ui

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.BaseViewModel
import app.account.CallbackObserver
import app.auth.action.FacebookLoginConsumer
import app.auth.action.MigrationRetryTask
import app.auth.action.SignInTask
import app.auth.action.TokenUserEmailTask
import app.equipment.AuthHeaderProvider
import app.equipment.Event
import app.filters.ObserverDispatcher
import app.observers.LiveDataObserver
import app.signup.AuthTaskSupplier
import com.lf.lfvtandroid.utils.orDefault as stringOrEmpty
import com.facebook.login.LoginManager
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.Result.Status
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import java.util.concurrent.CompletableFuture
import java.util.regex.Pattern

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each field starts non-null; isFormValid unwraps consentChecked with !!, so setting it to
     * null makes validation throw.
     */
    var email = MutableLiveData("")
    var firstName = MutableLiveData("")
    var lastName = MutableLiveData("")
    var password = MutableLiveData("")
    var termsAccepted = MutableLiveData(false)
    var consentChecked = MutableLiveData(false)

    /**
     * Written by signInWithToken and reused by handleLoginResult to repeat the token sign-in after
     * a migration status.
     */
    var encryptedToken: String = ""
    var encryptedUserId: String = ""

    val loadingState2 = MutableLiveData(false)

    val submitEnabled = MutableLiveData(false)

    val formValidity: MediatorLiveData<ValueHolder> = MediatorLiveData<ValueHolder>()

    /**
     * Five fields are sources of formValidity; termsAccepted is not, so changing it alone does not
     * trigger the mediator.
     */
    init {
        formValidity.addSource(email, SignUpStateObserver(this, 0))
        formValidity.addSource(firstName, CallbackObserver(this))
        formValidity.addSource(lastName, ObserverDispatcher(this))
        formValidity.addSource(password, LiveDataObserver(this))
        formValidity.addSource(consentChecked, SignUpStateObserver(this, 1))
    }

    /**
     * An invalid form returns with no message or loading change. Otherwise loading and an empty
     * message are set before the async supplier starts, and its result goes to
     * SignUpResultConsumer.
     */
    fun submitLogin() {
        if (isFormValid()) {
            loadingState = true
            messageState.value = Event(EmptySignUpEvent)
            CompletableFuture.supplyAsync(AuthTaskSupplier(this)).thenAccept(SignUpResultConsumer(this, 0))
        }
    }

    /**
     * Pattern.matches must match the whole string, hence the surrounding .*; the only special
     * characters accepted are ! @ # $ % ^ & *. Example: "abcdefg1!" (9 chars, '!', '1', letters)
     * passes every password check, while "abcdefgh" fails the special-character and digit checks.
     */
    public fun isFormValid() =
        AuthHeaderProvider.isEmailValid(email.value)
            && (!firstName.value.isNullOrEmpty())
            && (!lastName.value.isNullOrEmpty())
            // password: at least 8 characters with a special character, a digit and a letter
            && password.value.let { it != null && it.length >= 8 }
            && password.value.let { it != null && Pattern.matches(".*[!@#\$%^&*]+.*", it) }
            && password.value.let { it != null && Pattern.matches(".*\\d+.*", it) }
            && password.value.let { it != null && Pattern.matches(".*\\p{Alpha}+.*", it) }
            && consentChecked.value!!


    /**
     * Only token and userId pass through stringOrEmpty before being stored; the caller's email and
     * names go unchanged to FacebookLoginConsumer.
     */
    fun signInWithToken(token: String, userId: String, email: String, firstName: String, lastName: String) {
        loadingState = true
        encryptedToken = token.stringOrEmpty()
        encryptedUserId = userId.stringOrEmpty()

        messageState.value = Event(EmptySignUpEvent)

        CompletableFuture.supplyAsync(TokenUserEmailTask(token, userId, email, 1)).thenAccept(FacebookLoginConsumer(this, email, firstName, lastName, token, userId))
    }

    companion object {
        fun handleLoginResult(viewModel: LoginViewModel, result: Result?) {
            // A null result is ignored.
            if (result != null) {
                when (result.status) {
                    Status.SUCCESS -> {
                        val status = result.data as AuthStatus?
                        when (status) {
                            // Both migration statuses hide the loading message and rerun
                            // signInWithToken with the stored token and user id and an empty email
                            // and names; loadingState stays true because that call sets it again.
                            AuthStatus.FACEBOOK_NOT_MIGRATED_SUCCESS, AuthStatus.FACEBOOK_PARTIALLY_MIGRATED_SUCCESS -> {
                                SharedPreferencesHelper.setTourAndMigrationFlags(true, true)
                                viewModel.messageState.value = Event(HideLoadingEvent)
                                viewModel.signInWithToken(viewModel.encryptedToken, viewModel.encryptedUserId, "", "", "")
                            }
                            AuthStatus.LFC3_FACEBOOK_LOGIN_SUCCESS -> {
                                viewModel.messageState.value = Event(ToggleLoadingPopUpEvent(false))
                                viewModel.loadingState = false
                                viewModel.messageState.value = Event(NavigateBackEvent)
                            }
                            else -> {
                                // Any other status, including null data, counts as a finished
                                // sign-up.
                                SharedPreferencesHelper.setTourAndMigrationFlags(true, false)
                                viewModel.loadingState = false
                                viewModel.messageState.value = Event(SignUpCompletedEvent)
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewModel.loadingState = false
                        viewModel.messageState.value = Event(ShowErrorPopUpEvent(result))
                        // Logs out of the Facebook SDK session after a failed attempt.
                        LoginManager.getInstance().logOut()
                    }
                    Status.CANCEL -> {
                        viewModel.messageState.value = Event(EmptySignUpEvent)
                    }
                    // LOADING requires a non-null error, and its code picks the branch; any other
                    // code only shows the loading popup.
                    Status.LOADING -> {
                        viewModel.messageState.value = Event(ToggleLoadingPopUpEvent(true))
                        // Facebook not Migrated
                        if (result.error!!.code == "FacebookNotMigratedUser") {

                            timber.log.Timber.d("Facebook LFC2 user, not migrated")
                            val lfcFacebookUser = result.user as LfcFacebookUser
                            viewModel.loadingState = true

                            CompletableFuture.supplyAsync(SignInTask(lfcFacebookUser)).thenAccept(MultiResultConsumer(viewModel))
                            // Facebook partially migrated

                        } else if (result.error!!.code == "FacebookPartiallyMigratedUser") {
                            timber.log.Timber.d("Facebook identity user, partially migrated")

                            val userIdEmail = result.error!!.Message().split(",")
                            val userId = userIdEmail.first()
                            val email = userIdEmail.last()

                            viewModel.loadingState = true
                            CompletableFuture.supplyAsync(MigrationRetryTask(userId, email, 2)).thenAccept(SignUpResultConsumer(viewModel, 1))
                        }
                    }
                }
            }
        }
    }

}
