/*
 * An EditProfileEvent with no data of its own, offered as a shared INSTANCE.
 */
package profile.editprofile.events;

public final class ShowReloginRequiredEvent extends EditProfileEvent {

    public static final ShowReloginRequiredEvent INSTANCE = new ShowReloginRequiredEvent();

    public ShowReloginRequiredEvent() {
        super(null);
    }
}
