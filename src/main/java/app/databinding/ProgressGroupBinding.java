/*
 * Declares the binding for a progress row with a label group, a summary group, an icon, and label,
 * value and summary texts. It has three variables, a label string, a ResetCallback summary and a
 * showSummary flag, each set by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.connect.actions.ResetCallback;

public abstract class ProgressGroupBinding extends ViewDataBinding {

    @NonNull
    public final Group labelGroup;

    @NonNull
    public final Group summaryGroup;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView summaryText;

    /**
     * As a primitive it starts false until setShowSummary is called, while label and summary start
     * null.
     */
    public boolean showSummary;

    @Nullable
    public String label;

    @Nullable
    public ResetCallback summary;

    /**
     * icon takes the imageView2 argument; the two groups and three text views are stored in the
     * order passed.
     */
    public ProgressGroupBinding(Object bindingComponent, View view, int localFieldCount, Group group, Group group2, ImageView imageView, ImageView imageView2, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, localFieldCount);
        this.labelGroup = group;
        this.summaryGroup = group2;
        this.icon = imageView2;
        this.labelText = textView;
        this.valueText = textView2;
        this.summaryText = textView3;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setShowSummary(boolean showSummary);

    public abstract void setSummary(@Nullable ResetCallback resetCallback);
}
