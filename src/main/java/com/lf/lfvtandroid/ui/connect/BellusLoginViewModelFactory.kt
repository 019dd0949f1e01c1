/*
 * Builds a BellusLoginViewModel from the held application and chosen BellusEquipment, ignoring the
 * requested modelClass and casting the result unchecked to T.
 */
package com.lf.lfvtandroid.ui.connect

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.data.model.connect.BellusEquipment
import com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel

class BellusLoginViewModelFactory(
	private val application: Application,
	private val bellusEquipment: BellusEquipment,
) : ViewModelProvider.NewInstanceFactory() {
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		(BellusLoginViewModel(application, bellusEquipment) as T)
}
