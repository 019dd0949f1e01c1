/*
 * Abstract binding base that keeps an ImageView and a TextView handed in by a subclass; it
 * declares no variables or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding3 extends ViewDataBinding {
    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView iconView;

    public final TextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconLabelBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
