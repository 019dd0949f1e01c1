package com.lf.lfvtandroid.register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The sign-up's progress, shared by RegisterActivity and its screens: RegisterActivity shows the
 * completion screen once the state reaches eRegEmailPWReady.
 */
public class RegisterViewModel extends ViewModel {

    public enum RegisterState {
        eRegStart,
        eRegEmailPWReady
    }

    private final MutableLiveData<RegisterState> state = new MutableLiveData<>(RegisterState.eRegStart);

    public LiveData<RegisterState> getState() {
        return state;
    }

    /** Back from a later screen: the sign-up starts over. */
    public void reset() {
        state.setValue(RegisterState.eRegStart);
    }
}
