/*
 * Data-free AuthState named Idle; callers can reuse its static instance.
 */
package app.signup;

public final class Idle extends AuthState {
    public static final Idle instance = new Idle();

    public Idle() {
        super(null);
    }
}
