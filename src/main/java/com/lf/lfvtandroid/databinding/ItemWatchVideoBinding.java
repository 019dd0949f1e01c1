/*
 * Looks up the one text child of the inflated row by id and wraps it together with the row, with
 * no variables or rebinding involved. inflate first inflates detached, then adds the row itself
 * when asked, and hands the row to bind. bind checks that the text view exists and fails at once
 * when it does not.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Plain view binding of item_watch_video, the "watch video" link row included by the onboarding
 * screens. The root view is the clickable row.
 */
public final class ItemWatchVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWatchVideo;

  private ItemWatchVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, which
    // bind needs as its root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchVideoBinding bind(@NonNull View rootView) {
    int id = R.id.tv_watch_video;
    TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
    if (tvWatchVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemWatchVideoBinding((LinearLayout) rootView, tvWatchVideo);
  }
}
