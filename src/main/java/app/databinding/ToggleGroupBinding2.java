package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;

/**
 * A toggle group between two guidelines. There are no bound variables, so no view is ever updated.
 */
public class ToggleGroupBinding2 extends ToggleGroupBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static  {
    viewIdMap.put(R.id.guideline_end, 1);
    viewIdMap.put(R.id.guideline_start, 2);
    viewIdMap.put(R.id.toggleButton, 3);
  }

  /**
   * Starts at -1; invalidateAll in the constructor sets it to 1, so hasPendingBindings is true
   * until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public ToggleGroupBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Takes the views of the layout, mapped once by the public constructor.
  private ToggleGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Guideline) bindings[1], (Guideline) bindings[2], (MaterialButtonToggleGroup) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings(){
    // Clearing is the only work. Without it, hasPendingBindings would stay true.
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
