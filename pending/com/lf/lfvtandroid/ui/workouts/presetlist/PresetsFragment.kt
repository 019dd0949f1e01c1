package com.lf.lfvtandroid.ui.workouts.presetlist

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.AlertDialogHelper
import app.equipment.Event
import app.databinding.PresetsBinding
import directions.ActionDirections
import extensions.addDivider
import com.lf.lfvtandroid.ui.MainViewModel
import app.navigation.NavActions
import app.filters.ObserverDispatcher
import app.presets4.OpenEditRowerPreset
import app.presets4.OpenEditStrengthPreset
import app.presets4.OpenStrengthPresetDetails
import app.presets4.PresetListAdapter
import app.presets4.PresetSwipeCallback
import app.presets4.PresetsBackEvent
import app.presets4.PresetsClearEvent
import app.presets4.PresetsRefreshEvent
import app.presets4.PresetsSyncEvent

/**
 * Lists the workout presets and navigates on the events posted by its view model.
 */
class PresetsFragment : BaseFragment<PresetsViewModel, PresetsBinding>(PresetsViewModel::class) {

    /**
     * Built lazily so the view model exists before the adapter is created; the adapter gets the
     * view model itself.
     */
    private val adapter by lazy { PresetListAdapter(viewModel) }
    private val viewModelMain by lazy { androidx.lifecycle.ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    override val isViewModelScopedToActivity = true

    override fun getLayoutId() = R.layout.fragment_workouts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackScreen("Workout Main")
        // Lets the view model's ON_START handler reload the presets every time this fragment
        // starts.
        lifecycle.addObserver(viewModel)
    }

    override fun setupViews() {
        binding.presets = viewModelMain
        val rvPresets = binding.rvPresets

        //configure swipe to edit or delete
        val callback = PresetSwipeCallback(rvPresets, viewModel::onEditPresetClicked, viewModel::onDeletePresetClicked)

        // The swipe callback passes the row position; the edit and delete handlers store it as the
        // selected index before acting.
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvPresets)

        addDivider(binding.rvPresets)
        binding.rvPresets.adapter = adapter
    }

    override fun observeViewModel(viewModel: PresetsViewModel) {
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                // Opens activity selection to create a new preset.
                is PresetsSyncEvent -> navigate(NavActions.selectActivity(SelectActivityFlow.CreatePreset))
                is PresetsRefreshEvent -> navigate(ActionDirections(R.id.action_global_presetDetailsFragment))

                is OpenStrengthPresetDetails -> {
                    navigate(NavActions.strengthDetails(StrengthDetailsFlow.PresetDetails(it.item)))
                }

                // Posted only for cardio presets that are not rowers, so the cast inside
                // getMachineNameResource2 holds here.
                is PresetsClearEvent -> {
                    // Set before navigating so the flag is already in place when the editor opens.
                    Connect.setIsEditPreset(true)
                    navigate(
                        NavActions.editPreset(
                            LocalActivity(
                                viewModel.getMachineNameResource2(),
                                viewModel.getActivityIcon()
                            )
                        )
                    )
                }
                is OpenEditRowerPreset -> {
                    navigate(NavActions.rowerPreset(it.flow))
                }
                is OpenEditStrengthPreset -> {
                    navigate(NavActions.createEditStrength(StrengthPresetFlow.EditPreset(it.item)))
                }
                is PresetsBackEvent -> {
                    // The preset is deleted only if the user confirms; the index was stored when
                    // the delete swipe happened.
                    AlertDialogHelper.showAlert(requireContext(), onYesTapped = viewModel::deletePreset)
                }
                else -> {//NOOP
                }
            }
        })
        // Every new presets list is passed to the dispatcher for this fragment.
        viewModel.presets.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }
}
