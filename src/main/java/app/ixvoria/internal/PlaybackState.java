/*
 * Common supertype for playback state singletons; its constructor ignores its marker.
 */
package app.ixvoria.internal;

public abstract class PlaybackState {
    public PlaybackState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
