package app.strength;

/**
 * A strength preset event with no data. It has no equals override, so reuse the shared instance to
 * compare.
 */
public final class FinishEvent extends StrengthPresetEvent {
    public static final FinishEvent instance = new FinishEvent();

    public FinishEvent() {
        super(null);
    }
}
