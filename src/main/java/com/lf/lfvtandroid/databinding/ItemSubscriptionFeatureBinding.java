/*
 * Declares the typed view fields and two bindable values, text and isPremiumOnly, for the
 * subscription feature row. A subclass must supply the setters that turn those values into view
 * updates. The static inflate and bind methods all resolve to the item_subscription_feature
 * layout, use the default binding component when none is given, and return the instance made for
 * that layout.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemSubscriptionFeatureBinding extends ViewDataBinding {
  public final Guideline guidelineEnd;

  public final Guideline guidelineEndThree;

  public final Guideline guidelineEndTwo;

  public final Guideline guidelineStart;

  public final ImageView ivPremium;

  public final ImageView ivStandard;

  public final TextView tvRuleMin;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mIsPremiumOnly;

  /**
   * The views arrive already resolved from the layout, so the constructor only stores them. The
   * local field count is passed to the base for tracking observables.
   */
  protected ItemSubscriptionFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineEndThree, Guideline guidelineEndTwo,
      Guideline guidelineStart, ImageView ivPremium, ImageView ivStandard, TextView tvRuleMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndThree = guidelineEndThree;
    this.guidelineEndTwo = guidelineEndTwo;
    this.guidelineStart = guidelineStart;
    this.ivPremium = ivPremium;
    this.ivStandard = ivStandard;
    this.tvRuleMin = tvRuleMin;
  }

  /**
   * An implementation must record the value and schedule a rebind. getText returns the last stored
   * value, which may be null.
   */
  public abstract void setText(@Nullable String text);

  public String getText() {
    return mText;
  }

  /**
   * Null stands for unset, so a caller that unboxes getIsPremiumOnly must handle it.
   */
  public abstract void setIsPremiumOnly(@Nullable Boolean isPremiumOnly);

  public Boolean getIsPremiumOnly() {
    return mIsPremiumOnly;
  }

  @NonNull
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionFeatureBinding>inflateInternal(inflater, R.layout.item_subscription_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ItemSubscriptionFeatureBinding>inflateInternal(inflater, R.layout.item_subscription_feature, null, false, component);
  }

  public static ItemSubscriptionFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_subscription_feature, the layout
    // passed to the lookup.
    return (ItemSubscriptionFeatureBinding)bind(component, view, R.layout.item_subscription_feature);
  }
}
