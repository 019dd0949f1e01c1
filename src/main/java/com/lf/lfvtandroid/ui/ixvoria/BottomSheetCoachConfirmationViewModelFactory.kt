/*
 * Hands out a BottomSheetCoachConfirmationViewModel built with the stored application and optional
 * coachBaseType.
 */
package com.lf.lfvtandroid.ui.ixvoria

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType

class BottomSheetCoachConfirmationViewModelFactory(
    private val application: Application,
    private val coachBaseType: EquipmentBaseType? = null
) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so asking for any other ViewModel type fails with a
        // ClassCastException where the result is used.
        return BottomSheetCoachConfirmationViewModel(application, coachBaseType) as T
    }
}
