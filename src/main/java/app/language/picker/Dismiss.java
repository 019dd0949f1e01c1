/*
 * Stateless picker action; INSTANCE is the shared value to use.
 */
package app.language.picker;

public final class Dismiss
extends LanguageAction {
    public static final Dismiss INSTANCE;

    static {
        INSTANCE = new Dismiss();
    }

    public Dismiss() {
        super(null);
    }
}
