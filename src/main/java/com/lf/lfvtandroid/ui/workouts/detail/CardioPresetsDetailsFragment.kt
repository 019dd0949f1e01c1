/*
 * Shows the selected cardio preset's parameters in a two-column grid and turns the shared presets
 * view model's events into navigation or a toast. When the activity is created, the preset is
 * recorded in Connect as a one-item preset list. Once the view model is ready, the fragment
 * observes events and the filtered list, then fills that list from the preset for the current
 * exerciser's unit. setupUi attaches the grid layout and the adapter.
 */
package com.lf.lfvtandroid.ui.workouts.detail

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lf.lfvtandroid.databinding.FragmentCardioPresetsDetailsBinding
import app.equipment.Event
import app.equipment.SpanSizeLookupAdapter
import com.lf.lfvtandroid.ui.MainViewModel
import app.presets4.OpenEditRowerPreset
import app.presets4.OpenLogRowerActivity
import app.presets4.PresetsClearEvent
import app.presets4.PresetsDismissEvent
import app.presets4.PresetsReloadEvent
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.Exerciser
import com.lf.lfvtandroid.data.model.presets.CardioPresetsDetails
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.data.repository.ExerciserRepository
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class CardioPresetsDetailsFragment : BaseFragment<PresetsViewModel>(PresetsViewModel::class) {

    /**
     * Returning true shares the activity's PresetsViewModel instance, so getSelectedPreset reads a
     * selection made outside this fragment.
     */
    override fun isViewModelScopedToActivity() = true

    val adapter by lazy { CardioPresetsDetailsAdapter() }
    /**
     * Scoped to the activity; only its connected value is read here, to decide how
     * PresetsDismissEvent is handled.
     */
    private val viewModelMain by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Connect.setIsFromPreset(true)
        // The cast requires the selected preset to be a CardioPresetsDetails; any other type
        // throws ClassCastException here.
        Connect.setPresets(arrayListOf(viewModel.getSelectedPreset() as CardioPresetsDetails))
    }

    override fun getLayoutId() = R.layout.fragment_cardio_presets_details

    override fun clearState() {}

    override fun onViewModelReady(viewModel: PresetsViewModel) {
        // Each listed event type leads to one navigation or toast; any other event falls into the
        // empty else branch and is ignored.
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is PresetsClearEvent -> {
                    // Edit mode is marked in Connect before navigating to the edit-preset
                    // destination.
                    Connect.setIsEditPreset(true)
                    navigate(
                        CardioPresetsDetailsFragmentDirections.actionGlobalEditPresetFragment(
                            LocalActivity(
                                viewModel.getMachineNameResource(),
                                viewModel.getActivityIcon()
                            )
                        )
                    )
                }
                is PresetsReloadEvent ->
                    navigate(
                        CardioPresetsDetailsFragmentDirections.actionGlobalCardioManualLogFragment(
                            LocalActivity(viewModel.getMachineNameResource(), viewModel.getActivityIcon()),
                            null,
                            false
                        )
                    )
                is OpenLogRowerActivity -> {
                    navigate(CardioPresetsDetailsFragmentDirections.actionGlobalRowerPresetFragment(it.flow))
                }
                is PresetsDismissEvent -> {
                    // Comparing with true treats a null connected value as not connected, so that
                    // case also goes to the connect screen.
                    if (viewModelMain.connected.value == true) {
                        showToast("You have connected to the equipment.", 0)
                    } else {
                        AnalyticsHelper.logEvent("workout_cardio_connect")
                        navigate(CardioPresetsDetailsFragmentDirections.actionGlobalToConnect())
                    }
                }
                is OpenEditRowerPreset -> navigate(CardioPresetsDetailsFragmentDirections.actionGlobalRowerPresetFragment(it.flow))
                else -> {
                }
            }
        })
        viewModel.filteredPresets.observe(viewLifecycleOwner) { presets ->
            // An empty list keeps the adapter's previous items.
            if (presets.isNotEmpty()) {
                adapter.items = presets.toMutableList()
                // The whole list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged()
            }
        }
        val exercise =
            ExerciserRepository.getInstance().currentExerciser.value
        val selectedUnit = exercise?.currentUnit
        // Set after the observer above is attached, so the list is delivered through
        // the filteredPresets observer. With no signed-in Exerciser the unit passed is null.
        viewModel.filteredPresets.value =
            (viewModel.getSelectedPreset() as CardioPresetsDetails).getPresetsItem(selectedUnit)
    }

    override fun setupUi() {
        val layoutCount = 2
        val layoutManager = GridLayoutManager(requireContext(), layoutCount)
        // Interval presets take the full row, except the first two cells unless the activity is 16
        layoutManager.spanSizeLookup = SpanSizeLookupAdapter { position ->
            val curPos = position as Int
            // The lookup returns a span of 2 for a full row or 1 for a half row. With INTERVALS
            // and activity 16, every position spans 2. With INTERVALS and any other activity,
            // positions 0 and 1 span 1 each and share the first row, and positions from 2 on span
            // 2. Any other goal type spans 1 everywhere, giving two cells per row.
            if ((viewModel.getSelectedPreset() as CardioPresetsDetails).finalGoalType == CardioPresetsDetails.goalType.INTERVALS &&
                (viewModel.getSelectedPreset().activityId == 16 || !(curPos >= 0 && curPos < layoutCount))
            ) {
                layoutCount
            } else 1
        }
        (binding as FragmentCardioPresetsDetailsBinding).rvParameters.layoutManager = layoutManager
        (binding as FragmentCardioPresetsDetailsBinding).rvParameters.adapter = adapter
        // The screen view is logged each time setupUi runs.
        AnalyticsHelper.logScreenView("Workout View")
    }
}
