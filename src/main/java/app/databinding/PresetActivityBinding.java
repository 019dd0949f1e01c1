/*
 * Abstract binding base for a row with an icon and a label, driven by a BasicPresetActivity and
 * two Boolean switches that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.data.model.BasicPresetActivity;

public abstract class PresetActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView iconView;

    public final TextView labelView;

    public BasicPresetActivity mPreset;
    /**
     * Boxed Booleans, so both stay null until a value is set.
     */
    public Boolean mShowTitle;
    public Boolean mShowSubtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public PresetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /**
     * Each setter is left to a subclass, which decides how the value reaches iconView and
     * labelView.
     */
    public abstract void setPreset(BasicPresetActivity preset);

    public abstract void setShowTitle(Boolean showTitle);

    public abstract void setShowSubtitle(Boolean showSubtitle);
}
