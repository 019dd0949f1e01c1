/*
 * Stateless idle connection event, shared through INSTANCE and compared by identity.
 */
package app.connect.actions;

public final class ConnectionIdle extends ConnectionEvent {

    public static final ConnectionIdle INSTANCE = new ConnectionIdle();

    public ConnectionIdle() {
        super(null);
    }
}
