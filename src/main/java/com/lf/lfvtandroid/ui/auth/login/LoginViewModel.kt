/*
 * Runs the login screen: it checks the email and password form, signs in with email or Facebook,
 * and finishes account migration. Each sign-in or migration use case runs off the main thread in a
 * CompletableFuture, and its result is handed back on the main dispatcher to handleLoginResult.
 * That method either sends UI and navigation events, shows an error, or starts a migration call.
 * When a migration succeeds, the code loops back into login() or loginFacebook() using the stored
 * form values or Facebook credentials, so these must stay set until the chain ends.
 */
package com.lf.lfvtandroid.ui.auth.login

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.data.model.auth.LfcNormalUser
import com.lf.lfvtandroid.domain.auth.LoginFacebookUseCase
import com.lf.lfvtandroid.domain.auth.LoginUseCase
import com.lf.lfvtandroid.domain.migration.MigrateNotMigratedFacebookUserUseCase
import com.lf.lfvtandroid.domain.migration.MigrateNotMigratedUserUseCase
import com.lf.lfvtandroid.domain.migration.MigratePartialMigratedFacebookUserUseCase
import com.lf.lfvtandroid.domain.migration.MigratePartialMigratedUserUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.orDefault
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Screen state sits in the LiveData fields below, and one-off UI actions go out as
 * LoginViewModelEvent values through setEvent.
 */
class LoginViewModel(application: Application) : BaseViewModel<LoginViewModel.LoginViewModelEvent>(application) {

    /**
     * Both fields start empty, so formFieldsValid() is false until the user has typed into each of
     * them.
     */
    var email: MutableLiveData<String> = MutableLiveData("")
    var password: MutableLiveData<String> = MutableLiveData("")
    /**
     * The token and user id are stored so that handleLoginResult can repeat the Facebook login
     * after a Facebook migration succeeds, without the caller passing them again.
     */
    private var facebookToken: String = ""
    private var facebookUserId: String = ""
    /**
     * This is recalculated whenever email or password changes. Like any MediatorLiveData, it only
     * gets values while it has an active observer.
     */
    val fieldsValid: MediatorLiveData<Boolean> = MediatorLiveData()

    sealed class LoginViewModelEvent {
        object NavigateSelf : LoginViewModelEvent()
        object NavigateSignUp : LoginViewModelEvent()
        object NavigateResetPassword : LoginViewModelEvent()
        // This carries the profile fields passed to loginFacebook, so the sign-up screen can be
        // filled in beforehand.
        data class NavigateFacebookSignUp(val lfcFacebookUser: LfcFacebookUser) : LoginViewModelEvent()
        object ActionHideKeyboard : LoginViewModelEvent()
        data class ToggleLoadingPopUp(val showLoadingPopUp: Boolean) : LoginViewModelEvent()
        data class ShowErrorPopUp(val authResult: Result<AuthStatus>) : LoginViewModelEvent()
        // This is sent just before the automatic second login that follows a successful migration.
        object SetMigrationStateLoggingIn : LoginViewModelEvent()
    }

    init {
        fieldsValid.addSource(email) { fieldsValid.value = formFieldsValid() }
        fieldsValid.addSource(password) { fieldsValid.value = formFieldsValid() }
    }

    fun signUp() {
        setEvent(LoginViewModelEvent.NavigateSignUp)
    }

    fun goResetPassword() {
        setEvent(LoginViewModelEvent.NavigateResetPassword)
    }

