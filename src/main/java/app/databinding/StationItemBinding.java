/*
 * Binds a station row layout that has no variables: an icon and a name found by id are handed to
 * IconLabelBinding3, and executeBindings only clears the pending flags. invalidateAll sets bit
 * 0x1, so hasPendingBindings stays true until the first executeBindings pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lf.lfvtandroid.R;

public class StationItemBinding extends IconLabelBinding3 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are the icon and name views, found by id; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.iv_station_icon, 1);
    sViewsWithIds.put(R.id.tv_station_name, 2);
  }

  public StationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private StationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    // invalidateAll overwrites this value at the end of the constructor.
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // no expressions to bind, only clear the dirty flags
    synchronized(this) {
      // The flags are cleared under the same lock that hasPendingBindings takes, so that check
      // sees either all pending bits or none.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
