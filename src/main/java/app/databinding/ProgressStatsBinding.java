/*
 * Declares view handles and bound variables for a progress stats layout: start and end values with
 * labels and a center label, each set through an abstract setter that a subclass implements. The
 * constructor passes the binding basics to ViewDataBinding and keeps the labels layout, the image
 * and four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressStatsBinding extends ViewDataBinding {
    public static final int DEFAULT_COUNT = 0;

    public final ConstraintLayout mRootLayout;
    public final ImageView mIconView;
    public final TextView mFirstLabel;
    public final TextView mSecondLabel;
    public final TextView mThirdLabel;
    public final TextView mFourthLabel;
    /**
     * The start and end values are boxed Integers, so either can be null.
     */
    public Integer mStartValue;
    public String mStartLabel;
    public Integer mEndValue;
    public String mEndLabel;
    public String mCenterLabel;

    /**
     * The guidelines and tvProgressEnd are received but not stored; tvProgressProgress,
     * tvProgressStart and valueView become the second, third and fourth labels.
     */
    public ProgressStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutLabels, Guideline end, Guideline start
        , ImageView imageView, TextView labelOne, TextView tvProgressEnd
        , TextView tvProgressProgress, TextView tvProgressStart, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = layoutLabels;
        this.mIconView = imageView;
        this.mFirstLabel = labelOne;
        this.mSecondLabel = tvProgressProgress;
        this.mThirdLabel = tvProgressStart;
        this.mFourthLabel = valueView;
    }

    public abstract void setStartValue(Integer StartValue);

    public abstract void setStartLabel(String StartLabel);

    public abstract void setEndValue(Integer EndValue);

    public abstract void setEndLabel(String EndLabel);

    public abstract void setCenterLabel(String CenterLabel);
}
