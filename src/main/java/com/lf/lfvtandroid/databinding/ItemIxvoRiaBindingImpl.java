/*
 * Implements the delete-button binding for item_telsato_video. The constructor maps six view
 * slots, tags the root and marks everything dirty. After that, the setter and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock. When either bit is set, it unboxes the Boolean and hands it to setVisible for
 * the delete button. No observable fields are tracked, so only setter calls and invalidateAll
 * cause updates.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class ItemIxvoRiaBindingImpl extends ItemIxvoRiaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists the slots for views that have an id but no expression. Slot 0, the root, and slot 1,
    // the delete button, are not listed here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_video_icon, 2);
    sViewsWithIds.put(R.id.iv_gradient, 3);
    sViewsWithIds.put(R.id.tv_video_title, 4);
    sViewsWithIds.put(R.id.tv_video_subtitle, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public ItemIxvoRiaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array, one entry for each slot from 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemIxvoRiaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags because mapping is finished and the fields now hold the views.
    this.ivDeleteBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It lies inside the 0x3 mask used by executeBindings, so the
        // first pass applies the Boolean even if the setter was never called.
        mDirtyFlags = 0x2L;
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
    // An unknown id returns false and changes nothing. A non-Boolean value for the matching id
    // fails at the cast.
    if (BR.shouldShowDeleteBtn == variableId) {
      setShouldShowDeleteBtn((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShouldShowDeleteBtn(@Nullable java.lang.Boolean ShouldShowDeleteBtn) {
    this.mShouldShowDeleteBtn = ShouldShowDeleteBtn;
    synchronized(this) {
      // Bit 0x1 marks the variable dirty. requestRebind defers the view update to a later
      // executeBindings, so several calls collapse into one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shouldShowDeleteBtn);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags under the lock. A setter call made during this pass sets its
      // bit again and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean shouldShowDeleteBtn = mShouldShowDeleteBtn;
    boolean shouldShowDeleteBtnBoolean = false;

    // Example: setShouldShowDeleteBtn(null) sets 0x1. The test passes, safeUnbox turns null into
    // false, and setVisible receives false for ivDeleteBtn.
    if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(shouldShowDeleteBtn)
            shouldShowDeleteBtnBoolean = androidx.databinding.ViewDataBinding.safeUnbox(shouldShowDeleteBtn);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(this.ivDeleteBtn, shouldShowDeleteBtnBoolean);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding was built with zero local fields and so has no observed
    // objects whose changes could dirty it.
    return false;
  }
}
