/*
 * Gives typed access to the fourteen child views of R.layout.bottom_sheet_weekly_goal_guidline
 * through view binding, so it holds no variables or dirty state. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up every child by id and fails with a
 * NullPointerException naming the first id it cannot find. All fields are final and set once in
 * the private constructor, so an instance keeps referring to the same views.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lf.lfvtandroid.R;

public final class BottomSheetWeeklyGoalGuidlineBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to ConstraintLayout; a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Guidelines are looked up and held like any other child, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBaseUserWeight;

  @NonNull
  public final TextView tvGreaterhealth;

  @NonNull
  public final TextView tvGreaterhealthLabel;

  @NonNull
  public final TextView tvGuidelineContent1;

  @NonNull
  public final TextView tvGuidelineContent2;

  @NonNull
  public final TextView tvGuidelineHeadline;

  @NonNull
  public final TextView tvMinimumLabel;

  @NonNull
  public final TextView tvMinimumRecommended;

  /**
   * Private: instances come only from bind, which has already checked each argument for null.
   */
  private BottomSheetWeeklyGoalGuidlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull View divider, @NonNull Guideline guideline70,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivClose, @NonNull TextView tvBaseUserWeight,
      @NonNull TextView tvGreaterhealth, @NonNull TextView tvGreaterhealthLabel,
      @NonNull TextView tvGuidelineContent1, @NonNull TextView tvGuidelineContent2,
      @NonNull TextView tvGuidelineHeadline, @NonNull TextView tvMinimumLabel,
      @NonNull TextView tvMinimumRecommended) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.divider = divider;
    this.guideline70 = guideline70;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.tvBaseUserWeight = tvBaseUserWeight;
    this.tvGreaterhealth = tvGreaterhealth;
    this.tvGreaterhealthLabel = tvGreaterhealthLabel;
    this.tvGuidelineContent1 = tvGuidelineContent1;
    this.tvGuidelineContent2 = tvGuidelineContent2;
    this.tvGuidelineHeadline = tvGuidelineHeadline;
    this.tvMinimumLabel = tvMinimumLabel;
    this.tvMinimumRecommended = tvMinimumRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, narrowing the View return type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static BottomSheetWeeklyGoalGuidlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWeeklyGoalGuidlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent only supply layout params. Attaching is done below, so bind
    // receives the layout root itself and not the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_weekly_goal_guidline, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWeeklyGoalGuidlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing view's id, and
    // only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.btn_done;
      // Searches the hierarchy under rootView for the id and yields null if it is absent; the view
      // type is taken from the assignment.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_base_user_weight;
      TextView tvBaseUserWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseUserWeight == null) {
        break missingId;
      }

      id = R.id.tv_greaterhealth;
      TextView tvGreaterhealth = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterhealth == null) {
        break missingId;
      }

      id = R.id.tv_greaterhealth_label;
      TextView tvGreaterhealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterhealthLabel == null) {
        break missingId;
      }

      id = R.id.tv_guideline_content1;
      TextView tvGuidelineContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineContent1 == null) {
        break missingId;
      }

      id = R.id.tv_guideline_content2;
      TextView tvGuidelineContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineContent2 == null) {
        break missingId;
      }

      id = R.id.tv_guideline_headline;
      TextView tvGuidelineHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineHeadline == null) {
        break missingId;
      }

      id = R.id.tv_minimum_label;
      TextView tvMinimumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumLabel == null) {
        break missingId;
      }

      id = R.id.tv_minimum_recommended;
      TextView tvMinimumRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumRecommended == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views.
      return new BottomSheetWeeklyGoalGuidlineBinding((ConstraintLayout) rootView, btnDone, divider,
          guideline70, guidelineEnd, guidelineStart, ivClose, tvBaseUserWeight, tvGreaterhealth,
          tvGreaterhealthLabel, tvGuidelineContent1, tvGuidelineContent2, tvGuidelineHeadline,
          tvMinimumLabel, tvMinimumRecommended);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example package:id/btn_done when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
