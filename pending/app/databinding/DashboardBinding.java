/*
 * Holds typed references to the views of a workout summary layout, so callers can reach those
 * views without lookups. The constructor receives every mapped view in a fixed order and passes
 * the root and slot count to ViewDataBinding. It keeps the buttons, icons, progress bars, list and
 * text views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import app.summary.WorkoutSummaryViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingBar;
    public final ProgressBar progressBar;
    public final ProgressBar refreshBar;

    /**
     * Not assigned anywhere in this class; it stays null until other code sets it.
     */
    public WorkoutSummaryViewModel viewModel;

    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView summaryText;

    /**
     * The two guidelines, the toolbar and the first two LinearLayouts are taken but not stored, so
     * they are reachable only through the root view.
     */
    public DashboardBinding(Object bindingComponent,
                            View root,
                            int localFieldId,
                            Button metricsButton,
                            Button resumeButton,
                            Guideline unusedGuidelineStart,
                            Guideline unusedGuidelineEnd,
                            ImageView leftIcon,
                            ImageView centerIcon,
                            ImageView rightIcon,
                            LinearLayout unusedLeftMetricsLayout,
                            LinearLayout unusedRightMetricsLayout,
                            LinearLayout contentLayout,
                            ProgressBar loadingBar,
                            ProgressBar progressBar,
                            ProgressBar refreshBar,
                            RecyclerView recyclerView,
                            MaterialToolbar unusedToolbar,
                            TextView leftTitleText,
                            TextView leftMetricsText,
                            TextView rightTitleText,
                            TextView rightMetricsText,
                            TextView dateAndTimeText,
                            TextView headerText) {
        // The third argument is the number of observable slots the binding will track.
        super(bindingComponent, root, localFieldId);
        // Fields are renamed from the parameters: metricsButton becomes primaryButton and
        // resumeButton becomes secondaryButton.
        this.primaryButton = metricsButton;
        this.secondaryButton = resumeButton;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;

        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.refreshBar = refreshBar;
        this.recyclerView = recyclerView;
        // The text views map in order: left title to titleText, left metrics to subtitleText,
        // right title to labelText, right metrics to valueText, date and time to statusText, and
        // header to summaryText.
        this.titleText = leftTitleText;
        this.subtitleText = leftMetricsText;
        this.labelText = rightTitleText;
        this.valueText = rightMetricsText;
        this.statusText = dateAndTimeText;
        this.summaryText = headerText;
    }
}
