package com.lf.lfvtandroid.ui.auth.welcome

import androidx.navigation.ActionOnlyNavDirections
import app.BaseViewModel
import com.lf.lfvtandroid.BuildConfig
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.core.AppViewModel
import app.core.BackAction
import app.core.LongPressListener
import app.core.NullBase
import databinding.BaseOnboardingBinding
import app.equipment.Event

class WelcomeFragment : BaseFragment(AppViewModel::class) {

    override fun onViewModelReady(viewModel: BaseViewModel) {
        // Smart cast for the rest of the block. It throws ClassCastException if the base supplies
        // any other type, so it relies on the AppViewModel::class passed to the constructor.
        viewModel as AppViewModel
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            // Only these two messages navigate; any other value is ignored.
            when (it) {
                is NullBase -> navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signUpFragment))
                BackAction -> navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment))
            }
        })
    }

    override fun setupUi() {
        AnalyticsHelper.logScreenView("Welcome")

        // The long-press shortcut to the dev mode screen is wired only for this build type; other
        // builds get no touch listener.
        if (BuildConfig.BUILD_TYPE == "developmentMode") {
            val tvTitle = (binding!! as BaseOnboardingBinding).tvTitle
            tvTitle.setOnTouchListener(
                LongPressListener(tvTitle) {
                    navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_devModeFragment))
                })
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_welcome
}
