/*
 * Declares a time-entry layout binding that keeps the root layout, a TimeEditText and a title
 * view. Its label and count variables have setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.shared.controls.TimeEditText;

public abstract class TimeInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout mRoot;
    public final TimeEditText mTimeInput;
    public final TextView mTitle;
    public String mLabel;
    public Integer mCount;

    static {
        // DEFAULT_VALUE is fixed at 0 when the class is initialized.
        DEFAULT_VALUE = 0;
    }

    public TimeInputBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout root0
        , TimeEditText timeInput
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , TextView title) {
        // localFieldCount sizes the observer slots that ViewDataBinding keeps for this binding.
        super(bindingComponent, root, localFieldCount);
        this.mRoot = root0;
        this.mTimeInput = timeInput;
        this.mTitle = title;
    }
    public abstract void setLabel(String Label);
    public abstract void setCount(Integer Count);

}
