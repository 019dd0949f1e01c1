/*
 * Edit-profile event with no data, passing null to its parent; INSTANCE is a shared instance.
 */
package profile.editprofile.events;

public final class DeletePhotoEvent extends EditProfileEvent {

    public static final DeletePhotoEvent INSTANCE = new DeletePhotoEvent();

    public DeletePhotoEvent() {
        super(null);
    }
}
