package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventKappa extends EditProfileEvent {

    public static final ProfileEventKappa INSTANCE = new ProfileEventKappa();

    public ProfileEventKappa() {
        super(null);
    }
}
