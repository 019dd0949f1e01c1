/*
 * Concrete binding for activity_main that keeps a bit mask of changed variables and pushes only
 * those values into two included layout bindings when the runtime calls executeBindings. Every
 * setter except setViewModel stores its value, ORs in its dirty bit under the object's lock,
 * notifies observers and requests a rebind. invalidateAll sets the all bit and also invalidates
 * both child bindings. executeBindings takes and clears the mask atomically, unboxes the Boolean
 * variables with null read as false, forwards them to the included bindings, then runs the
 * children's own pending bindings. Lifecycle owners and pending-binding checks are passed on to
 * both children too.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * The root container at index 0 holds two included layouts, whose bindings land at slots 1 and 2
   * of the 7-slot array built by mapBindings.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"overlay_progress", "overlay_connecting_progress"},
            new int[] {1, 2},
            new int[] {R.layout.overlay_progress,
                R.layout.overlay_connecting_progress});
    // Maps the remaining view ids to slots 3 to 6 of that array, which the private constructor
    // casts to the typed view fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.bottom_navigation_view, 5);
    sViewsWithIds.put(R.id.floating_action_button, 6);
  }

  // views
  @NonNull
  private final app.databinding.AbstractToggleBinding mboundView01;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns 7 entries: slot 0 is the root, slots 1 and 2 are
    // the included bindings, and slots 3 to 6 are the views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed-field slot; local field id 0 is the one onFieldChange
    // treats as overlayConnecting.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (com.lf.lfvtandroid.databinding.OverlayConnectingProgressBinding) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        );
    this.container.setTag(null);
    this.mboundView01 = (app.databinding.AbstractToggleBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setContainedBinding(this.overlayConnecting);
    // setRootTag and invalidateAll come last so that every field is assigned before the first
    // rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the all bit 0x40 is part of every mask tested in
        // executeBindings, so individual bits already set add nothing.
        mDirtyFlags = 0x40L;
    }
    mboundView01.invalidateAll();
    overlayConnecting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own mask first, then each child in turn, and returns true as soon as
    // any of them has work queued.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (overlayConnecting.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches on the generated BR id. An unknown id returns false, and a value of the wrong
    // type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.isCardioConnectionLoading == variableId) {
      setIsCardioConnectionLoading((Boolean) variable);
    }
    else if (BR.cardioConnectionError == variableId) {
      setCardioConnectionError((String) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((ConnectingProgressClickHandler) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsCardioConnectionLoading(@Nullable Boolean IsCardioConnectionLoading) {
    // The field is written before the dirty bit. executeBindings reads the fields only after
    // taking the mask, so it sees the new value.
    this.mIsCardioConnectionLoading = IsCardioConnectionLoading;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isCardioConnectionLoading);
    super.requestRebind();
  }
  @Override
  public void setCardioConnectionError(@Nullable String CardioConnectionError) {
    this.mCardioConnectionError = CardioConnectionError;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cardioConnectionError);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable ConnectingProgressClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Only stores the value. No dirty bit is set, nothing is notified, no rebind is requested, and
    // executeBindings never reads mViewModel.
    this.mViewModel = ViewModel;
  }
  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    // Uses bit 0x20. For example, setIsLoading(null) leaves the mask at 0x20. In executeBindings,
    // 0x20 & 0x60 is nonzero, so mboundView01.setChecked(false) runs. Meanwhile 0x20 & 0x42, 0x48
    // and 0x44 are all zero, so the overlay receives nothing.
    this.mIsLoading = IsLoading;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both included bindings, so the children observe under the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    overlayConnecting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is mapped; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeOverlayConnecting((com.lf.lfvtandroid.databinding.OverlayConnectingProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOverlayConnecting(com.lf.lfvtandroid.databinding.OverlayConnectingProgressBinding OverlayConnecting, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled; a change to a
    // single property of the child returns false.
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
    // Copies and clears the mask under the lock, so setter calls made during the rest of this pass
    // set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read once into locals after the mask is taken, so one pass works from a
    // single consistent set of values.
    java.lang.Boolean isCardioConnectionLoading = mIsCardioConnectionLoading;
    java.lang.String cardioConnectionError = mCardioConnectionError;
    com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler clickHandler = mClickHandler;
    java.lang.Boolean isLoading = mIsLoading;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCardioConnectionLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

    if ((dirtyFlags & 0x42L) != 0) {
          // safeUnbox turns a null Boolean into false, so a null isCardioConnectionLoading hides
          // the overlay rather than throwing.
          androidxDatabindingViewDataBindingSafeUnboxIsCardioConnectionLoading = androidx.databinding.ViewDataBinding.safeUnbox(isCardioConnectionLoading);
    }
    if ((dirtyFlags & 0x60L) != 0) {
          androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.mboundView01.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
    }
    // Each overlay setter runs only when its own bit or the all bit is set. For example, the click
    // handler is checked against 0x48, which is 0x8 | 0x40.
    if ((dirtyFlags & 0x48L) != 0) {
      this.overlayConnecting.setClickHandler(clickHandler);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.overlayConnecting.setIsVisible(androidxDatabindingViewDataBindingSafeUnboxIsCardioConnectionLoading);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.overlayConnecting.setCardioConnectionError(cardioConnectionError);
    }
    // The children run last, so the values just pushed into them are applied in this same pass.
    executeBindingsOn(mboundView01);
    executeBindingsOn(overlayConnecting);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): overlayConnecting
      flag 1 (0x2L): isCardioConnectionLoading
      flag 2 (0x4L): cardioConnectionError
      flag 3 (0x8L): clickHandler
      flag 5 (0x20L): isLoading
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
