/*
 * Holds the views of a confirmation layout for a subclass to bind: a root ConstraintLayout and
 * four text views, plus five variable fields that the subclass's setters fill. mEnabled is a boxed
 * Boolean, so it can be null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;
    public final ConstraintLayout layoutRoot;
    public Boolean mEnabled;
    public String mHint;
    public String mTitle;
    public String mDescription;
    public String mSubtitle;
    public final TextView tvPrimary;
    public final TextView tvSuffix;
    public final TextView tvSecondary;
    public final TextView tvTertiary;

    /**
     * Only the first ConstraintLayout and the four text views are stored. The two Guideline
     * arguments and the second ConstraintLayout are accepted but dropped.
     */
    public ConfirmationBinding(Object dataBindingComponent, View root, int viewCount, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, root, viewCount);
        this.layoutRoot = constraintLayout;
        this.tvPrimary = textView;
        this.tvSuffix = textView2;
        this.tvSecondary = textView3;
        this.tvTertiary = textView4;
    }

    public abstract void setDescription(String value);

    public abstract void setEnabled(Boolean value);

    public abstract void setHint(String value);

    public abstract void setSubtitle(String value);

    public abstract void setTitle(String value);
}
