/*
 * Stateless event shared as INSTANCE; with no equals override, comparison is by identity.
 */
package app.auth.action;

/**
 * Navigate to Landing screen.
 */
public final class NavigateLanding extends AuthUiEvent {
    public static final NavigateLanding INSTANCE = new NavigateLanding();

    public NavigateLanding() {
    }
}
