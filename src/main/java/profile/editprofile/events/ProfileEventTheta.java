package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventTheta extends EditProfileEvent {

    public static final ProfileEventTheta INSTANCE = new ProfileEventTheta();

    public ProfileEventTheta() {
        super(null);
    }
}
