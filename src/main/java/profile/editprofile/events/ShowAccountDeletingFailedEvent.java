/*
 * Carries nothing but its type: null goes to EditProfileEvent, and INSTANCE is shared.
 */
package profile.editprofile.events;

public final class ShowAccountDeletingFailedEvent extends EditProfileEvent {

    public static final ShowAccountDeletingFailedEvent INSTANCE = new ShowAccountDeletingFailedEvent();

    public ShowAccountDeletingFailedEvent() {
        super(null);
    }
}
