/*
 * Welcome screen that sends the view model's sign-up and login events to their navigation actions
 * and logs a screen view when the UI is set up.
 */
package com.lf.lfvtandroid.ui.auth.welcome

import androidx.navigation.ActionOnlyNavDirections
import com.lf.lfvtandroid.BuildConfig
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.core.LongPressListener
import com.lf.lfvtandroid.databinding.FragmentWelcomeBinding
import app.equipment.Event

class WelcomeFragment : BaseFragment<WelcomeViewModel>(WelcomeViewModel::class) {

    override fun onViewModelReady(viewModel: WelcomeViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is WelcomeViewModel.WelcomeViewModelEvent.NavigateSignUp -> navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signUpFragment))
                is WelcomeViewModel.WelcomeViewModelEvent.NavigateLogin -> navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment))
            }
        })
    }

    override fun setupUi() {
        AnalyticsHelper.logScreenView("Welcome")

        // A long press on the title opens the developer mode screen only in the build type named
        // developmentMode; other builds attach no touch listener.
        if (BuildConfig.BUILD_TYPE == "developmentMode") {
            val tvTitle = (binding as FragmentWelcomeBinding).tvTitle
            tvTitle.setOnTouchListener(
                LongPressListener(tvTitle) {
                    navigate(ActionOnlyNavDirections(R.id.action_welcomeFragment_to_devModeFragment))
                })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_welcome

    /**
     * This screen has no state to reset.
     */
    override fun clearState() {}
}
