/*
 * Writes the exerciser's photo field through the ExerciserRepository data source. A non-empty URL
 * is set as the new value and an empty one clears the field. The result of updateFields is
 * returned.
 */
package app.profile.sync;

import com.google.firebase.firestore.FieldValue;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import java.util.HashMap;

public abstract class ProfilePhotoUpdater {

    // An empty URL deletes the stored photo instead of setting it.
    public static final boolean updateProfilePhoto(String imageUrl) {
        boolean updated;
        // A null imageUrl throws NullPointerException here, before anything is written.
        if (imageUrl.length() > 0) {
            ExerciserRepository repository = ExerciserRepository.getInstance();
            HashMap fields = new HashMap();
            // The map has a single entry, keyed by the enum name of Exerciser.Keys.photo.
            fields.put(Exerciser.Keys.photo.name(), imageUrl);
            updated = repository.dataSource.updateFields(fields);
            Object[] logArgs = new Object[]{updated};
            timber.log.Timber.d("updateProfilePhoto: %s", logArgs);
        } else {
            ExerciserRepository repository = ExerciserRepository.getInstance();
            HashMap fields = new HashMap();
            // FieldValue.delete() is the Firestore marker that removes the field instead of
            // storing a value.
            fields.put(Exerciser.Keys.photo.name(), FieldValue.delete());
            updated = repository.dataSource.updateFields(fields);
            Object[] logArgs = new Object[]{updated};
            timber.log.Timber.d("deleteProfilePhoto: %s", logArgs);
        }
        return updated;
    }
}
