package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventNu extends EditProfileEvent {

    public static final ProfileEventNu INSTANCE = new ProfileEventNu();

    public ProfileEventNu() {
        super(null);
    }
}
