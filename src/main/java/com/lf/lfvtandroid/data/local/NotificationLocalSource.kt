/*
 * Keeps the live state of up to four workout sources (heart rate monitor, cardio equipment, GPS
 * workout, coach workout) and renders it into the collapsed and expanded custom views of one
 * ongoing notification. Callers first mark a source connected, then push its values through the
 * matching setter, and finally call createNotificationBuilder. That call reads the state only at
 * that moment, so the builder has to be rebuilt after each change to show new values. When several
 * sources are connected, GPS wins over every other source, then the coach combinations, then
 * cardio equipment, then the heart rate monitor. Connecting or disconnecting a source replaces its
 * stream object, which clears every value pushed before.
 */
package com.lf.lfvtandroid.data.local

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lf.lfvtandroid.R
import com.lf.lfvtandroid.ui.MainActivity
import com.lf.lfvtandroid.utils.metersToKm
import com.lf.lfvtandroid.utils.metersToMiles

object NotificationLocalSource {

    /**
     * Shared id for the notification this object builds; nothing inside the object reads it, so
     * callers use it when posting or updating the notification.
     */
    const val NOTIFICATION_STREAM_ID = 8888

    /**
     * Cardio values; duration is passed to DateUtils.formatElapsedTime, so it is read as seconds,
     * and a heartRate of zero or below is shown as not available.
     */
    data class CardioNotificationStream(
        var equipmentName: String = "",
        var duration: Int = 0,
        var calorie: Int = 0,
        var heartRate: Int = 0
    )

    /**
     * The name becomes the title only when no GPS or coach branch applies; the heart rate is
     * rendered through generateHeartRateString.
     */
    data class HeartRateMonitorNotificationStream(
        var heartRateMonitorName: String = "",
        var heartRate: Int = 0
    )

    /**
     * distanceMeter is shown in km or miles depending on isMetric, duration is read as seconds,
     * and averagePace is shown exactly as given, "00:00" until a value is pushed.
     */
    data class GpsNotificationStream(
        var gpsName: String = "",
        var isMetric: Boolean = false,
        var distanceMeter: Double = 0.0,
        var duration: Long = 0,
        var calorie: Int = 0,
        var averagePace: String = "00:00"
    )

    /**
     * The coach name is shown only while cardio equipment or a heart rate monitor is also
     * connected.
     */
    data class CoachNotificationStream(
        var coachWorkoutName: String = ""
    )

