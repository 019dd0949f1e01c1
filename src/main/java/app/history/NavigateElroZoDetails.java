/*
 * Navigation event carrying an ElroZoDetail, compared by value, so two events with equal details
 * are equal.
 */
package app.history;

import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail;

import java.util.Objects;

/**
 * Cardio summary historyDetails
 */
public final class NavigateElroZoDetails extends HistoryViewModel.HistoryNavigationEvent {
    public final ElroZoDetail elroZoDetail;

    public NavigateElroZoDetails(ElroZoDetail elroZoDetail) {
        super(null);
        this.elroZoDetail = elroZoDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateElroZoDetails)) return false;
        NavigateElroZoDetails that = (NavigateElroZoDetails) o;
        // Objects.equals treats two null details as equal and a null versus non-null detail as
        // different.
        if (!Objects.equals(this.elroZoDetail, that.elroZoDetail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The detail's own hash is used, so events that are equal hash alike.
        return this.elroZoDetail.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateElroZoDetails(elroZoDetail=" + this.elroZoDetail + ')';
    }
}
