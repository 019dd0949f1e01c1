/*
 * Data-free AuthState named Loading; callers can reuse its static instance.
 */
package app.signup;

public final class Loading extends AuthState {
    public static final Loading instance = new Loading();

    public Loading() {
        super(null);
    }
}
