/*
 * Holds the root LinearLayout and the three text views of gps_notification_layout (distance,
 * duration and mode). bind finds each child by id and throws with the resource name of the first
 * one that is missing.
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

public final class GpsNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gpsDistance;

  @NonNull
  public final TextView gpsDuration;

  @NonNull
  public final TextView gpsMode;

  private GpsNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gpsDistance, @NonNull TextView gpsDuration, @NonNull TextView gpsMode) {
    this.rootView = rootView;
    this.gpsDistance = gpsDistance;
    this.gpsDuration = gpsDuration;
    this.gpsMode = gpsMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and is added to the parent only when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.gps_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup jumps to the throw, and id still holds the id that failed.
    missingId: {
      id = R.id.gps_distance;
      TextView gpsDistance = ViewBindings.findChildViewById(rootView, id);
      if (gpsDistance == null) {
        break missingId;
      }

      id = R.id.gps_duration;
      TextView gpsDuration = ViewBindings.findChildViewById(rootView, id);
      if (gpsDuration == null) {
        break missingId;
      }

      id = R.id.gps_mode;
      TextView gpsMode = ViewBindings.findChildViewById(rootView, id);
      if (gpsMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new GpsNotificationLayoutBinding((LinearLayout) rootView, gpsDistance, gpsDuration,
          gpsMode);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
