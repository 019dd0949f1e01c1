/*
 * Field-less EditProfileEvent subtype, exposed through a reusable INSTANCE.
 */
package profile.editprofile.events;

public final class TakePhotoEvent extends EditProfileEvent {

    public static final TakePhotoEvent INSTANCE = new TakePhotoEvent();

    public TakePhotoEvent() {
        super(null);
    }
}
