/*
 * Abstract binding for one video row. It keeps a title view and a bindable Video, and leaves
 * setVideo to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.data.model.video.Video;

/**
 * Video item
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public Video mVideo;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton play, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The play button argument is passed in but not kept as a field.
    this.titleView = titleView;
  }

  public abstract void setVideo(@Nullable Video video);
}
