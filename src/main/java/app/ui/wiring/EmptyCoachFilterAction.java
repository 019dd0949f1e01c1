/*
 * A stateless action with no fields; INSTANCE provides one shared value.
 */
package app.ui.wiring;

public final class EmptyCoachFilterAction extends BaseCoachFilterAction {
    public static final EmptyCoachFilterAction INSTANCE = new EmptyCoachFilterAction();

    public EmptyCoachFilterAction() {
        super(null);
    }
}
