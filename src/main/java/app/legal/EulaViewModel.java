/*
 * Builds the EULA screen text by formatting the eula string resource and then appending the first
 * element of the device language's locale. acceptedState starts out true.
 */
package app.legal;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.BaseViewModel;
import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.LocaleHelper;

public final class EulaViewModel extends BaseViewModel {
    public String eulaText;
    public MutableLiveData<Boolean> acceptedState;

    public EulaViewModel(Application application) {
        super(application);
        CollectionUtilsKt.checkNotNullParameter(application, "application");
        eulaText = getFormattedString(R.string.eula);
        acceptedState = new MutableLiveData(Boolean.TRUE);
        // The EULA text is suffixed with the current language code
        LocaleHelper temp = LocaleHelper.INSTANCE;
        String languageCode = (String) temp.getDeviceLanguage().getLocale().getFirst();
        // This append has to follow the assignment at the top of the constructor; if the device
        // locale's first element is "en", the text ends with "en".
        eulaText = this.eulaText + languageCode;
    }
}
