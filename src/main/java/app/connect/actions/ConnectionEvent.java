/*
 * Abstract base for connection events; subclasses pass null for the unused constructor marker.
 */
package app.connect.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionEvent {

    public ConnectionEvent(DefaultConstructorMarker defaultConstructorMarker) {}
}
