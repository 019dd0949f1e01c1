/*
 * Binds two drawable resource ids and a title string onto a row layout. Each setter stores its
 * value, sets its own bit (0x1, 0x2 or 0x4) and requests a rebind, while 0x8 marks the full rebind
 * queued by the constructor. executeBindings snapshots and clears the flags, then loads and
 * applies only the values whose own bit, or the full bit, is set. Drawable lookups are skipped
 * entirely when only the title changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public class GuidelineIconBinding extends IconTitleBinding {
  /**
   * Four views with no bound values map to slots 3 to 6: the two guidelines, the equipment icon
   * and the next image.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.guideline_start, 4);
    sViewsWithIds.put(R.id.iv_equipment_icon, 5);
    sViewsWithIds.put(R.id.iv_next, 6);
  }

  // 0x1..0x4: one bit per variable, 0x8: full rebind pending
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  public GuidelineIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private GuidelineIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.arrow.setTag(null);
    // Kept as a field because executeBindings sets its background.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 outright is enough because all three masks in executeBindings include it.
        mDirtyFlags = 0x8L;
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
    // Ids 3, 80 and 107 reach the typed setters. Other ids return false and change nothing.
    if (3 == variableId) {
      setIconRes((Integer) variable);
    }
    else if (80 == variableId) {
      setTitle((String) variable);
    }
    else if (107 == variableId) {
      setLabelRes((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconRes(@Nullable Integer IconRes) {
    this.iconRes = IconRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setLabelRes(@Nullable Integer LabelRes) {
    this.labelRes = LabelRes;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock means a setter called during this pass marks a new bit for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer iconRes = this.iconRes;
    String title = this.title;
    Integer labelRes = this.labelRes;
    Drawable labelDrawable = null;
    Drawable iconDrawable = null;

    // Mask 0x9 means iconRes changed or a full rebind is pending. Example: after only setTitle the
    // flags are 0x2, so 0x9 and 0xc both miss, no drawable is loaded, and only the 0xa text step
    // runs.
    if ((dirtyFlags & 0x9L) != 0) {
        // The value is used as a drawable resource id and resolved against the root's context.
        iconDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(iconRes));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        labelDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(labelRes));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.arrow.setImageDrawable(labelDrawable);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The iconRes drawable becomes the root background, and the labelRes drawable goes to
        // arrow.
        this.mboundView0.setBackground(iconDrawable);
    }
    // The title is applied when 0x2 or 0x8 is set.
    if ((dirtyFlags & 0xaL) != 0) {
        this.text.setText(title);
    }
  }
}
