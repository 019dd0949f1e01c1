package com.lf.lfvtandroid.services

import android.content.Context

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService

import com.google.android.exoplayer2.util.Util
import com.lf.lfvtandroid.R

import com.google.android.exoplayer2.ui.DownloadNotificationHelper

/**
 * Download service whose listener posts a notification when a download ends.
 */
open class CoachVideoDownloadService :
        DownloadService(1, 1000, null, R.string.app_name, 0) {
  class DownloadNotificationListener(
          context: Context,
          val notificationHelper: DownloadNotificationHelper,
          foregroundNotificationUpdater: Int
  ) : DownloadManager.Listener {
    /**
     * Keeps the application context so the listener does not hold a shorter-lived one.
     */
    val appContext: Context = context.applicationContext

    override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            exception: Exception?
    ) {
      timber.log.Timber.d("Download STATE: %s", download.state)
      // State 3 posts the completed message and 4 the failed one. Any other state is only logged.
      when (download.state) {
        3 ->
          notificationHelper.buildDownloadCompletedNotification(
                  appContext,
                  R.mipmap.ic_launcher,
                  null,
                  Util.fromUtf8Bytes(download.request.data)
          )
        4 ->
          notificationHelper.buildDownloadFailedNotification(
                  appContext,
                  R.mipmap.ic_launcher,
                  null,
                  Util.fromUtf8Bytes(download.request.data)
          )
      }
    }
  }
}
