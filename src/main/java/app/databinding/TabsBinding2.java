/*
 * Binds one nullable Integer, the selected tab, onto the close button through
 * ViewBindingsKt.setTextRes. setSelectedTab stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then calls setTextRes when that bit
 * or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

import app.equipment.ViewBindingsKt;

public class TabsBinding2 extends TabsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The pager and the tab layout carry no bound values. They are found by id, the pager into
    // slot 2 and the tab layout into slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_content, 2);
    sViewsWithIds.put(R.id.tl_content_tab, 3);
  }

  // 0x1: selected tab changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  public TabsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.close.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x2, so the first pass applies the button text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 4 is the only id handled. Others return false, and a value that is not an Integer throws
    // ClassCastException at the cast.
    if (4 == variableId) {
      setSelectedTab((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedTab(@Nullable Integer SelectedTab) {
    this.selectedTab = SelectedTab;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer selectedTab = this.selectedTab;

    if ((dirtyFlags & 0x3L) != 0) {
        // selectedTab is passed without unboxing, so a null value reaches setTextRes as null.
        ViewBindingsKt.setTextRes(this.close, selectedTab);
    }
  }
}
