/*
 * Wraps a layout whose root is itself a Button, so the binding holds only that root and has no
 * child lookups. inflate loads R.layout.btn_toggle and passes the result to bind, which checks for
 * null and casts.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lf.lfvtandroid.R;

public final class BtnToggleBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private BtnToggleBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    // Typed as Button, narrowing the View return type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static BtnToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout params. Attaching happens below,
    // so bind gets the Button itself and not the parent.
    View root = inflater.inflate(R.layout.btn_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnToggleBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, since the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a Button.
    return new BtnToggleBinding((Button) rootView);
  }
}
