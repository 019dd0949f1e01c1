/*
 * Declares the binding for the delete bottom sheet layout: its views as final fields set once in
 * the constructor, three bindable variables whose setters a subclass implements, and static
 * factories that inflate or bind R.layout.bottom_sheet_delete_dialog. Each getter returns whatever
 * the subclass setter last stored.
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
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.BottomSheetDeleteViewModel;

public abstract class BottomSheetDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MotionSwipeToDeleteBinding includeSwipeDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mDeleteName;

  @Bindable
  protected String mDeleteDate;

  @Bindable
  protected BottomSheetDeleteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * includeSwipeDelete is the binding of an included layout rather than a plain view.
   */
  protected BottomSheetDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnDelete, Guideline guidelineEnd,
      Guideline guidelineStart, MotionSwipeToDeleteBinding includeSwipeDelete, ImageView ivImage,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeSwipeDelete = includeSwipeDelete;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setDeleteName(@Nullable String deleteName);

  /**
   * Null until a name has been set.
   */
  @Nullable
  public String getDeleteName() {
    return mDeleteName;
  }

  public abstract void setDeleteDate(@Nullable String deleteDate);

  @Nullable
  public String getDeleteDate() {
    return mDeleteDate;
  }

  public abstract void setViewModel(@Nullable BottomSheetDeleteViewModel viewModel);

  @Nullable
  public BottomSheetDeleteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static BottomSheetDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component passed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDeleteDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<BottomSheetDeleteDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of
   * bottom_sheet_delete_dialog.
   */
  public static BottomSheetDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeleteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetDeleteDialogBinding)bind(component, view, R.layout.bottom_sheet_delete_dialog);
  }
}
