/*
 * Stateless; without an equals override, only the same object compares equal.
 */
package app.auth.action;

/**
 * Navigate to sign-up screen.
 */
public final class NavigateSignUp extends AuthUiEvent {
    public static final NavigateSignUp INSTANCE = new NavigateSignUp();

    public NavigateSignUp() {
    }
}
