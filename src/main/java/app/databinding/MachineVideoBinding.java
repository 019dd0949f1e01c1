/*
 * Binds a machine video screen with an image view, player view, toolbar and title. On a full
 * refresh, its only binding work is to attach a click listener to the image view. Clicks come back
 * through onItemClick, which asks the current view model to emit its cancel event. Setting the
 * view model stores it and marks a dirty bit, while the summary-state variable is accepted and
 * ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners.ItemClickCallback;
import app.listeners.ItemClickListener;
import app.BaseViewModel;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.MachineInActionViewModel;

public class MachineVideoBinding extends MachineActionBinding implements ItemClickCallback {
  /**
   * Maps the toolbar, title and player view ids to binding slots 2, 3 and 4 for mapBindings; slot
   * 0, the root, and slot 1, the image view, are not in this map.
   */
  public static final SparseIntArray idMap;
  
  @Nullable
  public final View.OnClickListener clickListener;
  
  public long pendingFlags = -1L;
  
  public MachineVideoBinding(@Nullable DataBindingComponent _bindingComponent, @Nullable View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, idMap));
  }
  
  private MachineVideoBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, ((ImageView) bindings[1]), ((PlayerView) bindings[4]), ((MaterialToolbar) bindings[2]), ((TextView) bindings[3]));
    ImageView imageView = MachineVideoBinding.this.imageView;
    imageView.setTag(null);
    ConstraintLayout rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);
    View root = MachineVideoBinding.this.getRoot();
    root.setTag(R.id.dataBinding, this);
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long pendingFlags;
    synchronized(this) {
      // localize variables for thread safety
      pendingFlags = MachineVideoBinding.this.pendingFlags;
      MachineVideoBinding.this.pendingFlags = 0L;
    }
    // Only bit 4 attaches the listener; setting the view model (bit 2) needs no work here because
    // onItemClick reads the view model at click time.
    if ((pendingFlags & 4L) != 0) {
      imageView.setOnClickListener(clickListener);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 77 makes setVariable return true, but the value is discarded and no flag is set.
    if (77 == variableId) {
        // this layout does not use the summary state
        MainViewModel summaryState = (MainViewModel) variable;
    }
    else if (129 == variableId) {
        MachineVideoBinding.this.viewModel = (MachineInActionViewModel) variable;
        synchronized(this) {
          pendingFlags |= 2;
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
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final void onItemClick(int position, View view) {
    // Read when the click happens, so the latest view model is used even before a rebind; with a
    // null view model the click does nothing, and position and view are ignored.
    BaseViewModel viewModel = MachineVideoBinding.this.viewModel;
    if (viewModel != null) {
      viewModel.emitCancelEvent();
    }
  }
  static {
    idMap = new SparseIntArray();
    idMap.put(R.id.toolbar, 2);
    idMap.put(R.id.tv_title, 3);
    idMap.put(R.id.pv_video, 4);
  }
}
