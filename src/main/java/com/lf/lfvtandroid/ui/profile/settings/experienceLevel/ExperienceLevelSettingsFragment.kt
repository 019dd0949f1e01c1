/*
 * Lets the user pick an experience level from a list. The view model's levels and current
 * selection feed the shared settings adapter, and row clicks write the choice back to the view
 * model. The toolbar's labels either save and then pop the back stack, or only pop it.
 */
package com.lf.lfvtandroid.ui.profile.settings.experienceLevel

import androidx.navigation.fragment.findNavController
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import app.databinding.ToolbarListBinding2
import usersettings.OnUserSettingsClickListener
import usersettings.UserSettingsAdapter

class ExperienceLevelSettingsFragment :
  BaseFragment<ExperienceLevelSettingsViewModel>(ExperienceLevelSettingsViewModel::class),
  OnUserSettingsClickListener {

  override fun getLayoutId(): Int = R.layout.fragment_settings_experience_level

  override fun clearState() {}

  override fun setupUi() {
    val adapter = UserSettingsAdapter(requireContext(), this)

    (binding as ToolbarListBinding2).recyclerView.adapter = adapter

    // Both observers use the view lifecycle, so updates stop once the view is destroyed.
    viewModel.levels.observe(viewLifecycleOwner) { adapter.setItems(it) }
    viewModel.selectedLevel.observe(viewLifecycleOwner) { adapter.setSelectedValue(it) }

    (binding as ToolbarListBinding2).subtitleText.setOnClickListener {
      // The save label (tv_save) stores the chosen level, then leaves the screen; the back label only leaves.
      viewModel.onSaveExperienceLevel()
      findNavController().popBackStack()
    }

    (binding as ToolbarListBinding2).titleText.setOnClickListener {
      findNavController().popBackStack()
    }
  }

  override fun onUserSettingsClick(userSettingsValue: String) {
    // This reaches adapter.setSelectedValue through the selectedLevel observer; nothing is stored
    // until the save label is tapped.
    viewModel.selectedLevelSource.value = userSettingsValue
  }
}
