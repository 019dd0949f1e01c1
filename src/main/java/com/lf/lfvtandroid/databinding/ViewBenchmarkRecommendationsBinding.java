/*
 * Holds direct references to the views of the benchmark recommendations layout: a ConstraintLayout
 * root with two LinearLayouts and six TextViews. The inflate overloads inflate that layout and
 * pass the result to bind. bind looks up every child by id and builds the binding only when all
 * eight are found. Fields are final and set once in the private constructor, so a binding always
 * refers to a single inflated view tree.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lf.lfvtandroid.R;

/**
 * A view binding class for the layout at `view_benchmark_recommendations.xml`.
 */
public final class ViewBenchmarkRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBenchmarkRecommendations;

  @NonNull
  public final LinearLayout llSeatHeight;

  @NonNull
  public final TextView tvBenchmarkRecommendationsTitle;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSeatHeight;

  @NonNull
  public final TextView tvSmartguideTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  private ViewBenchmarkRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBenchmarkRecommendations, @NonNull LinearLayout llSeatHeight,
      @NonNull TextView tvBenchmarkRecommendationsTitle, @NonNull TextView tvReps,
      @NonNull TextView tvSeatHeight, @NonNull TextView tvSmartguideTitle,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.llBenchmarkRecommendations = llBenchmarkRecommendations;
    this.llSeatHeight = llSeatHeight;
    this.tvBenchmarkRecommendationsTitle = tvBenchmarkRecommendationsTitle;
    this.tvReps = tvReps;
    this.tvSeatHeight = tvSeatHeight;
    this.tvSmartguideTitle = tvSmartguideTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBenchmarkRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters a parent would supply are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBenchmarkRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself, so root is the layout's own
    // root rather than the parent; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_benchmark_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBenchmarkRecommendationsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the first view not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; for example, if tv_reps
      // is absent, the last four ids are never checked.
      id = R.id.ll_benchmark_recommendations;
      LinearLayout llBenchmarkRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (llBenchmarkRecommendations == null) {
        break missingId;
      }

      id = R.id.ll_seat_height;
      LinearLayout llSeatHeight = ViewBindings.findChildViewById(rootView, id);
      if (llSeatHeight == null) {
        break missingId;
      }

      id = R.id.tv_benchmark_recommendations_title;
      TextView tvBenchmarkRecommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenchmarkRecommendationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_reps;
      TextView tvReps = ViewBindings.findChildViewById(rootView, id);
      if (tvReps == null) {
        break missingId;
      }

      id = R.id.tv_seat_height;
      TextView tvSeatHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatHeight == null) {
        break missingId;
      }

      id = R.id.tv_smartguide_title;
      TextView tvSmartguideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartguideTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewBenchmarkRecommendationsBinding((ConstraintLayout) rootView,
          llBenchmarkRecommendations, llSeatHeight, tvBenchmarkRecommendationsTitle, tvReps,
          tvSeatHeight, tvSmartguideTitle, tvWeight, tvWeightUnit);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
