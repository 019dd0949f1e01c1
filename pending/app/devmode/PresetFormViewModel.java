package app.devmode;

import android.app.Application;

import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import app.BaseViewModel;
import app.equipment.AuthHeaderProvider;
import app.filters.ObserverDispatcher;
import app.observers.LiveDataObserver;

import app.ble.characteristics.b_2;

/**
 * Both inputs start as empty strings, so the form begins invalid.
 */
public final class PresetFormViewModel extends BaseViewModel {
    public v_2 primaryInput = new v_2("");
    public v_2 secondaryInput = new v_2("");
    public final u_2 combinedValidity;

    public PresetFormViewModel(Application application) {
        super(application);

        this.combinedValidity = new u_2();
        b_2.j(application, "application");
        u_2 mediatorLiveData1 = this.combinedValidity;
        ObserverDispatcher observerDispatcher = new ObserverDispatcher(this);
        mediatorLiveData1.m(this.primaryInput, observerDispatcher);
        u_2 mediatorLiveData2 = this.combinedValidity;
        LiveDataObserver intObserver = new LiveDataObserver(this);
        mediatorLiveData2.m(this.secondaryInput, intObserver);
    }

    /**
     * Valid only when the primary text passes validateText and the secondary is non-null and
     * non-empty. Whitespace alone counts as non-empty. The secondary is read only if the first
     * check passes.
     */
    public final boolean isValid() {
        AuthHeaderProvider authHeaderProvider = AuthHeaderProvider.INSTANCE;
        String textValue1 = (String) this.primaryInput.d();
        boolean valid1 = AuthHeaderProvider.validateText(textValue1);
        boolean result = false;
        if (valid1) {
            boolean valid2 = this.secondaryInput.d() != null &&
                    ((CharSequence) this.secondaryInput.d()).length() > 0;
            if (valid2) {
                result = true;
            }
        }
        return result;
    }
}
