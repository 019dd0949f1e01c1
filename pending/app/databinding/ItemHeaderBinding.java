/*
 * Abstract view holder for a header row with a back arrow and two header text views, plus a view
 * model field that subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.items.ItemHeaderViewModel;

public abstract class ItemHeaderBinding
        extends ViewDataBinding {
    public static final int NO_ID;
    public final ImageView backArrow;
    public final TextView header1;
    public final TextView header2;

    public ItemHeaderViewModel viewModel;

    /**
     * Both guidelines and the forward arrow are accepted but not kept as fields.
     */
    public ItemHeaderBinding(Object bindingObjectFactory,
                             View rootView,
                             int bindingComponentLocalId,
                             Guideline unusedGuidelineLeft,
                             Guideline unusedGuidelineRight,
                             ImageView backArrow,
                             ImageView unusedForwardArrow,
                             TextView header1,
                             TextView header2) {
        // The third argument is passed to ViewDataBinding as its observable slot count.
        super(bindingObjectFactory, rootView, bindingComponentLocalId);
        this.backArrow = backArrow;
        this.header1 = header1;
        this.header2 = header2;
    }

    public abstract void setViewModel(ItemHeaderViewModel viewModel);

    static {
        NO_ID = 0;
    }
}
