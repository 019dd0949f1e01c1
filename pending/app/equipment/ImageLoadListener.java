package app.equipment;

import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Acts only when a load fails. Both callbacks return false, so Glide still runs its own handling,
 * such as setting the error drawable.
 */
public final class ImageLoadListener implements com.bumptech.glide.request.d_2 {
    public final ImageView imageView;

    public ImageLoadListener(ImageView iv) {
        imageView = iv;
    }

    @Override
    public boolean b(GlideException e, Object model, h3.f_2 target, boolean isFirstResource) {
        // CENTER_INSIDE never scales an image up, so a small error drawable keeps its size.
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h3.f_2 target, DataSource dataSource,
                      boolean isFirstResource) {
        return false;
    }
}
