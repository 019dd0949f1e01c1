/*
 * Concrete binding for the smart-guide list element, which shows a number and a title in two text
 * views under a linear layout. The constructor takes three tagged views from mapBindings and
 * starts a full bind. Each setter stores its value, ORs its own dirty bit under a lock and
 * requests a rebind. executeBindings clears the bits and writes only the texts whose bits are set.
 * Bit 0x1 is the title, 0x2 the number and 0x4 a full refresh.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;

public class ItemSmartguideListElementBindingImpl extends ItemSmartguideListElementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no views found by id are needed. All three views are located by
    // their binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final android.widget.TextView numberText;

  @NonNull
  private final android.widget.TextView titleText;

  /**
   * mapBindings fills a three-slot array: 0 the root layout, 1 the number text and 2 the title
   * text.
   */
  public ItemSmartguideListElementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSmartguideListElementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields, so the local field count is 0 and onFieldChange never has a case to
    // handle.
    super(bindingComponent, root, 0
        );
    // Each view's tag is cleared once it is held in a field, since mapBindings no longer needs it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.numberText = (android.widget.TextView) bindings[1];
    this.numberText.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the full-refresh bit 0x4 alone, replacing any pending bits, because a full refresh covers
   * them.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Routes a value by its BR id and returns false for ids this layout doesn't declare. A
   * non-String value fails on the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.number == variableId) {
      setNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the title, marks bit 0x1 so that only the title text is rewritten, notifies observers
   * of BR.title and schedules a rebind.
   */
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  /**
   * Stores the number, marks bit 0x2, notifies observers of BR.number and schedules a rebind.
   */
  @Override
  public void setNumber(@Nullable String Number) {
    this.mNumber = Number;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.number);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Takes a snapshot of the bits and clears them under the lock, then reads the current values, so
   * a setter racing with this pass schedules another one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String number = mNumber;
    // 0x6 is the number bit or a full refresh. For example, after setTitle alone the bits are 0x1,
    // so the number text is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, number);
    }
    // 0x5 is the title bit or a full refresh. A null title passes through to setText unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
