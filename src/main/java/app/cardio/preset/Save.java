/*
 * Field-less PresetAction; ResultConsumer posts INSTANCE, wrapped in an Event, on each successful
 * result.
 */
package app.cardio.preset;

public final class Save extends PresetAction {
    public static final Save INSTANCE = new Save();

    public Save() {
        super(null);
    }
}
