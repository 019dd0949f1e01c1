/*
 * PresetAction carrying no data, exposed as the shared INSTANCE singleton.
 */
package app.cardio.preset;

public final class Done extends PresetAction {
    public static final Done INSTANCE = new Done();

    public Done() {
        super(null);
    }
}
