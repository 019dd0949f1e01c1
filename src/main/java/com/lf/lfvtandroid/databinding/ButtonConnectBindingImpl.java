/*
 * Keeps the connect and connected buttons of button_connect in step with the view model's
 * connected LiveData, and routes their clicks back to that model. Three things each set a bit in
 * mDirtyFlags and request a rebind: setting the view model, a change in connected, or
 * invalidateAll. executeBindings then reads and clears those bits and redoes only the work they
 * cover. Click listeners are built once and attached only on a full invalidation. They read
 * mMainViewModel when tapped, so they always act on the model set last.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.generated.callback.OnClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

public class ButtonConnectBindingImpl extends ButtonConnectBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The bindings array has four slots. Slot 3 is the view found by this id, and slots 0 to 2 are
    // the root and the two buttons found by their tags.
    sViewsWithIds.put(R.id.layout_connect_button, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback111;
  private final android.view.View.OnClickListener mCallback112;

  /**
   * Bit meanings: 0x1 means the connected LiveData changed, 0x2 means the view model was replaced,
   * and 0x4 means a full refresh including listeners. The constructor's invalidateAll overwrites
   * the starting -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ButtonConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ButtonConnectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which holds the connected LiveData.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.Button) bindings[2]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.btnConnect.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvConnected.setTag(null);
    setRootTag(root);
    // listeners
    mCallback111 = new OnClickListener(this, 1);
    // The second argument arrives as sourceId in _internalCallbackOnClick: 1 for the connect
    // button and 2 for the connected button.
    mCallback112 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // Any id other than mainViewModel returns false, which tells the caller this layout has no
    // such variable.
    if (BR.mainViewModel == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
    this.mMainViewModel = MainViewModel;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads connected from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the connected LiveData registered in executeBindings; no other slot exists
        // here.
        return onChangeMainViewModelConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainViewModelConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelConnected, int fieldId) {
    // Only a whole-value change (BR._all) marks the binding dirty; any other field id is reported
    // as not handled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean mainViewModelConnectedGetValue = null;
    boolean mainViewModelConnectedValue = false;
    boolean mainViewModelConnectedValueInv = false;
    com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
    MutableLiveData<java.lang.Boolean> mainViewModelConnected = null;

    // All three bits require connected to be re-read. A null view model or a null value unboxes to
    // false, which shows the connect button.
    if ((dirtyFlags & 0x7L) != 0) {
          // read mainViewModel.connected
          mainViewModelConnected = (mainViewModel != null) ? mainViewModel.getConnected() : null;
          // Moves observer slot 0 to the current LiveData, so replacing the view model also moves
          // observation to the new model's connected field.
          updateLiveDataRegistration(0, mainViewModelConnected);

          // read mainViewModel.connected.getValue()
          mainViewModelConnectedGetValue = (mainViewModelConnected != null) ? mainViewModelConnected.getValue() : null;
          // null-safe connected flag
          mainViewModelConnectedValue = ViewDataBinding.safeUnbox(mainViewModelConnectedGetValue);
          // read !connected
          mainViewModelConnectedValueInv = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(mainViewModelConnectedValue)));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on 0x4, so a view-model change or a connected change does not reattach the
      // listeners.
      this.btnConnect.setOnClickListener(mCallback111);
      this.tvConnected.setOnClickListener(mCallback112);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: if connected is true, the inverse is false, so btnConnect receives false and
      // tvConnected receives true; a false or unset connected reverses both.
      BindingAdaptersKt.setVisible(this.btnConnect, mainViewModelConnectedValueInv);
      BindingAdaptersKt.setVisible(this.tvConnected, mainViewModelConnectedValue);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mainViewModel
    com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
    // mainViewModel != null
    boolean mainViewModelJavaLangObjectNull = false;

    mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
    // With no view model set, taps on either button do nothing.
    if (mainViewModelJavaLangObjectNull) {
      if (sourceId == 1) {
          mainViewModel.toggleConnect();
      }
      else if (sourceId == 2) {
          mainViewModel.openConnectedMenu();
      }
    }
  }
}
