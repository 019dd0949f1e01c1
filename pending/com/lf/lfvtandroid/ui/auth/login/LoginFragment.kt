package com.lf.lfvtandroid.ui.auth.login

import app.auth.action.ExerciserViewModel
import app.auth.action.LoginEditorActionListener
import app.auth.action.LoginToFacebookSignUpAction
import app.auth.action.NavigateEmailSignIn
import app.auth.action.NavigateFacebookSignUp
import app.auth.action.NavigateForgotPassword
import app.auth.action.NavigateLanding
import app.auth.action.NavigateSignUp
import app.auth.action.NavigateWelcome
import action.ShowErrorPopUp
import app.auth.action.ToggleLoadingPopUp
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.BaseViewModel
import app.callback.FacebookLoginCallback
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.LoginFormBinding
import directions.NavActionDirections
import app.equipment.DialogController
import app.equipment.Event
import com.lf.lfvtandroid.ui.MainViewModel
import app.navigation.NavActions

class LoginFragment : BaseFragment(ExerciserViewModel::class) {

    private lateinit var alertDialogHelper: DialogController
    private var context: Context? = null
    /**
     * This is the same instance the login button registers with in setupUi, and that
     * onActivityResult forwards results to.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    // To ask for additional read permissions where required, add them to this list.
    val permissions = listOf("public_profile", "email")

    /**
     * Only RESULT_OK is forwarded to the Facebook callback. A cancel is just logged, and any other
     * result code is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> callbackManager.onActivityResult(requestCode, resultCode, data)
            Activity.RESULT_CANCELED -> {
                AnalyticsHelper.logEvent("signup_facebook_cancelled")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        context = null
        super.onDetach()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun onViewModelReady(viewModel: BaseViewModel) {
        val viewModel = viewModel as ExerciserViewModel
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is NavigateSignUp -> {
                    LocaleHelper.setLanguage(context, mainViewModel)
                    navigate(NavActions.toSelf())
                }
                is NavigateForgotPassword -> {
                    val navAction =
                        NavActionDirections(R.id.action_loginFragment_to_signUpFragment)
                    navigate(navAction)
                }
                is NavigateEmailSignIn -> {
                    val navAction =
                        NavActionDirections(R.id.action_loginFragment_to_resetPasswordFragment)
                    navigate(navAction)
                }
                is NavigateFacebookSignUp -> {
                    val user: LfcFacebookUser = it.lfcFacebookUser
                    navigate(LoginToFacebookSignUpAction(user, null))
                }
                is NavigateLanding -> {
                    hideKeyboard()
                }
                is ToggleLoadingPopUp -> {
                    if (it.showLoadingPopUp) {
                        alertDialogHelper.showMigrationLoading()
                    } else {
                        alertDialogHelper.dismissLoadingDialog()
                    }
                }
                is ShowErrorPopUp -> {
                    // Any loading dialog still open is closed first, so the error is not left
                    // behind it.
                    alertDialogHelper.dismissLoadingDialog()
                    val authResult = it.authResult
                    alertDialogHelper.handleAuthResult(authResult)
                }
                is NavigateWelcome -> {
                    // This updates the header of the migration loading dialog rather than
                    // navigating. It expects that dialog's binding to already exist.
                    val headerBinding = alertDialogHelper.migrationLoadingBinding
                    headerBinding.headerText.setText(R.string.migration_msg_migrating3)
                }
            }
        })
    }

    override fun setupUi() {
        // An active Facebook session is logged out here, so the button always starts a new login
        // instead of reusing an earlier token.
        if (AccessToken.isCurrentAccessTokenActive()) {
            LoginManager.getInstance().logOut()
        }
        alertDialogHelper = DialogController(requireContext())
        AnalyticsHelper.logScreenView("Sign In")

        // This throws if the binding is not ready. It assumes the binding inflated from
        // fragment_login is a LoginFormBinding.
        val loginBinding = binding!! as LoginFormBinding
        loginBinding.passwordInput.setOnEditorActionListener(LoginEditorActionListener(this))

        // Attaching the fragment lets the Facebook login result come back through this fragment's
        // onActivityResult.
        loginBinding.facebookLoginButton.setFragment(this)
        loginBinding.facebookLoginButton.setPermissions(permissions)
        // The first and third handlers show an error dialog. The second passes the token and
        // profile fields to loginWithFacebook.
        loginBinding.facebookLoginButton.registerCallback(
            callbackManager,
            FacebookLoginCallback(
                { error -> alertDialogHelper.showError(error) },
                { token, userId, email, firstName, lastName ->
                    (getViewModel() as ExerciserViewModel).loginWithFacebook(
                        token,
                        userId,
                        email,
                        firstName,
                        lastName
                    )
                },
                { errorMessage -> alertDialogHelper.showError(message = errorMessage) }
            )
        )
    }
}
