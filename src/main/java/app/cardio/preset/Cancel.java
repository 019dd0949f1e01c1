/*
 * Data-free PresetAction singleton; equality is identity, so compare against INSTANCE.
 */
package app.cardio.preset;

public final class Cancel extends PresetAction {
    public static final Cancel INSTANCE = new Cancel();

    public Cancel() {
        super(null);
    }
}
