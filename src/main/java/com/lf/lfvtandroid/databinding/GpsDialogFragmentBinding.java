/*
 * Holds typed references to the views of the gps_dialog_fragment layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id, in field order, and either
 * returns a binding with every field filled or throws an error naming the first id it could not
 * find.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;

public final class GpsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinueGpsWorkout;

  @NonNull
  public final TextView btnDiscardGps;

  @NonNull
  public final MaterialButton btnSaveGps;

  @NonNull
  public final Button btnSaveGpsWorkout;

  @NonNull
  public final LinearLayout gpsErrorBtnLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivGpsClose;

  @NonNull
  public final TextView tvRunComplete;

  @NonNull
  public final TextView tvText;

  private GpsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinueGpsWorkout, @NonNull TextView btnDiscardGps,
      @NonNull MaterialButton btnSaveGps, @NonNull Button btnSaveGpsWorkout,
      @NonNull LinearLayout gpsErrorBtnLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivGpsClose,
      @NonNull TextView tvRunComplete, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnContinueGpsWorkout = btnContinueGpsWorkout;
    this.btnDiscardGps = btnDiscardGps;
    this.btnSaveGps = btnSaveGps;
    this.btnSaveGpsWorkout = btnSaveGpsWorkout;
    this.gpsErrorBtnLayout = gpsErrorBtnLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivGpsClose = ivGpsClose;
    this.tvRunComplete = tvRunComplete;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters and the returned root stays the inflated view. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gps_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so that after a break it names the view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btn_continue_gps_workout;
      MaterialButton btnContinueGpsWorkout = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueGpsWorkout == null) {
        break missingId;
      }

      id = R.id.btn_discard_gps;
      TextView btnDiscardGps = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardGps == null) {
        break missingId;
      }

      id = R.id.btn_save_gps;
      MaterialButton btnSaveGps = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGps == null) {
        break missingId;
      }

      id = R.id.btn_save_gps_workout;
      Button btnSaveGpsWorkout = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveGpsWorkout == null) {
        break missingId;
      }

      id = R.id.gps_error_btn_layout;
      LinearLayout gpsErrorBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsErrorBtnLayout == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_gps_close;
      ImageView ivGpsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsClose == null) {
        break missingId;
      }

      id = R.id.tv_run_complete;
      TextView tvRunComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvRunComplete == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException.
      return new GpsDialogFragmentBinding((ConstraintLayout) rootView, btnContinueGpsWorkout,
          btnDiscardGps, btnSaveGps, btnSaveGpsWorkout, gpsErrorBtnLayout, guidelineEnd,
          guidelineStart, ivGpsClose, tvRunComplete, tvText);
    }
    // getResourceName gives the full "package:type/name" form of the missing id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
