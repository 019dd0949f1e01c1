/*
 * Stateless event with a single shared INSTANCE, compared by identity.
 */
package app.signup.ui;

public final class EmptySignUpEvent extends BaseHomeCardsBinding {

    public static final EmptySignUpEvent INSTANCE = new EmptySignUpEvent();

    public EmptySignUpEvent() {
        super(null);
    }
}
