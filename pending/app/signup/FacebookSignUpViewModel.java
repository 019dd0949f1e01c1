/*
 * Holds the form state for finishing a Facebook sign-up: the given Facebook user, an editable
 * email seeded from that user's email, and two consent flags that start as false. validationState
 * takes email and tncAccepted as sources, each through an observer that receives this view model.
 * isSignUpEnabled reports whether the current email is valid and the terms are accepted.
 */
package app.signup;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.account.CallbackObserver;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.AuthHeaderProvider;
import app.observers.SwitchingObserver;

import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

public final class FacebookSignUpViewModel extends BaseViewModel {
    public final LfcFacebookUser facebookUser;
    public MutableLiveData email;
    public MutableLiveData acceptEmail;
    public MutableLiveData tncAccepted;
    public final MediatorLiveData validationState;

    public FacebookSignUpViewModel(Application application, LfcFacebookUser lfcFacebookUser) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        CollectionUtilsKt.checkNotNullParameter(lfcFacebookUser, "lfcFacebookUser");
        this.facebookUser = lfcFacebookUser;
        this.email = new MutableLiveData(lfcFacebookUser.getEmail());
        this.acceptEmail = new MutableLiveData(Boolean.FALSE);
        this.tncAccepted = new MutableLiveData(Boolean.FALSE);

        this.validationState = new MediatorLiveData();
        validationState.addSource(email, new SwitchingObserver(this));
        validationState.addSource(tncAccepted, new CallbackObserver(this));
    }

    /**
     * An invalid email returns false before tncAccepted is read, and acceptEmail plays no part.
     * Both conditions must hold for true.
     */
    public final boolean isSignUpEnabled() {
        if (AuthHeaderProvider.isValidEmail((String) email.getValue())) {
            Object accepted = tncAccepted.getValue();
            CollectionUtilsKt.checkNotNull(accepted);
            if ((Boolean) accepted) {
                return true;
            }
        }
        return false;
    }
}
