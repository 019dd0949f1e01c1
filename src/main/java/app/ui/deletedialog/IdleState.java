/*
 * Another stateless DialogState with a shared INSTANCE, compared by identity since equals is not
 * overridden.
 */
package app.ui.deletedialog;

public final class IdleState extends DialogState {
    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(null);
    }
}
