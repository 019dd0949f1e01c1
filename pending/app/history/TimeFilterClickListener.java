/*
 * Click handler for the time-filter buttons of the history screen. The index given at construction
 * picks two things: the button id passed to the toggle group's b, and the TimeFilter sent to the
 * fragment's view model through changeTimeFilter.
 */
package app.history;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.history.TimeFilter;
import com.lf.lfvtandroid.ui.history.HistoryFragment;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

public final class TimeFilterClickListener implements View.OnClickListener {
    public final MaterialButtonToggleGroup toggleGroup;

    public final HistoryFragment fragment;
    public final int filterIndex;

    public TimeFilterClickListener(MaterialButtonToggleGroup materialButtonToggleGroup, HistoryFragment historyFragment, int i) {
        this.filterIndex = i;
        this.toggleGroup = materialButtonToggleGroup;
        this.fragment = historyFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 maps to week, 1 to month, and every other index, including negative ones, to year; for
        // example, an index of 2 or 5 both select btn_year and TimeFilter.YEAR.
        switch (this.filterIndex) {
            case 0:
                toggleGroup.b(R.id.btn_week);
                ((HistoryViewModel) fragment.getViewModel()).changeTimeFilter(TimeFilter.WEEK);
                return;
            case 1:
                toggleGroup.b(R.id.btn_month);
                ((HistoryViewModel) fragment.getViewModel()).changeTimeFilter(TimeFilter.MONTH);
                return;
            default:
                toggleGroup.b(R.id.btn_year);
                ((HistoryViewModel) fragment.getViewModel()).changeTimeFilter(TimeFilter.YEAR);
                return;
        }
    }
}
