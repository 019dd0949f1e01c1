/*
 * Singleton playback state for resuming, shared through its INSTANCE field.
 */
package app.ixvoria.internal;

public final class ResumeState extends PlaybackState {
    public static final ResumeState INSTANCE = new ResumeState();

    public ResumeState() {
        super(null);
    }
}
