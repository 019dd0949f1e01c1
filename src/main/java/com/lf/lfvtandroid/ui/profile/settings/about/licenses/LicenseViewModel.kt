/*
 * Prepares the licences screen. At construction it reads the licence list from LicenseRepository
 * and exposes it as read-only LiveData, then turns item taps and back presses into navigation
 * events.
 */
package com.lf.lfvtandroid.ui.profile.settings.about.licenses

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lf.lfvtandroid.data.model.License
import com.lf.lfvtandroid.data.repository.LicenseRepository
import com.lf.lfvtandroid.ui.base.BaseViewModel
import com.lf.lfvtandroid.ui.profile.settings.about.licenses.details.LicenseItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem

class LicenseViewModel(application: Application) :
    BaseViewModel<LicenseViewModel.LicenseEvent>(application) {

    private val _licenses = MutableLiveData<List<DataItem>>()
    val licenses: LiveData<List<DataItem>> = _licenses

    init {
        val sectionHeader = listOf(SectionHeaderItem())
        val items = LicenseRepository.getLicenses().map {
            LicenseItem(it)
        }
        // The single default header comes first, followed by one LicenseItem per licence in
        // repository order, so an empty repository still yields a list holding one header.
        _licenses.value = sectionHeader + items
    }

    fun onItemClicked(item: LicenseItem) {
        setEvent(LicenseEvent.NavigateDetails(item.license))
    }

    fun onBackClicked() {
        setEvent(LicenseEvent.NavigateBack)
    }

    sealed class LicenseEvent {
        object NavigateBack : LicenseEvent()
        data class NavigateDetails(val license: License) : LicenseEvent()
    }
}
