package com.lf.lfvtandroid.ui.profile.settings.about.licenses

import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.RecyclerToolbarBinding2
import app.equipment.Event
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper

class LicenseFragment : BaseFragment<LicenseViewModel>(LicenseViewModel::class) {

  lateinit var adapter: LicenseAdapter

  override fun getLayoutId(): Int = R.layout.fragment_licenses

  override fun clearState() {}

  override fun setupUi() {
    // Clicks go through the view model, so navigation to details runs in the observer below like
    // every other event.
    adapter = LicenseAdapter { viewModel.onItemClicked(it) }
    (binding as RecyclerToolbarBinding2).recyclerView.adapter = adapter
    (binding as RecyclerToolbarBinding2).recyclerView.addItemDecoration(
      DividerItemDecoration(
        (binding as RecyclerToolbarBinding2).recyclerView.context,
        DividerItemDecoration.VERTICAL
      )
    )

    AnalyticsHelper.logScreenView("Profile Settings Licenses")
  }

  override fun onViewModelReady(viewModel: LicenseViewModel) = with(viewModel) {
    eventProvider.observe(viewLifecycleOwner, Event.EventObserver {
      when (it) {
        is LicenseViewModel.LicenseEvent.NavigateBack -> navigateBack()
        is LicenseViewModel.LicenseEvent.NavigateDetails -> navController.navigate(
          LicenseFragmentDirections.toDetails(it.license)
        )
      }
    })

    // adapter is lateinit and is only assigned in setupUi, which runs before the first licenses
    // value arrives.
    licenses.observe(viewLifecycleOwner) { adapter.items = it }
  }
}
