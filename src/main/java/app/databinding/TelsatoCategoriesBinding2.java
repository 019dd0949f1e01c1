/*
 * Holds the views of a telsato category row: an empty-state view, an expand icon, a container, a
 * filter RecyclerView and a filter name text. The TelsatoEmptyStateModel and TelsatoFilterItem
 * variables start null until a setter assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;

import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;

/**
 * Base for the telsato categories binding. Subclasses supply the view model and filter item
 * setters.
 */
public abstract class TelsatoCategoriesBinding2 extends ViewDataBinding {

    /**
     * Final and set to 0 once, in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TelsatoEmptyStateView emptyStateView;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final TextView filterName;

    @Nullable
    public TelsatoEmptyStateModel viewModel;

    @Nullable
    public TelsatoFilterItem filterItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * After ViewDataBinding receives the component, root view and local field count, each view
     * argument is stored in the field of the same position.
     */
    public TelsatoCategoriesBinding2(Object bindingComponent, View view, int localFieldCount, TelsatoEmptyStateView telsatoEmptyStateView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.emptyStateView = telsatoEmptyStateView;
        this.expandIcon = imageView;
        this.container = linearLayout;
        this.filterList = recyclerView;
        this.filterName = textView;
    }

    public abstract void setViewModel(@Nullable TelsatoEmptyStateModel telsatoEmptyStateModel);
    public abstract void setFilterItem(@Nullable TelsatoFilterItem telsatoFilterItem);
}
