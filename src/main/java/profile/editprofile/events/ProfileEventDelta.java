package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventDelta extends EditProfileEvent {
    public ProfileEventDelta() {
        super(null);
    }

    public static final ProfileEventDelta INSTANCE = new ProfileEventDelta();
}
