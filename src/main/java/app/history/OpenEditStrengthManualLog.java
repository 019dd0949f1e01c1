/*
 * Navigation event that carries the StrengthSummary to edit as a manual log, with value semantics
 * over that single item.
 */
package app.history;

import com.lf.lfvtandroid.data.model.results.StrengthSummary;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

import java.util.Objects;

public final class OpenEditStrengthManualLog extends HistoryViewModel.HistoryNavigationEvent {
    public final StrengthSummary item;

    public OpenEditStrengthManualLog(StrengthSummary item) {
        super(null);
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenEditStrengthManualLog)) return false;
        OpenEditStrengthManualLog that = (OpenEditStrengthManualLog) o;
        // Items are compared with Objects.equals, so null equals only null.
        if (!Objects.equals(this.item, that.item)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Delegating to the item's hash keeps hashCode consistent with equals.
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "OpenEditStrengthManualLog(item=" + this.item + ')';
    }
}
