package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a row with an icon, an arrow image and a text label, bound to a title string,
 * an icon resource and a label resource. The three public fields hold those variables, and their
 * setters are abstract so a subclass decides how each value reaches the views.
 */
public abstract class IconTitleBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;

    public String title;

    public Integer iconRes;

    public Integer labelRes;

    public final ImageView icon;

    public final ImageView arrow;

    public final TextView text;

    /**
     * Keeps three of the five views it receives and drops both guidelines and the
     * strokeColorContainer image.
     */
    public IconTitleBinding(Object $localFieldCount, View $root, int localFieldCount,
                               Guideline leftGuideline, Guideline rightGuideline, ImageView container, ImageView strokeColorContainer,
                               ImageView iconView, TextView valueView) {
        super($localFieldCount, $root, localFieldCount);
        this.icon = container;
        this.arrow = iconView;
        this.text = valueView;
    }

    public abstract void setIconRes(Integer iconRes);

    public abstract void setTitle(String title);

    public abstract void setLabelRes(Integer labelRes);
}
