/*
 * Binds one collapsible filter category. A TelsatoFilterItem supplies the name, the collapsed
 * state, the content list and a failure, and an optional TelsatoEmptyStateModel drives the empty
 * state. When expanded, the row shows either the filter list (no model) or the selected-filters
 * layout (model present). A progress bar shows while the content is empty and there is no failure.
 * Setters mark 0x1 or 0x2 and request a rebind, and executeBindings works out every visibility in
 * one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.equipment.ViewBindingsKt;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;

import java.util.List;

public class TelsatoCategoryBinding extends TelsatoCategoriesBinding2 {

    /**
     * Maps the id-only selected-filters view to slot 7.
     */
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public final LinearLayout selectedFiltersLayout;
    @NonNull
    public final ProgressBar loadingProgress;
    /**
     * Dirty bits: 0x1 filterItem, 0x2 viewModel, 0x4 full rebind. Higher bits are set only on the
     * local copy in executeBindings, to record branch outcomes.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_selected_filters, 7);
    }

    public TelsatoCategoryBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, TelsatoCategoryBinding.VIEW_IDS));
    }

    private TelsatoCategoryBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // There are zero observable fields, so onFieldChange always returns false.
        super(component, root, 0, (TelsatoEmptyStateView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[7], (RecyclerView) bindings[3], (TextView) bindings[1]);
        emptyStateView.setTag(null);
        expandIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        selectedFiltersLayout = (LinearLayout) bindings[4];
        selectedFiltersLayout.setTag(null);
        loadingProgress = (ProgressBar) bindings[6];
        loadingProgress.setTag(null);
        filterList.setTag(null);
        filterName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Worked case: an expanded item with an empty content list, no failure and no model. It sets
     * bits 0x400, 0x4000, 0x10000 and 0x100, and the pass shows the filter list, hides the
     * selected filters, shows the progress bar and turns the icon 90 degrees.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TelsatoFilterItem filterItem = this.filterItem;
        final TelsatoEmptyStateModel telsatoEmptyStateModel = this.viewModel;
        String name = null;
        boolean expanded = false;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (filterItem != null) {
                    name = filterItem.getFilterName();
                }
            }
            // A null item counts as expanded, because isCollapsed falls back to false.
            expanded = !(filterItem != null ? filterItem.isCollapsed() : false);
            if ((dirtyFlags & 0x5L) != 0x0L) {
                // 0x400 records an expanded item on an item change, and is tested below before the
                // content list is read.
                dirtyFlags |= (expanded ? 1024L : 512L);
            }

            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= (expanded ? 16384L : 8192L);
                dirtyFlags |= (expanded ? 65536L : 32768L);
            }
        }
        boolean showSelectedFilters = false;
        boolean showFilterList = false;
        // 0x14000 holds the two expanded bits, so both flags stay false when collapsed; whether a
        // model is present then chooses between the list and the selected filters.
        if ((dirtyFlags & 0x14000L) != 0x0L) {
            showSelectedFilters = ((dirtyFlags & 0x10000L) != 0x0L && telsatoEmptyStateModel != null);
            showFilterList = ((dirtyFlags & 0x4000L) != 0x0L && telsatoEmptyStateModel == null);
        }
        boolean contentEmpty = false;
        if ((dirtyFlags & 0x400L) != 0x0L) {
            List<TelsatoFilterItemDetail> filterContent = null;
            if (filterItem != null) {
                filterContent = filterItem.getFilterContent();
            }
            if (filterContent != null) {
                // A null content list is not treated as empty, so it never shows progress.
                contentEmpty = filterContent.isEmpty();
            }
        }

        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (!expanded) {
                contentEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                // 0x100 records empty content and is read below when deciding whether progress
                // shows.
                dirtyFlags |= (contentEmpty ? 256L : 128L);
            }
        } else {
            contentEmpty = false;
        }

        int filterListVisibility = 0;
        int selectedFiltersVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (!expanded) {
                showFilterList = false;
            }
            if (!expanded) {
                showSelectedFilters = false;
            }
            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= (showFilterList ? 4096L : 2048L);
            }

            if ((dirtyFlags & 0x7L) != 0x0L) {
                dirtyFlags |= (showSelectedFilters ? 16L : 8L);
            }

            filterListVisibility = (showFilterList ? View.VISIBLE : View.GONE);
            selectedFiltersVisibility = (showSelectedFilters ? View.VISIBLE : View.GONE);
        }
        // Progress shows while expanded with empty content and no failure.
        int showProgress = 1;
        // Without bit 0x100, or with a failure present, progress is off.
        if ((dirtyFlags & 0x100L) == 0x0L || (filterItem != null ? filterItem.getFailure() : null) != null) {
            showProgress = 0;
        }

        int progressVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (!contentEmpty) {
                showProgress = 0;
            }
            if ((dirtyFlags & 0x5L) != 0x0L) {
                dirtyFlags |= (showProgress != 0) ? 64L : 32L;
            }
            // progressVisibility stays VISIBLE unless this block turns it off, and it is applied
            // only under the same 0x5 mask.
            if (showProgress == 0) {
                progressVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // The empty state is refreshed on a model change or a full rebind, even while
            // collapsed.
            ViewBindingsKt.setEmptyState(emptyStateView, telsatoEmptyStateModel);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.DONUT) {
                expandIcon.setContentDescription(name);
            }
            expandIcon.setRotation(expanded ? 90.0F : 0.0F);
            loadingProgress.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(filterName, name);
        }

        if ((dirtyFlags & 0x7L) != 0x0L) {
            selectedFiltersLayout.setVisibility(selectedFiltersVisibility);
            filterList.setVisibility(filterListVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets only 0x4, which each checked mask (0x7, 0x5, 0x6) includes, forcing a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Id 70 sets the filter item and id 31 sets the empty-state model; any other id returns false.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (70 == variableId) {
            this.setFilterItem((TelsatoFilterItem) variable);
            return true;
        }
        if (31 != variableId) {
            return false;
        }
        this.setViewModel((TelsatoEmptyStateModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable final TelsatoEmptyStateModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setFilterItem(@Nullable final TelsatoFilterItem filterItem) {
        this.filterItem = filterItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(70);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
