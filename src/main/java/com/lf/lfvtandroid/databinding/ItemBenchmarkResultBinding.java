/*
 * Declares the views and four bindable values of a benchmark result item: a title, a value, a unit
 * and an icon Integer. The static inflate and bind overloads create or attach the binding for
 * item_benchmark_result, and the forms without a component delegate through DataBindingUtil's
 * default component. Getters return the last value stored, while the setters and the view updates
 * belong to the concrete subclass.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemBenchmarkResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendIcon;

  @NonNull
  public final TextView tvRecommendText;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecommendUnit;

  /**
   * Each of these four fields backs a setter of the same name, and null is accepted for all four.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mUnit;

  @Bindable
  protected String mValue;

  /**
   * Boxed Integer, so null is a valid value; the subclass passes it unchanged to the icon view's
   * setVisible adapter.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * The four views arrive already located by the subclass from the inflated layout.
   */
  protected ItemBenchmarkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommendIcon, TextView tvRecommendText, TextView tvRecommendTitle,
      TextView tvRecommendUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendIcon = ivRecommendIcon;
    this.tvRecommendText = tvRecommendText;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecommendUnit = tvRecommendUnit;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored field. The setter writes it before the view is rebound, so it can be
    // newer than what the view shows.
    return mTitle;
  }

  public abstract void setUnit(@Nullable String unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the item_benchmark_result layout id.
    return ViewDataBinding.<ItemBenchmarkResultBinding>inflateInternal(inflater, R.layout.item_benchmark_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemBenchmarkResultBinding>inflateInternal(inflater, R.layout.item_benchmark_result, null, false, component);
  }

  @NonNull
  public static ItemBenchmarkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenchmarkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_benchmark_result.
    return (ItemBenchmarkResultBinding)bind(component, view, R.layout.item_benchmark_result);
  }
}
