package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventBeta extends EditProfileEvent {

    public static final ProfileEventBeta INSTANCE = new ProfileEventBeta();

    public ProfileEventBeta() {
        super(null);
    }
}
