/*
 * Stateless event exposed as INSTANCE; equality falls back to object identity.
 */
package app.auth.action;

/**
 * Navigate to Welcome screen.
 */
public final class NavigateWelcome extends AuthUiEvent {
    public static final NavigateWelcome INSTANCE = new NavigateWelcome();

    public NavigateWelcome() {
    }
}
