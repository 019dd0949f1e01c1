/*
 * PresetAction without fields, shared through INSTANCE and compared by object identity.
 */
package app.cardio.preset;

public final class Delete extends PresetAction {
    public static final Delete INSTANCE = new Delete();

    public Delete() {
        super(null);
    }
}
