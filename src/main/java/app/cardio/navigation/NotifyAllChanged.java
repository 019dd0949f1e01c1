/*
 * Event subclass with no fields whose shared INSTANCE is built once at class load; equals is
 * inherited identity, so compare against INSTANCE.
 */
package app.cardio.navigation;

public final class NotifyAllChanged extends ItemChangeEvent {
    public static final NotifyAllChanged INSTANCE;

    public NotifyAllChanged() {
        super((kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    static {
        INSTANCE = new NotifyAllChanged();
    }
}
