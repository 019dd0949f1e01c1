package com.lf.lfvtandroid.ui.shared

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.data.model.strapi.IxvoRia
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel

class IxvoRiaPlayViewModelFactory(private val application: Application, private val ixvoRia: IxvoRia) :
   ViewModelProvider.NewInstanceFactory() {
   /**
    * Builds IxvoRiaPlayViewModel with this video regardless of modelClass; the cast to T is
    * unchecked.
    */
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return IxvoRiaPlayViewModel(application, ixvoRia) as T
   }
}
