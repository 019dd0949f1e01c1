/*
 * Shows one license: the license from the navigation arguments is handed to the view model, and
 * each license value it emits is bound to the layout's license variable.
 */
package com.lf.lfvtandroid.ui.profile.settings.about.licenses.details

import com.lf.lfvtandroid.BR
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseFragment

class LicenseDetailsFragment : BaseFragment<LicenseDetailsViewModel>(LicenseDetailsViewModel::class) {

  override fun getLayoutId(): Int = R.layout.fragment_license_details

  override fun clearState() {}

  override fun onViewModelReady(viewModel: LicenseDetailsViewModel) = with(viewModel) {
    // requireArguments throws if the fragment was opened without arguments.
    handleLicense(LicenseDetailsFragmentArgs.fromBundle(requireArguments()).license)

    license.observe(viewLifecycleOwner) { binding.setVariable(BR.license, it) }
  }
}
