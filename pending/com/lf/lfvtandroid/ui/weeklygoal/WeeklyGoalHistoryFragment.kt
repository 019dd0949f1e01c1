package com.lf.lfvtandroid.ui.weeklygoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import app.health.WeeklyGoalAdapter
import app.account.CallbackObserver
import app.databinding.RecyclerBinding
import app.filters.ObserverDispatcher
import app.observers.ConnectViewModel
import app.observers.LiveDataObserver
import weeklygoal.WeeklyGoalFactoryParams
import weeklygoal.WeeklyGoalFragmentArgs
import weeklygoal.WeeklyGoalObserver2
import weeklygoal.WeeklyGoalViewModel

class WeeklyGoalHistoryFragment : Fragment() {
    private lateinit var adapter: WeeklyGoalAdapter
    private var binding: RecyclerBinding? = null
    private lateinit var viewModel: WeeklyGoalViewModel
    private lateinit var sharedViewModel: ConnectViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AnalyticsHelper.logScreenView("Weekly Goal History")
        binding =
            RecyclerBinding.inflate(inflater, null, false)

        // If either argument is missing, the view model gets (0, 0) instead.
        val week: Int? = arguments?.let { WeeklyGoalFragmentArgs.fromBundle(it).weekNum }
        val year: Int? = arguments?.let { WeeklyGoalFragmentArgs.fromBundle(it).year }

        val param = if (week != null && year != null) {
            WeeklyGoalFactoryParams(week, year)
        } else {
            WeeklyGoalFactoryParams(0, 0)
        }
        viewModel = ViewModelProvider(this, param)[WeeklyGoalViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[ConnectViewModel::class.java]

        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this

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
            // More goals load only when the list cannot scroll further down, scrolling has
            // stopped, and the loaded count is a whole multiple of windowDays. With windowDays 10,
            // 20 goals trigger a load but 23 do not, since a partial page is taken as the end. An
            // empty list (0) also triggers one.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Can't scroll anymore, we hit the bottom.
                if (!recyclerView.canScrollVertically(1) &&
                    newState == RecyclerView.SCROLL_STATE_IDLE &&
                    viewModel.goals.value != null &&
                    viewModel.goals.value!!.size % viewModel.windowDays == 0L
                ) {
                    viewModel.loadMoreGoals(
                        fromScroll = true
                    )
                }
            }
        })

        // Item clicks go straight to the view model's onGoalItemClick.
        adapter = WeeklyGoalAdapter(viewModel::onGoalItemClick)

        binding!!.listView.adapter = adapter

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register an update callback for the goal list.
        viewModel.goals.observe(
            viewLifecycleOwner,
            CallbackObserver(this)
        )

        // The nav controller is looked up from the view, so this must run after the view exists.
        // Its current back stack entry is this screen, whose saved state receives the "UpdateGoal"
        // result observed below.
        val callbackNavController = Navigation.findNavController(view)

        // Register a loading callback on the view model.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            ObserverDispatcher(callbackNavController)
        )

        // Both flags use the same observer type and are told apart only by the final argument.
        viewModel.isRefreshing.observe(
            viewLifecycleOwner,
            WeeklyGoalObserver2(callbackNavController, this, 0)
        )

        viewModel.selectedGoal.observe(
            viewLifecycleOwner,
            WeeklyGoalObserver2(callbackNavController, this, 1)
        )

        viewModel.history.observe(
            viewLifecycleOwner,
            WeeklyGoalObserver2(this, callbackNavController)
        )

        // Observe the "UpdateGoal" result in the current back stack entry's saved state.
        callbackNavController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("UpdateGoal")
            ?.observe(viewLifecycleOwner, LiveDataObserver(this))
    }
}
