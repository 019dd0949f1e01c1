/*
 * Loads SVG images into ImageViews through Glide, caching all data on disk. The card variant puts
 * a pulsing placeholder behind the image. Two runnables on the given handler run the transition
 * forward and back, each reposting itself every two steps and offset from the other by one step.
 * Either Glide callback removes all pending work on that handler and shows the gradient overlay
 * again. The instructor variant changes only its scale type, and only when the load fails.
 */
package com.lf.lfvtandroid.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.lf.lfvtandroid.utils.svgUtils.GlideApp
import com.lf.lfvtandroid.utils.svgUtils.asSvg
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lf.lfvtandroid.R

@Keep
fun ImageView.loadImageForTelsatoCard(
    handler: Handler,
    imageUrl: String?,
    gradientImage: ImageView,
    transitionDuration: Int = 700,
) {
    // The cast throws if this drawable resource is not a TransitionDrawable.
    val transitionLoader = ContextCompat.getDrawable(context, R.drawable.ic_telsato_card_image_loading) as TransitionDrawable
    // With the default 700 ms, fade-in runs at 0, 1400, 2800 ms and fade-out at 700, 2100, 3500
    // ms, so the background swings every 700 ms.
    val step = transitionDuration.toLong()

    val faderInRunnable = object : Runnable {
        override fun run() {
            transitionLoader.startTransition(transitionDuration)
            handler.postDelayed(this, step * 2)
        }
    }

    val faderOutRunnable = object : Runnable {
        override fun run() {
            transitionLoader.reverseTransition(transitionDuration)
            handler.postDelayed(this, step * 2)
        }
    }

    handler.post(faderInRunnable)
    handler.postDelayed(faderOutRunnable, step)

    // Hidden while loading; both listener callbacks make it visible again.
    gradientImage.visibility = View.INVISIBLE
    scaleType = ImageView.ScaleType.CENTER_INSIDE
    background = transitionLoader

    GlideApp.with(context)
        .asSvg()
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(R.drawable.ic_telsato_card_image_error)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                gradientImage.visibility = View.VISIBLE
                // Passing null removes every callback and message on this handler, including any
                // the caller posted for other work, and so stops both faders.
                handler.removeCallbacksAndMessages(null)
                transitionLoader.reverseTransition(transitionDuration)
                // Returning false lets Glide go on and set the error drawable into the view.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                gradientImage.visibility = View.VISIBLE
                handler.removeCallbacksAndMessages(null)
                // The loaded image fills and crops the view, while the placeholder was shown with
                // CENTER_INSIDE.
                this@loadImageForTelsatoCard.scaleType = ImageView.ScaleType.CENTER_CROP
                return false
            }
        })
        .into(this)
}

@Keep
fun ImageView.loadImageForTelsatoInstructor(
    imageUrl: String?,
) {
    scaleType = ImageView.ScaleType.CENTER_CROP
    // This background stays behind whatever Glide draws into the view.
    setBackgroundResource(R.drawable.ic_telsato_instructor_error)
    GlideApp.with(context)
        .asSvg()
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(R.drawable.ic_telsato_card_image_error_s)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // On failure the error drawable is shown whole rather than cropped; returning
                // false lets Glide set it.
                this@loadImageForTelsatoInstructor.scaleType = ImageView.ScaleType.CENTER_INSIDE
                return false
            }
        })
        .into(this)
}
