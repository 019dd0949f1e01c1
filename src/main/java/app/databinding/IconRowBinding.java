/*
 * Abstract binding base holding three ImageViews and two TextViews passed in by a subclass, plus a
 * nullable Boolean variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Boxed, so it can be null; this class never assigns it, leaving that to a subclass's
     * setChecked.
     */
    public Boolean mChecked;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon
        , ImageView secondIcon
        , ImageView thirdIcon
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Declared abstract, so each concrete binding decides how a checked value reaches its views.
     */
    public abstract void setChecked(Boolean checked);
}
