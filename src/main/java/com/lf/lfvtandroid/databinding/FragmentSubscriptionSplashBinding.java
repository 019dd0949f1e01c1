/*
 * Declares the typed handle for the fragment_subscription_splash layout: final references to the
 * layout's views, plus two bindable variables, a GIF image source and the screen's view model.
 * Callers get an instance through the static inflate or bind methods. These pass the layout id to
 * the data binding library and cast what comes back to this type. The concrete subclass supplies
 * the setters and applies the view updates. View references are assigned once in the constructor
 * and stay fixed for the life of the binding.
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
import com.lf.lfvtandroid.ui.subscription.SubscriptionSelectorView;
import com.lf.lfvtandroid.ui.subscription.SubscriptionSplashViewModel;
import com.lf.lfvtandroid.utils.ImageSource;

public abstract class FragmentSubscriptionSplashBinding extends ViewDataBinding {

  @NonNull public final TextView btnTryNow;

  @NonNull public final ImageView ivButtonBackground;

  @NonNull public final ImageView ivCheckBestStatistics;

  @NonNull public final ImageView ivCheckCoolMusic;

  @NonNull public final ImageView ivCheckVideoNumber;

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivCoachOne;

  @NonNull public final ImageView ivCoachTwo;

  @NonNull public final ImageView ivCycling;

  @NonNull public final ImageView ivElliptical;

  @NonNull public final ImageView ivGifPreview;

  @NonNull public final ImageView ivRowing;

  @NonNull public final ImageView ivRunning;

  @NonNull public final TextView tvCheckBestStatistics;

  @NonNull public final TextView tvCheckCoolMusic;

  @NonNull public final TextView tvCheckVideoNumber;

  @NonNull public final TextView tvTelsatoIs;

  @NonNull public final TextView tvTelsatoMotto;

  @NonNull public final TextView tvCycling;

  @NonNull public final TextView tvElliptical;

  @NonNull public final TextView tvHaveAPromoCode;

  @NonNull public final TextView tvPromoCodeApplied;

  @NonNull public final TextView tvRowing;

  @NonNull public final TextView tvRunning;

  @NonNull public final TextView tvTerms;

  @NonNull public final TextView tvTheBestClasses;

  @NonNull public final TextView tvTryTrial;

  @NonNull public final SubscriptionSelectorView viewSubscriptionSelector;

  /**
   * Holds the last value passed to setGifImageSource, and the getter returns it unchanged, so it
   * reads null until a source has been set.
   */
  @Bindable
  protected ImageSource mGifImageSource;

  /**
   * Holds the last view model passed to setViewModel and is returned as-is by getViewModel; it
   * stays null until a value is set.
   */
  @Bindable
  protected SubscriptionSplashViewModel mViewModel;

  /**
   * Arguments come in the same order as the field list, and the subclass passes each view cast
   * from its binding slot, so swapping two parameters of the same type would still compile but
   * bind the wrong view; _localFieldCount is the number of observable slots the base class must
   * track.
   */
  protected FragmentSubscriptionSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTryNow, ImageView ivButtonBackground, ImageView ivCheckBestStatistics,
      ImageView ivCheckCoolMusic, ImageView ivCheckVideoNumber, ImageView ivClose,
      ImageView ivCoachOne, ImageView ivCoachTwo, ImageView ivCycling, ImageView ivElliptical,
      ImageView ivGifPreview, ImageView ivRowing, ImageView ivRunning,
      TextView tvCheckBestStatistics, TextView tvCheckCoolMusic, TextView tvCheckVideoNumber,
      TextView tvTelsatoIs, TextView tvTelsatoMotto, TextView tvCycling, TextView tvElliptical,
      TextView tvHaveAPromoCode, TextView tvPromoCodeApplied, TextView tvRowing, TextView tvRunning,
      TextView tvTerms, TextView tvTheBestClasses, TextView tvTryTrial,
      SubscriptionSelectorView viewSubscriptionSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryNow = btnTryNow;
    this.ivButtonBackground = ivButtonBackground;
    this.ivCheckBestStatistics = ivCheckBestStatistics;
    this.ivCheckCoolMusic = ivCheckCoolMusic;
    this.ivCheckVideoNumber = ivCheckVideoNumber;
    this.ivClose = ivClose;
    this.ivCoachOne = ivCoachOne;
    this.ivCoachTwo = ivCoachTwo;
    this.ivCycling = ivCycling;
    this.ivElliptical = ivElliptical;
    this.ivGifPreview = ivGifPreview;
    this.ivRowing = ivRowing;
    this.ivRunning = ivRunning;
    this.tvCheckBestStatistics = tvCheckBestStatistics;
    this.tvCheckCoolMusic = tvCheckCoolMusic;
    this.tvCheckVideoNumber = tvCheckVideoNumber;
    this.tvTelsatoIs = tvTelsatoIs;
    this.tvTelsatoMotto = tvTelsatoMotto;
    this.tvCycling = tvCycling;
    this.tvElliptical = tvElliptical;
    this.tvHaveAPromoCode = tvHaveAPromoCode;
    this.tvPromoCodeApplied = tvPromoCodeApplied;
    this.tvRowing = tvRowing;
    this.tvRunning = tvRunning;
    this.tvTerms = tvTerms;
    this.tvTheBestClasses = tvTheBestClasses;
    this.tvTryTrial = tvTryTrial;
    this.viewSubscriptionSelector = viewSubscriptionSelector;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and schedule a rebind on every call; a
   * null source is accepted.
   */
  public abstract void setGifImageSource(@Nullable ImageSource gifImageSource);

  @Nullable
  public ImageSource getGifImageSource() {
    return mGifImageSource;
  }

  /**
   * Abstract for the same reason as setGifImageSource; null is allowed and leaves the click
   * handlers with nothing to call.
   */
  public abstract void setViewModel(@Nullable SubscriptionSplashViewModel viewModel);

  @Nullable
  public SubscriptionSplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, and the cast holds because
    // fragment_subscription_splash maps to this type.
    return (FragmentSubscriptionSplashBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_subscription_splash, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubscriptionSplashBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_subscription_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionSplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionSplashBinding)bind(component, view, R.layout.fragment_subscription_splash);
  }
}
