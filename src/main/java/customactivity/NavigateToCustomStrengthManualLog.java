/*
 * Navigation event that carries the strength preset flow to open in the manual strength log;
 * openLog builds it from the activity and a chosen result. Equality, hash and text form all depend
 * on that flow alone.
 */
package customactivity;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ble.characteristics.CollectionUtilsKt;

public final class NavigateToCustomStrengthManualLog extends NavigationEvent {

    @NotNull
    public final StrengthPresetFlow strengthPresetFlow;

    public NavigateToCustomStrengthManualLog(@NotNull StrengthPresetFlow strengthPresetFlow) {
        // NavigationEvent's constructor needs only a marker, so null is passed.
        super(null);
        this.strengthPresetFlow = strengthPresetFlow;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToCustomStrengthManualLog)) {
            return false;
        }
        NavigateToCustomStrengthManualLog navigateToCustomStrengthManualLog = (NavigateToCustomStrengthManualLog) obj;
        if (!CollectionUtilsKt.areEqual(this.strengthPresetFlow, navigateToCustomStrengthManualLog.strengthPresetFlow)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Agrees with equals, which also looks only at the flow, so equal events hash alike.
        return this.strengthPresetFlow.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NavigateToCustomStrengthManualLog(strengthPresetFlow=");
        sb.append(this.strengthPresetFlow);
        sb.append(')');
        return sb.toString();
    }
}
