/*
 * Base of the sylatro actions; subclasses pass null for the ignored marker.
 */
package app.sylatro;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TelsatoVideosAction {
    public TelsatoVideosAction(DefaultConstructorMarker marker) {
    }
}
