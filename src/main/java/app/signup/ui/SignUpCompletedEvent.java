/*
 * Stateless event; compare it against the shared INSTANCE by identity.
 */
package app.signup.ui;

public final class SignUpCompletedEvent extends BaseHomeCardsBinding {

    public static final SignUpCompletedEvent INSTANCE = new SignUpCompletedEvent();

    public SignUpCompletedEvent() {
        super(null);
    }
}
