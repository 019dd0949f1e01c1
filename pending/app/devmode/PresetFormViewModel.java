/*
 * Form view model with two text inputs, both starting as empty strings, and a MediatorLiveData
 * that takes both inputs as sources so it can react when either one changes. isValid is true only
 * when the primary text passes AuthHeaderProvider.validateText and the secondary text is non-null
 * and non-empty.
 */
package app.devmode;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.equipment.AuthHeaderProvider;
import app.filters.ObserverDispatcher;
import app.observers.LiveDataObserver;


public final class PresetFormViewModel extends BaseViewModel {
    public MutableLiveData primaryInput = new MutableLiveData("");
    public MutableLiveData secondaryInput = new MutableLiveData("");
    public final MediatorLiveData combinedValidity;

    public PresetFormViewModel(Application application) {
        super(application);

        this.combinedValidity = new MediatorLiveData();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        MediatorLiveData mediatorLiveData1 = this.combinedValidity;
        ObserverDispatcher observerDispatcher = new ObserverDispatcher(this);
        // Each input gets its own observer object, both built with this view model, so a change to
        // either input reaches the mediator.
        mediatorLiveData1.addSource(this.primaryInput, observerDispatcher);
        MediatorLiveData mediatorLiveData2 = this.combinedValidity;
        LiveDataObserver intObserver = new LiveDataObserver(this);
        mediatorLiveData2.addSource(this.secondaryInput, intObserver);
    }

    public final boolean isValid() {
        AuthHeaderProvider authHeaderProvider = AuthHeaderProvider.INSTANCE;
        String textValue1 = (String) this.primaryInput.getValue();
        boolean valid1 = AuthHeaderProvider.validateText(textValue1);
        boolean result = false;
        if (valid1) {
            // Null and "" both fail this check, so with the initial values isValid returns false;
            // an accepted primary text with secondary "x" gives true.
            boolean valid2 = this.secondaryInput.getValue() != null &&
                    ((CharSequence) this.secondaryInput.getValue()).length() > 0;
            if (valid2) {
                result = true;
            }
        }
        return result;
    }
}