    /**
     * When either field is empty, this does nothing and sends no event. The non-null assertions
     * below depend on that check.
     */
    fun login() {
        if (formFieldsValid()) {
            this.setLoading(true)
            setEvent(LoginViewModelEvent.ActionHideKeyboard)
            // With no executor given, supplyAsync runs on the common ForkJoinPool. thenAccept then
            // runs on that worker thread, so the result is moved to Dispatchers.Main before any
            // events are set.
            CompletableFuture.supplyAsync { LoginUseCase.execute(email.value!!, password.value!!) }
                    .thenAccept { result ->
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                handleLoginResult(result)
                            }
                        }
                    }
        }
    }

    /**
     * The form is not checked here. The email, firstName and lastName values are only used to
     * pre-fill Facebook sign-up. The repeat call after migration passes only the token and id, so
     * these three fall back to "".
     */
    fun loginFacebook(token: String, userId: String, email: String = "", firstName: String = "", lastName: String = "") {
        this.setLoading(true)
        this.facebookToken = token.orDefault()
        this.facebookUserId = userId.orDefault()
        setEvent(LoginViewModelEvent.ActionHideKeyboard)
        CompletableFuture.supplyAsync { LoginFacebookUseCase.execute(token, userId, email) }
                .thenAccept { result ->
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) {
                            when {
                                (result != null) && (result.status == Result.Status.ERROR) && (result.error != null) -> {
                                    when (result.error!!.code) {
                                        "UserNotFoundFromFacebookUserId" -> {
                                            this@LoginViewModel.setLoading(false)
                                            val facebookUser = LfcFacebookUser(email, firstName, lastName, token, userId)
                                            setEvent(LoginViewModelEvent.NavigateFacebookSignUp(facebookUser))
                                        }
                                        else -> handleLoginResult(result)
                                    }
                                }
                                else -> handleLoginResult(result)
                            }
                        }
                    }
                }
    }

    /**
     * Each migration helper feeds its result back into handleLoginResult. A *_SUCCESS status there
     * starts a fresh login.
     */
    private fun migrateLfcNotMigratedUser(lfcNormalUser: LfcNormalUser) {
        CompletableFuture.supplyAsync { MigrateNotMigratedUserUseCase.execute(lfcNormalUser) }
                .thenAccept { result ->
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) { handleLoginResult(result) }
                    }
                }
    }

    private fun migrateLfcPartialMigratedUser(uuid: String, token: String) {
        CompletableFuture.supplyAsync { MigratePartialMigratedUserUseCase.execute(uuid, token) }
                .thenAccept { result ->
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) { handleLoginResult(result) }
                    }
                }
    }

    private fun migrateLfcNotMigratedFacebookUser(lfcFacebookUser: LfcFacebookUser) {
        CompletableFuture.supplyAsync { MigrateNotMigratedFacebookUserUseCase.execute(lfcFacebookUser) }
                .thenAccept { result ->
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) { handleLoginResult(result) }
                    }
                }
    }

    private fun migrateLfcPartialMigratedFacebookUser(uuid: String, token: String) {
        CompletableFuture.supplyAsync { MigratePartialMigratedFacebookUserUseCase.execute(uuid, token) }
                .thenAccept { result ->
                    GlobalScope.launch {
                        withContext(Dispatchers.Main) { handleLoginResult(result) }
                    }
                }
    }

    /**
     * A null result is ignored and no event is sent.
     */
    internal fun handleLoginResult(result: Result<AuthStatus>?) {
        result?.let { authResult ->
            when (authResult.status) {
                Result.Status.SUCCESS -> {
                    when (authResult.data) {
                        // For example, LFC_NOT_MIGRATED_SUCCESS calls login() again with the same
                        // email and password, and that result comes back into this method.
                        AuthStatus.LFC_NOT_MIGRATED_SUCCESS, AuthStatus.LFC_PARTIALLY_MIGRATED_SUCCESS -> {
                            setEvent(LoginViewModelEvent.SetMigrationStateLoggingIn)
                            login()
                            // login() only starts an async call, so this preference is written
                            // before the second login result arrives.
                            SharedPreferencesHelper.updateOnboardingState(true, true)
                        }
                        AuthStatus.FACEBOOK_NOT_MIGRATED_SUCCESS, AuthStatus.FACEBOOK_PARTIALLY_MIGRATED_SUCCESS -> {
                            setEvent(LoginViewModelEvent.SetMigrationStateLoggingIn)
                            // This uses the token and id saved by the most recent loginFacebook
                            // call.
                            loginFacebook(facebookToken, facebookUserId)
                            SharedPreferencesHelper.updateOnboardingState(true, true)
                        }
                        else -> {
                            setEvent(LoginViewModelEvent.ToggleLoadingPopUp(false))
                            setLoading(false)
                            setEvent(LoginViewModelEvent.NavigateSelf)
                        }
                    }
                }
                // The error code picks the migration path. Both "NotMigrated" paths cast
                // authResult.user to the type that matches that code.
                Result.Status.MIGRATION -> {
                    setEvent(LoginViewModelEvent.ToggleLoadingPopUp(true))
                    when (authResult.error!!.code) {
                        "NotMigratedUser" -> {
                            Timber.d("LFC2 user, not migrated")
                            migrateLfcNotMigratedUser(authResult.user as LfcNormalUser)
                        }
                        "PartiallyMigratedUser" -> {
                            Timber.d("identity user, partially migrated")
                            // The error message carries the comma-separated uuid and token
                            val parts = authResult.error!!.Message().split(",")
                            // For example, a message "u1,t1" gives uuid "u1" and token "t1". A
                            // message without a comma passes the whole text as both values.
                            migrateLfcPartialMigratedUser(parts.first(), parts.last())
                        }
                        "FacebookNotMigratedUser" -> {
                            Timber.d("Facebook LFC2 user, not migrated")
                            migrateLfcNotMigratedFacebookUser(authResult.user as LfcFacebookUser)
                        }
                        "FacebookPartiallyMigratedUser" -> {
                            Timber.d("Facebook identity user, partially migrated")
                            val parts = authResult.error!!.Message().split(",")
                            migrateLfcPartialMigratedFacebookUser(parts.first(), parts.last())
                        }
                        else -> null
                    }
                }
                // This logs out of Facebook on every error, even when the failed attempt was an
                // email login.
                Result.Status.ERROR -> {
                    setLoading(false)
                    LoginManager.getInstance().logOut()
                    setEvent(LoginViewModelEvent.ShowErrorPopUp(authResult))
                }
                Result.Status.LOADING -> setEvent(LoginViewModelEvent.ActionHideKeyboard)
            }
        }
    }

    /**
     * Both values only have to be non-empty, with no email format check. For example, a password
     * of " " passes.
     */
    fun formFieldsValid(): Boolean {
        return isEmailValid() && isPasswordValid()
    }

    private fun isEmailValid(): Boolean {
        return email.value != null && email.value!!.isNotEmpty()
    }

    private fun isPasswordValid(): Boolean {
        return password.value != null && password.value!!.isNotEmpty()
    }
}
