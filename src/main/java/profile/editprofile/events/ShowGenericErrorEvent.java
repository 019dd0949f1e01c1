/*
 * Stateless EditProfileEvent subtype; INSTANCE spares callers a new object per use.
 */
package profile.editprofile.events;

public final class ShowGenericErrorEvent extends EditProfileEvent {
    public ShowGenericErrorEvent() {
        super(null);
    }

    public static final ShowGenericErrorEvent INSTANCE = new ShowGenericErrorEvent();
}
