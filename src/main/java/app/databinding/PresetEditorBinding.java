/*
 * Declares the binding for a preset editor row. It holds the root layout, a title and subtitle
 * text view, and the editor field, plus nullable variables for a click listener, a value range,
 * the texts, visibility and enabled state. A concrete subclass supplies the abstract setters,
 * which are how callers hand these values to the layout. DEFAULT_VALUE is a constant fixed at 0 in
 * the static block.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PresetEditorBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Each variable field matches an abstract setter at the end of the class by name and type, and
     * each one accepts null.
     */
    @Nullable
    public android.view.View.OnClickListener clickListener;
    @Nullable
    public Integer maxValue;
    @Nullable
    public Integer minValue;
    @Nullable
    public String subtitle;
    @Nullable
    public String title;
    @Nullable
    public Boolean visible;
    @Nullable
    public Boolean enabled;

    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText editor;

    public PresetEditorBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.constraintlayout.widget.Guideline guideLineEndPadding
        , androidx.constraintlayout.widget.Guideline guideline5
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText editor
    ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.editor = editor;
    }
    /**
     * The setters are abstract, so the implementing subclass decides how a value reaches
     * titleView, subtitleView or editor.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setMaxValue(@Nullable Integer maxValue);
    public abstract void setMinValue(@Nullable Integer minValue);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setTitle(@Nullable String title);
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setEnabled(@Nullable Boolean enabled);
}
