/*
 * Runs the sign-in screen for both email/password and Facebook login. User actions go to
 * LoginViewModel, whose one-shot events drive navigation, loading and error dialogs, and keyboard
 * hiding. For Facebook, setupUi first ends any active session, then wires the login button to a
 * CallbackManager. The login activity's result returns through onActivityResult into that same
 * CallbackManager, which calls the registered callback and so reaches viewModel.loginFacebook. The
 * dialog helper created in setupUi is shared by every dialog event.
 */
package com.lf.lfvtandroid.ui.auth.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.navigation.ActionOnlyNavDirections
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.shared.delegates.FacebookLoginCallback
import com.lf.lfvtandroid.utils.AlertDialogHelper
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.LoginFormBinding
import app.equipment.Event
import com.lf.lfvtandroid.ui.MainViewModel

class LoginFragment : BaseFragment<LoginViewModel>(LoginViewModel::class) {

    private lateinit var alertDialogHelper: AlertDialogHelper
    private var context: Context? = null
    /**
     * Created once on first use; registerCallback and onActivityResult must use this same instance
     * so results reach the registered callback.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    // To ask for additional read permissions where required, add them to this list.
    val permissions = listOf("public_profile", "email")

    /**
     * Only RESULT_OK is forwarded to the CallbackManager. A cancelled result is only logged to
     * analytics, and any other result code is ignored.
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

    override fun onDetach() {
        context = null
        super.onDetach()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun clearState() {}

    override fun onViewModelReady(viewModel: LoginViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is LoginViewModel.LoginViewModelEvent.NavigateSelf -> {
                    // The language from the shared MainViewModel is applied before moving on
                    // through the global self action.
                    LocaleHelper.setLanguage(context, mainViewModel)
                    navigate(ActionOnlyNavDirections(R.id.action_global_to_self))
                }
                is LoginViewModel.LoginViewModelEvent.NavigateSignUp -> {
                    navigate(LoginFragmentDirections.actionLoginFragmentToSignUpFragment())
                }
                is LoginViewModel.LoginViewModelEvent.NavigateResetPassword -> {
                    navigate(LoginFragmentDirections.actionLoginFragmentToResetPasswordFragment())
                }
                is LoginViewModel.LoginViewModelEvent.NavigateFacebookSignUp -> {
                    // The Facebook user in the event becomes the navigation argument that
                    // FacebookSignUpFragment reads to build its view model.
                    navigate(LoginFragmentDirections.actionLoginFragmentToFacebookSignUpFragment(it.lfcFacebookUser))
                }
                is LoginViewModel.LoginViewModelEvent.ActionHideKeyboard -> {
                    hideKeyboard()
                }
                is LoginViewModel.LoginViewModelEvent.ToggleLoadingPopUp -> {
                    // A single event both opens and closes the loading dialog, selected by its
                    // flag.
                    if (it.showLoadingPopUp) {
                        alertDialogHelper.showLoadingDialog()
                    } else {
                        alertDialogHelper.hideLoadingDialog()
                    }
                }
                is LoginViewModel.LoginViewModelEvent.ShowErrorPopUp -> {
                    // The loading dialog is hidden first so it does not stay open behind the error
                    // message.
                    alertDialogHelper.hideLoadingDialog()
                    alertDialogHelper.processErrorMessage(it.authResult)
                }
                is LoginViewModel.LoginViewModelEvent.SetMigrationStateLoggingIn -> {
                    alertDialogHelper.setLoadingDialogStateLoggingIn()
                }
            }
        })
    }

    override fun setupUi() {
        // Logging out an active Facebook session makes each setup start a fresh Facebook login
        // rather than reuse an earlier token.
        if (AccessToken.isCurrentAccessTokenActive()) {
            LoginManager.getInstance().logOut()
        }
        alertDialogHelper = AlertDialogHelper(requireContext())
        AnalyticsHelper.logScreenView("Sign In")

        // The cast throws ClassCastException unless fragment_login's binding is a
        // LoginFormBinding.
        val loginBinding = binding as LoginFormBinding
        loginBinding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.login()
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs
            // after Done triggers login.
            false
        }

        // Binding the button to this fragment makes the Facebook login activity's result come back
        // to this fragment's onActivityResult.
        loginBinding.facebookLoginButton.setFragment(this)
        loginBinding.facebookLoginButton.setPermissions(*permissions.toTypedArray())
        // The second handler passes the token and profile fields to loginFacebook; the others show
        // an error dialog.
        loginBinding.facebookLoginButton.registerCallback(
            callbackManager,
            FacebookLoginCallback.facebookCallBack(
                { token, userId, email, firstName, lastName ->
                    viewModel.loginFacebook(token, userId, email, firstName, lastName)
                },
                { errorMessage -> alertDialogHelper.showErrorDialog(stringMessage = errorMessage) },
                { error -> alertDialogHelper.showErrorDialog(errorMessage = error) }
            )
        )
    }
}
