/*
 * An EditProfileEvent marker type; senders can reuse INSTANCE instead of allocating a new one.
 */
package profile.editprofile.events;

public final class ShowDatePickerEvent extends EditProfileEvent {

    public static final ShowDatePickerEvent INSTANCE = new ShowDatePickerEvent();

    public ShowDatePickerEvent() {
        super(null);
    }
}
