package com.lf.lfvtandroid.ui.auth.facebook

import android.content.Context
import androidx.fragment.app.viewModels
import app.BaseViewModel
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.LocaleHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import directions.NavActionDirections
import app.equipment.DialogController
import app.equipment.Event
import com.lf.lfvtandroid.ui.MainViewModel
import app.signup.Completed
import app.signup.FacebookSignUpFragmentArgs
import app.signup.FacebookSignUpViewModel
import app.signup.Idle
import app.signup.Loading
import signup.ShowErrorPopUp
import app.signup.ViewModelFactory

class FacebookSignUpFragment : BaseFragment(FacebookSignUpViewModel::class) {

    private lateinit var alertDialogHelper: DialogController

    private val args: FacebookSignUpFragmentArgs by lazy {
        FacebookSignUpFragmentArgs.fromBundle(this.requireArguments())
    }

    private val viewModel: FacebookSignUpViewModel by viewModels {
        // Built lazily, so the arguments bundle is only read when the view model is first
        // requested. requireArguments throws if the fragment was created without arguments.
        ViewModelFactory(requireActivity().application, args.facebookUser)
    }
    /**
     * This field shadows the fragment's own context. It is set in onAttach and cleared in
     * onDetach, so it is null outside that window.
     */
    private var context: Context? = null

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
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
        return R.layout.fragment_facebook_signup
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewModelReady(viewModel: BaseViewModel) {
        // The base class hands back the instance returned by getViewModel, so this cast always
        // matches.
        val viewModel = viewModel as FacebookSignUpViewModel

        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is Completed -> {
                    val navAction =
                        NavActionDirections(R.id.action_facebookSignUpFragment_to_termsPrivacyWebViewFragment)
                    navigate(navAction)
                }
                is Idle -> {
                    // The language is applied from the shared MainViewModel before the gender
                    // screen opens. It receives the nullable context field set in onAttach.
                    LocaleHelper.setLanguage(context, mainViewModel)
                    val navAction =
                        NavActionDirections(R.id.action_facebookSignUpFragment_to_genderFragment)
                    navigate(navAction)
                }
                is ShowErrorPopUp -> {
                    val authResult = it.authResult
                    alertDialogHelper.handleAuthResult(authResult)
                }
                is Loading -> {
                    hideKeyboard()
                }
            }
        })
    }

    override fun setupUi() {
        // This must run before any ShowErrorPopUp event arrives, since the lateinit field throws
        // if it is read uninitialised.
        alertDialogHelper = DialogController(requireContext())
        AnalyticsHelper.logScreenView("Confirm Email")
    }
}
