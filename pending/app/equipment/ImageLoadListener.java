package app.equipment;

import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Acts only when a load fails. Both callbacks return false, so Glide still runs its own handling,
 * such as setting the error drawable.
 */
public final class ImageLoadListener implements com.bumptech.glide.request.RequestListener {
    public final ImageView imageView;

    public ImageLoadListener(ImageView iv) {
        imageView = iv;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // CENTER_INSIDE never scales an image up, so a small error drawable keeps its size.
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource,
                      boolean isFirstResource) {
        return false;
    }
}
