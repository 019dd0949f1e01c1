/*
 * Declares the views and variables of an exercise detail layout for a concrete binding to fill.
 * The constructor hands the binding component, root and observed-field count to ViewDataBinding
 * and keeps eight of the passed views in final fields. The variable setters are abstract, so a
 * subclass decides how a new value reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.equipment.ImageSource;
import com.google.android.material.button.MaterialButton;
import exercise.adapter.ActionHandler;

public abstract class ExerciseDetailBinding extends ViewDataBinding {
    public final MaterialButton mButton;
    public final ImageView mIcon;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final TextView mValueText;
    public final TextView mCaption;
    public final TextView mHint;
    public final TextView mDetail;
    /**
     * Variable values are public and mutable, and the boxed ones hold null until something assigns
     * them.
     */
    public ActionHandler mPreset;
    public Integer mMinValue;
    public String mLabel;
    public Integer mMaxValue;
    public ImageSource mExercise;
    public Boolean mEnabled;
    public boolean mSelected;

    public ExerciseDetailBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton button
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , Guideline guidelineTop
        , ImageView icon
        , TextView title
        , TextView subTitle
        , TextView value
        , TextView caption
        , TextView hint
        , TextView detail) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.mButton = button;
        this.mIcon = icon;
        this.mTitle = title;
        this.mSubtitle = subTitle;
        this.mValueText = value;
        this.mCaption = caption;
        this.mHint = hint;
        this.mDetail = detail;
    }
    public abstract void setPreset(ActionHandler Preset);
    public abstract void setMinValue(Integer MinValue);
    public abstract void setLabel(String Label);
    public abstract void setMaxValue(Integer MaxValue);
    public abstract void setExercise(ImageSource Exercise);
    public abstract void setEnabled(Boolean Enabled);

}
