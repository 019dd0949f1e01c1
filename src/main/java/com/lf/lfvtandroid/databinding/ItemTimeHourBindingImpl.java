/*
 * Implements the hour-based time entry binding in the same way as the plain time entry. Each
 * setter records its value, sets a dirty bit and requests a rebind. executeBindings resolves the
 * title resource id through the root's context for tvText and copies timeValue into the
 * HourTimeEditText, writing only the views whose bits are set. The constructor maps five slots,
 * passes the typed views to the superclass, clears their tags, tags the root and calls
 * invalidateAll so that both views are filled on the first pass.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText;

public class ItemTimeHourBindingImpl extends ItemTimeHourBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two guidelines are id-only views in slots 3 and 4. Slots 0 to 2 hold the container, the
    // label and the hour field.
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemTimeHourBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The five slots match the highest index the private constructor reads, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTimeHourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (HourTimeEditText) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (TextView) bindings[1]
        );
    this.clDetails.setTag(null);
    this.etTime.setTag(null);
    this.tvText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is shared by the 0x5 and 0x6 masks, so this one bit forces both the label and the
        // field to update.
        mDirtyFlags = 0x4L;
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
    // Only title and timeValue are accepted. Any other id reports false, and a value of the wrong
    // type fails at the cast.
    if (BR.title == variableId) {
      setTitle((Integer) variable);
    }
    else if (BR.timeValue == variableId) {
      setTimeValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable Integer Title) {
    // The value is written first, then bit 0x1 is set under the lock, then listeners are notified
    // and a rebind is scheduled.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setTimeValue(@Nullable String TimeValue) {
    // Mirrors setTitle but sets bit 0x2.
    this.mTimeValue = TimeValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timeValue);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked block lets a setter called mid-pass schedule
      // its own follow-up pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewRootGetContextGetStringTitle = null;
    Integer title = mTitle;
    String timeValue = mTimeValue;

    // Runs when bit 0x1 or 0x4 is set. A null title unboxes to 0 and is still passed to getString,
    // so title must name an existing string resource whenever this branch runs, including the
    // first pass.
    if ((dirtyFlags & 0x5L) != 0) {
      // read ViewDataBinding.safeUnbox(title)
      int titleInt = ViewDataBinding.safeUnbox(title);

      // read getRoot().getContext().getString(titleInt)
      viewRootGetContextGetStringTitle = getRoot().getContext().getString(titleInt);
    }
    // Example: after only setTitle the flags are 0x1. 0x1 & 0x6 = 0, so etTime keeps its text, and
    // 0x1 & 0x5 = 0x1, so only the label is refreshed.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.etTime, timeValue);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvText, viewRootGetContextGetStringTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): timeValue
      flag 2 (0x4L): null
  flag mapping end*/
}
