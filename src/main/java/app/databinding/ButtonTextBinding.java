/*
 * Shows one Integer variable, id 114, as the text of a material button by resolving it as a string
 * resource. Setting the variable stores it, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and sets the text when that bit or the full-rebind bit
 * 0x2 is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;


public class ButtonTextBinding extends ActionButtonBinding  {
  // 0x1: item changed, 0x2: full rebind pending
  public long mDirtyFlags = -1L;

  public ButtonTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are used: 0 for the root layout and 1 for the button. No id map is needed because
    // both views carry binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    ((android.widget.TextView) this.actionButton).setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with the full-rebind bit, so the first pass sets the button text.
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
    // Other ids return false and leave item unchanged. A value that is not an Integer throws
    // ClassCastException at the cast.
    if (114 == variableId) {
      this.item = (Integer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(114);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock lets a value set during this pass trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemText = null;
    Integer item = (Integer) this.item;

    if ((dirtyFlags & 0x3L) != 0) {
        // the item is a string resource id
        itemText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(item));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(((android.widget.TextView) this.actionButton), itemText);
    }
  }
}
