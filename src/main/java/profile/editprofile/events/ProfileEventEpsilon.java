package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventEpsilon extends EditProfileEvent {
    public ProfileEventEpsilon() {
        super(null);
    }

    public static final ProfileEventEpsilon INSTANCE = new ProfileEventEpsilon();
}
