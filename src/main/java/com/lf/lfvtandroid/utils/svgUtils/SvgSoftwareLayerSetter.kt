/*
 * A Glide request listener for PictureDrawable loads that sets the target ImageView's layer type:
 * software when the drawable is ready, and none when the load fails. Both callbacks return false,
 * so Glide still applies the result or the error to the target itself.
 */
package com.lf.lfvtandroid.utils.svgUtils

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        // The target must be an ImageViewTarget holding an ImageView, or the cast throws.
        val view = (target as ImageViewTarget<*>).view as ImageView
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val view = (target as ImageViewTarget<*>).view as ImageView
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
