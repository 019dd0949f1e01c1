/*
 * Binds a screen with a web view and an included overlay_progress layout, whose toggle binding
 * reflects loading. It observes the FitnessAppsViewModel's isLoadingWebView LiveData and copies
 * the value into the included binding's checked state. A change arrives in one of three ways: the
 * LiveData emits (bit 1, via onFieldChange), the view model is set (bit 2), or invalidateAll runs
 * (bit 4). Mask 7 matches all three and reruns the lookup. The included binding is invalidated,
 * refreshed and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsViewModel;
import com.lf.lfvtandroid.R;

public class OverlayProgressWebBinding extends ViewModelBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includeOverlayLayout;
  
  @Nullable
  public static final SparseIntArray sparseIdMap;
  
  @NonNull
  public final AbstractToggleBinding overlayProgressBinding;
  
  public long pendingFlags = -1L;
  
  public OverlayProgressWebBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includeOverlayLayout, sparseIdMap));
  }
  
  private OverlayProgressWebBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // A local field count of 1 reserves one observed slot, used as field 0 for the loading
    // LiveData.
    super(_bindingComponent, _root, 1, ((ConstraintLayout) bindings[0]), ((WebView) bindings[2]));
    ConstraintLayout rootLayout = OverlayProgressWebBinding.this.rootLayout;
    rootLayout.setTag(null);
    overlayProgressBinding = ((AbstractToggleBinding) bindings[1]);
    if (overlayProgressBinding != null) {
      // Registers the included binding as a child of this one.
      setContainedBinding(overlayProgressBinding);
    }
    View root = OverlayProgressWebBinding.this.getRoot();
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long pendingFlags;
    synchronized(this) {
      // localize variables for thread safety
      pendingFlags = OverlayProgressWebBinding.this.pendingFlags;
      OverlayProgressWebBinding.this.pendingFlags = 0L;
    }
    FitnessAppsViewModel viewModel = OverlayProgressWebBinding.this.viewModel;
    boolean typedBooleanDataOverlayValue = false;
    {
      LiveData connecting = null;
      if ((pendingFlags & 7L) != 0) {
        if (viewModel != null) {
          connecting = viewModel.getIsLoadingWebView();
        }
        // Re-registers slot 0 on every pass, so a new view model's LiveData replaces the old
        // subscription and a null one drops it.
        OverlayProgressWebBinding.this.updateLiveDataRegistration(0, connecting);
        // A null view model, a null LiveData or a null value all give false, so the overlay is
        // left unchecked.
        typedBooleanDataOverlayValue = ViewDataBinding.safeUnbox(connecting != null ? (Boolean) connecting.getValue() : null);
      }
    }
    if ((pendingFlags & 7L) != 0) {
      overlayProgressBinding.setChecked(typedBooleanDataOverlayValue);
    }
    // Runs after setChecked so the included binding applies the new value in the same pass.
    executeBindingsOn(this.overlayProgressBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so a refresh is not reported finished
    // while the include still has changes.
    if (overlayProgressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (129 == variableId) {
        setViewModel((FitnessAppsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable FitnessAppsViewModel viewModel) {
    OverlayProgressWebBinding.this.viewModel = viewModel;
    synchronized(this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 4L;
    }
    // Also invalidates the include so a full refresh redraws it.
    overlayProgressBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner so its own LiveData observation follows the same lifecycle.
    overlayProgressBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return pendingFlags((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks bit 1 and returns true, which tells the caller to schedule a rebind;
   * despite its name, this method is separate from the pendingFlags field.
   */
  private boolean pendingFlags(LiveData<Boolean> connecting,int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        pendingFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  static {
    includeOverlayLayout = new ViewDataBinding.IncludedLayouts(3);
    includeOverlayLayout.setIncludes(0, 
        new String[] {"overlay_progress"},
        new int[] {1},
        new int[] {R.layout.overlay_progress});
    sparseIdMap = new SparseIntArray();
    sparseIdMap.put(R.id.webView, 2);
  }
}
