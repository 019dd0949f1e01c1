/*
 * Binds a video tile's badge to one Boolean variable. setChecked stores mChecked and sets bit 0x1,
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings passes the unboxed flag
 * for firstIcon to ViewBindingsKt.setVisible. The other views are only handed to IconRowBinding.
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
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import app.equipment.ViewBindingsKt;

public class VideoTileBinding extends IconRowBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are found by id; slot 1 is a tagged view and slot 0 is the root layout.
    sViewsWithIds.put(R.id.iv_video_icon, 2);
    sViewsWithIds.put(R.id.iv_gradient, 3);
    sViewsWithIds.put(R.id.tv_video_title, 4);
    sViewsWithIds.put(R.id.tv_video_subtitle, 5);
  }

  public VideoTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private VideoTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 1, 3, 2, 5, 4, so IconRowBinding's parameter order, not the
    // slot number, decides which field gets which view.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
        (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
    mDirtyFlags = -1L;
    firstIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 99 is the only variable. A non-Boolean value throws ClassCastException at the cast, and
    // any other id returns false.
    if (99 == variableId) {
      setChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(@Nullable Boolean showBadge) {
    this.mChecked = showBadge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showBadge = this.mChecked;
    boolean showBadgeValue = false;
    // bit 0: badge flag changed, bit 1: full rebind
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps null to false. For example, after setChecked(null) the next pass calls
      // setVisible(firstIcon, false).
      showBadgeValue = ViewDataBinding.safeUnbox(showBadge);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingsKt.setVisible(firstIcon, showBadgeValue);
    }
  }
}
