/*
 * Shows the training goal choices in a list and forwards taps, saves and back presses to
 * TrainingGoalSettingsViewModel. The option list and the selection both come from the view model's
 * LiveData, observed with the view lifecycle so updates stop once the view is destroyed. A tap
 * changes only the pending selection; nothing is stored until Save is pressed.
 */
package com.lf.lfvtandroid.ui.profile.settings.trainingGoal

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.databinding.FragmentSettingsTrainingGoalBinding
import usersettings.OnUserSettingsClickListener
import usersettings.UserSettingsAdapter

class TrainingGoalSettingsFragment : BaseFragment<TrainingGoalSettingsViewModel>(TrainingGoalSettingsViewModel::class), OnUserSettingsClickListener {

    private val viewCache = mutableMapOf<Any, Any>()

    /**
     * The string from the adapter replaces the pending selection. Persisting it happens only in
     * the Save handler.
     */
    override fun onUserSettingsClick(userSettingsValue: String) {
        viewModel.updateTrainingGoal(userSettingsValue)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun clearState() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.fragment_settings_training_goal

    override fun setupUi() {
        val adapter = UserSettingsAdapter(requireContext(), this)
        (binding as FragmentSettingsTrainingGoalBinding).rvSettingsTrainingGoal.adapter = adapter

        viewModel.goalOptions.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.selectedGoal.observe(viewLifecycleOwner) { adapter.setSelectedValue(it) }

        (binding as FragmentSettingsTrainingGoalBinding).tvSave.setOnClickListener {
            // onSaveGoal launches its write in viewModelScope, so navigating back right after does
            // not wait for the write to finish.
            viewModel.onSaveGoal()
            navigateBack()
        }

        (binding as FragmentSettingsTrainingGoalBinding).tvBack.setOnClickListener {
            navigateBack()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
