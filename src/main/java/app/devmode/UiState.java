/*
 * Abstract base for LoadingState and ReadyState, and it holds no state.
 */
package app.devmode;

public abstract class UiState {
    public UiState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
