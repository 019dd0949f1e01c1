package app.observers;

/**
 * Stateless shared instance. Invoking it only returns pe.e_2.a and changes no state.
 */
public final class NoOpAction implements we.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return pe.e_2.a;
    }
}
