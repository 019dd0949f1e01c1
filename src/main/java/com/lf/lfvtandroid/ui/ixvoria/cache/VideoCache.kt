/*
 * Keeps one process-wide ExoPlayer SimpleCache in a "Cache" folder under the app's external files
 * directory and deletes per-url cache folders. The first getInstance call fixes the folder, and
 * every later call returns that same instance.
 */
package com.lf.lfvtandroid.ui.ixvoria.cache

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCache {

    private const val EXTERNAL_CACHE_DIR_NAME = "Cache"
    private const val EXTERNAL_CACHE_FILE_PREFIX = "media_"
    /**
     * Null until the first getInstance call, then reused for the life of the process.
     */
    private var sDownloadCache: SimpleCache? = null

    fun getInstance(context: Context): SimpleCache {
        val cacheDirectory = ""
        val externalCacheDirectory = getExternalCacheDir(context)
        if (sDownloadCache == null) {
            val evictor = NoOpCacheEvictor()
            // With the empty name, the folder is just "media_".
            sDownloadCache = SimpleCache(File(externalCacheDirectory, EXTERNAL_CACHE_FILE_PREFIX + cacheDirectory), evictor)
        }
        return sDownloadCache!!
    }

    /**
     * The url only sets the folder if this is the first call; if getInstance(context) ran first,
     * the cache stays in "media_" and the url is ignored.
     */
    fun getInstance(context: Context, url: String): SimpleCache {
        val cacheDirectory = url
        val externalCacheDirectory = getExternalCacheDir(context)
        if (sDownloadCache == null) {
            val evictor =
                NoOpCacheEvictor()
            sDownloadCache = SimpleCache(
                File(externalCacheDirectory, EXTERNAL_CACHE_FILE_PREFIX + cacheDirectory),
                evictor
            )
        }
        return sDownloadCache!!
    }


    /**
     * Returns null when external storage is unavailable or the folder can't be created; File(null,
     * child) then treats the child name as a path of its own.
     */
    private fun getExternalCacheDir(context: Context): File? {
        val dir = context.getExternalFilesDir(EXTERNAL_CACHE_DIR_NAME)
        return if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            null
        } else dir
    }

    fun deleteCache(context: Context, url: String) {
        val directoryName = url
        val cacheDirectory = getExternalCacheDir(context)
        deleteDir(File(cacheDirectory, EXTERNAL_CACHE_FILE_PREFIX + directoryName))
    }

    /**
     * Deletes depth-first and returns false at the first failure, leaving the rest in place; a
     * path that doesn't exist also returns false.
     */
    private fun deleteDir(dir: File): Boolean {
        return if (dir.isDirectory) {
            for (file in dir.list()) {
                val success = deleteDir(File(dir, file))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }
}
