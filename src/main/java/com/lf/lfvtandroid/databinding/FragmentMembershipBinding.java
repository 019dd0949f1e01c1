/*
 * Holds the views of fragment_membership and two view model slots, a MembershipViewModel and a
 * MainViewModel, each set through an abstract setter that a concrete subclass implements. The two
 * fields are not marked bindable and no getters are declared, so outside code can set the models
 * but cannot read them back through this type. The binding is created only with the default
 * component, either by inflating the layout or from an existing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.profile.membership.MembershipViewModel;

/**
 * Base binding for fragment_membership: the subscription's renewal and validity texts, the cancel
 * button, the language entry and the FAQ list of the membership screen.
 */
public abstract class FragmentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLanguageSettings;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  /**
   * The FAQ list is a RecyclerView, so it shows nothing until an adapter and a layout manager are
   * set on it. This class does neither.
   */
  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvLanguageDescription;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvRenewalCost;

  @NonNull
  public final TextView tvRenewalDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidDate;

  /**
   * vLine through vLineTop are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineLanguageBottom;

  @NonNull
  public final View vLineLanguageTop;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTop;

  /**
   * Protected and nullable, with no getter in this class, so only subclasses can read it. The
   * constructor leaves it null.
   */
  @Nullable
  protected MembershipViewModel mViewModel;

  /**
   * Same access as mViewModel: null after construction and readable only from subclasses.
   */
  @Nullable
  protected MainViewModel mMainViewModel;

  /**
   * The 23 view parameters follow field order. Several share a type, with eight TextViews and six
   * Views, so a swapped argument would still compile and bind the wrong view.
   */
  protected FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnLanguageSettings,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      ImageView ivLanguage,
      ImageView ivLogo,
      ConstraintLayout layoutLanguage,
      RecyclerView rvFaq,
      MaterialToolbar toolbar,
      TextView tvFaq,
      TextView tvLanguageDescription,
      TextView tvLanguageTitle,
      TextView tvRenewal,
      TextView tvRenewalCost,
      TextView tvRenewalDate,
      TextView tvTitle,
      TextView tvValidDate,
      View vLine,
      View vLineBottom,
      View vLineLanguageBottom,
      View vLineLanguageTop,
      View vLineOne,
      View vLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLanguageSettings = btnLanguageSettings;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLanguage = ivLanguage;
    this.ivLogo = ivLogo;
    this.layoutLanguage = layoutLanguage;
    this.rvFaq = rvFaq;
    this.toolbar = toolbar;
    this.tvFaq = tvFaq;
    this.tvLanguageDescription = tvLanguageDescription;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvRenewal = tvRenewal;
    this.tvRenewalCost = tvRenewalCost;
    this.tvRenewalDate = tvRenewalDate;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
    this.vLineLanguageBottom = vLineLanguageBottom;
    this.vLineLanguageTop = vLineLanguageTop;
    this.vLineOne = vLineOne;
    this.vLineTop = vLineTop;
  }

  /**
   * Abstract. setMainViewModel is independent of it, so as far as this class is concerned either
   * model may be set alone or in any order.
   */
  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. No overload here accepts another component.
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater,
        R.layout.fragment_membership, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMembershipBinding bind(@NonNull View view) {
    return (FragmentMembershipBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_membership);
  }
}
