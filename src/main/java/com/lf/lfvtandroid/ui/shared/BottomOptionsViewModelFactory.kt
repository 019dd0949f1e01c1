package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions
import app.bottomsheet.BottomOptionsViewModel

/**
 * Ignores modelClass and always builds BottomOptionsViewModel (the one the sheet's binding reads) with these options; the cast is
 * unchecked, so request only that class.
 */
class BottomOptionsViewModelFactory(private val application: Application, private val bottomOptions: BottomOptions) : ViewModelProvider.NewInstanceFactory() {
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return BottomOptionsViewModel(application, bottomOptions) as T
   }
}
