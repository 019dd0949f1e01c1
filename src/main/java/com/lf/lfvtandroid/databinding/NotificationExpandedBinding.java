/*
 * Binds the expanded notification layout: a LinearLayout root holding a title text view and five
 * info text views, with no data-binding variables. The two inflate overloads inflate the layout
 * unattached, optionally add the root to the given parent, and pass it to bind. bind looks up all
 * six children in a fixed order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id that failed.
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

public final class NotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationInfoFifth;

  @NonNull
  public final TextView tvNotificationInfoFirst;

  @NonNull
  public final TextView tvNotificationInfoFourth;

  @NonNull
  public final TextView tvNotificationInfoSecond;

  @NonNull
  public final TextView tvNotificationInfoThird;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationInfoFifth, @NonNull TextView tvNotificationInfoFirst,
      @NonNull TextView tvNotificationInfoFourth, @NonNull TextView tvNotificationInfoSecond,
      @NonNull TextView tvNotificationInfoThird, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.tvNotificationInfoFifth = tvNotificationInfoFifth;
    this.tvNotificationInfoFirst = tvNotificationInfoFirst;
    this.tvNotificationInfoFourth = tvNotificationInfoFourth;
    this.tvNotificationInfoSecond = tvNotificationInfoSecond;
    this.tvNotificationInfoThird = tvNotificationInfoThird;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root, which bind needs.
    // Attaching is done separately below, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // The lookups run in the order fifth, first, fourth, second, third and then title. If, for
    // example, first and title are both missing, the exception names first, because id still holds
    // it when the break happens.
    missingId: {
      id = R.id.tv_notification_info_fifth;
      TextView tvNotificationInfoFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoFifth == null) {
        break missingId;
      }

      id = R.id.tv_notification_info_first;
      TextView tvNotificationInfoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoFirst == null) {
        break missingId;
      }

      id = R.id.tv_notification_info_fourth;
      TextView tvNotificationInfoFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoFourth == null) {
        break missingId;
      }

      id = R.id.tv_notification_info_second;
      TextView tvNotificationInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_notification_info_third;
      TextView tvNotificationInfoThird = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoThird == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout. The six
      // text views are passed in the constructor's parameter order, not in lookup order.
      return new NotificationExpandedBinding((LinearLayout) rootView, tvNotificationInfoFifth,
          tvNotificationInfoFirst, tvNotificationInfoFourth, tvNotificationInfoSecond,
          tvNotificationInfoThird, tvNotificationTitle);
    }
    // Runs only after a break, so id always holds a real lookup target here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