    /**
     * Returns a builder, not a posted notification; the custom views inside it are built from the
     * current state, so callers call this again after every setter batch they want shown.
     */
    fun createNotificationBuilder(
        context: Context,
        pendingIntent: PendingIntent? = null
    ) : NotificationCompat.Builder {
        /**
         * With no intent supplied, tapping opens MainActivity and reuses an existing instance.
         * Request code 2 plus FLAG_UPDATE_CURRENT makes every call share one PendingIntent, and
         * FLAG_IMMUTABLE states mutability, which Android 12 and later require.
         */
        val resultPendingIntent = pendingIntent
            ?: PendingIntent.getActivity(
                context,
                2,
                Intent(context, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        /**
         * Destructures in the order generateRemoteViews returns: collapsed first, expanded second.
         */
        val (notificationCollapsedView, notificationExpandedView) =
            generateRemoteViews(context)

        /**
         * On Android 8 and later the notification only shows if a channel with this id exists.
         * DecoratedCustomViewStyle keeps the system header around the custom layouts, and
         * setOngoing stops the user from swiping it away.
         */
        return NotificationCompat.Builder(context, "com.lf.lfvtandroid")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setStyle(
                NotificationCompat.DecoratedCustomViewStyle()
            )
            .setCustomContentView(notificationCollapsedView)
            .setCustomBigContentView(notificationExpandedView)
            .setOngoing(true)
            .setContentIntent(resultPendingIntent)
    }

    /**
     * Each stream object is swapped for a fresh instance by its set...Connected method, so a
     * reference held elsewhere would go stale.
     */
    private var heartRateMonitorNotificationStream: HeartRateMonitorNotificationStream = HeartRateMonitorNotificationStream()
    private var cardioNotificationStream: CardioNotificationStream = CardioNotificationStream()
    private var gpsNotificationStream: GpsNotificationStream = GpsNotificationStream()
    private var coachNotificationStream: CoachNotificationStream = CoachNotificationStream()

    /**
     * These flags alone choose which branch each when in generateRemoteViews takes; stream values
     * are ignored while their flag is false.
     */
    private var heartRateMonitorConnected: Boolean = false
    private var cardioEquipmentConnected: Boolean = false
    private var gpsWorkoutConnected: Boolean = false
    private var coachWorkoutConnected: Boolean = false

    /**
     * Builds the heart_rate label, ": ", the number, a space and the upper-cased bpm unit. For
     * example, 72 gives label: 72 plus the unit. A value of 0 or below puts the
     * not_available_short text in place of the number, so a missing reading never shows as 0.
     */
    private fun generateHeartRateString(context: Context, heartRate: Int): String {
        return StringBuilder().run {
            append(context.getString(R.string.heart_rate))
            append(": ")
            append(if (heartRate > 0) heartRate else context.getString(R.string.not_available_short))
            append(" ")
            append(context.getString(R.string.unit_bpm).uppercase())
            toString()
        }
    }

    /**
     * Inflates both layouts fresh on every call, so visibility starts from the layout defaults. If
     * no flag is set, no expanded branch runs and the expanded view keeps those defaults.
     */
    private fun generateRemoteViews(context: Context): Pair<RemoteViews, RemoteViews> {
        val notificationCollapsedView = RemoteViews(
            context.packageName,
            R.layout.notification_collapsed
        )
        val notificationExpandedView = RemoteViews(
            context.packageName,
            R.layout.notification_expanded
        )

        // Coach alone (neither cardio nor monitor connected) matches no branch and gives an empty
        // title. Once GPS is connected its name wins over every other source.
        notificationCollapsedView.setTextViewText(
            R.id.tv_notification_title,
            when {
                gpsWorkoutConnected -> {
                    gpsNotificationStream.gpsName
                }
                coachWorkoutConnected &&
                (cardioEquipmentConnected || heartRateMonitorConnected) -> {
                    coachNotificationStream.coachWorkoutName
                }
                cardioEquipmentConnected -> {
                    cardioNotificationStream.equipmentName
                }
                heartRateMonitorConnected -> {
                    heartRateMonitorNotificationStream.heartRateMonitorName
                }
                else -> ""
            }
        )

        // For GPS, 754 seconds and 250 calories give "12:34" plus the duration label, two spaces,
        // then "250" plus the calories label.
        notificationCollapsedView.setTextViewText(
            R.id.tv_notification_info,
            when {
                gpsWorkoutConnected -> {
                    StringBuilder()
                        .append(
                            DateUtils.formatElapsedTime(gpsNotificationStream.duration)
                        )
                        .append(" ")
                        .append(context.getString(R.string.duration))
                        .append("  ")
                        .append(gpsNotificationStream.calorie.toString())
                        .append(" ")
                        .append(context.getString(R.string.calories))
                        .toString()
                }

                // This branch also catches coach plus cardio plus monitor, so the collapsed line
                // shows the equipment and leaves out the heart rate, which only the expanded view
                // adds.
                coachWorkoutConnected && cardioEquipmentConnected -> {
                    context.getString(R.string.connected_to, cardioNotificationStream.equipmentName)
                }

                coachWorkoutConnected && heartRateMonitorConnected -> {
                    generateHeartRateString(context, heartRateMonitorNotificationStream.heartRate)
                }

                // duration is widened to Long for formatElapsedTime; 3725 seconds renders as
                // "1:02:05".
                cardioEquipmentConnected -> {
                    StringBuilder()
                        .append(
                            DateUtils.formatElapsedTime(cardioNotificationStream.duration.toLong())
                        )
                        .append(" ")
                        .append(context.getString(R.string.duration))
                        .append("  ")
                        .append(cardioNotificationStream.calorie.toString())
                        .append(" ")
                        .append(context.getString(R.string.calories))
                        .toString()
                }

                heartRateMonitorConnected -> {
                    generateHeartRateString(context, heartRateMonitorNotificationStream.heartRate)
                }

                else -> ""
            }
        )

        // Except for GPS, which leaves the fifth line to the heart-rate check below, each branch
        // sets all five info lines explicitly. This hides any line a branch does not fill.
        when {
            gpsWorkoutConnected -> {
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_second, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_third, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fourth, View.VISIBLE)


                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_title,
                    gpsNotificationStream.gpsName
                )

                // The converted distance is rounded to two decimals, so 3.14159 becomes "3.14".
                // String.format uses the default locale, so the decimal separator can be a comma.
                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_first,
                    if (gpsNotificationStream.isMetric) {
                        String.format(
                            "%.2f",
                            gpsNotificationStream.distanceMeter.metersToKm()
                        ) + " " + context.getString(R.string.gps_km)
                    } else {
                        String.format(
                            "%.2f",
                            gpsNotificationStream.distanceMeter.metersToMiles()
                        ) + " " + context.getString(R.string.gps_miles)
                    }
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_second,
                    StringBuilder()
                        .append(DateUtils.formatElapsedTime(gpsNotificationStream.duration))
                        .append(" ")
                        .append(
                            context.getString(R.string.duration)
                        )
                        .toString()
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_third,
                    StringBuilder()
                        .append(gpsNotificationStream.calorie.toString())
                        .append(" ")
                        .append(context.getString(R.string.calories))
                        .toString()
                )

                // Only the unit label depends on isMetric; the pace text itself is not converted.
                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_fourth,
                    StringBuilder()
                        .append(gpsNotificationStream.averagePace)
                        .append(" ")
                        .append(
                            context.getString(
                                if (gpsNotificationStream.isMetric) {
                                    R.string.gps_min_per_km
                                } else {
                                    R.string.gps_min_per_mile
                                }
                            )
                        )
                        .toString()
                )

                // During GPS the heart rate comes only from the monitor stream, and the fifth line
                // is shown only while a monitor is connected.
                if (heartRateMonitorConnected) {
                    notificationExpandedView
                        .setViewVisibility(R.id.tv_notification_info_fifth, View.VISIBLE)

                    notificationExpandedView.setTextViewText(
                        R.id.tv_notification_info_fifth,
                        generateHeartRateString(context, heartRateMonitorNotificationStream.heartRate)
                    )
                } else {
                    notificationExpandedView
                        .setViewVisibility(R.id.tv_notification_info_fifth, View.GONE)
                }
            }

