/*
 * Abstract base binding for the workout summary layout. It keeps the content, results and empty
 * layouts, three progress bars, seven text views and a frame container, and it declares sixteen
 * bindable values, each with one abstract setter. A subclass implements the setters to store a
 * value, mark it dirty and bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutSummaryBinding2 extends ViewDataBinding
{

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final TextView caloriesView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView durationView;
    public final TextView dateView;
    public final TextView setsView;
    public final TextView repsView;
    public final ProgressBar savingProgress;
    public final ProgressBar loadingProgress;
    public final ProgressBar syncProgress;
    public final FrameLayout frameContainer;

    public final ConstraintLayout resultsLayout;
    
    /**
     * Boxed types let a caller pass null, a state distinct from false or 0 that the subclass must
     * handle.
     */
    public Boolean visible;
    public Boolean checked;
    public Boolean enabled;
    public Boolean selected;

    public Boolean expanded;
    public Boolean active;
    public Boolean completed;

    public String label;
    public String caption;
    public String hint;
    public String detail;

    public String summary;
    public String footer;

    public Integer level;
    public Integer count;
    public Integer position;

    public WorkoutSummaryBinding2(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline1, ProgressBar progressBar, ProgressBar progressBar1, ProgressBar progressBar2, ConstraintLayout constraintLayout3, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, FrameLayout frameLayout)
    {
        super(bindingComponent, view, localFieldCount);

        // constraintLayout2 becomes resultsLayout and constraintLayout3 becomes emptyLayout; the
        // first text view becomes dateView and the next six fill title, subtitle, duration,
        // calories, sets and reps in that order.
        this.contentLayout = constraintLayout;
        this.resultsLayout = constraintLayout2;
        // The three progress bars are kept in saving, loading, sync order.
        this.savingProgress = progressBar;
        this.loadingProgress = progressBar1;
        this.syncProgress = progressBar2;
        this.emptyLayout = constraintLayout3;
        this.titleView = textView1;
        this.subtitleView = textView2;
        this.durationView = textView3;
        this.caloriesView = textView4;
        this.setsView = textView5;
        this.repsView = textView6;
        this.dateView = textView;
        this.frameContainer = frameLayout;
    }

    /**
     * Each abstract setter pairs with the field of the same name declared above.
     */
    public abstract void setCaption(String caption);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setChecked(Boolean checked);

    public abstract void setDetail(String detail);
    public abstract void setLabel(String label);
    public abstract void setHint(String hint);
    
    public abstract void setCount(Integer count);
    public abstract void setPosition(Integer position);
    public abstract void setLevel(Integer level);

    public abstract void setVisible(Boolean visible);
    public abstract void setSelected(Boolean selected);
    public abstract void setSummary(String summary);

    public abstract void setExpanded(Boolean expanded);
    public abstract void setFooter(String footer);
    public abstract void setActive(Boolean active);

    public abstract void setCompleted(Boolean completed);

    public static final int NO_VALUE = 0;


}
