package app.connect.actions;

/**
 * Clears a screen's loading and error state, e.g. when the user dismisses a failed connection.
 */
public interface ResetCallback {
    void onReset();
}
