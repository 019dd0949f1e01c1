/*
 * Base for a set row binding with two PresetEditorEditText inputs and their labels, an icon and an
 * image button. Subclasses bind a SetItem and its position through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

public abstract class AbstractSetItemBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final ImageView iconView;

    public final ImageButton actionButton;

    public final PresetEditorEditText secondInput;

    public SetItem item;

    public final PresetEditorEditText firstInput;

    /**
     * Boxed, so it may be null.
     */
    public Integer position;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * textView2 and textView3 become firstLabel and secondLabel.
     */
    public AbstractSetItemBinding(Object bindingComponent, View view, int localFieldCount, ImageButton imageButton, PresetEditorEditText presetEditorEditText, PresetEditorEditText presetEditorEditText2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        // localFieldCount is the observed-field count passed to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        this.actionButton = imageButton;
        this.firstInput = presetEditorEditText;
        this.secondInput = presetEditorEditText2;
        this.iconView = imageView;
        this.firstLabel = textView2;
        this.secondLabel = textView3;
    }

    public abstract void setItem(SetItem setItem);

    public abstract void setPosition(Integer position);
}
