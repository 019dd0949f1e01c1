package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventZeta extends EditProfileEvent {

    public static final ProfileEventZeta INSTANCE = new ProfileEventZeta();

    public ProfileEventZeta() {
        super(null);
    }
}
