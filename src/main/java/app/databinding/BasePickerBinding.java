/*
 * Abstract binding base for a picker row. It holds an icon, a NumberPicker and two text views,
 * plus nullable metric, subtitle and title variables whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BasePickerBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final NumberPicker numberPicker;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * A Boxed Boolean, so a subclass can receive null for metric as well as true or false.
     */
    public Boolean metric;

    public String subtitle;

    public String title;

    /**
     * The container layout and both guidelines are accepted, but only the icon, picker and two
     * text views are stored. Nothing in this class keeps the other three.
     */
    public BasePickerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, Guideline guidelineEnd, Guideline guidelineStart, @NonNull ImageView iconView, @NonNull NumberPicker numberPicker, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.numberPicker = numberPicker;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setMetric(@Nullable Boolean metric);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);
}
