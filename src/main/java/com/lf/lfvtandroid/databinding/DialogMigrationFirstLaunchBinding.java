/*
 * Gives typed access to the views of dialog_migration_first_launch: a ViewPager2 of pages, a
 * TabLayout and one button. The binding is built either by inflating that layout or by attaching
 * to a view already inflated from it. Apart from the final view references no state is kept, and
 * both factories use the default binding component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.R;

/**
 * Base binding for dialog_migration_first_launch: the first-launch migration pages, their tab dots and the continue or skip button.
 */
public abstract class DialogMigrationFirstLaunchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueSkip;

  @NonNull
  public final TabLayout tlContentTab;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Only subclasses call this. The views are stored as passed and never reassigned, since the
   * fields are final.
   */
  protected DialogMigrationFirstLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueSkip,
      TabLayout tlContentTab,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueSkip = btnContinueSkip;
    this.tlContentTab = tlContentTab;
    this.vpContent = vpContent;
  }

  @NonNull
  public static DialogMigrationFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogMigrationFirstLaunchBinding>inflateInternal(inflater,
        R.layout.dialog_migration_first_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMigrationFirstLaunchBinding bind(@NonNull View view) {
    // The result of ViewDataBinding.bind is cast, which assumes view was inflated from this
    // layout.
    return (DialogMigrationFirstLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_migration_first_launch);
  }
}
