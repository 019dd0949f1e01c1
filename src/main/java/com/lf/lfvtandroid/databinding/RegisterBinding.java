/*
 * Holds the register screen's content frame, handed in by a subclass that maps it from the layout,
 * and the view model reference. The subclass implements setViewModel, and getViewModel returns the
 * last value set, or null before any. No static inflate or bind is offered here.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.register.RegisterViewModel;

/** Binding for the register_activity layout: the content frame and the sign-up's view model. */
public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
