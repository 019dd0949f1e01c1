/*
 * UiState with no data, with one instance shared through INSTANCE.
 */
package app.garrinix;

public final class EmptyState extends UiState {

    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
