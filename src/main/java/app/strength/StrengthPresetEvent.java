package app.strength;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base of the strength preset editor's events; its constructor ignores the marker
 * argument.
 */
public abstract class StrengthPresetEvent {
    public StrengthPresetEvent(DefaultConstructorMarker marker) {
    }
}
