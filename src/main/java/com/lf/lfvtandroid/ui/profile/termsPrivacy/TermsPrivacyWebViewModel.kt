/*
 * Gives a web view screen the terms and privacy page address and a loading flag that starts as
 * true. The address is built once, when the view model is created, so a locale change afterwards
 * does not change it. Back presses go to navigateUp. The event class has no subclasses.
 */
package com.lf.lfvtandroid.ui.profile.termsPrivacy

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.utils.LocaleHelper

class TermsPrivacyWebViewModel(
    application: Application
) : BaseViewModel<TermsPrivacyWebViewModel.TermsPrivacyWebViewEvent>(application) {
    var termsPrivacyUrl: String = getString(R.string.eula)
    var isLoadingWebView = MutableLiveData(true)

    init {
        // The EULA URL ends with the language code of the best-matching locale
        val deviceLanguage: String = LocaleHelper.defineBest().codes.first
        termsPrivacyUrl += deviceLanguage
    }

    fun onBackClicked() {
        navigateUp()
    }

    sealed class TermsPrivacyWebViewEvent
}
