package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventGamma extends EditProfileEvent {
    public ProfileEventGamma() {
        super(null);
    }

    public static final ProfileEventGamma INSTANCE = new ProfileEventGamma();
}
