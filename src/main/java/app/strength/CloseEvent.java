package app.strength;

/**
 * A strength preset event with no data. It does not override equals, so only the same reference
 * compares equal; reuse the shared instance.
 */
public final class CloseEvent extends StrengthPresetEvent {
    public static final CloseEvent instance = new CloseEvent();

    public CloseEvent() {
        super(null);
    }
}
