/*
 * Models where an image comes from: a URL, a drawable resource, or a thumbnail URL.
 */
package com.lf.lfvtandroid.utils

sealed class ImageSource {
    data class ImageUrl(val url: String) : ImageSource()
    data class DrawableResource(val res: Int, val isGif: Boolean = false) : ImageSource()
    data class TelsatoThumbnailUrl(val videoThumbnailUrl: String) : ImageSource()
}
