package com.lf.lfvtandroid.ui.auth.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.lf.lfvtandroid.databinding.FragmentSignupBinding
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import directions.NavActionDirections
import app.equipment.DialogController
import app.equipment.Event
import app.callbacks.ViewClickListener
import app.navigation.NavActions
import shared.EmailViewFocusChangeListener
import com.lf.lfvtandroid.ui.MainViewModel
import app.signup.ui.EmptySignUpEvent
import signup.FocusChangeListener
import app.signup.ui.HideLoadingEvent
import app.signup.ui.LoginViewModel
import app.signup.ui.NavigateBackEvent
import app.signup.ui.NavigateFacebookSignUpEvent
import app.signup.ui.ShowErrorPopUpEvent
import app.signup.ui.SignUpCompletedEvent
import app.signup.ui.SignUpEditorActionListener
import app.signup.ui.SignUpEvent
import app.signup.ui.SignUpToFacebookSignUpAction
import signup.SignUpUiEvent
import app.signup.ui.ToggleLoadingPopUpEvent
import app.callback.FacebookLoginCallback
import java.util.LinkedHashMap

class SignUpFragment : BaseFragment<FragmentSignupBinding, LoginViewModel>(
    LoginViewModel::class
) {
    var fragmentContext: Context? = null
    lateinit var alertDialogHelper: DialogController
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Lazy, so the same manager is used by registerCallback in setupUi and by onActivityResult.
     * Results must reach the manager the callback was registered on.
     */
    val facebookCallbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    val facebookPermissions: List<String> = listOf("public_profile", "email")

    val viewModelMain: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_signup

    /**
     * Only RESULT_OK is forwarded to the Facebook manager. A cancel is only logged, and any other
     * result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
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
        // Held only between attach and detach. After onDetach, updateLocale below would receive
        // null.
        this.fragmentContext = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onDetach() {
        fragmentContext = null
        super.onDetach()
    }

    override fun onViewModelReady(viewModel: LoginViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { message: SignUpUiEvent ->
            when (message) {
                SignUpEvent -> {
                    // The keyboard is closed before leaving for the terms screen so it doesn't
                    // stay open over it.
                    hideKeyboard()
                    val directions =
                        NavActionDirections(R.id.action_signUpFragment_to_termsPrivacyWebViewFragment)
                    navigate(directions)
                }
                is SignUpCompletedEvent -> {
                    // The locale is refreshed from the main view model before moving on to the
                    // gender screen.
                    LocaleHelper.updateLocale(fragmentContext, viewModelMain)
                    val directions = NavActionDirections(R.id.action_signUpFragment_to_genderFragment)
                    navigate(directions)
                }
                is NavigateBackEvent -> {
                    LocaleHelper.updateLocale(fragmentContext, viewModelMain)
                    val directions = NavActions.nextScreen()
                    navigate(directions)
                }
                is NavigateFacebookSignUpEvent -> {
                    val lfcFacebookUser = message.lfcFacebookUser
                    val directions =
                        SignUpToFacebookSignUpAction(lfcFacebookUser, null)
                    navigate(directions)
                }
                is EmptySignUpEvent -> hideKeyboard()
                is ToggleLoadingPopUpEvent -> {
                    if (message.showLoadingPopUp) {
                        alertDialogHelper.showLoading()
                    } else {
                        alertDialogHelper.dismiss()
                    }
                }
                is ShowErrorPopUpEvent -> {
                    // The current dialog is dismissed first so the error isn't stacked on a
                    // loading dialog.
                    alertDialogHelper.dismiss()
                    alertDialogHelper.showError(message.authResult)
                }
                is HideLoadingEvent -> {
                    // This only swaps the text on the migration loading view. No dialog is
                    // dismissed here.
                    val binding = alertDialogHelper.migrationLoadingBinding
                    binding.tvMessage.setText(R.string.migration_msg_migrating3)
                }
            }
        })
    }

    override fun setupUi() {
        // Any active Facebook session is logged out first, so sign-up doesn't reuse an earlier
        // token.
        if (AccessToken.Companion.isCurrentAccessTokenActive()) {
            LoginManager.Companion.getInstance().logOut()
        }

        // alertDialogHelper is lateinit, so any view-model event handled before this line runs
        // would throw.
        alertDialogHelper = DialogController(requireContext())

        AnalyticsHelper.logScreen("Sign Up")

        // binding!! throws if the binding isn't set when setupUi runs.
        binding!!.firstInput.setOnFocusChangeListener(FocusChangeListener(this))

        binding!!.lastInput.setOnFocusChangeListener(EmailViewFocusChangeListener(this))

        binding!!.lastInput.setOnEditorActionListener(SignUpEditorActionListener(this))

        binding!!.actionButton.setOnClickListener(ViewClickListener(this))

        // The lambdas show a resource-id alert, pass the Facebook token, user id, email and names
        // to signUpWithFacebook, or show a plain-text alert.
        LoginManager.Companion.getInstance().registerCallback(
            facebookCallbackManager,
            FacebookLoginCallback(
                { resId ->
                    alertDialogHelper.showAlert(messageRes = resId)
                },
                { token, userId, email, firstName, lastName ->
                    getViewModel().signUpWithFacebook(
                        token,
                        userId,
                        email,
                        firstName,
                        lastName
                    )
                },
                { message ->
                    alertDialogHelper.showAlert(message = message)
                }
            )
        )
    }

    override fun clearState() {
        viewCache.clear()
    }
}
