/*
 * Singleton playback state for the end, shared through its INSTANCE.
 */
package app.ixvoria.internal;

public final class EndState extends PlaybackState {
    public static final EndState INSTANCE = new EndState();

    public EndState() {
        super(null);
    }
}
