package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventMu extends EditProfileEvent {

    public static final ProfileEventMu INSTANCE = new ProfileEventMu();

    public ProfileEventMu() {
        super(null);
    }
}
