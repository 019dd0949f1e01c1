package app.observers;

/**
 * Stateless shared instance. Invoking it only returns kotlin.Unit.INSTANCE and changes no state.
 */
public final class NoOpAction implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