            // Must stay ahead of the two-source coach branches below, or coach plus cardio would
            // match first and drop the heart rate line.
            coachWorkoutConnected && cardioEquipmentConnected && heartRateMonitorConnected -> {
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_second, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_third, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE)

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_title,
                    coachNotificationStream.coachWorkoutName
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_first,
                    context.getString(R.string.connected_to, cardioNotificationStream.equipmentName)
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_second,
                    generateHeartRateString(context, heartRateMonitorNotificationStream.heartRate)
                )
            }
            // Only the equipment name is shown; the cardio heart rate, duration and calories are
            // not rendered while coaching.
            coachWorkoutConnected && cardioEquipmentConnected -> {
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_second, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_third, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE)

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_title,
                    coachNotificationStream.coachWorkoutName
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_first,
                    context.getString(R.string.connected_to, cardioNotificationStream.equipmentName)
                )
            }
            // Title is the coach workout name; the single info line carries the monitor heart
            // rate.
            coachWorkoutConnected && heartRateMonitorConnected -> {
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_second, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_third, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE)

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_title,
                    coachNotificationStream.coachWorkoutName
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_first,
                    generateHeartRateString(context, heartRateMonitorNotificationStream.heartRate)
                )
            }
            // Heart rate here comes from the cardio stream, not the monitor stream, even if a
            // monitor is also connected. Lines run calories, duration, heart rate, which is a
            // different order from the collapsed line.
            cardioEquipmentConnected -> {
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_second, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_third, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE)

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_title,
                    cardioNotificationStream.equipmentName
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_first,
                    StringBuilder()
                        .append(cardioNotificationStream.calorie.toString())
                        .append(" ")
                        .append(context.getString(R.string.calories))
                        .toString()
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_second,
                    StringBuilder()
                        .append(
                            DateUtils.formatElapsedTime(cardioNotificationStream.duration.toLong())
                        )
                        .append(" ")
                        .append(context.getString(R.string.duration))
                        .toString()
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_third,
                    generateHeartRateString(context, cardioNotificationStream.heartRate)
                )
            }
            // Reached only when GPS, coach-with-device and cardio are all absent.
            heartRateMonitorConnected -> {
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_second, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_third, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE)
                notificationExpandedView.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE)

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_title,
                    heartRateMonitorNotificationStream.heartRateMonitorName
                )

                notificationExpandedView.setTextViewText(
                    R.id.tv_notification_info_first,
                    generateHeartRateString(context, heartRateMonitorNotificationStream.heartRate)
                )
            }
        }

        // The order of the pair matters to the destructuring in createNotificationBuilder.
        return notificationCollapsedView to notificationExpandedView
    }

    /**
     * Only the value changes; the name set at connect time and the connected flag stay as they
     * are.
     */
    fun setHeartRateMonitorNotificationStream(heartRate: Int) {
        heartRateMonitorNotificationStream.heartRate = heartRate
    }

    /**
     * Writes into the current stream object, so calling this before setCardioEquipmentConnected
     * loses the values when that call replaces the object.
     */
    fun setCardioNotificationStream(duration: Int, calorie: Int, heartRate: Int) {
        cardioNotificationStream.duration = duration
        cardioNotificationStream.calorie = calorie
        cardioNotificationStream.heartRate = heartRate
    }

    /**
     * Duration is not set here; it has its own setter so it can be updated on a separate schedule.
     */
    fun setGpsNotificationStream(calorie: Int, distanceMeter: Double, averagePace: String) {
        gpsNotificationStream.calorie = calorie
        gpsNotificationStream.distanceMeter = distanceMeter
        gpsNotificationStream.averagePace = averagePace
    }

    fun setGpsNotificationStreamDuration(duration: Long) {
        gpsNotificationStream.duration = duration
    }

    /**
     * Clears distance, duration, calories and pace back to their defaults, but keeps the name and
     * unit choice and leaves gpsWorkoutConnected unchanged.
     */
    fun resetGpsNotificationStream() {
        val gpsName = gpsNotificationStream.gpsName
        val isMetric = gpsNotificationStream.isMetric
        gpsNotificationStream = GpsNotificationStream()
        gpsNotificationStream.gpsName = gpsName
        gpsNotificationStream.isMetric = isMetric
    }

    /**
     * Connecting and disconnecting both replace the stream, so any earlier heart rate is cleared;
     * a disconnect without a name also empties the name.
     */
    fun setHeartRateMonitorConnected(state: Boolean, name: String = "") {
        heartRateMonitorConnected = state
        heartRateMonitorNotificationStream = HeartRateMonitorNotificationStream()
        heartRateMonitorNotificationStream.heartRateMonitorName = name
    }

    /**
     * Same replacement rule as the monitor: duration, calories and heart rate return to 0.
     */
    fun setCardioEquipmentConnected(state: Boolean, name: String = "") {
        cardioEquipmentConnected = state
        cardioNotificationStream = CardioNotificationStream()
        cardioNotificationStream.equipmentName = name
    }

    /**
     * isMetric defaults to false, so a caller that omits it gets miles and min-per-mile units.
     */
    fun setGpsWorkoutConnected(state: Boolean, name: String = "", isMetric: Boolean = false) {
        gpsWorkoutConnected = state
        gpsNotificationStream = GpsNotificationStream()
        gpsNotificationStream.gpsName = name
        gpsNotificationStream.isMetric = isMetric
    }

    /**
     * Passing state false with no name leaves the coach name empty for getCoachWorkoutName.
     */
    fun setCoachWorkoutConnected(state: Boolean, name: String = "") {
        coachWorkoutConnected = state
        coachNotificationStream = CoachNotificationStream()
        coachNotificationStream.coachWorkoutName = name
    }

    /**
     * Returns "" before any coach connect and after a disconnect made without a name.
     */
    fun getCoachWorkoutName(): String = coachNotificationStream.coachWorkoutName
}
