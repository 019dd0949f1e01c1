package app.settings;

/**
 * Abstract base of settings events such as AuthFailure and GenericFailure.
 */
public abstract class SettingsEvent {
    
    public SettingsEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
