package app.auth.action;

/**
 * Navigate to Email sign in screen.
 */
public final class NavigateEmailSignIn extends AuthUiEvent {
    /**
     * Holds no state, so the shared instance can be reused.
     */
    public static final NavigateEmailSignIn INSTANCE = new NavigateEmailSignIn();

    public NavigateEmailSignIn() {
    }
}
