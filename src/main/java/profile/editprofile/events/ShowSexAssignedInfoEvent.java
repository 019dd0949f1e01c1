/*
 * EditProfileEvent subtype holding no fields; INSTANCE gives callers one reusable object.
 */
package profile.editprofile.events;

public final class ShowSexAssignedInfoEvent extends EditProfileEvent {

    public static final ShowSexAssignedInfoEvent INSTANCE = new ShowSexAssignedInfoEvent();

    public ShowSexAssignedInfoEvent() {
        super(null);
    }
}
