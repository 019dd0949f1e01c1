package com.lf.lfvtandroid.ui.weeklygoal

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class WeeklyGoalHistoryFragment : Fragment() {
    private lateinit var adapter: WeeklyGoalHistoryAdapter
    private var binding: RecyclerBinding? = null
    private lateinit var viewModel: WeeklyGoalHistoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AnalyticsHelper.logScreenView("Weekly Goal History")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_goal_history, container, false)

        viewModel = ViewModelProvider(this, WeeklyGoalViewModelFactory())[WeeklyGoalHistoryViewModel::class.java]

        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        // Set up the RecyclerView's layout manager and divider.
        val layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding!!.listView.layoutManager = layoutManager
        // The divider takes its orientation from the layout manager, so both stay vertical.
        binding!!.listView.addItemDecoration(
            DividerItemDecoration(
                binding!!.listView.context,
                layoutManager.orientation
            )
        )
        binding?.listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // More goals load only when the list cannot scroll further down and scrolling has
            // stopped; the view model loads only after a full page.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!recyclerView.canScrollVertically(1) &&
                    newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    viewModel.scrollToBottom()
                }
            }
        })

        // Item clicks go straight to the view model's onGoalItemClick.
        adapter = WeeklyGoalHistoryAdapter(viewModel::onGoalItemClick)

        binding!!.listView.adapter = adapter

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.historyGoals.observe(viewLifecycleOwner) { goals ->
            adapter.items = goals ?: emptyList()
            adapter.notifyDataSetChanged()
        }

        // The nav controller is looked up from the view, so this must run after the view exists.
        val navController = Navigation.findNavController(view)

        viewModel.navigateBack.observe(viewLifecycleOwner) { back ->
            if (back) {
                viewModel.navigateBack.value = false
                navController.navigateUp()
            }
        }

        viewModel.navigateEdit.observe(viewLifecycleOwner) { edit ->
            if (edit) {
                navController.navigate(WeeklyGoalHistoryFragmentDirections.actionGlobalToWeeklygoal())
                viewModel.openWeeklyGoalComplete()
            }
        }

        // A session no longer valid signs out and returns to sign in.
        viewModel.requestHistoryGoalResult.observe(viewLifecycleOwner) { result ->
            if (result?.error?.code == "FirebaseNotAuthenticated") {
                AlertDialog.Builder(requireContext()).setTitle(R.string.error_oops)
                    .setMessage(R.string.error_firebase_not_authenticated)
                    .setPositiveButton(R.string.action_ok) { dialog, _ ->
                        dialog.dismiss()
                        ViewModelProvider(requireActivity())[MainViewModel::class.java].signOut()
                        navController.navigate(R.id.action_global_to_auth_navigation)
                    }.show()
            }
        }

        viewModel.navigateGoalsHistory.observe(viewLifecycleOwner) { goal ->
            if (goal != null) {
                navController.navigate(
                    WeeklyGoalHistoryFragmentDirections.actionWeeklygoalHistoryToHistory().setWeeklyGoal(goal)
                )
                viewModel.openHistoryComplete()
            }
        }

        // A goal saved on the edit screen is reported back through this entry's saved state, and
        // the list is loaded again.
        navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("UpdateGoal")
            ?.observe(viewLifecycleOwner) { updated ->
                if (updated) {
                    viewModel.fetchHistoryGoals()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
