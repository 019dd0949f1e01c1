/*
 * Builds, once, the shared ExoPlayer parts for video playback and download. These are a data
 * source factory that reads from the VideoCache singleton and fetches misses over HTTP, a
 * DownloadManager that writes into that same cache, and a notification helper. initUtil must run
 * before any property is read; otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
package com.lf.lfvtandroid.ui.ixvoria.cache

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.Util
import com.lf.lfvtandroid.R
import java.util.concurrent.Executor

object VideoCacheUtil {
    private const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "com.lf.lfvtandroid"

    lateinit var cacheDataSourceFactory: CacheDataSource.Factory
        private set

    lateinit var downloadManager: DownloadManager
        private set

    lateinit var downloadNotificationHelper: DownloadNotificationHelper
        private set

    fun initUtil(context: Context) {
        // If any one of the three is missing, all three are rebuilt together.
        if (!::downloadManager.isInitialized || !::downloadNotificationHelper.isInitialized || !::cacheDataSourceFactory.isInitialized) {
            // Runs each download task straight away on the thread that submits it.
            val runnableExecutor = Executor { runnable: Runnable -> runnable.run() }
            val userAgent = Util.getUserAgent(
                context,
                context.getString(R.string.app_name)
            )

            val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()


            // Wraps the HTTP factory so that non-HTTP URIs, such as files or assets, are still
            // handled.
            val upstreamFactory = DefaultDataSourceFactory(
                context,
                bandwidthMeter,
                DefaultHttpDataSource.Factory()
                    .setUserAgent(userAgent)
            )
            // Cache hits are read from disk through FileDataSource, and misses go upstream.
            // CacheKeyFactory.DEFAULT keys entries by the request's cache key if one is set,
            // otherwise by its URI.
            cacheDataSourceFactory = CacheDataSource.Factory()
                .setCacheKeyFactory(CacheKeyFactory.DEFAULT)
                .setCache(VideoCache.getInstance(context))
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheReadDataSourceFactory(FileDataSource.Factory())

            // Gets the same SimpleCache instance as the factory above, so downloaded media is
            // found during playback.
            downloadManager = DownloadManager(
                context, ExoDatabaseProvider(context), VideoCache.getInstance(context),
                cacheDataSourceFactory, runnableExecutor)
            // Download notifications are built under this channel id.
            downloadNotificationHelper = DownloadNotificationHelper(context, DOWNLOAD_NOTIFICATION_CHANNEL_ID)
        }
    }
}
