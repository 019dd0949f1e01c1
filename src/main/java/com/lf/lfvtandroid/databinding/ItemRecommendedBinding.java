/*
 * Declares the four views and five bindable inputs of the item_recommended layout: title, value,
 * unit, icon and a StrengthRecommendationViewModel, with static factories that inflate or bind it.
 * Each input sits in a protected field read by its getter and written by an abstract setter a
 * subclass implements.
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
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel;

public abstract class ItemRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendIcon;

  @NonNull
  public final TextView tvRecommendText;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecommendUnit;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mUnit;

  /**
   * Boxed Integer, so it can be null; it is passed as is to the icon view's visibility.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected StrengthRecommendationViewModel mViewModel;

  /**
   * The view arguments are stored unchanged into the final fields; _localFieldCount is the number
   * of observable slots for the base class.
   */
  protected ItemRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommendIcon, TextView tvRecommendText, TextView tvRecommendTitle,
      TextView tvRecommendUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendIcon = ivRecommendIcon;
    this.tvRecommendText = tvRecommendText;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecommendUnit = tvRecommendUnit;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setUnit(@Nullable String Unit);

  @Nullable
  public String getUnit() {
    return mUnit;
  }

  public abstract void setIcon(@Nullable Integer Icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setViewModel(@Nullable StrengthRecommendationViewModel ViewModel);

  @Nullable
  public StrengthRecommendationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedBinding>inflateInternal(inflater, R.layout.item_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ItemRecommendedBinding>inflateInternal(inflater, R.layout.item_recommended, null, false, component);
  }

  @NonNull
  public static ItemRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recommended layout for the cast to hold.
    return (ItemRecommendedBinding)bind(component, view, R.layout.item_recommended);
  }
}
