/*
 * Exposes the shared connection state from ConnectionStateHolder as LiveData and as a
 * MutableLiveData cast of the same object for writers, and remembers the current key so that a
 * different one resets the holder's state.
 */
package app.equipment;

import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.utils.ConnectionStateHolder;

import java.util.Objects;

public abstract class PreferenceStateKt {
    public static String currentKey = "";
    public static final LiveData preferenceLiveData = ConnectionStateHolder.INSTANCE.getState();
    public static final androidx.lifecycle.MutableLiveData preferenceStore = (androidx.lifecycle.MutableLiveData) preferenceLiveData;

    public static final void setPreferenceKey(String key) {
        if (!Objects.equals(key, currentKey)) {
            String newKey = key != null ? key : "";
            ConnectionStateHolder.INSTANCE.resetStateForNewHaloId(key);
            currentKey = newKey;
        }
    }
}
