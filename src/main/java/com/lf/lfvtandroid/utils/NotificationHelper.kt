/*
 * Builds and posts a local notification, choosing where a tap leads from the sign-in state and the
 * sticky and Bellus flags, and removes it again by the same id. The string-resource overload
 * resolves its texts and forwards to the main overload. That overload picks a PendingIntent,
 * builds the notification with a channel on Android 8+ or with a priority below that, and posts it
 * under streamId. hideStickyNotification must be given that same streamId to remove the
 * notification.
 */
package com.lf.lfvtandroid.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.auth.FirebaseAuth
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail

object NotificationHelper {

    /**
     * The same string is used as the channel id, so every notification from this helper shares one
     * channel.
     */
    private const val NOTIFICATION_CHANNEL_ID = "com.lf.lfvtandroid"

    /**
     * This overload cannot pass priorityHigh or dismissTimer, so those keep their defaults of
     * false and 0.
     */
    fun showNotification(context: Context, streamId: Int, @StringRes title: Int, @StringRes subTitle: Int, isSticky: Boolean = false, isBellus: Boolean = false, workoutGuid: String? = null){
        showNotification(context, streamId, context.getString(title), context.getString(subTitle), isSticky, isBellus, workoutGuid)
    }

    /**
     * Posting again with a streamId that is already shown replaces that notification, because
     * streamId is passed to notify as the notification id.
     */
    fun showNotification(context: Context, streamId: Int, title: String, subTitle: String, isSticky: Boolean = false, isBellus: Boolean = false, workoutGuid: String? = null, priorityHigh: Boolean = false, dismissTimer: Long = 0){
        val notificationId = streamId
        val intent = Intent(context, MainActivity::class.java).apply {
            // Reuse the activity if it is already on top instead of starting another one
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Deep links are used only for non-sticky, non-Bellus notifications while a Firebase user
        // is signed in; every other case gets a plain launch of MainActivity.
        val pendingIntent: PendingIntent = if (!isSticky && FirebaseAuth.getInstance().currentUser != null && !isBellus) {
            // Deep link to the workout's history detail, or to the history list when no workout is given
            if (workoutGuid != null) {
                val bundle = Bundle()
                val elroZoDetail = ElroZoDetail(
                    guid = workoutGuid
                )
                // The key "elroZoDetail" is the argument name the detail destination reads its
                // Parcelable from.
                bundle.putParcelable("elroZoDetail", elroZoDetail)
                // NavDeepLinkBuilder opens MainActivity on the given destination of
                // main_navigation, building the back stack from that graph.
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.elroZoDetailsFragment)
                    .setArguments(bundle)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            } else {
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main_navigation)
                    .setDestination(R.id.navigation_history)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
            }
        } else {
            // Request code 0 with FLAG_UPDATE_CURRENT means all fallback notifications share one
            // PendingIntent, which is updated in place on each call.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }

        // Channels exist only from API 26; there the channel's importance does the job that the
        // builder's priority does in the else branch.
        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // For example, priorityHigh = true gives IMPORTANCE_MAX; false gives
            // IMPORTANCE_DEFAULT.
            val importance = if(priorityHigh) {
                NotificationManager.IMPORTANCE_MAX
            }else{
                NotificationManager.IMPORTANCE_DEFAULT
            }
            val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "Life Fitness", importance)
            notificationChannel.description = "Life Fitness Notifcation Channel"
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(notificationChannel)
            // A sticky notification is ongoing and survives a tap; a non-sticky one is
            // auto-cancelled when tapped.
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setOngoing(isSticky)
                .setAutoCancel(!isSticky)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setTimeoutAfter(dismissTimer)
                .setContentText(subTitle)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentIntent(pendingIntent)

        } else {
            // Below API 26 there is no channel, so urgency is set on the builder itself, and only
            // when priorityHigh is true.
            NotificationCompat.Builder(context)
                .setOngoing(isSticky)
                .setAutoCancel(!isSticky)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(subTitle)
                .setTimeoutAfter(dismissTimer)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentIntent(pendingIntent).apply {
                    if(priorityHigh){
                        priority = NotificationCompat.PRIORITY_MAX
                    }
                }

        }
        with(NotificationManagerCompat.from(context)) {
            // The stream id identifies the notification so it can be updated or cancelled later
            notify(notificationId, notificationBuilder.build())
        }
    }

    /**
     * The cancel goes by id alone, so it removes any notification this helper posted with that
     * streamId, not only sticky ones.
     */
    fun hideStickyNotification(context: Context, streamId: Int) {
        NotificationManagerCompat.from(context).cancel(streamId)
    }
}
