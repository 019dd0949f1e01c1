/*
 * Drives item_telsato_filter from a TelsatoFilterItem and an optional TelsatoEmptyStateModel.
 * Setters and invalidateAll set low bits in mDirtyFlags: 0x1 for the item, 0x2 for the model and
 * 0x4 for everything. executeBindings snapshots those bits and derives every result from the
 * item's collapsed state. While computing, it ORs higher bits into its local copy so that the
 * content list, the failure and the model checks are read only when they can affect a result.
 * Finally it applies text, rotation, content description, the empty-state model and three
 * visibilities, each group gated by the bits that feed it.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;
import com.lf.lfvtandroid.data.model.strapi.TelsatoResult;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

import java.util.List;

public class ItemTelsatoFilterBindingImpl extends ItemTelsatoFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the LinearLayout in slot 7 is found by id. Slots 0 to 6 hold the other views, so
    // mapBindings sizes the array at 8.
    sViewsWithIds.put(R.id.ll_selected_filters, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Has no public field, so it is reachable only here. Its visibility follows showSelectedFilters:
   * visible only when the item is expanded and the empty-state model is non-null.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView4;

  /**
   * Shown only while an expanded item has a non-null, empty content list and no failure.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView6;

  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemTelsatoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemTelsatoFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.emptyState.setTag(null);
    this.ivExpand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    this.rvFilterDetails.setTag(null);
    this.tvFilterTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit and lies inside every mask executeBindings tests (0x7, 0x5
        // and 0x6). The first pass therefore sets every bound view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false and change nothing. A value of the wrong type for a known id fails
    // at its cast.
    if (BR.item == variableId) {
      setItem((com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem) variable);
    }
    else if (BR.emptyStateModel == variableId) {
      setEmptyStateModel((com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 matches the 0x5 and 0x7 masks but not 0x6, so an item change leaves the
      // empty-state adapter call alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setEmptyStateModel(
      @Nullable com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel EmptyStateModel) {
    this.mEmptyStateModel = EmptyStateModel;
    synchronized(this) {
      // Bit 0x2 matches only the 0x6 and 0x7 masks. A model change updates the empty-state view
      // and two visibilities, but not the title, icon or progress.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.emptyStateModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock, so a setter racing this pass sets its
      // bit again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TelsatoFilterItem item = mItem;
    TelsatoEmptyStateModel emptyStateModel = mEmptyStateModel;
    String itemFilterName = null;
    boolean itemCollapsed = false;
    boolean itemCollapsedInv = false;
    boolean emptyStateModelNotNull = false;
    boolean emptyStateModelNull = false;
    List<TelsatoFilterItemDetail> itemFilterContent = null;
    boolean itemFilterContentIsEmpty = false;
    boolean expandedContentEmpty = false;
    boolean showFilterDetails = false;
    boolean showSelectedFilters = false;
    int filterDetailsVisibility = 0;
    int selectedFiltersVisibility = 0;
    TelsatoResult.Failure itemFailure = null;
    boolean itemFailureNull = false;
    boolean showProgress = false;
    int progressVisibility = 0;

    // Setters only ever set 0x1, 0x2 and 0x4. The higher bits exist only in this local copy and
    // record which lazy reads below are needed.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
          if (item != null) {
            // read item.filterName
            itemFilterName = item.getFilterName();
          }
        }
        // Collapsed is read even when only the model changed, because both final visibilities
        // depend on it. A null item leaves it false, so that item counts as expanded.
        if (item != null) {
          // read item.collapsed
          itemCollapsed = item.isCollapsed();
        }
        // read !item.collapsed
        itemCollapsedInv = !itemCollapsed;
        // 0x400 means the item is expanded and its own fields are dirty, so its content list has
        // to be read.
        if((dirtyFlags & 0x5L) != 0) {
          if(itemCollapsedInv) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        // 0x4000 and 0x10000 request the model null checks only for an expanded item. When the
        // item is collapsed, both ternaries below yield false without them.
        if((dirtyFlags & 0x7L) != 0) {
          if(itemCollapsedInv) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
          }
          else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
          }
        }
    }
    if ((dirtyFlags & 0x10000L) != 0) {

        // read emptyStateModel != null
        emptyStateModelNotNull = emptyStateModel != null;
    }
    if ((dirtyFlags & 0x4000L) != 0) {

        // read emptyStateModel == null
        emptyStateModelNull = emptyStateModel == null;
    }
    // A null content list leaves itemFilterContentIsEmpty false, so a missing list never shows
    // progress.
    if ((dirtyFlags & 0x400L) != 0) {

        if (item != null) {
          // read item.filterContent
          itemFilterContent = item.getFilterContent();
        }
        if (itemFilterContent != null) {
          // read item.filterContent.isEmpty()
          itemFilterContentIsEmpty = itemFilterContent.isEmpty();
        }
    }
    // expandedContentEmpty is true only for an expanded item whose list is non-null and empty. In
    // that case 0x100 requests the failure read.
    if ((dirtyFlags & 0x5L) != 0) {

        // read !item.collapsed ? item.filterContent.isEmpty() : false
        expandedContentEmpty = itemCollapsedInv ? itemFilterContentIsEmpty : false;
        if((dirtyFlags & 0x5L) != 0) {
          if(expandedContentEmpty) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
    }
    // Example: an expanded item with a null model gives showFilterDetails true and
    // showSelectedFilters false, so rvFilterDetails is VISIBLE and mboundView4 is GONE. A non-null
    // model swaps the two, and a collapsed item hides both.
    if ((dirtyFlags & 0x7L) != 0) {

        // read !item.collapsed ? emptyStateModel == null : false
        showFilterDetails = itemCollapsedInv ? emptyStateModelNull : false;
        // read !item.collapsed ? emptyStateModel != null : false
        showSelectedFilters = itemCollapsedInv ? emptyStateModelNotNull : false;
        if((dirtyFlags & 0x7L) != 0) {
          if(showFilterDetails) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(showSelectedFilters) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

        // read showFilterDetails ? View.VISIBLE : View.GONE
        filterDetailsVisibility = (showFilterDetails) ? (View.VISIBLE) : (View.GONE);
        // read showSelectedFilters ? View.VISIBLE : View.GONE
        selectedFiltersVisibility = (showSelectedFilters) ? (View.VISIBLE) : (View.GONE);
    }
    // Failure is read only when the list is expanded and empty. A null item leaves it null, which
    // counts as no failure.
    if ((dirtyFlags & 0x100L) != 0) {

        if (item != null) {
          // read item.failure
          itemFailure = item.getFailure();
        }
        // read item.failure == null
        itemFailureNull = itemFailure == null;
    }
    // Example: an expanded item with an empty list and a null failure gives a VISIBLE progress
    // bar. The same list with a non-null failure, or any collapsed item, gives GONE.
    if ((dirtyFlags & 0x5L) != 0) {

        // read expandedContentEmpty ? item.failure == null : false
        showProgress = expandedContentEmpty ? itemFailureNull : false;
        if((dirtyFlags & 0x5L) != 0) {
          if(showProgress) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // read showProgress ? View.VISIBLE : View.GONE
        progressVisibility = (showProgress) ? (View.VISIBLE) : (View.GONE);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // Runs on a model change or a full refresh. The model is passed through even when null.
      BindingAdaptersKt.setTelsatoEmptyStateModel(this.emptyState, emptyStateModel);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.DONUT) {
        // The icon's content description reuses the filter name, which is also the title text.
        // Both are null when the item is null.
        this.ivExpand.setContentDescription(itemFilterName);
      }

      // Receives true when the item is expanded.
      BindingAdaptersKt.setRotate90(this.ivExpand, itemCollapsedInv);
      this.mboundView6.setVisibility(progressVisibility);
      TextViewBindingAdapter.setText(this.tvFilterTitle, itemFilterName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs for the item, the model or a full refresh, because both visibilities combine the
      // collapsed state with the model's nullness.
      this.mboundView4.setVisibility(selectedFiltersVisibility);
      this.rvFilterDetails.setVisibility(filterDetailsVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields were registered; the local field count passed to
    // super is zero.
    return false;
  }
}
