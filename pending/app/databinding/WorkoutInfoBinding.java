/*
 * Declares the view handles and bound variables for a workout info layout, with abstract setters
 * for title, subtitle, duration, caption and details that a concrete subclass implements. The
 * constructor passes the binding basics to ViewDataBinding and keeps only the icon and three
 * labels as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY = 0;

    public final ImageView mIconView;
    public final TextView mFirstLabel;
    public final TextView mSecondLabel;
    public final TextView mThirdLabel;
    public String mTitle;
    public String mSubtitle;
    public String mDuration;
    public String mCaption;
    public utils.ExerciseRecord mDetails;

    /**
     * The two guidelines, the right icon, the details layout and titleView are received but not
     * kept; the first image view becomes mIconView.
     */
    public WorkoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline end, Guideline start, ImageView imageView
        , ImageView iconRight, LinearLayout detailsLayout, TextView firstLabel
        , TextView secondLabel, TextView titleView, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = imageView;
        this.mFirstLabel = firstLabel;
        this.mSecondLabel = secondLabel;
        this.mThirdLabel = thirdLabel;
    }

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setDuration(String Duration);

    public abstract void setCaption(String Caption);

    public abstract void setDetails(utils.ExerciseRecord Details);
}
