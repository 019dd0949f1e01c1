package com.lf.lfvtandroid.ui.profile.settings.about

import android.app.Application
import android.content.pm.PackageManager

import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicDetailItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem

class AboutViewModel(application: Application) : BaseViewModel<AboutViewModel.AboutScreenEvent>(application) {

    val items = MutableLiveData<List<DataItem>>()

    private var version = ""

    init {
        try {
            // versionName may be null, and a missing package is caught and logged. Either way
            // version stays empty, and the title then ends in a trailing space.
            version = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val copyRightTitle = application.getString(R.string.about_version_title) + " $version"
        items.value = listOf(
            SectionHeaderItem(R.string.about_version_title),
            BasicDetailItem(copyRightTitle, getString(R.string.about_version_copy_right),
                true),
            SectionHeaderItem(R.string.about_legal_header),
            BasicItem(R.string.about_terms_policy, true),
            BasicItem(R.string.about_open_source_licence, true)
        )
    }

    fun rateUs() {
        // Only emits the event; opening the store page is left to whatever observes events.
        setEvent(AboutScreenEvent.NavigateGooglePlayAppPage)
    }

    sealed class AboutScreenEvent {
        object NavigateGooglePlayAppPage : AboutScreenEvent()
    }

    fun onBackClicked() = navigateUp()
}
