/*
 * Shows the about list of the settings: the view model's items fill a settings adapter, a tap on
 * row 3 or 4 opens the terms-and-privacy or licences screen, and the view model's Google Play
 * event opens the app's store page. setupUi attaches the adapter and logs the screen view, then
 * onViewModelReady observes items and events for the view's lifetime.
 */
package com.lf.lfvtandroid.ui.profile.settings.about

import android.content.Intent
import android.net.Uri
import app.callbacks2.IndexCallback
import app.callbacks2.IndexedBoolCallback
import app.callbacks2.IntCallback
import app.databinding.ListToolbarBinding2
import app.equipment.Event
import app.settings.SettingsAdapter
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

/**
 * The about screen of the settings: version, copyright and the legal rows.
 */
class AboutFragment : BaseFragment<AboutViewModel>(AboutViewModel::class) {

    /**
     * Built on first use; of the three callbacks only the row tap acts, the other two ignore their
     * input.
     */
    val adapter = lazy {
        SettingsAdapter(
            IndexCallback { _, position ->
                // Rows are told apart by position: 3 is the terms and privacy row, 4 the open
                // source licences.
                when (position) {
                    3 -> navController.navigate(AboutFragmentDirections.actionAboutFragmentToTermsPrivacyWebViewFragment())
                    4 -> navController.navigate(AboutFragmentDirections.actionAboutFragmentToLicenseFragment())
                }
            },
            IndexedBoolCallback { _, _, _ -> },
            IntCallback { _, _, _ -> }
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun setupUi() {
        (binding as ListToolbarBinding2).itemList.adapter = adapter.value
        AnalyticsHelper.logScreenView("About")
    }

    override fun onViewModelReady(viewModel: AboutViewModel) {
        // A null list leaves the rows as shown; otherwise the items are swapped and the whole list
        // redrawn.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                adapter.value.items = list
                adapter.value.notifyDataSetChanged()
            }
        }
        viewModel.eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
            when (it) {
                is AboutViewModel.AboutScreenEvent.NavigateGooglePlayAppPage ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            }
        })
    }

    override fun clearState() {}
}
