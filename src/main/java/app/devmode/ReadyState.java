/*
 * Stateless UiState subtype exposed, like LoadingState, as one shared INSTANCE.
 */
package app.devmode;

public final class ReadyState extends UiState {
    public static final ReadyState INSTANCE = new ReadyState();

    public ReadyState() {
        super(null);
    }
}
