/*
 * Declares the typed binding for the intensity sheet layout: four public button references, a
 * nullable view model slot, and static factories that either inflate
 * R.layout.intensity_sheet_dialog or attach to a view that is already inflated. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass
 * and resolve the buttons. Callers then hand over the view model through setViewModel, which the
 * subclass implements.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

public abstract class IntensitySheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExtreme;

  @NonNull
  public final Button btnLight;

  @NonNull
  public final Button btnModerate;

  @NonNull
  public final Button btnVigorous;

  /**
   * Returned by getViewModel and null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected StrengthPresetDetailsViewModel mViewModel;

  /**
   * The buttons arrive already resolved from the inflated hierarchy, so these final fields are set
   * once and keep the same views for the life of the binding.
   */
  protected IntensitySheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExtreme, Button btnLight, Button btnModerate, Button btnVigorous) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExtreme = btnExtreme;
    this.btnLight = btnLight;
    this.btnModerate = btnModerate;
    this.btnVigorous = btnVigorous;
  }

  public abstract void setViewModel(@Nullable StrengthPresetDetailsViewModel viewModel);

  @Nullable
  public StrengthPresetDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntensitySheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntensitySheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntensitySheetDialogBinding>inflateInternal(inflater, R.layout.intensity_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IntensitySheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntensitySheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<IntensitySheetDialogBinding>inflateInternal(inflater, R.layout.intensity_sheet_dialog, null, false, component);
  }

  @NonNull
  public static IntensitySheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntensitySheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose hierarchy came from intensity_sheet_dialog, since the result is cast to
    // this binding type.
    return (IntensitySheetDialogBinding)bind(component, view, R.layout.intensity_sheet_dialog);
  }
}
