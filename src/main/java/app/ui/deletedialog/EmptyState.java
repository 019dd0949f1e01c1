/*
 * A stateless DialogState with a shared INSTANCE; equals is not overridden, so instances compare
 * by identity.
 */
package app.ui.deletedialog;

public final class EmptyState extends DialogState {
    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
