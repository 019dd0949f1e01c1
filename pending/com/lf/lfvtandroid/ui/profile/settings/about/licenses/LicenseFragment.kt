package com.lf.lfvtandroid.ui.profile.settings.about.licenses

import androidx.recyclerview.widget.DividerItemDecoration
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper
import app.equipment.Event
import app.databinding.RecyclerToolbarBinding2
import com.lf.lfvtandroid.utils.observeEvent
import app.ui.license.LicenseAdapter
import app.ui.license.LicensesViewModel
import app.ui.license.NavigateDetails
import app.ui.license.NoNavigation

class LicenseFragment : BaseFragment<LicensesViewModel>(LicensesViewModel::class) {

  lateinit var adapter: LicenseAdapter

  override fun getLayoutId(): Int = R.layout.fragment_licenses

  override fun setupViews() {
    adapter = LicenseAdapter {
      // Clicks are sent through the view model's message state, so navigation to details runs in
      // the observer below like every other message.
      viewModel.mutableMessageState.value = Event(NavigateDetails(it.license))
    }
    (binding as RecyclerToolbarBinding2).recyclerView.adapter = adapter
    (binding as RecyclerToolbarBinding2).recyclerView.addItemDecoration(
      DividerItemDecoration(
        (binding as RecyclerToolbarBinding2).recyclerView.context,
        DividerItemDecoration.VERTICAL
      )
    )

    AnalyticsHelper.logScreenView("Profile Settings Licenses")
  }

  override fun observeViewModel(viewModel: LicensesViewModel) = with(viewModel) {
    messageState.observeEvent(viewLifecycleOwner) {
      when (it) {
        is NoNavigation -> navigateBack()
        is NavigateDetails -> navController.navigate(
          LicenseFragmentDirections.licenseDetails(it.license)
        )
      }
    }

    // adapter is lateinit and is only assigned in setupViews, which must run before the first
    // licenses value arrives.
    licenses.observe(viewLifecycleOwner) { adapter.setItems(it) }
  }
}
