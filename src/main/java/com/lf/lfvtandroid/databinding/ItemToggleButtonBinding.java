/*
 * Holds the toggle group of a row and the two guidelines bounding it, handed in by a subclass that
 * maps them from the inflated layout. No binding variables are declared, so callers add, check and
 * listen to buttons through toggleButton directly. inflate and bind both resolve the binding
 * through the default component and the item_toggle_button layout id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;

/**
 * Base binding for item_toggle_button: one row holding a group of toggle buttons.
 */
public abstract class ItemToggleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  protected ItemToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      MaterialButtonToggleGroup toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toggleButton = toggleButton;
  }

  @NonNull
  public static ItemToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemToggleButtonBinding>inflateInternal(inflater,
        R.layout.item_toggle_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToggleButtonBinding bind(@NonNull View view) {
    // bind reuses a view already inflated from item_toggle_button instead of inflating a new one.
    return (ItemToggleButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_toggle_button);
  }
}
