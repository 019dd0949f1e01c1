/*
 * Click listener for one weekly goal that passes that goal's WeeklyGoalHistoryDetails to a
 * callback. The view type and result type come from index: 0 sends the list view with no result
 * type; 1, 2 and any other value send the graph view for calories, time and distance.
 */
package weeklygoal;

import android.view.View;

import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.history.WeeklyGoalHistoryDetails;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultType;

import kotlin.jvm.functions.Function1;
import app.ble.characteristics.CollectionUtilsKt;

public final class WeeklyGoalClickListener implements View.OnClickListener {
    /**
     * Selects which details are sent and is fixed at construction, so each clickable area needs
     * its own listener.
     */
    public final int index;
    public final Function1 callback;
    public final WeeklyGoal weeklyGoal;

    public WeeklyGoalClickListener(Function1 callback, WeeklyGoal item, int index) {
        this.index = index;
        this.callback = callback;
        this.weeklyGoal = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used by the three graph branches; the list branch names its own type.
        HistoryViewModel.HistoryViewType type = HistoryViewModel.HistoryViewType.GRAPH_VIEW;
        switch (this.index) {
            case 0:
                CollectionUtilsKt.checkNotNullParameter(this.callback, "$onClick");
                CollectionUtilsKt.checkNotNullParameter(this.weeklyGoal, "$item");
                // The list view passes null as the result type.
                this.callback.invoke(new WeeklyGoalHistoryDetails(this.weeklyGoal, HistoryViewModel.HistoryViewType.LIST_VIEW, null));
                return;
            case 1:
                CollectionUtilsKt.checkNotNullParameter(this.callback, "$onClick");
                CollectionUtilsKt.checkNotNullParameter(this.weeklyGoal, "$item");
                this.callback.invoke(new WeeklyGoalHistoryDetails(this.weeklyGoal, type, ResultType.CALORIES));
                return;
            case 2:
                CollectionUtilsKt.checkNotNullParameter(this.callback, "$onClick");
                CollectionUtilsKt.checkNotNullParameter(this.weeklyGoal, "$item");
                this.callback.invoke(new WeeklyGoalHistoryDetails(this.weeklyGoal, type, ResultType.TIME));
                return;
            // Any index other than 0, 1 or 2 ends here, so an unexpected index still opens the
            // distance graph.
            default:
                CollectionUtilsKt.checkNotNullParameter(this.callback, "$onClick");
                CollectionUtilsKt.checkNotNullParameter(this.weeklyGoal, "$item");
                this.callback.invoke(new WeeklyGoalHistoryDetails(this.weeklyGoal, type, ResultType.DISTANCE));
                return;
        }
    }
}
