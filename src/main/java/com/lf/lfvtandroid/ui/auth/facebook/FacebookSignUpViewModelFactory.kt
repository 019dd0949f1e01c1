/*
 * Lets the provider build FacebookSignUpViewModel with the Facebook user, which a no-argument
 * factory cannot supply.
 */
package com.lf.lfvtandroid.ui.auth.facebook

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser

class FacebookSignUpViewModelFactory (private val application: Application, private val lfcFacebookUser: LfcFacebookUser) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass, so a caller asking for another class gets a ClassCastException.
        return FacebookSignUpViewModel(application, lfcFacebookUser) as T
    }
}
