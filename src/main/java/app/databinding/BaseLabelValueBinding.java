/*
 * Abstract binding base for a label and value pair. It holds the two TextViews and the two bound
 * strings, and it leaves applying them to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelValueBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;

    public String label;

    public String value;

    public BaseLabelValueBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView labelView, @NonNull TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    /**
     * These setters are abstract. This class only declares the label and value fields that a
     * subclass implementation can store into.
     */
    public abstract void setLabel(@Nullable String label);

    public abstract void setValue(@Nullable String value);
}
