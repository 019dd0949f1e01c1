/*
 * Data-free AuthState named Completed; callers can reuse its static instance.
 */
package app.signup;

public final class Completed extends AuthState {
    public static final Completed instance = new Completed();

    public Completed() {
        super(null);
    }
}
