/*
 * Implements the intervals-details binding with a six-bit dirty mask: one bit per input plus 0x20
 * for a full refresh. Each setter stores its value, sets its bit under the lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the mask, writes each changed
 * string into its TextView and, when isDualValue or a full refresh is pending, shows or hides the
 * third value. Separate bits drive the text and the visibility of tvThirdValue, so changing one
 * leaves the other as last bound.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemPresetsIntervalsDetailsBindingImpl extends ItemPresetsIntervalsDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // guideline_end, guideline_start and layout are located by id rather than by binding tag and
    // stored in slots 5, 6 and 7. Because of this, the constructor does not clear their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_end, 5);
    sViewsWithIds.put(R.id.guideline_start, 6);
    sViewsWithIds.put(R.id.layout, 7);
  }
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemPresetsIntervalsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order: 0 is clDetails (the root), 1 tvCount, 2 to 4 the three value views, and 5 to 7
    // the id-mapped views, for 8 slots in all.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPresetsIntervalsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only the tagged views have their tags cleared; the three id-mapped views are left alone.
    this.clDetails.setTag(null);
    this.tvCount.setTag(null);
    this.tvFirstValue.setTag(null);
    this.tvSecondValue.setTag(null);
    this.tvThirdValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every update mask in executeBindings, so this one bit refreshes all five
        // bindings.
        mDirtyFlags = 0x20L;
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
    // Unknown ids return false, and a value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.firstValue == variableId) {
      setFirstValue((String) variable);
    }
    else if (BR.thirdValue == variableId) {
      setThirdValue((String) variable);
    }
    else if (BR.secondValue == variableId) {
      setSecondValue((String) variable);
    }
    else if (BR.id == variableId) {
      setId((String) variable);
    }
    else if (BR.isDualValue == variableId) {
      setIsDualValue((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFirstValue(@Nullable String FirstValue) {
    this.mFirstValue = FirstValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.firstValue);
    super.requestRebind();
  }
  @Override
  public void setThirdValue(@Nullable String ThirdValue) {
    this.mThirdValue = ThirdValue;
    synchronized(this) {
      // The bit order does not follow the field order: thirdValue is 0x2 and secondValue is 0x4.
      // The masks 0x22 and 0x24 below depend on this.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.thirdValue);
    super.requestRebind();
  }
  @Override
  public void setSecondValue(@Nullable String SecondValue) {
    this.mSecondValue = SecondValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.secondValue);
    super.requestRebind();
  }
  @Override
  public void setId(@Nullable String Id) {
    this.mId = Id;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.id);
    super.requestRebind();
  }
  @Override
  public void setIsDualValue(@Nullable Boolean IsDualValue) {
    this.mIsDualValue = IsDualValue;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isDualValue);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock lets a setter that runs during this pass queue a new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String firstValue = mFirstValue;
    java.lang.String thirdValue = mThirdValue;
    java.lang.String secondValue = mSecondValue;
    java.lang.String id = mId;
    java.lang.Boolean isDualValue = mIsDualValue;
    int tvThirdValueAndroidViewVisibilityGone = 0;

    // Example: setIsDualValue(null) sets 0x10, and safeUnbox gives false, so tvThirdValue becomes
    // GONE while its text stays as last bound.
    if ((dirtyFlags & 0x30L) != 0) {



            // read safeUnbox(isDualValue)
            boolean isDualValueSafeUnboxIsDualValue = androidx.databinding.ViewDataBinding.safeUnbox(isDualValue);
            if ((dirtyFlags & 0x30L) != 0) {

                    if (isDualValueSafeUnboxIsDualValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }


            // read safeUnbox(isDualValue) ? View.VISIBLE : View.GONE
            tvThirdValueAndroidViewVisibilityGone = ((isDualValueSafeUnboxIsDualValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x28L) != 0) {

        // tvCount shows the id string as given, and a null id goes to the text adapter unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, id);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstValue, firstValue);
    }
    if ((dirtyFlags & 0x24L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondValue, secondValue);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdValue, thirdValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.tvThirdValue.setVisibility(tvThirdValueAndroidViewVisibilityGone);
    }
  }
}
