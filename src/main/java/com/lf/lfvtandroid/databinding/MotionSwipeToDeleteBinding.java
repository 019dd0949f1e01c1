/*
 * Holds typed references to the views of the swipe-to-delete layout and one bindable click
 * listener for deletion. The views are a MotionLayout root, a delete button, a label and two
 * separators. Every static inflate and bind overload ends at the motion_swipe_to_delete layout,
 * and the shorter overloads pass the default binding component before delegating. The listener
 * setter is abstract, so a subclass decides how a new listener reaches the views. The getter reads
 * the protected field that the subclass setter is expected to write.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class MotionSwipeToDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final MotionLayout motionSwipeToDelete;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvSwipeToDelete;

  @Bindable
  protected View.OnClickListener mOnDeleteListener;

  protected MotionSwipeToDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, MotionLayout motionSwipeToDelete, View separatorBottom,
      View separatorTop, TextView tvSwipeToDelete) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.motionSwipeToDelete = motionSwipeToDelete;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvSwipeToDelete = tvSwipeToDelete;
  }

  public abstract void setOnDeleteListener(@Nullable View.OnClickListener onDeleteListener);

  @Nullable
  public View.OnClickListener getOnDeleteListener() {
    return mOnDeleteListener;
  }

  @NonNull
  public static MotionSwipeToDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both forms inflate the same
    // layout with the same parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotionSwipeToDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MotionSwipeToDeleteBinding>inflateInternal(inflater, R.layout.motion_swipe_to_delete, root, attachToRoot, component);
  }

  @NonNull
  public static MotionSwipeToDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is always detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotionSwipeToDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MotionSwipeToDeleteBinding>inflateInternal(inflater, R.layout.motion_swipe_to_delete, null, false, component);
  }

  @NonNull
  public static MotionSwipeToDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotionSwipeToDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout id, and its result is cast to this abstract type.
    return (MotionSwipeToDeleteBinding)bind(component, view, R.layout.motion_swipe_to_delete);
  }
}
