/*
 * Holds typed references to the views of the fragment_nonconected_strenght_preset layout: a
 * ConstraintLayout root, two images, two guidelines, two text views and a toolbar. inflate builds
 * the view tree and hands it to bind, which looks up each child by id and fails at once if any is
 * absent. The constructor only stores what bind found.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

public final class FragmentNonconectedStrenghtPresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentNonconectedStrenghtPresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circle, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivBack, @NonNull TextView textSelect, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.textSelect = textSelect;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonconectedStrenghtPresetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonconectedStrenghtPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that attaching happens separately below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nonconected_strenght_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonconectedStrenghtPresetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id of the first missing view, checked in the order circle through tv_title.
    int id;
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentNonconectedStrenghtPresetBinding((ConstraintLayout) rootView, circle,
          guidelineEnd, guidelineStart, ivBack, textSelect, toolbar, tvTitle);
    }
    // Turns the numeric id into its resource name for the error text; for example, a missing
    // toolbar reports the name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
