/*
 * A UI state carrying one flag. Its equals, hashCode and toString all derive from enabled, so two
 * instances with the same flag are interchangeable.
 */
package app.ui.welravex;

import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

public final class SmartGuideEnabledState extends StrengthWelraVexViewModel.UiState {
    public final boolean enabled;
    public SmartGuideEnabledState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SmartGuideEnabledState)) {
            return false;
        } else {
            return ((SmartGuideEnabledState)other).enabled == this.enabled;
        }
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, which keeps hashCode consistent with equals, since equals
        // compares only the flag.
        return this.enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SmartGuideEnabled(enabled=" + this.enabled + ')';
    }
}
