/*
 * Backs a sign-up screen: the form fields are LiveData, and form validity and the password-rule
 * flags are derived from them, while one-off events go out through setEvent. Account creation,
 * Facebook login and the two migrations each turn loading on and run a use case on a
 * CompletableFuture background thread. Each then switches to the main dispatcher and passes the
 * Result to handleSignUpResult. That handler routes by status. A migration success calls
 * loginFacebook again with the stored token and user id, and a MIGRATION status starts a migration
 * whose result comes back into the same handler, so one sign-in can pass through it several times.
 */
package com.lf.lfvtandroid.ui.auth.signup

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.facebook.login.LoginManager
import com.lf.lfvtandroid.data.model.auth.AuthStatus
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.domain.auth.CreateAccountUseCase
import com.lf.lfvtandroid.domain.auth.LoginFacebookUseCase
import com.lf.lfvtandroid.domain.migration.MigrateNotMigratedFacebookUserUseCase
import com.lf.lfvtandroid.domain.migration.MigratePartialMigratedFacebookUserUseCase
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.AuthHelper
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.SharedPreferencesHelper
import com.lf.lfvtandroid.utils.orDefault
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SignUpViewModel(application: Application) : BaseViewModel<SignUpViewModel.SignUpViewModelEvent>(application) {

    // Email
    var email = MutableLiveData("")

    // First name
    var firstName = MutableLiveData("")

    // Last name
    var lastName = MutableLiveData("")

    // Password
    var password = MutableLiveData("")

    // Accept email option
    var acceptEmail = MutableLiveData(false)

    // Accept terms option
    var acceptTerms = MutableLiveData(false)

    // Facebook values
    private var facebookToken = ""
    /**
     * Set together with facebookToken on every loginFacebook call and read by handleSignUpResult
     * to repeat the login after a migration succeeds; that repeat passes no email or names, so
     * they fall back to empty strings.
     */
    private var facebookUserId = ""

    // Form fields valid
    private val _formFieldsValid = MediatorLiveData<Boolean>().apply {
        // Any change to these five sources recomputes the whole check; acceptEmail is not a source
        // because formFieldsValid() never reads it.
        addSource(email) { value = formFieldsValid() }
        addSource(firstName) { value = formFieldsValid() }
        addSource(lastName) { value = formFieldsValid() }
        addSource(password) { value = formFieldsValid() }
        addSource(acceptTerms) { value = formFieldsValid() }
    }
    val formFieldsValid: LiveData<Boolean> get() = _formFieldsValid

    // Form visible after user interaction
    private val _formVisible = MutableLiveData<Boolean>(false)
    /**
     * Starts false, and only etEmailFocusChanged ever sets it, always to true, so once shown the
     * form stays shown.
     */
    val formVisible: LiveData<Boolean> get() = _formVisible

    // Password Rules visible
    private val _passwordRulesVisible = MutableLiveData(false)
    val passwordRulesVisible: LiveData<Boolean> get() = _passwordRulesVisible

    // Valid Password Rule values
    val validPasswordRuleMinimum: LiveData<Boolean>
        get() = password.map { AuthHelper.passwordRuleMinimum(it) }
    /**
     * Like the other rule flags, this is a getter, so each read builds a new mapped LiveData that
     * re-runs its AuthHelper rule on every password change; the four flags are the same checks
     * isPasswordValid combines.
     */
    val validPasswordRuleSpecial: LiveData<Boolean>
        get() = password.map { AuthHelper.passwordRuleSpecial(it) }
    val validPasswordRuleNumber: LiveData<Boolean>
        get() = password.map { AuthHelper.passwordRuleNumber(it) }
    val validPasswordRuleCase: LiveData<Boolean>
        get() = password.map { AuthHelper.passwordRuleCase(it) }

    /**
     * Navigate up
     */
    fun close() {
        navigateUp()
    }

    /**
     * Go terms and privacy page
     */
    fun goTermsPrivacyPage() {
        setEvent(SignUpViewModelEvent.NavigateTermsPrivacy)
    }

    /**
     * Email EditText focus changed
     * @param hasFocus - has focus
     */
    fun etEmailFocusChanged(hasFocus: Boolean) {
        // Losing focus is ignored on purpose by this branch, so only gaining focus changes the
        // value.
        if (hasFocus) {
            _formVisible.value = true
        }
    }

    /**
     * Password EditText focus changed
     * @param hasFocus - has focus
     */
    fun etPasswordFocusChanged(hasFocus: Boolean) {
        // Follows focus both ways: the rules are visible exactly while the password field is
        // focused.
        _passwordRulesVisible.value = hasFocus
    }

    /**
     * Create account
     */
    fun createAccount() {
        // Recomputes validity instead of reading the LiveData; on an invalid form nothing happens,
        // with no loading, event or error.
        if (formFieldsValid()) {
            setLoading(true)
            setEvent(SignUpViewModelEvent.ActionHideKeyboard)
            // supplyAsync with no executor runs on the common ForkJoin pool; firstName and
            // lastName are non-null here because the check above just required non-empty values,
            // and a null acceptEmail is sent as false.
            CompletableFuture.supplyAsync {
                return@supplyAsync CreateAccountUseCase.execute(
                    email = email.value!!,
                    firstName = firstName.value!!,
                    lastName = lastName.value!!,
                    password = password.value!!,
                    acceptEmail = acceptEmail.value == true
                )
            }.thenAccept { result ->
                GlobalScope.launch {
                    // The result is handled on the main thread, so LiveData updates and any
                    // follow-up request start from there.
                    withContext(Dispatchers.Main) {
                        handleSignUpResult(result)
                    }
                }
            }
        }
    }

    /**
     * Login Facebook
     */
    fun loginFacebook(
        token: String,
        userId: String,
        email: String = "",
        firstName: String = "",
        lastName: String = ""
    ) {
        setLoading(true)
        facebookToken = token.orDefault()
        facebookUserId = userId.orDefault()
        setEvent(SignUpViewModelEvent.ActionHideKeyboard)
        // The use case receives only token, userId and email; the names are kept in this call's
        // parameters for the not-found branch below.
        CompletableFuture.supplyAsync {
            return@supplyAsync LoginFacebookUseCase.execute(
                token,
                userId,
                email
            )
        }.thenAccept { result ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    when {
                        result != null && result.status == Result.Status.ERROR && result.error != null -> {
                            // Only this error code is diverted: loading is turned off here because
                            // handleSignUpResult is skipped, and the Facebook profile values
                            // become an LfcFacebookUser for the Facebook sign-up screen. Example:
                            // a new Facebook account with no linked user navigates there instead
                            // of showing an error pop-up.
                            if (result.error!!.code == "UserNotFoundFromFacebookUserId") {
                                setLoading(false)
                                val user = LfcFacebookUser(
                                    email, firstName,
                                    lastName,
                                    token,
                                    userId
                                )
                                setEvent(SignUpViewModelEvent.NavigateFacebookSignUp(user))
                            } else {
                                handleSignUpResult(result)
                            }
                        }
                        else -> {
                            // Includes a null result, which handleSignUpResult ignores, leaving
                            // loading on.
                            handleSignUpResult(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Migrate LFC user which is a facebook user but not migrated.
     */
    private fun migrateLfcNotMigratedFacebookUser(
        lfcFacebookUser: LfcFacebookUser
    ) {
        // A success here comes back as FACEBOOK_NOT_MIGRATED_SUCCESS, which triggers a second
        // Facebook login with the stored credentials.
        setLoading(true)
        CompletableFuture.supplyAsync {
            return@supplyAsync MigrateNotMigratedFacebookUserUseCase.execute(
                lfcFacebookUser
            )
        }.thenAccept { result ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    handleSignUpResult(result)
                }
            }
        }
    }

    /**
     * Migrate LFC user which is a facebook user but only partially migrated.
     * @param uuid - the lfc account uuid
     * @param token - the token
     */
    private fun migrateLfcPartialMigratedFacebookUser(
        uuid: String,
        token: String
    ) {
        // A success here comes back as FACEBOOK_PARTIALLY_MIGRATED_SUCCESS and, like the other
        // migration, leads to a repeated Facebook login.
        setLoading(true)
        CompletableFuture.supplyAsync {
            return@supplyAsync MigratePartialMigratedFacebookUserUseCase.execute(
                uuid,
                token
            )
        }.thenAccept { result ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    handleSignUpResult(result)
                }
            }
        }
    }

    /**
     * Handle a sign up result
     * @param exerciserResult - the auth result
     */
    internal fun handleSignUpResult(
        exerciserResult: Result<AuthStatus>?
    ) {
        // A null result does nothing, so any loading state set by the caller stays as it is.
        exerciserResult?.let { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    when (result.data) {
                        AuthStatus.FACEBOOK_NOT_MIGRATED_SUCCESS -> {
                            // After a migration the user counts as onboarded and migrated; the
                            // logging-in state is shown, and loginFacebook starts a new round that
                            // returns here.
                            SharedPreferencesHelper.updateOnboardingState(
                                onboarded = true,
                                migrated = true
                            )
                            setEvent(SignUpViewModelEvent.SetMigrationStateLoggingIn)
                            loginFacebook(facebookToken, facebookUserId)
                        }
                        AuthStatus.FACEBOOK_PARTIALLY_MIGRATED_SUCCESS -> {
                            SharedPreferencesHelper.updateOnboardingState(
                                onboarded = true,
                                migrated = true
                            )
                            setEvent(SignUpViewModelEvent.SetMigrationStateLoggingIn)
                            loginFacebook(facebookToken, facebookUserId)
                        }
                        // Hides the migration pop-up shown under MIGRATION before navigating.
                        AuthStatus.LFC3_FACEBOOK_LOGIN_SUCCESS -> {
                            setEvent(SignUpViewModelEvent.ToggleLoadingPopUp(false))
                            setLoading(false)
                            setEvent(SignUpViewModelEvent.NavigateSelf)
                        }
                        else -> {
                            // Every other success data value, including null, marks onboarding
                            // done without the migrated flag and moves on to the gender step.
                            SharedPreferencesHelper.updateOnboardingState(
                                onboarded = true
                            )
                            setLoading(false)
                            setEvent(SignUpViewModelEvent.NavigateGender)
                        }
                    }
                }
                Result.Status.MIGRATION -> {
                    // Show migration loading pop up
                    setEvent(SignUpViewModelEvent.ToggleLoadingPopUp(true))
                    // A MIGRATION result must carry an error, since it is asserted non-null; codes
                    // other than the two below leave the pop-up and loading on with no further
                    // request.
                    when (result.error!!.code) {
                        "FacebookNotMigratedUser" -> {
                            Timber.d("Facebook LFC2 user, not migrated")
                            // The cast throws if result.user is not an LfcFacebookUser.
                            migrateLfcNotMigratedFacebookUser(
                                result.user as LfcFacebookUser
                            )
                        }
                        "FacebookPartiallyMigratedUser" -> {
                            Timber.d("Facebook identity user, partially migrated")
                            // The message is split on commas, with the first piece as uuid and the
                            // last as token; for "a,b,c" that gives uuid "a" and token "c", and a
                            // message with no comma passes the whole text as both.
                            migrateLfcPartialMigratedFacebookUser(
                                result.error!!.Message().split(",").first(),
                                result.error!!.Message().split(",").last()
                            )
                        }
                    }
                }
                Result.Status.ERROR -> {
                    setLoading(false)
                    setEvent(SignUpViewModelEvent.ShowErrorPopUp(result))
                    // Any error also clears the Facebook SDK login, so the next Facebook attempt
                    // needs a fresh login.
                    LoginManager.getInstance().logOut()
                }
                Result.Status.LOADING -> {
                    // LOADING only hides the keyboard and leaves the loading flag unchanged.
                    setEvent(SignUpViewModelEvent.ActionHideKeyboard)
                }
            }
        }
    }

    /**
     * Check if form fields are valid
     */
    private fun formFieldsValid(): Boolean {
        // The checks run in order and stop at the first failure; acceptTerms starts as false, so
        // its assertion holds unless a null is posted to it.
        return isEmailValid() && isFirstNameValid() && isLastNameValid() &&
                isPasswordValid() && acceptTerms.value!!
    }

    /**
     * Check if current email entered is valid.
     * @return is email valid.
     */
    private fun isEmailValid(): Boolean {
        // The result for a null or empty email is decided by AuthHelper.emailRule.
        return AuthHelper.emailRule(email.value)
    }

    /**
     * Check if current first name entered is valid.
     * @return is first name valid.
     */
    private fun isFirstNameValid(): Boolean {
        // A null or empty name fails; any other text passes, including whitespace only.
        return (firstName.value?.let { it.length > 0 } ?: false)
    }

    /**
     * Check if current last name entered is valid.
     * @return is last name valid.
     */
    private fun isLastNameValid(): Boolean {
        return (lastName.value?.let { it.length > 0 } ?: false)
    }

    /**
     * Check if current password entered is valid.
     * @return is password valid.
     */
    private fun isPasswordValid(): Boolean {
        // All four rules must hold, the same ones the validPasswordRule flags show one by one.
        return AuthHelper.passwordRuleMinimum(password.value)
                && AuthHelper.passwordRuleSpecial(password.value)
                && AuthHelper.passwordRuleNumber(password.value)
                && AuthHelper.passwordRuleCase(password.value)
    }

    /**
     * SignUp viewModel events
     */
    sealed class SignUpViewModelEvent {
        /**
         * One-shot events sent through setEvent for the screen to act on.
         */
        object NavigateTermsPrivacy : SignUpViewModelEvent()
        object NavigateGender : SignUpViewModelEvent()
        object NavigateSelf : SignUpViewModelEvent()
        /**
         * Carries the Facebook profile values from a login that found no user, for the Facebook
         * sign-up screen.
         */
        data class NavigateFacebookSignUp(
            val lfcFacebookUser: LfcFacebookUser
        ) : SignUpViewModelEvent()

        object ActionHideKeyboard : SignUpViewModelEvent()
        /**
         * Sent as true when a migration starts and as false on an LFC3 Facebook login success.
         */
        data class ToggleLoadingPopUp(val showLoadingPopUp: Boolean) : SignUpViewModelEvent()
        /**
         * Carries the whole error result so the screen can build the pop-up from it.
         */
        data class ShowErrorPopUp(val authResult: Result<AuthStatus>) : SignUpViewModelEvent()
        /**
         * Sent after either migration succeeds, just before the repeated Facebook login begins.
         */
        object SetMigrationStateLoggingIn : SignUpViewModelEvent()
    }
}
