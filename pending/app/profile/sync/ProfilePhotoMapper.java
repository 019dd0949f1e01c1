/*
 * A Function whose mode chooses its behavior. CLEAR_PHOTO deletes the stored profile photo and
 * returns the Boolean from updateProfilePhoto. Any other mode returns its input cast to
 * GpsTracking.
 */
package app.profile.sync;

import com.lf.lfvtandroid.data.model.GpsTracking;

import java.util.function.Function;

public final class ProfilePhotoMapper implements Function {
    public final int mode;
    public static final ProfilePhotoMapper CLEAR_PHOTO = new ProfilePhotoMapper(0);
    public static final ProfilePhotoMapper PASS_THROUGH = new ProfilePhotoMapper(1);

    public ProfilePhotoMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            default: {
                // PASS_THROUGH lands here; an input that is not a GpsTracking throws
                // ClassCastException.
                return (GpsTracking)object;
            }
            case 0: 
        }
        // The incoming URL is ignored; an empty one removes the profile photo.
        String photoUrl = (String)object;
        return ProfilePhotoUpdater.updateProfilePhoto("");
    }
}
