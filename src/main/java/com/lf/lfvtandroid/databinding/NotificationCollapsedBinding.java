/*
 * Binds the collapsed notification layout: a LinearLayout root with a title text view and an info
 * text view, and no data-binding variables. Both inflate overloads inflate the layout unattached,
 * add the root to the parent themselves when asked, and then locate the children through bind.
 * bind returns an instance only when both children are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lf.lfvtandroid.R;

public final class NotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationInfo;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationInfo, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.tvNotificationInfo = tvNotificationInfo;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards. When attachToParent is true,
    // parent must be non-null, or parent.addView throws.
    View root = inflater.inflate(R.layout.notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCollapsedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the view that failed.
    // If both views are absent, the info id is reported because it is checked first.
    missingId: {
      id = R.id.tv_notification_info;
      TextView tvNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfo == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new NotificationCollapsedBinding((LinearLayout) rootView, tvNotificationInfo,
          tvNotificationTitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
