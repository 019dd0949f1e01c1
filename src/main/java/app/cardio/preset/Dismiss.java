/*
 * Field-less PresetAction; use INSTANCE, since default Object equality applies.
 */
package app.cardio.preset;

public final class Dismiss extends PresetAction {
    public static final Dismiss INSTANCE = new Dismiss();

    public Dismiss() {
        super(null);
    }
}
