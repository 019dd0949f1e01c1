/*
 * Event without data asking for back navigation; INSTANCE serves as a shared value.
 */
package app.ixvoria.internal;

public final class NavigateBack extends CoachEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    public NavigateBack() {
        super(null);
    }
}
