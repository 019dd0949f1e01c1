/*
 * QrCodeLoginViewModel UI event carrying a StrengthPresetFlow. Equality is decided by the flow's
 * own equals through areEqual, and the hash is the flow's own hash, so two events holding equal
 * flows are interchangeable.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;
import app.ble.characteristics.CollectionUtilsKt;

public final class QrNavigateLogStrength extends QrCodeLoginViewModel.UiEvent {

    public final StrengthPresetFlow presetFlow;

    public QrNavigateLogStrength(StrengthPresetFlow presetFlow) {
        super(null);
        // No null check is made here, unlike the constructors that call checkNotNullParameter.
        this.presetFlow = presetFlow;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrNavigateLogStrength)) {
            return false;
        }
        QrNavigateLogStrength that = (QrNavigateLogStrength) other;
        if (!CollectionUtilsKt.areEqual(this.presetFlow, that.presetFlow)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.presetFlow.hashCode();
    }

    public String toString() {
        // The label reads NavigateLogStrength, not the class name, and the flow is printed using
        // its own toString.
        StringBuilder sb = new StringBuilder("NavigateLogStrength(presetFlow=");
        sb.append(this.presetFlow);
        sb.append(')');
        return sb.toString();
    }
}
