/*
 * Concrete binding for the strength workout screen. It maps the inflated view tree into the fields
 * of its abstract parent, then keeps text and visibility in step with LiveData from
 * StrengthWelraVexViewModel and MainViewModel. Each setter, and each observed LiveData change,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the sources whose bits are set, re-registers observers on
 * them and writes the views. The included button_connect binding runs alongside: invalidation,
 * pending checks, the lifecycle owner and execution are all passed down to it.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

public class FragmentStrengthWelraVexBindingImpl extends FragmentStrengthWelraVexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the layout ids of views with no binding expressions to slots 11 to 27 of the bindings
   * array. This lets mapBindings still hand them to the parent constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root LinearLayoutCompat (slot 0) and the ConstraintLayout that holds the include (slot 1).
   * Both are kept private because the parent exposes neither.
   */
  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  static {
    // There are 28 slots. Slots 0 and 1 are the containers, 2 to 9 are the views that receive
    // expressions, 10 is the include, and 11 to 27 are the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The button_connect include sits inside view 1 and lands at slot 10, which the constructor
    // casts to app.databinding.AbstractButtonConnectBinding.
    sIncludes.setIncludes(1, 
        new String[] {"button_connect"},
        new int[] {10},
        new int[] {R.layout.button_connect});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.tv_sub_title, 12);
    sViewsWithIds.put(R.id.view_smartguide_recommendations, 13);
    sViewsWithIds.put(R.id.v_delimiter, 14);
    sViewsWithIds.put(R.id.tv_real_time_results_label, 15);
    sViewsWithIds.put(R.id.cs_bluetooth_disabled, 16);
    sViewsWithIds.put(R.id.tv_range_of_motion, 17);
    sViewsWithIds.put(R.id.view_realtime_reps, 18);
    sViewsWithIds.put(R.id.iv_reps_result, 19);
    sViewsWithIds.put(R.id.tv_reps_result, 20);
    sViewsWithIds.put(R.id.pc_reps_progress, 21);
    sViewsWithIds.put(R.id.view_set_number, 22);
    sViewsWithIds.put(R.id.iv_set_result, 23);
    sViewsWithIds.put(R.id.tv_set_result, 24);
    sViewsWithIds.put(R.id.view_realtime_weight, 25);
    sViewsWithIds.put(R.id.iv_result_weight, 26);
    sViewsWithIds.put(R.id.tv_result_weight, 27);
  }

  public FragmentStrengthWelraVexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills an Object[28] by slot, using the include table and
    // the id table. The private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentStrengthWelraVexBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The count of 6 matches the observer slots handled in onFieldChange: 0 is the include, 1 to 3
    // are view-model LiveData and 4 to 5 are MainViewModel LiveData.
    super(bindingComponent, root, 6
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (app.databinding.AbstractButtonConnectBinding) bindings[10]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[23]
      , (com.github.mikephil.charting.charts.LineChart) bindings[3]
      , (com.github.mikephil.charting.charts.PieChart) bindings[21]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[25]
      , (android.view.View) bindings[22]
      , (com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView) bindings[13]
      );
    // Clears the binding tags on the views that take expressions, including both containers, now
    // that their slots are resolved.
    this.lcInWorkoutGraphics.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvBluetoothDisabled.setTag(null);
    this.tvBluetoothDisabledDescription.setTag(null);
    this.tvRealtimeReps.setTag(null);
    this.tvRealtimeWeight.setTag(null);
    this.tvRealtimeWeightMeasurement.setTag(null);
    this.tvSetNumber.setTag(null);
    this.tvTitle.setTag(null);
    // Makes the include a child of this binding, so its rebinds are scheduled through this one.
    setContainedBinding(this.includeConnect);
    // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the same
    // view returns this instance.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x200. Every view mask in executeBindings contains
    // 0x200, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Any pending bits are dropped, because 0x200 already
        // covers every update they could trigger.
        mDirtyFlags = 0x200L;
    }
    // The include keeps its own dirty flags, so it must be invalidated separately or it would keep
    // stale content.
    includeConnect.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one from a LiveData change not yet bound. The
        // include is checked after the lock is released.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeConnect.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a BR id to its typed setter. An unknown id returns false, so callers know this layout
    // has no such variable. A value of the wrong type fails its cast with ClassCastException.
    boolean variableSet = true;
    if (BR.mainViewModel == variableId) {
      setMainViewModel((com.lf.lfvtandroid.ui.MainViewModel) variable);
    }
    else if (BR.machineName == variableId) {
      setMachineName((java.lang.String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
    // The field is assigned before the bit is set, so any pass that sees the bit reads the new
    // model. Bit 0x40 feeds masks 0x260, 0x250 and 0x240, which refresh the weight, the set number
    // and the include.
    this.mMainViewModel = mainViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }
  @Override
  public void setMachineName(@Nullable String machineName) {
    this.mMachineName = machineName;
    synchronized(this) {
      // Bit 0x80 appears only in mask 0x280, so only the title is rebound.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.machineName);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable StrengthWelraVexViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x100 is in masks 0x302, 0x304 and 0x308. Rep text, banner visibility and the unit
      // label are re-read, and their observers move to the new model.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData is only observed while a lifecycle owner is set, so the include needs the same
    // owner to react to its own LiveData.
    this.includeConnect.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by observer slot, the id passed to updateLiveDataRegistration or given to the
    // include. Unmatched slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeConnect((app.databinding.AbstractButtonConnectBinding) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentRep((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelBluetoothEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelImperial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeMainViewModelCurrentSetNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeMainViewModelCurrentStrengthWeight((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeConnect(app.databinding.AbstractButtonConnectBinding includeConnect, int fieldId) {
    // Only a whole-object notification (BR._all) sets the bit and returns true, which asks for a
    // rebind. Any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentRep(androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentRep, int fieldId) {
    // Bit 0x2 reaches executeBindings through mask 0x302 and refreshes the rep text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBluetoothEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBluetoothEnabled, int fieldId) {
    // Bit 0x4 (mask 0x304) re-evaluates the chart and notice visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImperial(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImperial, int fieldId) {
    // Bit 0x8 (mask 0x308) picks the unit string again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainViewModelCurrentSetNumber(androidx.lifecycle.LiveData<java.lang.Integer> mainViewModelCurrentSetNumber, int fieldId) {
    // Bit 0x10 (mask 0x250) refreshes the set number text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainViewModelCurrentStrengthWeight(androidx.lifecycle.LiveData<java.lang.Double> mainViewModelCurrentStrengthWeight, int fieldId) {
    // Bit 0x20 (mask 0x260) refreshes the weight text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock. A change that arrives while views are being
      // written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read once into locals, so the whole pass sees one consistent set even if a
    // setter runs meanwhile.
    com.lf.lfvtandroid.ui.MainViewModel mainViewModel = mMainViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBluetoothEnabled = null;
    java.lang.String machineName = mMachineName;
    androidx.lifecycle.LiveData<java.lang.Integer> mainViewModelCurrentSetNumber = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentRep = null;
    java.lang.Integer mainViewModelCurrentSetNumberGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Double> mainViewModelCurrentStrengthWeight = null;
    java.lang.String valueOfMainViewModelCurrentSetNumberGetValue = null;
    java.lang.Double mainViewModelCurrentStrengthWeightGetValue = null;
    java.lang.String valueOfMainViewModelCurrentStrengthWeightGetValue = null;
    com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel viewModel = mViewModel;
    boolean valueOfViewModelBluetoothEnabledGetValue = false;
    java.lang.String viewModelCurrentRepGetValue = null;
    java.lang.Boolean viewModelBluetoothEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImperial = null;
    int viewModelBluetoothEnabledVisibleGone = 0;
    java.lang.Boolean viewModelImperialGetValue = null;
    boolean valueOfViewModelImperialGetValue = false;
    java.lang.String valueOfViewModelImperialGetValueTvRealtimeWeightMeasurementAndroidStringWeightPoundsWeightKilograms = null;
    int viewModelBluetoothEnabledGoneVisible = 0;

    // Mask 0x302 means a full pass (0x200), a new viewModel (0x100) or a rep LiveData change
    // (0x2).
    if ((dirtyFlags & 0x302L) != 0) {

        if (viewModel != null) {
          // read viewModel.getRepCountText()
          viewModelCurrentRep = viewModel.getRepCountText();
        }
        // Points slot 1 at the current rep LiveData. A null viewModel leaves the reference null,
        // so the rep text is set to null below.
        updateLiveDataRegistration(1, viewModelCurrentRep);


        if (viewModelCurrentRep != null) {
          // read viewModel.getRepCountText().getValue()
          viewModelCurrentRepGetValue = viewModelCurrentRep.getValue();
        }
    }
    // Mask 0x304 means a full pass, a new viewModel, or a change in the getBannerVisible()
    // LiveData (0x4).
    if ((dirtyFlags & 0x304L) != 0) {

        if (viewModel != null) {
          // read viewModel.getBannerVisible()
          viewModelBluetoothEnabled = viewModel.getBannerVisible();
        }
        updateLiveDataRegistration(2, viewModelBluetoothEnabled);


        if (viewModelBluetoothEnabled != null) {
          // read viewModel.getBannerVisible().getValue()
          viewModelBluetoothEnabledGetValue = viewModelBluetoothEnabled.getValue();
        }


        // read safeUnbox(viewModel.getBannerVisible().getValue())
        valueOfViewModelBluetoothEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBluetoothEnabledGetValue);
        // safeUnbox turns a null Boolean into false. With no viewModel, or no value yet, the chart
        // is GONE and both notice texts are VISIBLE.
        if (valueOfViewModelBluetoothEnabledGetValue) {
          dirtyFlags |= 0x2000L | 0x8000L;
        }
        else {
          dirtyFlags |= 0x1000L | 0x4000L;
        }
        // chart is shown while bluetooth is enabled, the disabled notice otherwise
        viewModelBluetoothEnabledVisibleGone = ((valueOfViewModelBluetoothEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        viewModelBluetoothEnabledGoneVisible = ((valueOfViewModelBluetoothEnabledGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Mask 0x308 means a full pass, a new viewModel, or a change in the getWorkoutSummary()
    // LiveData (0x8).
    if ((dirtyFlags & 0x308L) != 0) {

        if (viewModel != null) {
          // read viewModel.getWorkoutSummary()
          viewModelImperial = viewModel.getWorkoutSummary();
        }
        updateLiveDataRegistration(3, viewModelImperial);


        if (viewModelImperial != null) {
          // read viewModel.getWorkoutSummary().getValue()
          viewModelImperialGetValue = viewModelImperial.getValue();
        }


        // read safeUnbox(viewModel.getWorkoutSummary().getValue())
        valueOfViewModelImperialGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImperialGetValue);
        // A null or false value picks kilograms: true gives weight_pounds and null gives
        // weight_kilograms. The string is read from tvRealtimeWeightMeasurement's resources, so
        // the current configuration applies.
        if (valueOfViewModelImperialGetValue) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }


        // read safeUnbox(viewModel.getWorkoutSummary().getValue()) ? @string/weight_pounds : @string/weight_kilograms
        valueOfViewModelImperialGetValueTvRealtimeWeightMeasurementAndroidStringWeightPoundsWeightKilograms = ((valueOfViewModelImperialGetValue) ? (tvRealtimeWeightMeasurement.getResources().getString(R.string.weight_pounds)) : (tvRealtimeWeightMeasurement.getResources().getString(R.string.weight_kilograms)));
    }

    // Mask 0x260 means a full pass, a new MainViewModel (0x40) or a change in
    // currentStrengthWeight (0x20).
    if ((dirtyFlags & 0x260L) != 0) {

        if (mainViewModel != null) {
          // read mainViewModel.currentStrengthWeight
          mainViewModelCurrentStrengthWeight = mainViewModel.currentStrengthWeight;
        }
        updateLiveDataRegistration(5, mainViewModelCurrentStrengthWeight);


        // A null weight unboxes to 0.0, so the text reads "0.0". A value of 42.5 becomes "42.5",
        // with no rounding and no unit attached.
        if (mainViewModelCurrentStrengthWeight != null) {
          // read mainViewModel.currentStrengthWeight.getValue()
          mainViewModelCurrentStrengthWeightGetValue = mainViewModelCurrentStrengthWeight.getValue();
        }


        // read String.valueOf(safeUnbox(mainViewModel.currentStrengthWeight.getValue()))
        valueOfMainViewModelCurrentStrengthWeightGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelCurrentStrengthWeightGetValue));
    }
    // Mask 0x250 means a full pass, a new MainViewModel or a currentSetNumber change (0x10). A
    // null Integer unboxes to 0 and shows "0".
    if ((dirtyFlags & 0x250L) != 0) {

        if (mainViewModel != null) {
          // read mainViewModel.currentSetNumber
          mainViewModelCurrentSetNumber = mainViewModel.currentSetNumber;
        }
        updateLiveDataRegistration(4, mainViewModelCurrentSetNumber);


        if (mainViewModelCurrentSetNumber != null) {
          // read mainViewModel.currentSetNumber.getValue()
          mainViewModelCurrentSetNumberGetValue = mainViewModelCurrentSetNumber.getValue();
        }


        // read String.valueOf(safeUnbox(mainViewModel.currentSetNumber.getValue()))
        valueOfMainViewModelCurrentSetNumberGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelCurrentSetNumberGetValue));
    }
    // Views are written only after every value is computed, and each write is guarded by the same
    // mask that computed its value.
    if ((dirtyFlags & 0x302L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealtimeReps, viewModelCurrentRepGetValue);
    }
    if ((dirtyFlags & 0x260L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealtimeWeight, valueOfMainViewModelCurrentStrengthWeightGetValue);
    }
    if ((dirtyFlags & 0x250L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetNumber, valueOfMainViewModelCurrentSetNumberGetValue);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealtimeWeightMeasurement, valueOfViewModelImperialGetValueTvRealtimeWeightMeasurementAndroidStringWeightPoundsWeightKilograms);
    }
    // Mask 0x280 means the title follows machineName directly, and a null name is passed straight
    // to setText.
    if ((dirtyFlags & 0x280L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, machineName);
    }
    // The chart and both notice texts take opposite visibilities computed from the same Boolean,
    // so exactly one side is shown.
    if ((dirtyFlags & 0x304L) != 0) {

      this.lcInWorkoutGraphics.setVisibility(viewModelBluetoothEnabledVisibleGone);
      this.tvBluetoothDisabled.setVisibility(viewModelBluetoothEnabledGoneVisible);
      this.tvBluetoothDisabledDescription.setVisibility(viewModelBluetoothEnabledGoneVisible);
    }
    // The same MainViewModel goes to the include only on a full pass or when the model changes.
    if ((dirtyFlags & 0x240L) != 0) {

      this.includeConnect.setViewModel(mainViewModel);
    }
    // Runs the include's pending bindings in this same pass, after its variable is set, so it
    // never binds against an older model.
    executeBindingsOn(includeConnect);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeConnect
      flag 1 (0x2L): viewModel.currentRep
      flag 2 (0x4L): viewModel.bluetoothEnabled
      flag 3 (0x8L): viewModel.imperial
      flag 4 (0x10L): mainViewModel.currentSetNumber
      flag 5 (0x20L): mainViewModel.currentStrengthWeight
      flag 6 (0x40L): mainViewModel
      flag 7 (0x80L): machineName
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
      flag 10 (0x400L), flag 11 (0x800L): viewModel.imperial.value ? @string/weight_pounds : @string/weight_kilograms
      flag 12 (0x1000L), flag 13 (0x2000L), flag 14 (0x4000L), flag 15 (0x8000L): viewModel.bluetoothEnabled.value visibilities
    flag mapping end*/
}
