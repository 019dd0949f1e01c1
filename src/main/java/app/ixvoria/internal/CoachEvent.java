package app.ixvoria.internal;

/**
 * Common base for the events this package wraps in Event and publishes.
 */
public abstract class CoachEvent {
    // Subclasses pass null; the marker is not used.
    public CoachEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
