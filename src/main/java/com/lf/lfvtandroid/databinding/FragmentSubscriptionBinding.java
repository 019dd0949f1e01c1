/*
 * Declares the typed binding for the subscription screen layout. It has one final field per view
 * that the layout names or binds, a bindable view-model slot and a set of static factories.
 * Callers either inflate the layout through one of the inflate overloads or wrap an already
 * inflated view with bind. Every path goes through the base ViewDataBinding helpers keyed on
 * R.layout.fragment_subscription, which return the concrete subclass. The view fields are filled
 * once in the constructor and never reassigned. The view model is stored by the subclass's
 * setViewModel and read back through getViewModel.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.subscription.SubscriptionViewModel;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnMonthly;

  @NonNull
  public final Button btnYearly;

  @NonNull
  public final CardView cvBottomContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndButton;

  @NonNull
  public final Guideline guidelineEndThree;

  @NonNull
  public final Guideline guidelineEndTwo;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvPremiumOption;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setViewModel writes this field, and it stays null until a model is set.
   * Click handling reads it again at click time, so a click that arrives while it is null does
   * nothing.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and cast from its bindings array.
   * _localFieldCount tells the base class how many observable slots to track; the subclass shown
   * passes four, one per observed LiveData.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, Button btnClose, Button btnMonthly, Button btnYearly,
      CardView cvBottomContainer, Guideline guidelineEnd, Guideline guidelineEndButton,
      Guideline guidelineEndThree, Guideline guidelineEndTwo, Guideline guidelineStart,
      Guideline guidelineStartButton, ImageView ivImage, ImageView ivLogo, RecyclerView rvFaq,
      RecyclerView rvFeatures, MaterialButtonToggleGroup toggleButton, TextView tvCost,
      TextView tvFaq, TextView tvPremiumOption, TextView tvPromo, TextView tvStandard,
      TextView tvTerms, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
    this.cvBottomContainer = cvBottomContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndButton = guidelineEndButton;
    this.guidelineEndThree = guidelineEndThree;
    this.guidelineEndTwo = guidelineEndTwo;
    this.guidelineStart = guidelineStart;
    this.guidelineStartButton = guidelineStartButton;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.rvFaq = rvFaq;
    this.rvFeatures = rvFeatures;
    this.toggleButton = toggleButton;
    this.tvCost = tvCost;
    this.tvFaq = tvFaq;
    this.tvPremiumOption = tvPremiumOption;
    this.tvPromo = tvPromo;
    this.tvStandard = tvStandard;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is accepted and
   * makes every bound value fall back to its null or false default.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
    // inflated root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. The explicit type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, whatever component is given.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_subscription, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call is typed to the general binding. The result is
    // marked @Nullable, so callers must handle null.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
