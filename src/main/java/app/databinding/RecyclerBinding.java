/*
 * Abstract holder for a screen bound to a WeeklyGoalHistoryViewModel, keeping an empty-state
 * image, a RecyclerView and a title text taken from the constructor. The view model is a public
 * field whose setter is left abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalHistoryViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NO_VALUE= 0;

    public WeeklyGoalHistoryViewModel viewModel;

    public final ImageView emptyIcon;

    public final RecyclerView listView;

    public final TextView titleText;

    /**
     * Keeps three of the six views it receives; the dialog container, toolbar and the last text
     * view are not stored.
     */
    public RecyclerBinding(Object $localFieldCount, View $root, int localFieldCount,
                              View dialogContainer, ImageView emptyIcon, RecyclerView listView,
                              MaterialToolbar heading, TextView errorText, TextView containerError) {
        super($localFieldCount, $root, localFieldCount);
      this.emptyIcon = emptyIcon;
        this.listView = listView;
      this.titleText = errorText;
    }

    public abstract void setViewModel(WeeklyGoalHistoryViewModel viewModel);
}
