/*
 * Singleton playback state for pausing, shared through its INSTANCE field.
 */
package app.ixvoria.internal;

public final class PauseState extends PlaybackState {
    public static final PauseState INSTANCE = new PauseState();

    public PauseState() {
        super(null);
    }
}
