/*
 * Runs the sign-up screen. Email and password input goes to SignUpViewModel, Facebook login
 * results come back through a CallbackManager, and one-shot events from the view model drive
 * navigation, the keyboard and the loading or error dialogs. setupUi wires the fields, the
 * Facebook button and the login callback, and creates the lateinit AlertDialogHelper. Any event
 * that touches the dialogs therefore needs setupUi to have run first. The attached context is kept
 * so that LocaleHelper can apply the language before the screen moves to the gender step or
 * reloads itself.
 */
package com.lf.lfvtandroid.ui.auth.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.navigation.ActionOnlyNavDirections
import com.lf.lfvtandroid.databinding.FragmentSignupBinding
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
import app.equipment.Event
import com.lf.lfvtandroid.ui.MainViewModel

class SignUpFragment : BaseFragment<SignUpViewModel>(SignUpViewModel::class) {
    var fragmentContext: Context? = null
    lateinit var alertDialogHelper: AlertDialogHelper

    /**
     * Lazy, so one instance is created on first use. The same instance registers the login
     * callback, starts the login and receives the forwarded activity results.
     */
    val facebookCallbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    /**
     * These are the read permissions asked for when the Facebook button is tapped.
     */
    val facebookPermissions: List<String> = listOf("public_profile", "email")

    /**
     * Activity-scoped. It is passed to LocaleHelper together with the stored context.
     */
    val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_signup

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only RESULT_OK is forwarded to the Facebook SDK. A cancel only logs an event, and any
        // other code is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> facebookCallbackManager.onActivityResult(
                requestCode,
                resultCode,
                intent
            )
            Activity.RESULT_CANCELED ->
                AnalyticsHelper.logEvent("signup_facebook_cancelled")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Held only between attach and detach.
        this.fragmentContext = context
    }

    override fun onDetach() {
        fragmentContext = null
        super.onDetach()
    }

    override fun onViewModelReady(viewModel: SignUpViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver { message ->
            when (message) {
                is SignUpViewModel.SignUpViewModelEvent.NavigateTermsPrivacy -> {
                    hideKeyboard()
                    navigate(SignUpFragmentDirections.actionSignUpFragmentToTermsPrivacyWebViewFragment())
                }
                is SignUpViewModel.SignUpViewModelEvent.NavigateGender -> {
                    // fragmentContext is null if the fragment has been detached, and it is passed
                    // on as it is.
                    LocaleHelper.setLanguage(fragmentContext, viewModelMain)
                    navigate(SignUpFragmentDirections.actionSignUpFragmentToGenderFragment())
                }
                is SignUpViewModel.SignUpViewModelEvent.NavigateSelf -> {
                    LocaleHelper.setLanguage(fragmentContext, viewModelMain)
                    navigate(ActionOnlyNavDirections(R.id.action_global_to_self))
                }
                is SignUpViewModel.SignUpViewModelEvent.NavigateFacebookSignUp -> {
                    navigate(SignUpFragmentDirections.actionSignUpFragmentToFacebookSignUpFragment(message.lfcFacebookUser))
                }
                is SignUpViewModel.SignUpViewModelEvent.ActionHideKeyboard -> hideKeyboard()
                is SignUpViewModel.SignUpViewModelEvent.ToggleLoadingPopUp -> {
                    // One event type both shows and hides the loading dialog, based on its flag.
                    if (message.showLoadingPopUp) {
                        alertDialogHelper.showLoadingDialog()
                    } else {
                        alertDialogHelper.hideLoadingDialog()
                    }
                }
                is SignUpViewModel.SignUpViewModelEvent.ShowErrorPopUp -> {
                    // The loading dialog is closed first, so the error dialog does not sit on top
                    // of it.
                    alertDialogHelper.hideLoadingDialog()
                    alertDialogHelper.processErrorMessage(message.authResult)
                }
                is SignUpViewModel.SignUpViewModelEvent.SetMigrationStateLoggingIn -> {
                    alertDialogHelper.setLoadingDialogStateLoggingIn()
                }
            }
        })
    }

    override fun setupUi() {
        // An active Facebook token is logged out first, so that a login from this screen starts a
        // new session instead of reusing the old one.
        if (AccessToken.isCurrentAccessTokenActive()) {
            LoginManager.getInstance().logOut()
        }

        alertDialogHelper = AlertDialogHelper(requireContext())

        AnalyticsHelper.logScreen("Sign Up")

        // The base class exposes a general binding, so it is cast here to reach this layout's
        // fields.
        val binding = binding as FragmentSignupBinding
        binding.etEmail.setOnFocusChangeListener { _, hasFocus -> viewModel.etEmailFocusChanged(hasFocus) }

        binding.etPassword.setOnFocusChangeListener { _, hasFocus -> viewModel.etPasswordFocusChanged(hasFocus) }

        // Returning false leaves the Done action unconsumed, so the keyboard's default handling
        // still runs after createAccount.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.createAccount()
            }
            false
        }

        // Passing this fragment means the login result comes back through onActivityResult above.
        binding.btnFacebook.setOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, facebookCallbackManager, facebookPermissions)
        }

        // The lambdas pass the Facebook token, user id, email and names to loginFacebook, or show
        // a plain-text or resource-id alert.
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            FacebookLoginCallback.facebookCallBack(
                { token, userId, email, firstName, lastName ->
                    viewModel.loginFacebook(token, userId, email, firstName, lastName)
                },
                { message -> alertDialogHelper.showErrorDialog(stringMessage = message) },
                { resId -> alertDialogHelper.showErrorDialog(errorMessage = resId) }
            )
        )
    }

    /**
     * There is no screen state to reset here.
     */
    override fun clearState() {}
}
