package app.language.picker;

/**
 * Stateless action. Use INSTANCE rather than creating new ones.
 */
public final class Reset
extends LanguageAction {
    public static final Reset INSTANCE;

    static {
        Reset reset;
        INSTANCE = reset = new Reset();
    }

    public Reset() {
        super(null);
    }
}
