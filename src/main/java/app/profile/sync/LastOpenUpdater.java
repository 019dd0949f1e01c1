/*
 * Records on the exerciser the current time as lastOpen and the platform name "ANDROID", then
 * returns whether the write succeeded. Nothing is written when an impersonation session is active
 * or the auth state holds no value.
 */
package app.profile.sync;

import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;

import java.util.HashMap;

import app.ble.characteristics.CollectionUtilsKt;

public final class LastOpenUpdater {
    public static final LastOpenUpdater INSTANCE = new LastOpenUpdater();

    public final boolean updateLastOpen() {
        Timestamp timestamp;
        // The preference defaults to false, so a missing key counts as not impersonating.
        if (!SharedPreferencesHelper.INSTANCE.getPrefs().getBoolean("IMPERSONATION_STATUS", false) && ExerciserRepository.getInstance().getAuthState().getValue() != null) {
            timestamp = Timestamp.now();
            CollectionUtilsKt.checkNotNullExpressionValue(timestamp, "now()");
            ExerciserRepository repository = ExerciserRepository.getInstance();
            HashMap fields = new HashMap();
            fields.put(Exerciser.Keys.lastOpen.name(), timestamp);
            // Both fields go in one updateExerciser call; when the guard fails, nothing is written
            // and false is returned.
            fields.put(Exerciser.Keys.platform.name(), "ANDROID");
            boolean updated = repository.authService.updateExerciser(fields);
            timber.log.Timber.d("Update last open: %s", updated);
            return updated;
        }
        return false;
    }
}
