/*
 * Value-style event holding one WorkoutResult; equals, hashCode and toString each use only that
 * item.
 */
package app.history;

import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

import java.util.Objects;

/**
 * Opens the manual log editor for a cardio result.
 */
public final class OpenEditCardioManualLog extends HistoryViewModel.HistoryNavigationEvent {
    public final WorkoutResult item;

    public OpenEditCardioManualLog(WorkoutResult item) {
        super(null);
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenEditCardioManualLog)) return false;
        OpenEditCardioManualLog that = (OpenEditCardioManualLog) o;
        // Two events match when their items are equal by Objects.equals, which also pairs null
        // with null.
        if (!Objects.equals(this.item, that.item)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing by the item gives equal events equal hashes.
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "OpenEditCardioManualLog(item=" + this.item + ')';
    }
}
