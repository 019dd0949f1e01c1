/*
 * Carries a RowerPresetFlow as a presets UI event for logging a rower activity. The constructor
 * checks that the flow parameter is not null. Equality and hashing depend on the flow alone, and
 * toString prints it in the form OpenLogRowerActivity(flow=...).
 */
package app.presets4;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;


public final class OpenLogRowerActivity extends PresetsViewModel.UiEvent {
    public final RowerPresetFlow flow;

    public OpenLogRowerActivity(RowerPresetFlow rowerPresetFlow) {
        super();
        CollectionUtilsKt.checkNotNullParameter(rowerPresetFlow, "flow");
        this.flow = rowerPresetFlow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLogRowerActivity)) {
            return false;
        }
        OpenLogRowerActivity openLogRowerActivity = (OpenLogRowerActivity) obj;
        // Events are equal exactly when their flows are equal by areEqual.
        return CollectionUtilsKt.areEqual(this.flow, openLogRowerActivity.flow);
    }

    @Override
    public int hashCode() {
        // The hash comes from the flow alone, which keeps it consistent with equals.
        return this.flow.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenLogRowerActivity(flow=");
        builder.append(this.flow);
        builder.append(')');
        return builder.toString();
    }
}
