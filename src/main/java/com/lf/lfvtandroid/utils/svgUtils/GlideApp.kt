package com.lf.lfvtandroid.utils.svgUtils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide, the API Glide's annotation processor would generate for the app's
 * module; this build runs no annotation processor.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}

/**
 * Requests for SVG images, taken as drawables.
 */
fun RequestManager.asSvg(): RequestBuilder<Drawable> = `as`(Drawable::class.java)
