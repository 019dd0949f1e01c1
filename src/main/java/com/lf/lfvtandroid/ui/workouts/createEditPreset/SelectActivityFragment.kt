/*
 * Shows the activity picker and turns the view model's click events into navigation. The flow from
 * the fragment arguments goes to the view model factory, so one screen serves both the
 * create-preset and log-activity paths. A tap on a row reaches viewModel.onActivityClicked. That
 * call posts an event on message, and the observer here maps each event type to its navigation
 * action. The activities LiveData fills the adapter whenever the selected list changes.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset

import androidx.lifecycle.ViewModelProvider
import app.equipment.Event
import com.lf.lfvtandroid.ui.shared.SelectActivityViewModelFactory
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.databinding.SelectActivityBinding
import exercise.adapter.ShowCardioLogEvent
import exercise.adapter.ShowCustomActivityEvent
import exercise.adapter.ShowLocalActivityEvent
import exercise.adapter.ShowNamedRowerEvent
import exercise.adapter.ShowRemoteActivityEvent
import exercise.adapter.ShowRowerLogEvent

class SelectActivityFragment : BaseFragment<SelectActivityViewModel>(SelectActivityViewModel::class) {

    /**
     * Lazy, so requireArguments is only called once the fragment is in use; it throws if no
     * arguments bundle was set.
     */
    private val args: SelectActivityFragmentArgs by lazy { SelectActivityFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Passes the selected flow to the factory, which fixes the view model's titles, list contents
     * and click handling for this screen.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory = SelectActivityViewModelFactory(requireActivity().application, args.selectActivityFlow)
    /**
     * Lazy, so the click callback is bound only once viewModel can be read.
     */
    private val adapter: ActivitiesAdapter by lazy { ActivitiesAdapter(viewModel::onActivityClicked) }

    override fun clearState() {}

    override fun onViewModelReady(viewModel: SelectActivityViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver { event ->
            when (event) {
                is ShowCustomActivityEvent -> {
                    navigate(
                        SelectActivityFragmentDirections.actionGlobalCustomActivitySelectionFragment(
                            event.activity
                        ))
                }

                is ShowLocalActivityEvent -> {
                    // Clears the edit-preset flag on Connect before the editor opens with the
                    // chosen local activity.
                    Connect.setIsEditPreset(false)
                    navigate(SelectActivityFragmentDirections.actionGlobalEditPresetFragment(event.activity))
                }
                is ShowRemoteActivityEvent -> {
                    navigate(
                        SelectActivityFragmentDirections.actionGlobalCreateEditStrength(event.activity)
                    )
                }
                is ShowCardioLogEvent -> {
                    navigate(
                        SelectActivityFragmentDirections.actionGlobalCardioManualLogFragment(
                            event.activity,
                            null,
                            false
                        )
                    )
                }
                is ShowNamedRowerEvent -> {
                    // A rower picked while creating a preset passes only its resolved name, not
                    // the activity object.
                    navigate(
                        SelectActivityFragmentDirections.actionGlobalRowerPresetFragment(RowerPresetFlow.CreateEditPreset(name = event.name))
                    )
                }
                is ShowRowerLogEvent -> {
                    navigate(
                        SelectActivityFragmentDirections.actionGlobalRowerPresetFragment(
                            event.activity
                        )
                    )
                }
                else -> {}
            }
        })

        // Hands the adapter a copy, so in-place inserts or removals on the view model's lists do
        // not change the list the adapter already holds.
        viewModel.activities.observe(viewLifecycleOwner) { adapter.submitList(it.toMutableList()) }
    }

    override fun setupUi() {
        (binding as SelectActivityBinding).recyclerView.adapter = adapter
        // The screen name logged depends on the flow; every flow other than CreatePreset is logged
        // as the log-activity screen.
        AnalyticsHelper.logScreenView(if (viewModel.flow == SelectActivityFlow.CreatePreset) "Workout Create Select Type" else "Log Activity Select Type")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_activity
    }
}
