/*
 * Same shape as its sibling events: no fields, null passed up, one shared INSTANCE.
 */
package profile.editprofile.events;

public final class NavigateToChangePasswordEvent extends EditProfileEvent {
    public NavigateToChangePasswordEvent() {
        super(null);
    }

    public static final NavigateToChangePasswordEvent INSTANCE = new NavigateToChangePasswordEvent();
}
