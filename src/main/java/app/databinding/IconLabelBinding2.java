/*
 * Abstract base for a binding that exposes an icon view and a label view. It declares nullable
 * icon-resource, label-resource and two boolean variables, whose setters a concrete subclass must
 * implement to store and bind the values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView icon;
    public final TextView label;
    /**
     * Current variable values. Each may be null, since every setter accepts null.
     */
    public Boolean mFlagA;
    public Boolean mFlagB;
    public Integer mIconRes;
    public Integer mLabelRes;

    public IconLabelBinding2(final Object bindingComponent, final View view, final int localFieldCount, final ImageView icon, final LinearLayout linearLayout, final TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setIconRes(@Nullable final Integer iconRes);

    public abstract void setLabelRes(@Nullable final Integer labelRes);

    public abstract void setFlagA(@Nullable final Boolean flagA);

    public abstract void setFlagB(@Nullable final Boolean flagB);
}
