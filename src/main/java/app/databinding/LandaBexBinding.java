/*
 * Binds three integer resource ids to an icon and two text views, and routes clicks on the left
 * and right icons through onItemClick. Each setter branch stores a value, sets its bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then refreshes
 * only the views whose inputs changed. Bit 0x2 is mGoalTitleRes, 0x8 is mGoalIconRes, 0x10 is
 * mGoalValueRes, 0x20 is mViewModel and 0x40 is the full rebind from invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;
import app.equipment.ViewBindingsKt;
import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;

import java.util.Objects;

public class LandaBexBinding extends SelectLandaBexBinding3 implements ItemClickCallback {
  /**
   * Read and cleared only inside synchronized(this); any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback2;

  public LandaBexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, all from tagged views, because no id map is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private LandaBexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2]);
    mDirtyFlags = -1L;
    leftIcon.setTag(null);
    rightIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // In executeBindings, listener id 1 is attached to rightIcon and id 2 to leftIcon.
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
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
        // The full-rebind bit is the only bit that attaches the click listeners, and it also
        // refreshes every bound view.
        mDirtyFlags = 64L;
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
    // Ids 77 and 75 return true but store nothing and set no bit, so passing them causes no
    // rebind.
    if (77 == variableId) {
      // accepted but not bound in this layout
      MainViewModel activity = (MainViewModel) variable;
    }
    else if (48 == variableId) {
      // A non-Integer value throws ClassCastException at this cast. Null is accepted and is later
      // unboxed to 0.
      mGoalTitleRes = (Integer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(48);
      requestRebind();
    }
    else if (75 == variableId) {
      // accepted but not bound in this layout
      String goalGoButtonText = (String) variable;
    }
    else if (119 == variableId) {
      mGoalIconRes = (Integer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(119);
      requestRebind();
    }
    else if (24 == variableId) {
      mGoalValueRes = (Integer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(24);
      requestRebind();
    }
    else if (129 == variableId) {
      // Bit 0x20 is never tested in executeBindings, so a new view model changes no view; it is
      // read only when a click arrives.
      mViewModel = (SelectLandaBexViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(129);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable goalTitleDrawable = null;
    Integer goalTitleRes = mGoalTitleRes;
    Integer goalIconRes = mGoalIconRes;
    Integer goalValueRes = mGoalValueRes;

    // Mask 0x42 means mGoalTitleRes changed or a full rebind is due. The drawable is resolved
    // through the root view's context.
    if ((dirtyFlags & 0x42L) != 0) {
      // safeUnbox maps a null mGoalTitleRes to 0, and 0 is then passed to getDrawable as the
      // resource id.
      int goalTitleResValue = ViewDataBinding.safeUnbox(goalTitleRes);
      goalTitleDrawable = getRoot().getContext().getDrawable(goalTitleResValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      leftIcon.setOnClickListener(mCallback2);
      rightIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      // Whatever the field's name suggests, the value of mGoalTitleRes becomes rightIcon's image.
      this.rightIcon.setImageDrawable(goalTitleDrawable);
    }
    // Mask 0x50 means mGoalValueRes changed or a full rebind is due; that value sets titleView's
    // text. Mask 0x48 does the same for mGoalIconRes and subtitleView.
    if ((dirtyFlags & 0x50L) != 0) {
      ViewBindingsKt.setTextRes(this.titleView, goalValueRes);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      ViewBindingsKt.setTextRes(this.subtitleView, goalIconRes);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    switch(sourceId) {
      case 1: {
        SelectLandaBexViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          Objects.requireNonNull(viewModel);
        }
        break;
      }
      case 2: {
        SelectLandaBexViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          Objects.requireNonNull(viewModel);
        }
        break;
      }
    }
  }
}
