/*
 * Keeps the license chosen for the details screen in LiveData for the view to observe, and passes
 * back presses to the base class's navigateUp.
 */
package com.lf.lfvtandroid.ui.profile.settings.about.licenses.details

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.model.License
import com.lf.lfvtandroid.ui.base.BaseViewModel

class LicenseDetailsViewModel(application: Application): BaseViewModel<Unit>(application) {

    private val _license = MutableLiveData<License>()
    val license: LiveData<License> = _license

    fun onBackClicked() {
        navigateUp()
    }

    fun handleLicense(license: License) {
        _license.value = license
    }
}
