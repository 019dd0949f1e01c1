/*
 * Abstract base for preset actions; subclasses pass null for the ignored marker.
 */
package app.cardio.preset;

public abstract class PresetAction {
    public PresetAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
