/*
 * Shows a list of custom activities for the activity chosen earlier and turns a pick into
 * navigation. Adapter clicks go to the view model, which emits an event. The fragment routes that
 * event either to the cardio manual log with the picked workout result or to the strength
 * create/edit screen.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.equipment.Event.EventObserver
import com.lf.lfvtandroid.MainNavigationDirections
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.databinding.FragmentCustomActivitySelectionBinding
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionFragmentArgs

class CustomActivitySelectionFragment: BaseFragment<CustomActivitySelectionViewModel>(CustomActivitySelectionViewModel::class) {

    /**
     * The bound reference reads viewModel when the adapter is first built, so that must not happen
     * before the view model exists.
     */
    private val adapter: CustomActivityAdapter by lazy { CustomActivityAdapter(viewModel::onCustomActivitySelected) }

    private val args: CustomActivitySelectionFragmentArgs by lazy { CustomActivitySelectionFragmentArgs.fromBundle(requireArguments()) }

    // The view model is made for the activity the previous screen chose.
    override fun getViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // The cast is unchecked because modelClass is ignored and this factory always returns a
        // CustomActivitySelectionViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CustomActivitySelectionViewModel(requireActivity().application, args.activity) as T
    }

    override fun clearState() {}

    override fun setupUi() {
        val binding = binding as FragmentCustomActivitySelectionBinding
        binding.rvPreviousActivity.adapter = adapter
    }

    override fun onViewModelReady(viewModel: CustomActivitySelectionViewModel) {
        viewModel.eventProvider.observe(viewLifecycleOwner, EventObserver {
            // Cardio picks open the cardio log; strength picks open the strength log.
            when (it) {
                is CustomActivitySelectionViewModel.CustomActivitySelectionEvent.NavigateToCustomCardioManualLog ->
                    navigate(MainNavigationDirections.actionGlobalCardioManualLogFragment(args.activity, it.workoutResult, false))
                is CustomActivitySelectionViewModel.CustomActivitySelectionEvent.NavigateToCustomStrengthManualLog ->
                    navigate(MainNavigationDirections.actionGlobalCreateEditStrength(it.strengthPresetFlow))
            }
        })
        // Each new workouts list replaces the adapter's contents.
        viewModel.workouts.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_custom_activity_selection

}
