/*
 * Drives the large connect button layout from two LiveData fields of the view model: connected
 * sets the visibility of the connect button, the connected button and the indicator, and
 * openConnectedMenu sets the indicator's rotation. Changes mark bits in mDirtyFlags, and
 * executeBindings uses bit masks so each pass touches only the views affected by those bits. Both
 * clicks are sent to the view model through numbered OnClickListener instances that are attached
 * once, on the first full pass.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.generated.callback.OnClickListener;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.utils.BindingAdaptersKt;

public class ButtonConnectLargeBindingImpl extends ButtonConnectLargeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // listeners
  private final android.view.View.OnClickListener mCallback166;
  private final android.view.View.OnClickListener mCallback167;

  /**
   * Bit meanings: 0x1 means connected changed, 0x2 means openConnectedMenu changed, 0x4 means the
   * view model was replaced, and 0x8 means a full refresh. The constructor's invalidateAll
   * replaces the starting -1 with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ButtonConnectLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ButtonConnectLargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are reserved: slot 0 for connected and slot 1 for openConnectedMenu.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[2]
        );
    this.btnConnect.setTag(null);
    this.ivMenuOpenedIndicator.setTag(null);
    // layoutConnectButton is the root here, so its tag is cleared along with those of the other
    // three views.
    this.layoutConnectButton.setTag(null);
    this.tvConnectedLarge.setTag(null);
    setRootTag(root);
    // listeners
    mCallback166 = new OnClickListener(this, 1);
    // Id 1 selects toggleConnect and id 2 selects openConnectedMenu in _internalCallbackOnClick.
    mCallback167 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    // Returns false for every id except mainViewModel.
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
      // Bit 0x4 is in both masks, 0xd and 0xe, so a new model causes both LiveData fields to be
      // re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot numbers match the first argument of the updateLiveDataRegistration calls in
      // executeBindings.
      case 0 :
        return onChangeMainViewModelConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeMainViewModelOpenConnectedMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainViewModelConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelConnected, int fieldId) {
    // Only BR._all counts as a change; other field ids leave the flags untouched and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainViewModelOpenConnectedMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelOpenConnectedMenu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      // Taking the flags and zeroing them under one lock means a change during this pass is queued
      // for the next one, not dropped.
      mDirtyFlags = 0;
    }
    java.lang.Boolean mainViewModelConnectedGetValue = null;
    boolean mainViewModelConnectedValue = false;
    boolean mainViewModelConnectedValueInv = false;
    java.lang.Boolean mainViewModelOpenConnectedMenuGetValue = null;
    boolean mainViewModelOpenConnectedMenuValueInv = false;
    com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
    MutableLiveData<java.lang.Boolean> mainViewModelConnected = null;
    MutableLiveData<java.lang.Boolean> mainViewModelOpenConnectedMenu = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // The mask 0xd is 0x1, 0x4 and 0x8 combined. A change in openConnectedMenu alone (0x2) skips
      // this block and leaves the visibility of all three views unchanged.
      if ((dirtyFlags & 0xdL) != 0) {
          // read mainViewModel.connected
          mainViewModelConnected = (mainViewModel != null) ? mainViewModel.getConnected() : null;
          // Observer slot 0 follows the current model's connected LiveData; when the model is
          // null, null is registered.
          updateLiveDataRegistration(0, mainViewModelConnected);

          // read mainViewModel.connected.getValue()
          mainViewModelConnectedGetValue = (mainViewModelConnected != null) ? mainViewModelConnected.getValue() : null;
          // null-safe connected flag
          mainViewModelConnectedValue = ViewDataBinding.safeUnbox(mainViewModelConnectedGetValue);
          // read !connected
          mainViewModelConnectedValueInv = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(mainViewModelConnectedValue)));
      }
      // The mask 0xe is 0x2, 0x4 and 0x8 combined. Example: a change in connected alone (0x1) does
      // not re-read openConnectedMenu.
      if ((dirtyFlags & 0xeL) != 0) {
          // read mainViewModel.openConnectedMenu
          mainViewModelOpenConnectedMenu = (mainViewModel != null) ? mainViewModel.getOpenConnectedMenu() : null;
          updateLiveDataRegistration(1, mainViewModelOpenConnectedMenu);

          // read mainViewModel.openConnectedMenu.getValue()
          mainViewModelOpenConnectedMenuGetValue = (mainViewModelOpenConnectedMenu != null) ? mainViewModelOpenConnectedMenu.getValue() : null;
          // read !openConnectedMenu
          mainViewModelOpenConnectedMenuValueInv = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(ViewDataBinding.safeUnbox(mainViewModelOpenConnectedMenuGetValue))));
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full refresh (0x8) attaches the listeners; they are never reattached on data
      // changes.
      this.btnConnect.setOnClickListener(mCallback166);
      this.tvConnectedLarge.setOnClickListener(mCallback167);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdaptersKt.setVisible(this.btnConnect, mainViewModelConnectedValueInv);
      // The indicator shares tvConnectedLarge's flag. Example: with connected true, both get true
      // and btnConnect gets false.
      BindingAdaptersKt.setVisible(this.ivMenuOpenedIndicator, mainViewModelConnectedValue);
      BindingAdaptersKt.setVisible(this.tvConnectedLarge, mainViewModelConnectedValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Example: with openConnectedMenu true, setInvertRotation receives false; with false or
      // unset, it receives true.
      BindingAdaptersKt.setInvertRotation(this.ivMenuOpenedIndicator, mainViewModelOpenConnectedMenuValueInv);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mainViewModel != null
    boolean mainViewModelJavaLangObjectNull = false;
    // mainViewModel
    com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;

    mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
    // Clicks arrive before any model is set are ignored.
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
