/*
 * Field-less EditProfileEvent subtype; its constructor passes null up, and INSTANCE is shared.
 */
package profile.editprofile.events;

public final class ShowNotAuthenticatedErrorEvent extends EditProfileEvent {

    public static final ShowNotAuthenticatedErrorEvent INSTANCE = new ShowNotAuthenticatedErrorEvent();

    public ShowNotAuthenticatedErrorEvent() {
        super(null);
    }
}
