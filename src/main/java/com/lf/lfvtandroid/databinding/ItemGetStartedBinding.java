/*
 * Gives typed access to the views of the item_get_started layout and holds the GetStartedItem
 * shown in them. The layout's button, two guidelines, image and two text views are public final
 * fields. The item sits in a bindable field that only a concrete subclass writes, through setItem.
 * The static inflate and bind factories either inflate the layout or wrap a view already built
 * from it, and each ends in a ViewDataBinding call keyed by the same layout resource.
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

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.home.getstarted.GetStartedItem;

public abstract class ItemGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GetStartedItem mItem;

  /**
   * Receives views that the subclass has already found, in parameter order. The local field count
   * goes unchanged to ViewDataBinding.
   */
  protected ItemGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivAction, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAction = ivAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete binding can store the item, mark it dirty and schedule a rebind.
   * getItem only returns what was last stored, which is null before any call.
   */
  public abstract void setItem(@Nullable GetStartedItem item);

  @Nullable
  public GetStartedItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component, so callers that have no custom component can use this
   * overload.
   */
  @NonNull
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, both with
    // R.layout.item_get_started, so the returned binding always matches this class.
    return ViewDataBinding.<ItemGetStartedBinding>inflateInternal(inflater, R.layout.item_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // the caller must add it to a container.
    return ViewDataBinding.<ItemGetStartedBinding>inflateInternal(inflater, R.layout.item_get_started, null, false, component);
  }

  public static ItemGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_get_started. The lookup is keyed by that layout id, which is
    // why the cast to this type holds.
    return (ItemGetStartedBinding)bind(component, view, R.layout.item_get_started);
  }
}
