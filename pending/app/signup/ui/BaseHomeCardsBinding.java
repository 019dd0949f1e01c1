package app.signup.ui;

import collections.ConstructorMarker;

/**
 * Common base for these events. Every subclass shown passes null as the marker.
 */
public abstract class BaseHomeCardsBinding {

    public BaseHomeCardsBinding(ConstructorMarker marker) {
    }
}
