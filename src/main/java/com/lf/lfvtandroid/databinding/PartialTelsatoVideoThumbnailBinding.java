/*
 * Declares the thumbnail card's views and its three bindable variables. A subclass supplies the
 * views mapped from the layout and implements the three setters, while the getters here just
 * return the stored fields. A variable set through a setter, or through setVariable by its BR id,
 * reaches the views on the next binding pass. inflate and bind resolve the binding through the
 * default component and the partial_telsato_video_thumbnail layout id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.utils.ImageSource;

/**
 * Base binding for partial_telsato_video_thumbnail: a video's thumbnail under a gradient, with its
 * title and subtitle. The screens that include it set the three variables.
 */
public abstract class PartialTelsatoVideoThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ImageSource mImageSource;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  protected PartialTelsatoVideoThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGradient, ImageView ivThumbnail, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGradient = ivGradient;
    this.ivThumbnail = ivThumbnail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark the variable dirty and schedule a rebind. Only that rebind updates the
   * views; the assignment itself does not.
   */
  public abstract void setImageSource(@Nullable ImageSource imageSource);

  @Nullable
  public ImageSource getImageSource() {
    return mImageSource;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static PartialTelsatoVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PartialTelsatoVideoThumbnailBinding>inflateInternal(inflater,
        R.layout.partial_telsato_video_thumbnail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialTelsatoVideoThumbnailBinding bind(@NonNull View view) {
    return (PartialTelsatoVideoThumbnailBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.partial_telsato_video_thumbnail);
  }
}
