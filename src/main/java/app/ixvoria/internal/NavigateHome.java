/*
 * Event without data asking for home navigation; INSTANCE serves as a shared value.
 */
package app.ixvoria.internal;

public final class NavigateHome extends CoachEvent {
    public static final NavigateHome INSTANCE = new NavigateHome();
    public NavigateHome() {
        super(null);
    }
}
