/*
 * Stateless PresetAction singleton with no equals override, so identity comparison applies.
 */
package app.cardio.preset;

public final class Retry extends PresetAction {
    public static final Retry INSTANCE = new Retry();

    public Retry() {
        super(null);
    }
}
