package app.about;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base for the state objects in this package; its constructor ignores the marker
 * argument.
 */
public abstract class BaseState {
   public BaseState(DefaultConstructorMarker marker) {
   }
}
