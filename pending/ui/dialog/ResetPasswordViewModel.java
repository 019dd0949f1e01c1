/*
 * Holds the reset-password form state: the entered email, an emailValid value fed by each email
 * change, and a passwordValid flag.
 */
package ui.dialog;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.BaseViewModel;
import app.account.CallbackObserver;
import app.ble.characteristics.CollectionUtilsKt;
import app.equipment.AuthHeaderProvider;

import text.StringSearch;

public final class ResetPasswordViewModel extends BaseViewModel {

    public final MutableLiveData email;
    public final MediatorLiveData emailValid;
    public final MutableLiveData passwordValid;

    public ResetPasswordViewModel(Application application) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        this.email = new MutableLiveData();
        this.emailValid = new MediatorLiveData();
        this.passwordValid = new MutableLiveData();
        // Starts out not loading.
        setLoadingState(false);
        MediatorLiveData emailV = this.emailValid;
        MutableLiveData email = this.email;
        Observer callbackObserver = new CallbackObserver(this);
        // CallbackObserver receives each new email value, but as a MediatorLiveData source it runs
        // only while emailValid itself has an active observer.
        emailV.addSource(email, callbackObserver);
    }

    /**
     * Trims the current email before checking it; an email that was never set reaches isValidEmail
     * as null.
     */
    public final boolean isEmailValid() {
        AuthHeaderProvider provider = AuthHeaderProvider.INSTANCE;
        String value = (String) this.email.getValue();
        return AuthHeaderProvider.isValidEmail(value != null
                ? StringSearch.trim(value).toString()
                : null);
    }
}
