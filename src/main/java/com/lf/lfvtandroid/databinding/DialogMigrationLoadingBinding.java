/*
 * Exposes the three text views of dialog_migration_loading plus one bindable ImageSource value,
 * and builds the binding by inflation or from an existing view. The value is written only through
 * the abstract setter, which a concrete subclass implements, and is read back through the getter.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.ImageSource;

/**
 * Base binding for dialog_migration_loading: the loading animation of sign-in and migration, with
 * its message, time and status texts. The dialog sets the animation as gifImageSource.
 */
public abstract class DialogMigrationLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMigrationMessage;

  @NonNull
  public final TextView tvMigrationStatus;

  @NonNull
  public final TextView tvMigrationTime;

  /**
   * Backing field for getGifImageSource. It is marked bindable so the setter's implementation can
   * notify observers of a change, and the constructor here leaves it null.
   */
  @Bindable
  protected ImageSource mGifImageSource;

  protected DialogMigrationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMigrationMessage, TextView tvMigrationStatus, TextView tvMigrationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMigrationMessage = tvMigrationMessage;
    this.tvMigrationStatus = tvMigrationStatus;
    this.tvMigrationTime = tvMigrationTime;
  }

  /**
   * Abstract here, and null is accepted. getGifImageSource returns whatever mGifImageSource holds,
   * so an implementation must store into that field for the getter to see the new source.
   */
  public abstract void setGifImageSource(@Nullable ImageSource gifImageSource);

  @Nullable
  public ImageSource getGifImageSource() {
    return mGifImageSource;
  }

  @NonNull
  public static DialogMigrationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogMigrationLoadingBinding>inflateInternal(inflater,
        R.layout.dialog_migration_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMigrationLoadingBinding bind(@NonNull View view) {
    return (DialogMigrationLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_migration_loading);
  }
}
