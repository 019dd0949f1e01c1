package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventEta extends EditProfileEvent {

    public static final ProfileEventEta INSTANCE = new ProfileEventEta();

    public ProfileEventEta() {
        super(null);
    }
}
