package profile.editprofile.events;

/**
 * Holds no data; use INSTANCE rather than creating new objects.
 */
public final class ProfileEventIota extends EditProfileEvent {

    public static final ProfileEventIota INSTANCE = new ProfileEventIota();

    public ProfileEventIota() {
        super(null);
    }
}
