package app.auth.action;

/**
 * Navigate to Forgot Password screen.
 */
public final class NavigateForgotPassword extends AuthUiEvent {
    /**
     * Holds no state, so the shared instance can be reused.
     */
    public static final NavigateForgotPassword INSTANCE = new NavigateForgotPassword();

    public NavigateForgotPassword() {
    }
}
