/*
 * Base binding for a card with two lines of text; subclasses implement setCount and setLabel, and
 * the values sit in the count and label fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final ConstraintLayout cardLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public Integer count;
    public String label;

    public abstract void setCount(Integer count);

    public abstract void setLabel(String label);

    /**
     * Only the constraint layout and the two text views passed in are stored as fields; the two
     * guidelines are not kept.
     */
    public CardBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, Guideline topGuide, Guideline bottomGuide, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, view, localFieldCount);
        this.cardLayout = constraintLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
