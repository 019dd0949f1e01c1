/*
 * Maps an Exerciser to its photo string, giving an empty string when the exerciser or its photo is
 * null.
 */
package app.gps;

import com.lf.lfvtandroid.data.model.Exerciser;

public final class ExerciserPhotoMapper implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        Exerciser exerciser = (Exerciser) input;
        String photo = exerciser != null ? exerciser.getPhoto() : null;
        return photo == null ? "" : photo;
    }
}
