/*
 * Stateless UiState subtype exposed as one shared INSTANCE.
 */
package app.devmode;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(null);
    }
}
