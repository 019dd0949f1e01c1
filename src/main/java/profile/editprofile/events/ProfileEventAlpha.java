package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventAlpha extends EditProfileEvent {
    public ProfileEventAlpha() {
        super(null);
    }

    public static final ProfileEventAlpha INSTANCE = new ProfileEventAlpha();
}
