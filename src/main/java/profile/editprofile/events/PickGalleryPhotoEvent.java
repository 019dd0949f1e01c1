/*
 * EditProfileEvent subtype with no state; INSTANCE is a ready object to reuse.
 */
package profile.editprofile.events;

public final class PickGalleryPhotoEvent extends EditProfileEvent {

    public static final PickGalleryPhotoEvent INSTANCE = new PickGalleryPhotoEvent();

    public PickGalleryPhotoEvent() {
        super(null);
    }
}
