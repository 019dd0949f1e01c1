/*
 * Abstract binding for a row that shows a previous preset set. It keeps four text views and two
 * replaceable variables, the item and its position, and a concrete subclass provides the setters
 * for both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem;

public abstract class PreviousPresetSetBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public PreviousPresetSetItem presetSetItem;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    /**
     * A boxed Integer, so it stays null until a position is set.
     */
    public Integer position;

    public PreviousPresetSetBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, TextView secondTextView, TextView ignoredTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * Implemented by the concrete binding, which decides how position and item reach the four text
     * views.
     */
    public abstract void setPosition(Integer position);

    public abstract void setPresetSetItem(PreviousPresetSetItem previousPresetSetItem);
}
