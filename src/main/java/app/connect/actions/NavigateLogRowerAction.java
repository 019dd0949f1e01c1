/*
 * A QR code login UI event carrying the RowerPresetFlow to use, compared, hashed and printed by
 * that flow.
 */
package app.connect.actions;


import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;

public final class NavigateLogRowerAction extends QrCodeLoginViewModel.UiEvent {
    public final RowerPresetFlow flow;

    public NavigateLogRowerAction(RowerPresetFlow rowerPresetFlow) {
        super(null);
        // A null flow is rejected with NullPointerException at construction, so hashCode and
        // toString can rely on a flow being present.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowerPresetFlow, "flow");
        this.flow = rowerPresetFlow;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateLogRowerAction)) {
            return false;
        }
        // Equal only to another NavigateLogRowerAction whose flow is equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flow, ((NavigateLogRowerAction) obj).flow)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.flow.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Renders NavigateLogRower(flow=...) using the flow's own text.
        return new StringBuilder("NavigateLogRower(flow=").append(this.flow).append(')').toString();
    }
}
