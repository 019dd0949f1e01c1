/*
 * Glide listener for SVG PictureDrawable loads that sets the target view to a software layer when
 * the image is ready, and back to no layer when loading fails.
 */
package app.svg

import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class SvgRequestListener : RequestListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<PictureDrawable>, isFirstResource: Boolean,
    ): Boolean {
        (target as ImageViewTarget<*>).getView().setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false lets Glide carry on with its normal handling of both the failure and the
        // loaded drawable.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        (target as ImageViewTarget<*>).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
