package com.lf.lfvtandroid.ui.workouts.manuallog.custom

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import customactivity.CustomActivitySelectionFragmentArgs
import customactivity.CustomActivityViewModel
import customactivity.NavigateToCustomCardioManualLog
import customactivity.NavigateToCustomStrengthManualLog
import customactivity.WorkoutResultAdapter2
import com.lf.lfvtandroid.databinding.FragmentCustomActivitySelectionBinding
import com.lf.lfvtandroid.utils.addDividerDecoration as addDivider
import factories.CustomActivityViewModelFactory
import helpers.observeLiveData
import app.navigation.NavActions
import app.observers.LiveDataObserver
import app.equipment.Event.EventObserver

class CustomActivitySelectionFragment: BaseFragment<CustomActivityViewModel>(CustomActivityViewModel::class) {

    /**
     * Lazy, so viewModel is created only once the adapter is first needed; a tap on a row goes to
     * onCustomActivitySelected.
     */
    private val adapter: WorkoutResultAdapter2 by lazy { WorkoutResultAdapter2(viewModel::onCustomActivitySelected) }

    private val args: CustomActivitySelectionFragmentArgs by lazy { CustomActivitySelectionFragmentArgs.fromBundle(requireArguments()) }
    override val viewModel: CustomActivityViewModel by viewModels {
        CustomActivityViewModelFactory(
            requireActivity().application, args.activity, 1
        )
    }

    override fun setupUi() {
        val binding = viewBinding!! as FragmentCustomActivitySelectionBinding

        binding.rvPreviousActivity.addDivider()
        binding.rvPreviousActivity.adapter = adapter
        binding.rvPreviousActivity.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            // canScrollVertically(1) being false means there is no more content below. Waiting for
            // IDLE loads once per stop rather than on every scroll frame, and each new stop at the
            // bottom asks again.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load more once the list has come to rest at its bottom
                if (
                    recyclerView.canScrollVertically(1).not()
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // Nothing loads when the binding has no itemsAdapter set.
                    binding.itemsAdapter?.loadWorkouts()
                }
            }
        })
    }

    override fun onViewModelReady(viewModel: CustomActivityViewModel) {
        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            // Cardio picks open the activity result screen; strength picks open the strength log.
            when (it) {
                is NavigateToCustomCardioManualLog -> navigate(NavActions.toActivityResult(args.activity, it.workoutResult, false))
                is NavigateToCustomStrengthManualLog -> navigate(NavActions.toStrengthManualLog(it.strengthPresetFlow))
            }
        })
        observeLiveData(this, viewModel.results, LiveDataObserver(this))
    }

    override fun getLayoutId(): Int = R.layout.fragment_custom_activity_selection

}
