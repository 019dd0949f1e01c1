/*
 * Base for one-off UI events; its constructor ignores its marker argument.
 */
package app;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiEvent {
    public UiEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
