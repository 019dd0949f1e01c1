/*
 * Declares the base of a card binding: it keeps the icon and the two text views that a subclass
 * hands in, and leaves every variable setter abstract. The subclass therefore decides how
 * position, workout handler, record, highlight, expansion and label reach those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler;
import com.lf.lfvtandroid.utils.ImageSource;

abstract public class ActivityCardBinding2 extends ViewDataBinding {
    /**
     * Nothing in this class writes these variable fields or mRecord, so each starts at its Java
     * default (false or null) until a subclass sets it.
     */
    public boolean mIsExpanded;
    public Integer mPosition;
    public PresetSetupClickHandler mWorkout;
    public boolean mIsHighlighted;
    public String mLabelText;
    public final android.widget.ImageView mIcon;
    public final TextView mPrimaryText;
    public final TextView mSecondaryText;

    public ActivityCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.Guideline SplitLine
        ,androidx.constraintlayout.widget.Guideline StartLine
        ,android.widget.ImageView Icon
        ,TextView PrimaryText
        ,TextView SecondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = Icon;
        this.mPrimaryText = PrimaryText;
        this.mSecondaryText = SecondaryText;
    }

    public abstract void setPosition(java.lang.Integer Position);

    public abstract void setWorkout(PresetSetupClickHandler Workout);

    public abstract void setRecord(ImageSource Record);

    public abstract void setHighlighted(boolean IsHighlighted);

    public abstract void setExpanded(boolean IsExpanded);

    public abstract void setLabel(String LabelText);
    // variables
    public ImageSource mRecord;
}
