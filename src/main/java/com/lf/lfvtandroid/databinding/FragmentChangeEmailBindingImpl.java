/*
 * Implements the change-email binding, wiring the layout's views to ChangeEmailViewModel in both
 * directions. Text typed into the email and password fields flows back into the view model's
 * MutableLiveData through two InverseBindingListeners. executeBindings reads formFieldsValid,
 * email, isLoading and password and pushes them into the done button, the two text fields and the
 * included overlay binding. The bit field mDirtyFlags is shared under the instance lock by the
 * setter, the LiveData change handlers and executeBindings; it records which values are stale, and
 * executeBindings takes and clears it, then refreshes only the views whose bits were set. Button
 * clicks arrive through _internalCallbackOnClick, which routes by source id to the view model.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements com.lf.lfvtandroid.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fourteen binding slots: 0 is the root, 1 to 4 are the tagged buttons and text fields, 5 is
    // the overlay_progress include placed under slot 0, and 6 to 13 are views located by id
    // through sViewsWithIds.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
      new String[] {"overlay_progress"},
      new int[] {5},
      new int[] {R.layout.overlay_progress});
    // Maps view ids to slots for views that need only a handle and no expression; the constructor
    // reads them back, e.g. slot 6 becomes toolbar and slot 13 becomes tilEmail.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.guideline_end, 8);
    sViewsWithIds.put(R.id.guideline_start, 9);
    sViewsWithIds.put(R.id.tv_password, 10);
    sViewsWithIds.put(R.id.til_password, 11);
    sViewsWithIds.put(R.id.tv_email, 12);
    sViewsWithIds.put(R.id.til_email, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Binding of the included overlay at slot 5; invalidateAll, hasPendingBindings,
   * setLifecycleOwner and executeBindings all forward to it.
   */
  @NonNull
  private final app.databinding.AbstractToggleBinding mboundView01;
  // variables
  @NonNull
  private final android.view.View.OnClickListener mCallback172;
  /**
   * Both listeners are created once in the constructor. mCallback171 carries source id 1 and is
   * set on btnCancel; mCallback172 carries id 2 and is set on btnDone.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback171;
  // Inverse Binding Event Handlers
  private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
    // Fires on every etEmail text change through the watcher installed in executeBindings, and
    // copies the text into viewModel.email. It does nothing when no view model is bound or its
    // email LiveData is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.email
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
      // localize variables for thread safety
      // viewModel
      com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelEmailJavaLangObjectNull = false;
      // viewModel.email != null
      boolean viewModelSetEmailJavaLangStringCallbackArg0 = false;
      // viewModel.email
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



      viewModelEmailJavaLangObjectNull = (viewModel) != (null);
      if (viewModelEmailJavaLangObjectNull) {



        viewModelEmail = viewModel.getEmail();

        viewModelSetEmailJavaLangStringCallbackArg0 = (viewModelEmail) != (null);
        if (viewModelSetEmailJavaLangStringCallbackArg0) {




          // Once the email LiveData is observed, this write reaches onChangeViewModelEmail, sets
          // bit 0x2 and schedules a rebind that writes the same text back into etEmail.
          viewModelEmail.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same path as the email listener, but it reads etPassword and writes viewModel.password.
   */
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
      // localize variables for thread safety
      // viewModel.password != null
      boolean viewModelSetPasswordJavaLangStringCallbackArg0 = false;
      // viewModel.password
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
      // viewModel
      com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelPasswordJavaLangObjectNull = false;



      viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
      if (viewModelPasswordJavaLangObjectNull) {




        viewModelPassword = viewModel.getPassword();

        viewModelSetPasswordJavaLangStringCallbackArg0 = (viewModelPassword) != (null);
        if (viewModelSetPasswordJavaLangStringCallbackArg0) {




          // As with email, this sets bit 0x8 and the next pass hands the identical text back to
          // etPassword.
          viewModelPassword.setValue(callbackArg_0);
        }
      }
    }
  };
  public FragmentChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 14-slot array, placing tagged views
    // and the include by index and the remaining views by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots observed, matching localFieldId cases 0 to 3 in
    // onFieldChange and the slots passed to updateLiveDataRegistration.
    super(bindingComponent, root, 4
      , (Button) bindings[1]
      , (Button) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
      , (TextView) bindings[12]
      , (TextView) bindings[10]
      , (TextView) bindings[7]
      );
    // Drops the tags that mapBindings read to locate these views.
    this.btnCancel.setTag(null);
    this.btnDone.setTag(null);
    this.etEmail.setTag(null);
    this.etPassword.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[5];
    // Registers the overlay as a child binding, so executeBindingsOn at the end of executeBindings
    // can refresh it with this binding.
    setContainedBinding(this.mboundView01);
    // Tags the root with this binding so later bind lookups on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback172 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 2);
    mCallback171 = new com.lf.lfvtandroid.generated.callback.OnClickListener(this, 1);
    // Marks everything stale, so the first executeBindings installs the listeners and reads all
    // four values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR is enough here. 0x20 is part of every group mask (0x31, 0x32,
      // 0x34, 0x38), so this single bit re-runs the listener setup and all four reads.
      mDirtyFlags = 0x20L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists if this binding has stale bits or the included overlay binding does.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 126: variable id of viewModel
    if (BR.viewModel == variableId) {
      setViewModel((com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in all four group masks, so every LiveData is read again and re-registered from
      // the new instance. The listener setup under 0x20 is not repeated.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the overlay's own LiveData is observed with the same owner. Without an owner,
    // LiveData changes do not reach either binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is formFieldsValid, 1 email,
    // 2 isLoading and 3 password. A true result makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFormFieldsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFormFieldsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormFieldsValid, int fieldId) {
    // LiveData changes are reported with fieldId BR._all, and only then is the slot's bit set;
    // slot 0 maps to 0x1. The handlers below follow the same pattern with 0x2, 0x4 and 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the bits under the lock. A change arriving while views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmailGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormFieldsValid = null;
    java.lang.Boolean viewModelFormFieldsValidGetValue = null;
    boolean viewModelFormFieldsValidGetValueUnboxed = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.String viewModelPasswordGetValue = null;
    com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
    boolean viewModelIsLoadingGetValueUnboxed = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

    // Example: if only email changed, dirtyFlags is 0x2, so only the 0x32 group is read and only
    // etEmail is updated. A new view model (0x10) or the setup pass (0x20) matches every group.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.formFieldsValid
          viewModelFormFieldsValid = viewModel.getFormFieldsValid();
        }
        // This runs even when viewModel or its LiveData is null. In that case the slot's earlier
        // observation is replaced instead of still pointing at an old view model.
        updateLiveDataRegistration(0, viewModelFormFieldsValid);


        if (viewModelFormFieldsValid != null) {
          // read viewModel.formFieldsValid.getValue()
          viewModelFormFieldsValidGetValue = viewModelFormFieldsValid.getValue();
        }


        // read safeUnbox(viewModel.formFieldsValid.getValue())
        viewModelFormFieldsValidGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormFieldsValidGetValue);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.email
          viewModelEmail = viewModel.getEmail();
        }
        updateLiveDataRegistration(1, viewModelEmail);


        if (viewModelEmail != null) {
          // read viewModel.email.getValue()
          viewModelEmailGetValue = viewModelEmail.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(2, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }


        // read safeUnbox(viewModel.isLoading.getValue())
        viewModelIsLoadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.password
          viewModelPassword = viewModel.getPassword();
        }
        updateLiveDataRegistration(3, viewModelPassword);


        if (viewModelPassword != null) {
          // read viewModel.password.getValue()
          viewModelPasswordGetValue = viewModelPassword.getValue();
        }
      }
    }
    // Listeners are installed only on the setup pass. They read mViewModel each time they fire, so
    // swapping view models needs no new listeners.
    if ((dirtyFlags & 0x20L) != 0) {

      this.btnCancel.setOnClickListener(mCallback171);
      this.btnDone.setOnClickListener(mCallback172);
      // Only the inverse-binding listener is attached; the before, on and after text callbacks are
      // passed as null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.btnDone.setEnabled(viewModelFormFieldsValidGetValueUnboxed);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // TextViewBindingAdapter.setText leaves the field untouched when the text is unchanged. That
      // stops the inverse listener's own value, when it comes back, from resetting the cursor or
      // firing the watcher again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The overlay's checked variable follows isLoading.
      this.mboundView01.setChecked(viewModelIsLoadingGetValueUnboxed);
    }
    // Runs on every pass, so the overlay applies its own pending changes, including the value just
    // set, in the same pass.
    executeBindingsOn(mboundView01);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with in the constructor. A click is
    // ignored when no view model is bound.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // Id 1 comes from btnCancel.
          viewModel.onBackClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // Id 2 comes from btnDone, which executeBindings enables only while formFieldsValid is
          // true; this call does not check that itself.
          viewModel.updateEmail();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.formFieldsValid
      flag 1 (0x2L): viewModel.email
      flag 2 (0x4L): viewModel.isLoading
      flag 3 (0x8L): viewModel.password
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
