package com.lf.lfvtandroid.services

import android.app.Notification
import android.content.Context

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler

import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.ixvoria.cache.VideoCacheUtil

import com.google.android.exoplayer2.ui.DownloadNotificationHelper

/**
 * Download service whose listener posts a notification when a download ends.
 */
open class CoachVideoDownloadService :
        DownloadService(1, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, null, R.string.app_name, 0) {
  class DownloadNotificationListener(
          context: Context,
          val notificationHelper: DownloadNotificationHelper,
          firstNotificationId: Int
  ) : DownloadManager.Listener {
    /**
     * Keeps the application context so the listener does not hold a shorter-lived one.
     */
    val appContext: Context = context.applicationContext
    private var nextNotificationId = firstNotificationId

    override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            exception: Exception?
    ) {
      timber.log.Timber.d("Download STATE: %s", download.state)
      // A completed download posts the completed message and a failed one the failed message. Any
      // other state is only logged.
      val notification = when (download.state) {
        Download.STATE_COMPLETED ->
          notificationHelper.buildDownloadCompletedNotification(
                  appContext,
                  R.mipmap.ic_launcher,
                  null,
                  Util.fromUtf8Bytes(download.request.data)
          )
        Download.STATE_FAILED ->
          notificationHelper.buildDownloadFailedNotification(
                  appContext,
                  R.mipmap.ic_launcher,
                  null,
                  Util.fromUtf8Bytes(download.request.data)
          )
        else -> return
      }
      NotificationUtil.setNotification(appContext, nextNotificationId++, notification)
    }
  }

  /**
   * The manager is shared with playback (same cache); the listener is added once, as the base
   * class asks for the manager once per service class.
   */
  override fun getDownloadManager(): DownloadManager {
    VideoCacheUtil.initUtil(this)
    return VideoCacheUtil.downloadManager.apply {
      addListener(DownloadNotificationListener(this@CoachVideoDownloadService, VideoCacheUtil.downloadNotificationHelper, 2))
    }
  }

  // No scheduler: downloads resume only while the service runs.
  override fun getScheduler(): Scheduler? = null

  override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
    VideoCacheUtil.downloadNotificationHelper.buildProgressNotification(
            this, R.mipmap.ic_launcher, null, null, downloads, notMetRequirements)
}
