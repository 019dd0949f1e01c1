/*
 * Declares the base binding for an hour-entry row: it keeps the root layout, the hour input and
 * the label that a subclass hands in, and leaves the time-text and hour setters abstract for that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class HourTimeBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns mHour or mTimeText, so both start as null until a subclass
     * setter does.
     */
    public Integer mHour;
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    public final com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText mHourInput;
    public final TextView mLabel;

    public HourTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout RootLayout
        ,com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText HourInput
        ,androidx.constraintlayout.widget.Guideline EndGuideline
        ,androidx.constraintlayout.widget.Guideline StartGuideline
        ,TextView Label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = RootLayout;
        this.mHourInput = HourInput;
        this.mLabel = Label;
    }

    public abstract void setTimeText(String TimeText);

    public abstract void setHour(java.lang.Integer Hour);
    // variables
    public String mTimeText;
    // values
    public static final int NO_HOUR = 0;
}
