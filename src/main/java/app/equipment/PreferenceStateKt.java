package app.equipment;

import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import java.util.Objects;

public abstract class PreferenceStateKt {
    public static String currentKey = "";
    public static final androidx.lifecycle.MutableLiveData preferenceStore = new androidx.lifecycle.MutableLiveData(SharedPreferencesHelper.INSTANCE.getConnectionState(currentKey));
    public static final LiveData preferenceLiveData = preferenceStore;

    /**
     * Reloads the state only when the key changes. A null key is stored as "", so a second null
     * call does not match it and reloads again.
     */
    public static final void setPreferenceKey(String key) {
        if (!Objects.equals(key, currentKey)) {
            String str = key != null ? key : "";
            preferenceStore.setValue(SharedPreferencesHelper.INSTANCE.getConnectionState(key));
            currentKey = str;
        }
    }
}
