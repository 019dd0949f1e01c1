package app.ui.wiring;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract base type with no state; its constructor ignores its marker argument.
 */
public abstract class BaseCoachFilterAction {
    public BaseCoachFilterAction(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
