package com.lf.lfvtandroid.ui.profile.settings.about.licenses.details

import app.CancelEvent
import com.lf.lfvtandroid.BR
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment
import com.lf.lfvtandroid.utils.observeEvent
import ui.license.LicenseDetailsFragmentArgs
import ui.license.LicenseViewModel

class LicenseDetailsFragment : BaseFragment<LicenseViewModel>(LicenseViewModel::class) {

  override fun getLayoutId(): Int = R.layout.fragment_license_details

  override fun observeViewModel(viewModel: LicenseViewModel) = with(viewModel) {

    val license = LicenseDetailsFragmentArgs.fromBundle(
      requireArguments()
    ).license

    // The license from the navigation arguments seeds the view model. Its license LiveData then
    // fills the binding below.
    mutableLicense.value = license

    message.observeEvent(viewLifecycleOwner) {
      when (it) {
        is CancelEvent -> navigateBack()
      }
    }

    // this.license is the view model's LiveData, not the local val of the same name.
    this.license.observe(viewLifecycleOwner) { binding.setVariable(BR.license, it) }
  }
}
