/*
 * Shows a target text in summaryText, built from a string resource and the display name of the
 * machine held in the view model's machine LiveData. Bit 1 tracks that LiveData, bit 4 a new view
 * model and bit 8 a full rebind. executeBindings rebuilds the text whenever any of those bits is
 * set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

import com.lf.lfvtandroid.ui.MainViewModel;

public class SmartGuideBinding extends StrengthWorkoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // tv_smartguide is slot 2 and goes first to the superclass. summaryText is slot 1.
    sViewsWithIds.put(R.id.tv_smartguide, 2);
  }

  public long mDirtyFlags = -1L;

  public SmartGuideBinding(DataBindingComponent _bindingComponent, View _root)
  {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null,
        sViewsWithIds));
  }

  private SmartGuideBinding(DataBindingComponent bindingComponent, View root, Object[] objects)
  {
    // One local field: the machine LiveData at index 0.
    super(bindingComponent, root, 1, (TextView) objects[2], (TextView) objects[1]);
    ((ConstraintLayout) objects[0]).setTag(null);
    this.summaryText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
    StrengthWelraVexViewModel viewModel = this.viewModel;
    String targetText = null;
    // 0xD is bits 1, 4 and 8 combined, so the text is rebuilt when the LiveData changes, the view
    // model changes, or a full rebind is requested.
    if ((dirtyFlags & 0xDL) != 0L) {
        LiveData machineData = viewModel != null ? viewModel.getMutableMachineModel() : null;
        // Registering at index 0 routes machine updates to onFieldChange case 0. Passing null when
        // there is no view model leaves nothing observed.
        updateLiveDataRegistration(0, machineData);
        CalvaViaModel machineModel = null;
        if (machineData != null) {
            machineModel = (CalvaViaModel) machineData.getValue();
        }
        String name = null;
        if (machineModel != null) {
            name = machineModel.getActivityNameToDisplay();
        }
        Resources resources = this.summaryText.getResources();
        // The name is passed as the format argument and may be null when there is no view model or
        // machine yet.
        targetText = resources.getString(R.string.target_for_machine, name);
    }
      if ((dirtyFlags & 0xDL) != 0L) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, targetText);
      }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
          return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 8 lies inside mask 0xD, so the first pass builds the text.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
      default:
        return false;
      case 0:
        LiveData data = (LiveData) object;
        // Only a whole-object change (fieldId 0) of the machine LiveData sets bit 1.
        if ((fieldId == 0))
        {
          synchronized (this) {
              this.mDirtyFlags |= 1L;
          }
          return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int id, Object value)
  {
    if (77 == id)
    {
      // Id 77 is accepted, so true is returned, but the value is only cast and not kept, and no
      // rebind is requested.
      MainViewModel connectViewModel = (MainViewModel) value;
    }
    else
    {
      if (129 != id) {
          return false;
      }
      viewModel = (StrengthWelraVexViewModel) value;
      synchronized (this)
      {
        // Bit 4 makes the next pass re-register the new view model's machine LiveData.
        this.mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(129);
      requestRebind();
    }
    return true;
  }
}
