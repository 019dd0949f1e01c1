/*
 * Declares the abstract binding for the item_migration_first_launch layout. It keeps direct
 * references to one image view and two text views, plus a single bindable DataItem whose setter a
 * subclass supplies. Callers get an instance from the static inflate or bind factories, which all
 * resolve through ViewDataBinding with this layout id. They then pass a DataItem to setItem so the
 * subclass can push its fields into the views.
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
import com.lf.lfvtandroid.ui.shared.adapters.MigrationFirstLaunchAdapter;

public abstract class ItemMigrationFirstLaunchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the item last given to setItem and starts as null; getItem returns it exactly as stored.
   */
  @Bindable
  protected MigrationFirstLaunchAdapter.DataItem mItem;

  /**
   * Receives views the subclass has already located and stores each in a final public field;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemMigrationFirstLaunchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExample, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExample = ivExample;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable MigrationFirstLaunchAdapter.DataItem item);

  @Nullable
  public MigrationFirstLaunchAdapter.DataItem getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters and the view is returned without a parent.
   */
  @NonNull
  public static ItemMigrationFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMigrationFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMigrationFirstLaunchBinding>inflateInternal(inflater, R.layout.item_migration_first_launch, root, attachToRoot, component);
  }

  /**
   * Same as calling the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemMigrationFirstLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMigrationFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMigrationFirstLaunchBinding>inflateInternal(inflater, R.layout.item_migration_first_launch, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below expects that view to
   * come from item_migration_first_launch.
   */
  public static ItemMigrationFirstLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMigrationFirstLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMigrationFirstLaunchBinding)bind(component, view, R.layout.item_migration_first_launch);
  }
}
