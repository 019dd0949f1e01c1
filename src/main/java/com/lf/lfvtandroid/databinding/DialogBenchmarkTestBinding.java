/*
 * Holds direct references to the four child views of the dialog_benchmark_test layout and to its
 * LinearLayout root, so callers reach them without repeated lookups. Both inflate methods end in
 * bind. bind finds each child by id in a fixed order and builds the instance only when all four
 * are found; otherwise it throws an exception that names the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lf.lfvtandroid.R;

public final class DialogBenchmarkTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView ivCloseBenchmarkTest;

  @NonNull
  public final TextView tvBenchmarkTestDescription;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogBenchmarkTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnGotIt,
      @NonNull ImageView ivCloseBenchmarkTest,
      @NonNull TextView tvBenchmarkTestDescription, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivCloseBenchmarkTest = ivCloseBenchmarkTest;
    this.tvBenchmarkTestDescription = tvBenchmarkTestDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBenchmarkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBenchmarkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_benchmark_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBenchmarkTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found; for example, if tv_benchmark_test_description is absent,
    // the first two lookups succeed and the message names that view.
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_close_benchmark_test;
      ImageView ivCloseBenchmarkTest = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBenchmarkTest == null) {
        break missingId;
      }

      id = R.id.tv_benchmark_test_description;
      TextView tvBenchmarkTestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenchmarkTestDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; a root of another type
      // throws ClassCastException.
      return new DialogBenchmarkTestBinding((LinearLayout) rootView, btnGotIt,
          ivCloseBenchmarkTest, tvBenchmarkTestDescription, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
