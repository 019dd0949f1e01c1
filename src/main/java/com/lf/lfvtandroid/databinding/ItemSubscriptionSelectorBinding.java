/*
 * Holds direct references to the period and price text views of the subscription selector row.
 * They are found once by id, with no data expressions and no rebind cycle. inflate always inflates
 * without attaching and then adds the root itself when asked. bind checks each required id in turn
 * and fails on the first one that is absent.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lf.lfvtandroid.R;

public final class ItemSubscriptionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  private ItemSubscriptionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPeriod, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind working on the inflated layout root. Attaching through the
    // inflater would return the parent instead. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_subscription_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionSelectorBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSubscriptionSelectorBinding((ConstraintLayout) rootView, tvPeriod, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_price is absent the message ends with the resource name of tv_price,
    // since tv_period was checked and found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
