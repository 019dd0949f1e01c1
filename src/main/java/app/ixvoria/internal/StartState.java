/*
 * Singleton playback state for starting, shared through its INSTANCE field.
 */
package app.ixvoria.internal;

public final class StartState extends PlaybackState {
    public static final StartState INSTANCE = new StartState();

    public StartState() {
        super(null);
    }
}
