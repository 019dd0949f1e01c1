/*
 * Holds the one title text of this row, handed in by a subclass that maps it from the inflated
 * layout. With no binding variables, callers set the title and the row's click handling
 * themselves. inflate and bind resolve the binding through the default component and the
 * item_view_all_recent_activity layout id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lf.lfvtandroid.R;

/**
 * Base binding for item_view_all_recent_activity: the row that opens the full list of recent activities.
 */
public abstract class ItemViewAllRecentActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemViewAllRecentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemViewAllRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemViewAllRecentActivityBinding>inflateInternal(inflater,
        R.layout.item_view_all_recent_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewAllRecentActivityBinding bind(@NonNull View view) {
    // The cast relies on the binding registered for this layout id.
    return (ItemViewAllRecentActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_view_all_recent_activity);
  }
}
