/*
 * A field-less EditProfileEvent subtype whose constructor hands null to the superclass.
 */
package profile.editprofile.events;

public final class NavigateToChangeEmailEvent extends EditProfileEvent {
    public NavigateToChangeEmailEvent() {
        super(null);
    }

    public static final NavigateToChangeEmailEvent INSTANCE = new NavigateToChangeEmailEvent();
}
