/*
 * Binds a bottom-sheet delete dialog to its view model: a title, a message, a close button, a
 * delete button and an included swipe-to-delete layout. The constructor maps nine slots, registers
 * the included binding so its changes reach onFieldChange, and builds three click callbacks that
 * all lead to _internalCallbackOnClick, each with its own source id. executeBindings reads the
 * view model's title, message and swipe flag when the view-model bit is dirty, and sets the click
 * listeners only on a full rebind. It then runs the included binding's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the included
 * binding.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;

import com.lf.lfvtandroid.databinding.BottomSheetDeleteDialogBinding;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.BottomSheetDeleteViewModel;

public class SwipeDeleteItemBinding
  extends BottomSheetDeleteDialogBinding
  implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener
{
  /**
   * Sized to the nine binding slots. The static block below registers one included layout under
   * the root.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 means the included binding changed, bit 4 means the view model changed and bit 16 means
   * a full rebind. The starting value of -1 marks everything dirty until invalidateAll runs.
   */
  public long mDirtyFlags = -1L;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback2;

  static
  {
    // Slot 0, the root, includes motion_swipe_to_delete, and its binding is placed in slot 5.
    sIncludes.setIncludes(0, new String[] { "motion_swipe_to_delete" }, new int[] { 5 }, new int[] { R.layout.motion_swipe_to_delete });
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 8 hold views that have ids but no expressions, so mapBindings can still find
    // them.
    sViewsWithIds.put(R.id.iv_image, 6);
    sViewsWithIds.put(R.id.guideline_end, 7);
    sViewsWithIds.put(R.id.guideline_start, 8);
  }
  
  public SwipeDeleteItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private SwipeDeleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1, (ImageView)bindings[2], (MaterialButton)bindings[4], (Guideline)bindings[7], (Guideline)bindings[8], (com.lf.lfvtandroid.databinding.MotionSwipeToDeleteBinding)bindings[5], (ImageView)bindings[6], (TextView)bindings[3], (TextView)bindings[1]);
    btnClose.setTag(null);
    btnDelete.setTag(null);
    // The included layout reports its changes to this binding
    ViewDataBinding containedBinding = includeSwipeDelete;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    ((ConstraintLayout)bindings[0]).setTag(null);
    tvMessage.setTag(null);
    tvTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The field numbers do not match the source ids: mCallback1 carries id 3 and mCallback3
    // carries id 1. executeBindings pairs them with the delete button and the close button.
    mCallback1 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 3);
    mCallback3 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // A dirty included binding keeps this binding pending even when its own flags are clear.
    if (includeSwipeDelete.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 16 replaces any earlier bits with the full-rebind bit. The included binding is
      // then invalidated as well, so both views redraw.
      mDirtyFlags = 16L;
    }
    (includeSwipeDelete).invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only local field 0, the included swipe binding, is observed. Any other field reports no
    // change.
    if (localFieldId != 0) {
      return false;
    }
    com.lf.lfvtandroid.databinding.MotionSwipeToDeleteBinding changedBinding = (com.lf.lfvtandroid.databinding.MotionSwipeToDeleteBinding)object;
    // Only field id 0 from the included binding sets bit 1 and returns true. Other ids leave the
    // flags alone and return false.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    (includeSwipeDelete).setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BottomSheetDeleteViewModel model = mViewModel;
    // Mask 0x14 is bit 4 (view model) plus bit 16 (full rebind). For example, after invalidateAll
    // the flags are 16, 16 & 0x14 = 16, and the texts and visibility are recomputed.
    long viewModelFlags = 0x14L & dirtyFlags;
    CharSequence titleText = null;
    Spanned messageText = null;
    boolean swipeToDelete = false;
    boolean showAction = false;
    if (viewModelFlags != 0L)
    {
      if (model != null)
      {
        swipeToDelete = model.isSwipeToDeleteActive();
        titleText = model.getTitle();
        messageText = model.getMessageText();
      }
      // The delete button shows exactly when swipe-to-delete is off. With a null model that stays
      // false, so the button shows and both texts are set to null.
      showAction = !swipeToDelete;
    }
    // Listeners are set only on a full rebind. A later setViewModel does not need them reset,
    // because each click reads mViewModel when it happens.
    if ((dirtyFlags & 0x10L) != 0L)
    {
      btnClose.setOnClickListener(this.mCallback3);
      btnDelete.setOnClickListener(this.mCallback1);
      (includeSwipeDelete).setOnDeleteListener(this.mCallback2);
    }
    if (viewModelFlags != 0L)
    {
      // The delete button and the swipe layout get opposite visibility, so exactly one of them
      // shows.
      com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(btnDelete, showAction);
      com.lf.lfvtandroid.utils.BindingAdaptersKt.setVisible(includeSwipeDelete.getRoot(), swipeToDelete);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMessage, messageText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, titleText);
    }
    // Runs last, after the delete listener has been handed to the included binding, so the child
    // binds with it in place.
    executeBindingsOn(includeSwipeDelete);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 22 maps to deleteName, 129 to the view model and 23 to deleteDate. Any other id returns
    // false.
    if (22 == variableId) {
      setDeleteName((String)variable);
    } else if (129 == variableId) {
      setViewModel((BottomSheetDeleteViewModel)variable);
    } else {
      if (23 != variableId) {
        return false;
      }
      setDeleteDate((String)variable);
    }
    return true;
  }
  
  @Override
  public void setViewModel(BottomSheetDeleteViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      mDirtyFlags |= 4L;
    }
    // Id 129 matches the view-model id in setVariable.
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public void setDeleteName(String deleteName)
  {
    // Only stores the value, with no dirty bit, notification or rebind, so no view here changes
    // when it is set.
    mDeleteName = deleteName;
  }

  @Override
  public void setDeleteDate(String deleteDate)
  {
    // Like setDeleteName, this only stores the value.
    mDeleteDate = deleteDate;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    // Id 1 (the close icon) closes the sheet; ids 2 (the swipe) and 3 (the delete button) delete.
    // With a null viewModel the click does nothing.
    BottomSheetDeleteViewModel model = mViewModel;
    if (model == null) {
      return;
    }
    // The id comes from the OnClickListener that fired, as fixed in the constructor.
    if (sourceId == 1) {
      model.onCloseClicked();
    } else if (sourceId == 2 || sourceId == 3) {
      model.onDeleteClicked();
    }
  }
}
