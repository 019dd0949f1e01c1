/*
 * Exposes the views of an onboarding detail row and the three values bound into it: an
 * OnboardingItem that supplies the texts, a collapsible flag and an opened flag. Instances come
 * from the static inflate or bind methods for this one layout, and the abstract setters let the
 * concrete subclass refresh the views whenever a value changes. The getters return the last stored
 * value, and any of the three may be null.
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
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.OnboardingItem;

public abstract class ItemOnboardingDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSectionNumber;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OnboardingItem mItem;

  /**
   * Boxed, so it may be null; the subclass reads null as false.
   */
  @Bindable
  protected Boolean mIsCollapsible;

  @Bindable
  protected Boolean mIsOpened;

  /**
   * Stores the views the subclass has located; the fields are final, so they cannot be swapped
   * later.
   */
  protected ItemOnboardingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivExpand, TextView tvDetail,
      TextView tvSectionNumber, TextView tvSeeDetail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivExpand = ivExpand;
    this.tvDetail = tvDetail;
    this.tvSectionNumber = tvSectionNumber;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations keep the item and schedule a refresh of the title, number, subtitle and title
   * size.
   */
  public abstract void setItem(@Nullable OnboardingItem item);

  @Nullable
  public OnboardingItem getItem() {
    return mItem;
  }

  public abstract void setIsCollapsible(@Nullable Boolean isCollapsible);

  @Nullable
  public Boolean getIsCollapsible() {
    return mIsCollapsible;
  }

  public abstract void setIsOpened(@Nullable Boolean isOpened);

  @Nullable
  public Boolean getIsOpened() {
    return mIsOpened;
  }

  /**
   * Uses the default binding component; pass attachToRoot false when the parent adds the view
   * itself.
   */
  @NonNull
  public static ItemOnboardingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingDetailBinding>inflateInternal(inflater, R.layout.item_onboarding_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ItemOnboardingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingDetailBinding>inflateInternal(inflater, R.layout.item_onboarding_detail, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_onboarding_detail.
   */
  public static ItemOnboardingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnboardingDetailBinding)bind(component, view, R.layout.item_onboarding_detail);
  }
}
