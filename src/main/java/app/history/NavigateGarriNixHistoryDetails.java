/*
 * Navigation event that carries a GarriNixHistoryDetail and compares, hashes and prints by that
 * single field.
 */
package app.history;

import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;

import java.util.Objects;

/**
 * Coach+GPS summary historyDetails
 */
public final class NavigateGarriNixHistoryDetails extends HistoryViewModel.HistoryNavigationEvent {
    public final GarriNixHistoryDetail garriNixHistoryDetail;

    public NavigateGarriNixHistoryDetails(GarriNixHistoryDetail garriNixHistoryDetail) {
        super(null);
        this.garriNixHistoryDetail = garriNixHistoryDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (!(o instanceof NavigateGarriNixHistoryDetails)) return false;
        NavigateGarriNixHistoryDetails that = (NavigateGarriNixHistoryDetails) o;
        // Objects.equals makes two null details equal and a null versus non-null pair unequal.
        if (!Objects.equals(this.garriNixHistoryDetail, that.garriNixHistoryDetail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returning the detail's hash keeps equal events in the same hash bucket.
        return this.garriNixHistoryDetail.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateGarriNixHistoryDetails(garriNixHistoryDetail=" + this.garriNixHistoryDetail + ')';
    }
}
