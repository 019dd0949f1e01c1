package com.lf.lfvtandroid.ui.home

import androidx.lifecycle.ViewModelProvider
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentHomeBinding
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow
import com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityAdapter
import com.lf.lfvtandroid.utils.AlertDialogHelper
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

/**
 * The home tab: this week's goal and its progress, and the latest workouts.
 */
class HomeFragment : BaseFragment<HomeViewModel>(HomeViewModel::class) {

    /**
     * Activity-scoped, so it is shared with the other screens of the same activity.
     */
    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Both a workout row and the "view all" row open the workout history.
     */
    val recentAdapter = lazy {
        RecentActivityAdapter(
            { navigate(HomeFragmentDirections.actionGlobalHistoryFragment()) },
            { navigate(HomeFragmentDirections.actionGlobalHistoryFragment()) }
        )
    }

    /**
     * The tour sheet; once it is dismissed the terms are checked.
     */
    var dialog: BottomSheetHomeFragment? = null

    // The weekly goal screen and others read the same instance.
    override fun isViewModelScopedToActivity(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun clearState() {}

    override fun setupUi() {
        AnalyticsHelper.logScreenView("Home")
        val homeBinding = binding as FragmentHomeBinding
        homeBinding.setMainViewModel(mainViewModel)
        homeBinding.rvRecentActivity.adapter = recentAdapter.value
    }

    override fun onViewModelReady(viewModel: HomeViewModel) {
        viewModel.recentActivities.observe(viewLifecycleOwner) { recentAdapter.value.items = it }

        viewModel.navigationEvent.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is HomeViewModel.HomeEvent.NavigateProfile -> navigate(HomeFragmentDirections.actionGlobalToProfileNavigation())
                is HomeViewModel.HomeEvent.NavigateWeeklyGoal -> navigate(HomeFragmentDirections.actionGlobalToWeeklygoal())
                is HomeViewModel.HomeEvent.NavigateWeeklyGoalHistory -> navigate(HomeFragmentDirections.actionGlobalWeeklygoalHistory())
                is HomeViewModel.HomeEvent.NavigateHistory -> navigate(HomeFragmentDirections.actionGlobalHistoryFragment())
                is HomeViewModel.HomeEvent.NavigateTerms -> navigate(HomeFragmentDirections.actionHomeFragmentToTermsFragment())
                is HomeViewModel.HomeEvent.NavigateLogActivity -> navigate(HomeFragmentDirections.actionGlobalSelectActivityFragment(SelectActivityFlow.LogActivity))
                // An unfinished GPS workout: continue it on the tracking screen, save it or drop it.
                is HomeViewModel.HomeEvent.ShowGpsRecovery -> AlertDialogHelper(requireContext()).showEndGpsWorkoutDialog(
                    true, true,
                    { viewModel.saveGpsRecovery(it.gpsTracking) },
                    viewModel::discardGpsRecovery,
                    { tracking -> navigate(HomeFragmentDirections.actionGlobalToGpstracking().setGpsTracking(tracking)) },
                    it.gpsTracking
                )
            }
        })

        viewModel.checkGpsRecovery()

        // The terms are checked once the profile is loaded.
        viewModel.exerciser.observe(viewLifecycleOwner) { exerciser ->
            if (exerciser != null) viewModel.checkTermsAcceptance()
        }

        // A goal saved on the weekly goal screen is reported back through this entry's saved
        // state, and the screen loads again.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("UpdateGoal")
            ?.observe(viewLifecycleOwner) { updated -> if (updated) viewModel.loadUserInfo() }

        mainViewModel.shouldShowTourDialog.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                val sheet = BottomSheetHomeFragment { closed -> if (closed) viewModel.checkTermsAcceptance() }
                sheet.isCancelable = true
                dialog = sheet
                sheet.show(childFragmentManager, "BottomSheetHomeFragment")
                // Reset after showing the sheet, so a later re-delivery does not show it again.
                mainViewModel.setShouldShowTourDialog(false)
            }
        }

        mainViewModel.showMigrationFirstLaunchDialog.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                AlertDialogHelper(requireContext()).showMigrationFirstLaunchDialog {
                    mainViewModel.setShowMigrationFirstLaunchDialog(false)
                }
                mainViewModel.setIsLoading(false)
            }
        }
    }
}
