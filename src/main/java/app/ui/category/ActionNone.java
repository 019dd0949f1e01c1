/*
 * Data-less category action; INSTANCE is the shared value to use.
 */
package app.ui.category;

public final class ActionNone extends CategoryAction {
    public static final ActionNone INSTANCE = new ActionNone();

    public ActionNone() {
        super(null);
    }
}
