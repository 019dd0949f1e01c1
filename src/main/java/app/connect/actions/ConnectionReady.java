/*
 * Stateless ready connection event, shared through INSTANCE and compared by identity.
 */
package app.connect.actions;

public final class ConnectionReady extends ConnectionEvent {

    public static final ConnectionReady INSTANCE = new ConnectionReady();

    public ConnectionReady() {
        super(null);
    }
}
