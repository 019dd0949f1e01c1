/*
 * Stateless picker action with one shared INSTANCE, like Dismiss.
 */
package app.language.picker;

public final class Reset
extends LanguageAction {
    public static final Reset INSTANCE;

    static {
        INSTANCE = new Reset();
    }

    public Reset() {
        super(null);
    }
}
