/*
 * Shows the saved workout presets in a list and turns the events posted by PresetsViewModel into
 * navigation or a confirm dialog. setupUi wires the list: swipes call the view model's edit and
 * delete handlers with the row position, and the presets LiveData feeds the adapter. The view
 * model records the chosen row in selectedIndex and posts an event, and onViewModelReady picks the
 * destination from the event's type. Deleting takes two steps: the swipe posts PresetsBackEvent,
 * and only the dialog's callback calls deletePreset, which reads the index stored at swipe time.
 */
package com.lf.lfvtandroid.ui.workouts.presetlist

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PresetsBinding
import app.equipment.AlertDialogHelper
import app.equipment.Event
import app.presets4.OpenEditRowerPreset
import app.presets4.OpenEditStrengthPreset
import app.presets4.OpenStrengthPresetDetails
import app.presets4.PresetsBackEvent
import app.presets4.PresetsClearEvent
import app.presets4.PresetsRefreshEvent
import app.presets4.PresetsSyncEvent
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.data.model.Connect
import com.lf.lfvtandroid.data.model.presets.LocalActivity
import com.lf.lfvtandroid.ui.MainViewModel
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

/**
 * Lists the workout presets and navigates on the events posted by its view model.
 */
class PresetsFragment : BaseFragment<PresetsViewModel>(PresetsViewModel::class) {

    /**
     * Built on first use in setupUi and given the whole view model rather than separate callbacks.
     */
    private val adapter by lazy { PresetsAdapter(viewModel) }
    /**
     * Comes from the activity's ViewModelProvider, so every fragment of the same activity shares
     * this one MainViewModel instance.
     */
    private val viewModelMain by lazy { androidx.lifecycle.ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    // The preset details screen reads the selected preset from the same instance.
    override fun isViewModelScopedToActivity() = true

    override fun getLayoutId() = R.layout.fragment_workouts

    override fun clearState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.trackScreen("Workout Main")
        // Registers the view model as a lifecycle observer, so its ON_START handler reloads the
        // presets each time this fragment starts, on top of the load run by its init.
        lifecycle.addObserver(viewModel)
    }

    override fun setupUi() {
        // 77 is the layout's variable for the main view model.
        binding.setVariable(77, viewModelMain)
        // The cast expects the binding for this layout to be a PresetsBinding; any other binding
        // type throws ClassCastException here.
        val rvPresets = (binding as PresetsBinding).presetList

        // Swipe a row to edit or delete it; the handlers store the row position as the selected
        // index before acting.
        ItemTouchHelper(
            PresetItemTouchHelper(rvPresets, viewModel::onEditPresetClicked, viewModel::onDeletePresetClicked)
        ).attachToRecyclerView(rvPresets)

        rvPresets.addItemDecoration(DividerItemDecoration(rvPresets.context, RecyclerView.VERTICAL))
        rvPresets.adapter = adapter
    }

    override fun onViewModelReady(viewModel: PresetsViewModel) {
        // Each branch maps one event type to a destination; any event type not listed falls to the
        // empty else branch and is ignored.
        viewModel.message.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is PresetsSyncEvent -> navigate(PresetsFragmentDirections.actionGlobalSelectActivityFragment(SelectActivityFlow.CreatePreset))
                is PresetsRefreshEvent -> navigate(PresetsFragmentDirections.actionGlobalPresetDetailsFragment())

                is OpenStrengthPresetDetails -> {
                    // The tapped item travels inside the event, so this path does not depend on
                    // selectedIndex.
                    navigate(PresetsFragmentDirections.actionGlobalStrengthPresetDetailsFragment(StrengthDetailsFlow.PresetDetails(it.item)))
                }

                // Posted only for cardio presets that are not rowers, so the cast inside
                // getMachineNameResource holds here.
                is PresetsClearEvent -> {
                    // The flag is set before navigating, so it is already in place when the edit
                    // screen opens.
                    Connect.setIsEditPreset(true)
                    navigate(
                        PresetsFragmentDirections.actionGlobalEditPresetFragment(
                            LocalActivity(
                                viewModel.getMachineNameResource(),
                                viewModel.getActivityIcon()
                            )
                        )
                    )
                }
                is OpenEditRowerPreset -> {
                    // it.flow already carries the rower's name, goal, goal value, creation time
                    // and document id, built in openEditPreset.
                    navigate(PresetsFragmentDirections.actionGlobalRowerPresetFragment(it.flow))
                }
                is OpenEditStrengthPreset -> {
                    navigate(PresetsFragmentDirections.actionGlobalCreateEditStrength(StrengthPresetFlow.EditPreset(it.item)))
                }
                is PresetsBackEvent -> {
                    // The confirm callback runs deletePreset, which deletes the row whose index
                    // onDeletePresetClicked stored.
                    AlertDialogHelper.showAlertWithDefaults(
                        AlertDialogHelper.INSTANCE, requireContext(), { viewModel.deletePreset() }, 0, 0, 0, false, 4 or 8 or 16 or 32
                    )
                }
                else -> {//NOOP
                }
            }
        })
        // Every new presets list goes to the adapter.
        viewModel.presets.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
