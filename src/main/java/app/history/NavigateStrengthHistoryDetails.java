/*
 * Navigation event whose only state is a StrengthDetailsFlow. Equality, hash and string form all
 * derive from it, so two events built from equal flows are interchangeable.
 */
package app.history;

import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

import java.util.Objects;

/**
 * Strength workout summary historyDetails
 */
public final class NavigateStrengthHistoryDetails extends HistoryViewModel.HistoryNavigationEvent {
    public final StrengthDetailsFlow strengthDetailsFlow;

    public NavigateStrengthHistoryDetails(StrengthDetailsFlow strengthDetailsFlow) {
        super(null);
        this.strengthDetailsFlow = strengthDetailsFlow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateStrengthHistoryDetails)) return false;
        NavigateStrengthHistoryDetails that = (NavigateStrengthHistoryDetails) o;
        // Comparison goes through Objects.equals, so a null flow matches only another null flow.
        if (!Objects.equals(this.strengthDetailsFlow, that.strengthDetailsFlow)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.strengthDetailsFlow.hashCode();
    }

    @Override
    public String toString() {
        // Produces text in the form NavigateStrengthHistoryDetails(strengthDetailsFlow=<flow>).
        return "NavigateStrengthHistoryDetails(strengthDetailsFlow=" + this.strengthDetailsFlow + ')';
    }
}
