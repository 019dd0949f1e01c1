package app.strength;

import collections.ConstructorMarker;

/**
 * Base of all preset editor events; the marker is ignored and subclasses pass null.
 */
public abstract class StrengthPresetEvent {
    public StrengthPresetEvent(ConstructorMarker marker) {
    }
}
