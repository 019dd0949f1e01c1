/*
 * Carries a RowerPresetFlow as a presets UI event asking to edit a rower preset. Two events are
 * equal when their flows are equal, and the hash and text form come from the flow as well.
 */
package app.presets4;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;


public final class OpenEditRowerPreset extends PresetsViewModel.UiEvent {
    public final RowerPresetFlow flow;

    public OpenEditRowerPreset(RowerPresetFlow rowerPresetFlow) {
        super();
        this.flow = rowerPresetFlow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenEditRowerPreset)) {
            return false;
        }
        OpenEditRowerPreset openEditRowerPreset = (OpenEditRowerPreset) obj;
        // Equality depends only on flow, so two events made from equal flows count as the same
        // event.
        return CollectionUtilsKt.areEqual(this.flow, openEditRowerPreset.flow);
    }

    @Override
    public int hashCode() {
        // The flow must be non-null, because a null flow makes this call throw
        // NullPointerException.
        return this.flow.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OpenEditRowerPreset(flow=");
        builder.append(this.flow);
        builder.append(')');
        return builder.toString();
    }
}
