/*
 * Stateless EditProfileEvent subtype; null goes to the superclass, INSTANCE is shared.
 */
package profile.editprofile.events;

public final class SignOutEvent extends EditProfileEvent {
    public SignOutEvent() {
        super(null);
    }

    public static final SignOutEvent INSTANCE = new SignOutEvent();
}
