/*
 * Singleton settings event that UpdateResultConsumer posts for the UserNotFound or
 * FirebaseNotAuthenticated codes.
 */
package app.settings;

public final class AuthFailure extends app.settings.SettingsEvent {
    public static final app.settings.AuthFailure INSTANCE = new app.settings.AuthFailure();
    
    public AuthFailure() {
        super(null);
    }
}
