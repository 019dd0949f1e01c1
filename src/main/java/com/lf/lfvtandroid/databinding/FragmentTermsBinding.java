/*
 * Declares the typed handle for the fragment_terms layout: final references to its buttons,
 * guidelines, logo and text views, and one bindable view-model variable. The static inflate and
 * bind methods pass the layout id to the data binding library and cast the result to this type.
 * The concrete subclass implements setViewModel and applies the bindings.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.terms.TermsViewModel;

public abstract class FragmentTermsBinding extends ViewDataBinding {

  @NonNull public final Button btnAgree;

  @NonNull public final Button btnLoginOut;

  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final ImageView ivLogo;

  @NonNull public final TextView tvTerms;

  @NonNull public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned as-is by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected TermsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and parameter
   * order must match the casts the subclass passes in.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnLoginOut, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivLogo, TextView tvTerms, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnLoginOut = btnLoginOut;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TermsViewModel viewModel);

  @Nullable
  public TermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the fragment_terms layout id is tied to this binding type.
    return (FragmentTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
