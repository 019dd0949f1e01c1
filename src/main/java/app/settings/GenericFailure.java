/*
 * Singleton settings event that UpdateResultConsumer posts for any other failed update.
 */
package app.settings;

public final class GenericFailure extends app.settings.SettingsEvent {
    public static final app.settings.GenericFailure INSTANCE = new app.settings.GenericFailure();
    
    public GenericFailure() {
        super(null);
    }
}
