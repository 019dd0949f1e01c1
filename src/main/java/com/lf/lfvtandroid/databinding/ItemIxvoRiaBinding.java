/*
 * Holds typed references to the five views of item_telsato_video and the nullable Boolean that
 * decides whether the delete button shows. Callers get an instance from the inflate overloads,
 * which inflate the layout, or from the bind overloads, which wrap a view already inflated from
 * it. Every overload ends in ViewDataBinding with the same layout id. The setter is abstract, so
 * ItemIxvoRiaBindingImpl records the value and performs the rebinding.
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

/**
 * Binding for R.layout.item_telsato_video. It exposes five views and one bindable Boolean that
 * controls the delete button.
 */
@SuppressWarnings("unchecked")
public abstract class ItemIxvoRiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvVideoSubtitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The setter stores this value and the binding pass reads it. Null is accepted and is unboxed as
   * false, which hides the delete button.
   */
  @Bindable
  protected Boolean mShouldShowDeleteBtn;

  /**
   * The views arrive already cast from the mapped bindings array. _localFieldCount is the number
   * of observable fields the binding watches, and the subclass passes zero.
   */
  protected ItemIxvoRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteBtn, ImageView ivGradient, ImageView ivVideoIcon, TextView tvVideoSubtitle,
      TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivGradient = ivGradient;
    this.ivVideoIcon = ivVideoIcon;
    this.tvVideoSubtitle = tvVideoSubtitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  public abstract void setShouldShowDeleteBtn(@Nullable Boolean shouldShowDeleteBtn);

  @Nullable
  public Boolean getShouldShowDeleteBtn() {
    return mShouldShowDeleteBtn;
  }

  @NonNull
  public static ItemIxvoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the DataBindingUtil default component, so callers need not supply one. As
    // with LayoutInflater, attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIxvoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIxvoRiaBinding>inflateInternal(inflater, R.layout.item_telsato_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIxvoRiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIxvoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is never attached.
    return ViewDataBinding.<ItemIxvoRiaBinding>inflateInternal(inflater, R.layout.item_telsato_video, null, false, component);
  }

  public static ItemIxvoRiaBinding bind(@NonNull View view) {
    // Uses the default component. The view must already come from item_telsato_video, as the
    // overload below explains.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_telsato_video, since binding is resolved against that layout id.
   */
  @Deprecated
  public static ItemIxvoRiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for this layout id yields an ItemIxvoRiaBinding.
    return (ItemIxvoRiaBinding)bind(component, view, R.layout.item_telsato_video);
  }
}
