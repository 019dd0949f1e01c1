/*
 * Binds the two text views of item_itensity_preset to three bindable values: an Integer title, a
 * String value and a StrengthPresetDetailsViewModel. Each value is written through an abstract
 * setter that a concrete subclass implements and read back from its protected field. Inflation and
 * binding both use the default component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

/**
 * Base binding for item_itensity_preset: the intensity row of a strength result, a title resource
 * and the intensity text.
 */
public abstract class ItemItensityPresetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * A boxed Integer, so null is a valid state distinct from any number. The constructor leaves all
   * three bindable fields null.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected StrengthPresetDetailsViewModel mViewModel;

  protected ItemItensityPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Abstract. getTitle returns mTitle, so an implementation must store the argument there, and the
   * same holds for setValue and setViewModel with their fields.
   */
  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setViewModel(@Nullable StrengthPresetDetailsViewModel viewModel);

  @Nullable
  public StrengthPresetDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemItensityPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemItensityPresetBinding>inflateInternal(inflater,
        R.layout.item_itensity_preset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemItensityPresetBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from item_itensity_preset.
    return (ItemItensityPresetBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_itensity_preset);
  }
}
