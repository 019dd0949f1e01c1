package com.lf.lfvtandroid.ui.weeklygoal

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.home.HomeViewModel
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

import app.account.CallbackObserver
import consumers.GoalLoadedConsumer
import data.UserSession
import data.WeeklyGoalSubscribeSource
import com.lf.lfvtandroid.databinding.FragmentCruWeeklyGoalBinding
import handlers.CloseClickListener
import handlers.ErrorHandler
import mainthread.MainThreadSchedulers
import schedulers.WorkSchedulers
import app.observers.ConnectViewModel
import app.observers.FocusChangeListener
import app.observers.SwitchingObserver
import sources.EmptySources
import app.ixvoria.internal.InputTextWatcher

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

import weeklygoal.CruWeeklyGoalViewModel
import weeklygoal.WeeklyGoalFactoryParams
import weeklygoal.WeeklyGoalFragmentArgs
import weeklygoal.WeeklyGoalObserver
import weeklygoal.WeeklyGoalRangeFilter

/**
 * Fragment for creating or editing a weekly goal.
 */
class CRUWeeklyGoalFragment : Fragment() {
    private var binding: FragmentCruWeeklyGoalBinding? = null
    private lateinit var viewModel: CruWeeklyGoalViewModel
    private lateinit var sharedViewModel: ConnectViewModel
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AnalyticsHelper.logScreenView("Weekly Goal Create Edit")
        binding =
            FragmentCruWeeklyGoalBinding.inflate(
                inflater,
                null,
                false
            )

        val week: Int? = arguments?.let { WeeklyGoalFragmentArgs.fromBundle(it).weekNum }
        val year: Int? = arguments?.let { WeeklyGoalFragmentArgs.fromBundle(it).year }

        // Both arguments must be present. If either is missing, the view model gets (0, 0) and the
        // screen works in create mode.
        val param = if (week != null && year != null) {
            WeeklyGoalFactoryParams(week, year)
        } else {
            WeeklyGoalFactoryParams(0, 0)
        }
        viewModel = ViewModelProvider(this, param)[CruWeeklyGoalViewModel::class.java]

        // These are activity-scoped, so they are shared with other screens of the same activity.
        sharedViewModel = ViewModelProvider(requireActivity())[ConnectViewModel::class.java]
        homeViewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

        // The title follows goalProgress: only true gives the edit title, while false or null
        // gives the create title.
        binding?.selectedIndex = if (homeViewModel.goalProgress.value == true)
            R.string.edit_weekly_goal else R.string.create_a_weekly_goal
        binding?.let { homeViewModel.goalProgress.value }
        binding?.editorState = viewModel
        binding?.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeButton?.setOnClickListener(CloseClickListener(this))

        // Setup the description field
        binding?.descriptionEditText?.filters =
            arrayOf<InputFilter>(WeeklyGoalRangeFilter(20000))

        // Load the goal of the selected week, if one was given.
        val year = viewModel.year
        val week = viewModel.week
        // Zero in either field is the "no week given" value from onCreateView. In that case
        // nothing is loaded and the form starts blank for creating a goal.
        val cruDataSource = if (year != 0 && week != 0) {
            val currentUserId = UserSession.getInstance().currentUserId
            // The key is the year followed by the week padded to two digits: week 5 appends "05"
            // and week 42 appends "42". A week above 99 would add a third digit.
            val weekKey = "$year" + "%02d".format(week.toShort())
            ObservableCreate(WeeklyGoalSubscribeSource(currentUserId, weekKey, 2))
                .subscribeOn(WorkSchedulers.BACKGROUND)
        } else {
            EmptySources.empty()
        }

        // The source runs on the background scheduler. observeOn hands each result and error to
        // the main thread before the consumer or ErrorHandler sees it.
        viewModel.disposables.add(
            cruDataSource.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                    GoalLoadedConsumer(viewModel),
                    ErrorHandler.INSTANCE)
        )

        // Setup the weekly goal name field
        binding?.nameEditText!!.onFocusChangeListener = FocusChangeListener(this)

        // Setup the weekly goal target field
        val weeklyGoalInput = binding?.weeklyGoalInput!!
        // The target accepts values from 1 to 999.
        weeklyGoalInput.setLowerBound(1.0f)
        weeklyGoalInput.setUpperBound(999.0f)
        weeklyGoalInput.addTextChangedListener(InputTextWatcher(this))

        // Register the UI refreshing observer.
        viewModel.refreshState.observe(
            viewLifecycleOwner,
            SwitchingObserver(this)
        )
        val navController = Navigation.findNavController(view)

        // Register a dismiss callback on the view model
        viewModel.dismissEvent.observe(
            viewLifecycleOwner,
            CallbackObserver(navController)
        )

        // Register a cancel callback on the view model
        viewModel.cancelEvent.observe(
            viewLifecycleOwner,
            WeeklyGoalObserver(navController, this)
        )

        // Register a save callback on the view model
        viewModel.saveEvent.observe(
            viewLifecycleOwner,
            WeeklyGoalObserver(this, navController)
        )
    }

}
