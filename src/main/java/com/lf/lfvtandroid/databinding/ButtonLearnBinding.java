/*
 * Declares the view handles for the button_learn layout, the learn button and its container, with
 * no bindable variables. The static inflate and bind overloads pass R.layout.button_learn to
 * ViewDataBinding, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass does the view lookup and the
 * refresh bookkeeping.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ButtonLearnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLearn;

  @NonNull
  public final ConstraintLayout layoutLearnButton;

  protected ButtonLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLearn, ConstraintLayout layoutLearnButton) {
    // The field count the subclass passes here is 0, because this layout observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearn = btnLearn;
    this.layoutLearnButton = layoutLearnButton;
  }

  @NonNull
  public static ButtonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated views are located and wrapped by the subclass that ViewDataBinding selects for
    // this layout id.
    return ViewDataBinding.<ButtonLearnBinding>inflateInternal(inflater, R.layout.button_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the returned root unattached.
    return ViewDataBinding.<ButtonLearnBinding>inflateInternal(inflater, R.layout.button_learn, null, false, component);
  }

  @NonNull
  public static ButtonLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from button_learn.
    return (ButtonLearnBinding)bind(component, view, R.layout.button_learn);
  }
}
