/*
 * Binding for a layout whose root is a LinearLayout and which has no variables or expressions.
 * executeBindings only clears the dirty flag, and setVariable returns true for any id without
 * storing anything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class PartialPresetTopBinding extends BaseContentBinding {

  public long mDirtyFlags = -1L;

  public PartialPresetTopBinding(DataBindingComponent _bindingComponent, View _root)
  {
    // A single slot: the root LinearLayout.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
  }

  private PartialPresetTopBinding(DataBindingComponent bindingComponent, View root, Object[] objects)
  {
    super(bindingComponent, root, 0);
    ((LinearLayout) objects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to apply, so a pass just clears the pending state.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
          return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 marks a pending pass so that hasPendingBindings reports true until executeBindings
      // runs.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Returns true for every id but stores nothing.
    return true;
  }
}
