/*
 * Abstract base for UI states such as EmptyState, whose constructor passes null here.
 */
package app.garrinix;

public abstract class UiState {
    public UiState(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }
}
