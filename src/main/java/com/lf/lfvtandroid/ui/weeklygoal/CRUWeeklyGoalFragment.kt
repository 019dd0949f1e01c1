package com.lf.lfvtandroid.ui.weeklygoal

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentCruWeeklyGoalBinding
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.utils.Result
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import weeklygoal.WeeklyGoalRangeFilter

/**
 * Fragment for creating or editing a weekly goal.
 */
class CRUWeeklyGoalFragment : Fragment() {
    private var binding: FragmentCruWeeklyGoalBinding? = null
    private lateinit var viewModel: WeeklyGoalViewModel
    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AnalyticsHelper.logScreenView("Weekly Goal Create Edit")
        binding = FragmentCruWeeklyGoalBinding.inflate(inflater, container, false)

        // Without a week the screen works on the current week's goal.
        val args = arguments?.let { CRUWeeklyGoalFragmentArgs.fromBundle(it) }
        val week = args?.weekNum ?: 0
        val year = args?.year ?: 0
        viewModel = ViewModelProvider(this, WeeklyGoalViewModelFactory(week, year))[WeeklyGoalViewModel::class.java]

        // Activity-scoped, so it is shared with the other screens of the same activity.
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        // A given week is a goal being edited from history; the current week can be created and
        // offers the history button.
        val isPastWeek = week != 0 && year != 0
        binding?.weeklyGoalTitle = if (isPastWeek) R.string.edit_weekly_goal else R.string.create_a_weekly_goal
        binding?.showViewHistoryButton = !isPastWeek
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = Navigation.findNavController(view)

        // The calorie target accepts values up to 20000.
        binding?.tietGoal?.filters = arrayOf<InputFilter>(WeeklyGoalRangeFilter(WeeklyGoalViewModel.MAX_GOAL))

        // The distance target accepts values from 1 to 999.
        binding?.distanceGoal?.lowerBound = WeeklyGoalViewModel.MIN_DISTANCE_GOAL
        binding?.distanceGoal?.upperBound = WeeklyGoalViewModel.MAX_DISTANCE_GOAL

        // The current week's screen offers the goals of past weeks from its toolbar.
        if (binding?.showViewHistoryButton == true) {
            binding?.toolbar?.menu?.add(R.string.menu_title_history)?.setOnMenuItemClickListener {
                viewModel.onViewHistoryClicked()
                true
            }
        }

        // The info icon shows the guideline sheet; each tap opens a new one.
        binding?.ivInfo?.setOnClickListener {
            WeeklyGoalGuidelineFragment().show(childFragmentManager, "WeeklyGoalGuidline")
        }

        // Loads the goal of the given week, or of the current week.
        viewModel.setUpGoal()

        // The time goal is kept in seconds and shown as hours and minutes: 5430 gives "01:30".
        viewModel.timeGoal.observe(viewLifecycleOwner) { seconds ->
            viewModel.timeValue.value = String.format("%02d:%02d", seconds / 3600, minOf((seconds % 3600) / 60, 59))
        }

        viewModel.isLoading().observe(viewLifecycleOwner) { mainViewModel.setIsLoading(it) }

        viewModel.navigateBack.observe(viewLifecycleOwner) { back ->
            if (back) {
                viewModel.navigateBack.value = false
                navController.navigateUp()
            }
        }

        viewModel.navigateHistory.observe(viewLifecycleOwner) { history ->
            if (history) {
                navController.navigate(CRUWeeklyGoalFragmentDirections.actionGlobalWeeklygoalHistory())
                viewModel.navigateHistorySuccess()
            }
        }

        viewModel.requestSetGoalResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                // While the save runs the keyboard is put away and no field keeps focus.
                Result.Status.LOADING -> {
                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(binding!!.root.windowToken, 0)
                    binding?.root?.clearFocus()
                }
                Result.Status.SUCCESS -> {
                    // The screen below, if it lists goals, loads them again.
                    navController.previousBackStackEntry?.savedStateHandle?.set("UpdateGoal", true)
                    navController.navigateUp()
                }
                // A session no longer valid signs out and returns to sign in.
                Result.Status.ERROR -> if (result.error?.code == "FirebaseNotAuthenticated") {
                    AlertDialog.Builder(requireContext()).setTitle(R.string.error_oops)
                        .setMessage(R.string.error_firebase_not_authenticated)
                        .setPositiveButton(R.string.action_ok) { dialog, _ ->
                            dialog.dismiss()
                            mainViewModel.signOut()
                            navController.navigate(R.id.action_global_to_auth_navigation)
                        }.show()
                } else Toast.makeText(requireContext(), R.string.error_generic, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
