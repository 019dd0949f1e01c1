/*
 * Turns the welcome screen's two choices into navigation events. Each choice is passed through the
 * base class's setEvent, which the screen observes.
 */
package com.lf.lfvtandroid.ui.auth.welcome

import android.app.Application

import com.lf.lfvtandroid.ui.base.BaseViewModel

class WelcomeViewModel(application: Application) : BaseViewModel<WelcomeViewModel.WelcomeViewModelEvent>(application) {


    sealed class WelcomeViewModelEvent {
        object NavigateSignUp : WelcomeViewModelEvent()
        object NavigateLogin : WelcomeViewModelEvent()
    }

    fun navigateToLogin() {
        setEvent(WelcomeViewModelEvent.NavigateLogin)
    }

    fun navigateToSignUp() {
        setEvent(WelcomeViewModelEvent.NavigateSignUp)
    }
}
