/*
 * Builds BottomSheetDeleteViewModel with the stored application and deleteFlow, which a
 * no-argument factory cannot supply.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BottomSheetDeleteViewModelFactory(private val application: Application, private val deleteFlow: DeleteFlow) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast holds only when this view model is the type
        // requested.
        return BottomSheetDeleteViewModel(application, deleteFlow) as T
    }
}
