package com.lf.lfvtandroid.ui.workouts.detail

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.account.CallbackObserver
import app.databinding.PresetListBinding
import app.equipment.Event
import app.equipment.SpanSizeLookupAdapter
import app.navigation.NavActions
import app.observers.ConnectViewModel
import app.presets4.OpenEditRowerPreset
import app.presets4.OpenLogRowerActivity
import app.presets4.PresetsClearEvent
import app.presets4.PresetsDismissEvent
import app.presets4.PresetsReloadEvent
import app.ui.presets.PresetsAdapter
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

class CardioPresetsDetailsFragment : BaseFragment<PresetListBinding, PresetsViewModel>(PresetsViewModel::class) {

    /**
     * selectedPreset is read but never set here, so this fragment depends on a view model instance
     * shared with its activity.
     */
    override fun isViewModelScopedToActivity() = true

    val adapter by lazy { PresetsAdapter() }
    private val viewModelMain by lazy { ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Connect.setIsFromPreset(true)
        // Replaces any earlier list with just this preset. The cast throws if the selected preset
        // is not a CardioPresetsDetails.
        Connect.setPresets(arrayListOf(viewModel.selectedPreset as CardioPresetsDetails))
    }

    override val layoutId: Int
        get() = R.layout.fragment_cardio_presets_details

    override fun onViewModelReady(viewModel: PresetsViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is PresetsClearEvent -> {
                    Connect.setIsEditPreset(true)
                    navigate(
                        NavActions.editPreset(
                            LocalActivity(
                                viewModel.getMachineNameResource2,
                                viewModel.activityIcon
                            )
                        )
                    )
                }
                is PresetsReloadEvent ->
                    navigate(
                        NavActions.toActivityResult(
                            LocalActivity(viewModel.getMachineNameResource2, viewModel.activityIcon),
                            null,
                            false
                        )
                    )
                is OpenLogRowerActivity -> {
                    navigate(NavActions.rowerPreset(it.flow))
                }
                is PresetsDismissEvent -> {
                    // A LiveData with no value yet gives null, which counts as not connected and
                    // leads to the connect screen.
                    if (viewModelMain.isConnected.value == true) {
                        showToast("You have connected to the equipment.", 0)
                    } else {
                        AnalyticsHelper.logEvent("workout_cardio_connect")
                        navigate(NavActions.toConnect())
                    }
                }
                is OpenEditRowerPreset -> navigate(NavActions.rowerPreset(it.flow))
                else -> {
                }
            }
        })
        viewModel.filteredPresets.observe(viewLifecycleOwner, CallbackObserver(this))
        val exercise =
            ExerciserRepository.getInstance().currentExerciser.value as Exerciser?
        val selectedUnit = exercise?.currentUnit
        // Set after the observer above is attached, so the list is delivered through
        // CallbackObserver. With no signed-in Exerciser the unit passed is null.
        viewModel.filteredPresets.value =
            (viewModel.selectedPreset as CardioPresetsDetails).getPresetsItem(selectedUnit)
    }

    override fun setupUi() {
        val layoutCount = 2
        val layoutManager = GridLayoutManager(requireContext(), layoutCount)
        // Interval presets take the full row, except the first two cells unless the activity is 16
        layoutManager.spanSizeLookup = SpanSizeLookupAdapter { curPos->
            if ((viewModel.selectedPreset as CardioPresetsDetails).finalGoalType == CardioPresetsDetails.goalType.INTERVALS &&
                (viewModel.selectedPreset.activityId == 16 || !(curPos >= 0 && curPos < layoutCount))
            ) {
                // With 2 columns and an INTERVALS goal, positions 0 and 1 share the first row and
                // position 2 onward take a row each. Activity 16 makes every item full width, and
                // other goals stay two per row.
                layoutCount
            } else 1
        }
        binding.presetsList.layoutManager = layoutManager
        binding.presetsList.adapter = adapter
        AnalyticsHelper.logScreenView("Workout View")
    }
}
