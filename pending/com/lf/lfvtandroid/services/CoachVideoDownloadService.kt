package com.lf.lfvtandroid.services

import android.content.Context

import b6.c_2
import b6.r_2
import b6.t_2
import b6.x_2

import com.google.android.exoplayer2.util.g_2
import com.lf.lfvtandroid.R

import support.e_2

/**
 * Download service whose listener posts a notification when a download ends.
 */
open class CoachVideoDownloadService :
        x_2(1, 1000, null, R.string.app_name, 0) {
  class DownloadNotificationListener(
          context: Context,
          val notificationHelper: e_2,
          foregroundNotificationUpdater: Int
  ) : r_2 {
    /**
     * Keeps the application context so the listener does not hold a shorter-lived one.
     */
    val appContext: Context = context.applicationContext

    override fun e(
            downloadManager: t_2,
            download: c_2,
            exception: Exception?
    ) {
      timber.log.Timber.d("Download STATE: %s", download.b)
      // State 3 posts the completed message and 4 the failed one. Any other state is only logged.
      when (download.b) {
        3 ->
          notificationHelper.a(
                  appContext,
                  R.mipmap.ic_launcher,
                  null,
                  g_2.r(download.a.g),
                  R.string.exo_download_completed
          )
        4 ->
          notificationHelper.a(
                  appContext,
                  R.mipmap.ic_launcher,
                  null,
                  g_2.r(download.a.g),
                  R.string.exo_download_failed
          )
      }
    }
  }
}
