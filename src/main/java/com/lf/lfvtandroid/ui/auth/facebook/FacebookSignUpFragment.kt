/*
 * Runs the sign-up screen reached after a Facebook login. It builds its view model from the
 * Facebook user passed in the navigation arguments, then reacts to one-shot events from that view
 * model. Those events open the terms/privacy or gender screens, show error dialogs or hide the
 * keyboard. The attached Context is kept only between onAttach and onDetach and is used to apply
 * the language. setupUi creates the dialog helper that error events depend on.
 */
package com.lf.lfvtandroid.ui.auth.facebook

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.AlertDialogHelper
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.Event

class FacebookSignUpFragment : BaseFragment<FacebookSignUpViewModel>(FacebookSignUpViewModel::class) {

    /**
     * Assigned in setupUi; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var alertDialogHelper: AlertDialogHelper

    /**
     * Parsed from the arguments bundle on first access only; later reads reuse the same instance.
     */
    private val args: FacebookSignUpFragmentArgs by lazy {
        FacebookSignUpFragmentArgs.fromBundle(this.requireArguments())
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private var context: Context? = null

    /**
     * Scoped to the activity, so other fragments of the same activity share this MainViewModel
     * instance.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    // Read when the view model is first requested; requireArguments throws if the fragment was
    // created without arguments.
    override fun getViewModelFactory(): ViewModelProvider.Factory =
        FacebookSignUpViewModelFactory(requireActivity().application, args.facebookUser)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onDetach() {
        // Cleared before super.onDetach so no Context reference is kept once the fragment
        // detaches.
        context = null
        super.onDetach()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_facebook_signup
    }

    override fun clearState() {}

    override fun onViewModelReady(viewModel: FacebookSignUpViewModel) {
        // Tied to viewLifecycleOwner, so observation stops when the fragment's view is destroyed.
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is FacebookSignUpViewModel.FacebookSignUpViewModelEvent.NavigateTermsPrivacy -> {
                    navigate(FacebookSignUpFragmentDirections.actionFacebookSignUpFragmentToTermsPrivacyWebViewFragment())
                }
                is FacebookSignUpViewModel.FacebookSignUpViewModelEvent.NavigateGender -> {
                    // The language is applied from the shared MainViewModel before the gender
                    // screen opens.
                    LocaleHelper.setLanguage(context, mainViewModel)
                    navigate(FacebookSignUpFragmentDirections.actionFacebookSignUpFragmentToGenderFragment())
                }
                is FacebookSignUpViewModel.FacebookSignUpViewModelEvent.ShowErrorPopUp -> {
                    alertDialogHelper.processErrorMessage(it.authResult)
                }
                is FacebookSignUpViewModel.FacebookSignUpViewModelEvent.ActionHideKeyboard -> {
                    hideKeyboard()
                }
            }
        })
    }

    override fun setupUi() {
        // requireContext throws if the fragment is not attached when the UI is set up.
        alertDialogHelper = AlertDialogHelper(requireContext())
        AnalyticsHelper.logScreenView("Confirm Email")
    }
}
