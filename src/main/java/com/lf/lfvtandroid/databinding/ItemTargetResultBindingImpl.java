/*
 * Implements the target result binding for one TargetResultItem. setItem stores the item, sets bit
 * 0x1, notifies listeners and requests a rebind. executeBindings then reads the unit and the
 * weight, seat and reps strings from the item and writes them into the four value TextViews. The
 * constructor maps the inflated tree into an eleven-slot array: slots 0 to 4 are the container and
 * the four written TextViews, and slots 5 to 10 come from the id table. It then calls
 * invalidateAll so that the first pass writes every view.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TargetResultItem;

public class ItemTargetResultBindingImpl extends ItemTargetResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider, the smart-guide texts and the three row containers are found by id only, so
    // they take slots 5 to 10.
    sViewsWithIds.put(R.id.divider_target, 5);
    sViewsWithIds.put(R.id.tv_smart_guide, 6);
    sViewsWithIds.put(R.id.tv_smart_guide_title, 7);
    sViewsWithIds.put(R.id.target_seat_container, 8);
    sViewsWithIds.put(R.id.target_weight_container, 9);
    sViewsWithIds.put(R.id.target_reps_container, 10);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemTargetResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover indices 0 to 10, all of which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemTargetResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and is also passed as targetContainer, so this class keeps no separate
    // root field.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the mapping tags on the root and on each TextView that executeBindings writes.
    this.targetContainer.setTag(null);
    this.tvTargetReps.setTag(null);
    this.tvTargetSeat.setTag(null);
    this.tvTargetWeight.setTag(null);
    this.tvTargetWeightUnit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit. Together with the item bit 0x1 it makes up the 0x3 mask
        // tested in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // item is the only variable, so any other id returns false.
    if (BR.item == variableId) {
      setItem((TargetResultItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TargetResultItem Item) {
    // Setting the same item again still marks it dirty, so all four strings are read again on the
    // next pass.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never causes a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and reset under the lock, so a setItem that lands mid-pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TargetResultItem item = mItem;
    String itemTotalRepsString0 = null;
    String itemSeatPositionString1 = null;
    String itemWeightString2 = null;
    String itemUnit = null;

    // Either bit in 0x3 triggers a full reread. A null item leaves all four strings null, so the
    // views end up with empty text instead of keeping the previous item's values.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.unit
        itemUnit = item.getUnit();
        // read item.weightString()
        itemWeightString2 = item.weightString();
        // read item.seatPositionString()
        itemSeatPositionString1 = item.seatPositionString();
        // read item.totalRepsString()
        itemTotalRepsString0 = item.totalRepsString();
      }
    }
    // All four views are written together because the item is their only source.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTargetReps.setText(itemTotalRepsString0);
      this.tvTargetSeat.setText(itemSeatPositionString1);
      this.tvTargetWeight.setText(itemWeightString2);
      TextViewBindingAdapter.setText(this.tvTargetWeightUnit, itemUnit);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
