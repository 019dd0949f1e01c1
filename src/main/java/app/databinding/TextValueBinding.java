/*
 * Declares the binding for a text row with an icon and a label, plus nullable enabled and text
 * variables that subclasses set through abstract setters. INITIAL_VALUE is a constant fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
    @NonNull
    public final android.widget.ImageView icon;
    // views
    @NonNull
    public final android.widget.TextView label;
    // variables
    @Nullable
    public Boolean enabled;

    @Nullable
    public String text;

    public TextValueBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineBase
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    /**
     * The implementing subclass decides how enabled and text reach icon and label.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setText(@Nullable String text);
}
