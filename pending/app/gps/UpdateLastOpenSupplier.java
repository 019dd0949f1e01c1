/*
 * Stamps the signed-in user's record with the current time as lastOpen and ANDROID as platform,
 * and returns whether the merge reported success. It skips the write and returns false when the
 * IMPERSONATION_STATUS preference is true or the repository's auth state holds no Exerciser.
 */
package app.gps;

import android.content.SharedPreferences;

import com.google.firebase.Timestamp;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.utils.SharedPreferencesHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

public final class UpdateLastOpenSupplier implements Supplier {
    public static final UpdateLastOpenSupplier INSTANCE = new UpdateLastOpenSupplier();

    public UpdateLastOpenSupplier() {
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        SharedPreferences preferences = SharedPreferencesHelper.preferences;
        boolean lastOpenUpdated = false;
        // IMPERSONATION_STATUS defaults to false when unset; the auth-state check runs only when
        // the preference is off.
        if (!preferences.getBoolean("IMPERSONATION_STATUS", false) && ((Exerciser) ExerciserRepository.getInstance().authState.getValue()) != null) {
            // The check runs after sign-in is confirmed, so the timestamp is taken just before the
            // merge.
            Timestamp timestampNow = Timestamp.now();
            Intrinsics.checkNotNullExpressionValue(timestampNow, "now()");
            ExerciserRepository instance = ExerciserRepository.getInstance();
            Objects.requireNonNull(instance);
            Map foo = new HashMap();
            // Both keys travel in one map, so lastOpen and platform are written by a single merge
            // call.
            foo.put(Exerciser.Keys.lastOpen.name(), timestampNow);
            foo.put(Exerciser.Keys.platform.name(), "ANDROID");
            boolean updated = instance.authService.mergeUser((Map<String, Object>)foo);
            Object[] arrayOfObjects = new Object[1];
            arrayOfObjects[0] = Boolean.valueOf(updated);
            timber.log.Timber.d("Update last open: %s", arrayOfObjects);
            Boolean result = Boolean.valueOf(updated);
            Intrinsics.checkNotNullExpressionValue(result, "getInstance().updateLastOpenAndPlatform(now)");
            // The Supplier returns this flag boxed; it stays false on every skipped path.
            lastOpenUpdated = result.booleanValue();
        }
        return lastOpenUpdated;
    }
}
