/*
 * Abstract binding base with two icons and two text views, carrying a SelectLandaBexViewModel and
 * three nullable Integer variables for a subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;

public abstract class SelectLandaBexBinding3 extends ViewDataBinding {
    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView subtitleView;

    public final TextView titleView;

    public SelectLandaBexViewModel mViewModel;
    /**
     * Boxed Integers default to null; this class has no setters, so assigning them and handling
     * null is left to a subclass.
     */
    public Integer mGoalIconRes;
    public Integer mGoalTitleRes;
    public Integer mGoalValueRes;

    public SelectLandaBexBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
