package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.common.ExerciseRecord;

/**
 * Of the three text views passed in, only the header is kept.
 */
public abstract class HeaderTextBinding extends ViewDataBinding {
    public static final int defaultIndex;

    public ExerciseRecord viewModel;

    public final TextView headerText;

    static {
        // Always 0.
        defaultIndex = 0;
    }

    public HeaderTextBinding(final Object o, final View view, final int n, final TextView tv, final TextView headerText, final TextView textView) {
        super(o, view, n);
        this.headerText = headerText;
    }

    public abstract void setViewModel(final ExerciseRecord viewModel);
}
