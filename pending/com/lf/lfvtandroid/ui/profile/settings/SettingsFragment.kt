package com.lf.lfvtandroid.ui.profile.settings

import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DialogButtonListener
import app.callbacks.GoalMapper
import app.callbacks4.CallbackDispatcher
import app.databinding.SettingsBinding
import app.equipment.HorizontalDividerDecoration
import extensions.observeLiveDataWithLifecycle
import app.observers.ConnectViewModel
import app.observers.LiveDataObserver
import app.password.DismissDialogListener
import app.settings.ItemClickListener
import app.settings.SettingsAdapter
import app.settings.SettingsEvent
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import com.lf.lfvtandroid.utils.trigger

class SettingsFragment : BaseFragment<SettingsViewModel>(SettingsViewModel::class) {

    /**
     * This is lazy so requireActivity() runs only on first access, once the fragment is attached;
     * calling it before attachment throws.
     */
    val viewModelMain: ConnectViewModel by lazy { androidx.lifecycle.ViewModelProvider(requireActivity()).get(ConnectViewModel::class.java) }

    override fun getLayoutId() = R.layout.fragment_settings

    /**
     * The adapter is created once per fragment instance, on its first use in setupUi.
     */
    private val adapterSettings: SettingsAdapter by lazy {
        SettingsAdapter(ItemClickListener(this), GoalMapper(this), CallbackDispatcher(this))
    }

    override fun setupUi() {
        (binding as SettingsBinding).rvSettings.adapter = adapterSettings
        val rvSettings = (binding as SettingsBinding).rvSettings
        rvSettings.addItemDecoration(HorizontalDividerDecoration(rvSettings.context, RecyclerView.VERTICAL))
        AnalyticsHelper.logScreenView("Profile Settings")
    }

    override fun onViewModelReady(viewModel: SettingsViewModel) {
        // Using viewLifecycleOwner here means updates stop when the view is destroyed, not only
        // when the fragment is.
        viewModel.items.observe(viewLifecycleOwner, LiveDataObserver(this))
        viewLifecycleOwner.observeLiveDataWithLifecycle(viewModel.message) {
            // Any other SettingsEvent falls through to the empty else branch and shows no dialog.
            when (it) {
                SettingsEvent.GenericFailure -> {
                    AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.error_oops))
                            .setMessage(getString(R.string.error_generic))
                            .setPositiveButton(getString(R.string.action_ok), DismissDialogListener.settingsListener)
                            .show()
                }
                SettingsEvent.AuthFailure -> AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.error_oops))
                        .setMessage(getString(R.string.error_firebase_not_authenticated))
                        .setPositiveButton(getString(R.string.action_ok), DialogButtonListener(this))
                        .show()
                else -> {}
            }

        }


    }

    /**
     * This rebuilds the list from the view model's current fields, including
     * downloadVideosEnabled, unitSystem and isSmartGuideEnabled.
     */
    override fun onPause() {
        super.onPause()
        // Rebuild the settings list and publish it again
        viewModel.items.value = viewModel.buildItems()
        viewModel.items.trigger()
    }
}
