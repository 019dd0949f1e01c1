/*
 * Builds the ongoing workout notification from process-wide static state: four connection or
 * activity flags and one snapshot object per source (cardio machine, coach workout, GPS, heart
 * rate monitor). Callers set a source with the matching update method, which sets its flag and
 * swaps in a fresh snapshot holding only the name, and then call buildNotification. That method
 * picks texts for a collapsed and an expanded custom view by a fixed priority: GPS first, then
 * coach combined with a device, then cardio, then heart rate monitor, with heartRateText
 * formatting every heart rate line.
 */
package analytics2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainActivity;

import java.util.Arrays;
import java.util.Locale;

import androidx.core.app.NotificationCompat;

/**
 * All state is static, so every instance, including INSTANCE, reads and writes the same flags and
 * snapshots.
 */
public final class WorkoutNotificationManager {
    /**
     * These flags decide which snapshot buildNotification shows; a snapshot is kept even while its
     * flag is false.
     */
    public static boolean cardioConnected = false;
    public static boolean coachActive = false;
    /**
     * Starts with flags 15, meaning an empty name and zero readings, until updateCardioStream
     * replaces it.
     */
    public static CardioNotificationStream cardioStream = new CardioNotificationStream(null, 0, 0, 0, 15);
    public static CoachNotificationStream coachStream = new CoachNotificationStream(null, 1);
    public static final WorkoutNotificationManager INSTANCE = new WorkoutNotificationManager();
    public static GpsNotificationStream gpsStream = new GpsNotificationStream(null, false, 0.0D, 0L, 0, null, 63);
    public static HeartRateMonitorNotificationStream heartRateMonitorStream = new HeartRateMonitorNotificationStream(null, 0, 3);
    public static boolean gpsActive = false;
    public static boolean heartRateMonitorConnected = false;

    /**
     * Returns a builder rather than a posted notification, so the caller posts it and may adjust
     * it first. Passing null for intent falls back to opening MainActivity.
     */
    public final NotificationCompat.Builder buildNotification(Context context, PendingIntent intent) {
        PendingIntent contentIntent = intent;
        if (intent == null) {
            // Request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent across rebuilds,
            // and FLAG_MUTABLE states mutability, which Android 12 and later require. CLEAR_TOP
            // with SINGLE_TOP brings back an existing MainActivity instead of stacking a new one.
            contentIntent = PendingIntent.getActivity(context, 2, (new Intent(context, MainActivity.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }

        RemoteViews collapsedViews = new RemoteViews(context.getPackageName(), R.layout.notification_collapsed);
        RemoteViews expandedViews = new RemoteViews(context.getPackageName(), R.layout.notification_expanded);
        String emptyText = "";
        String text;
        // Collapsed title priority is the GPS name, then the coach workout name when a cardio
        // machine or monitor is connected, then the machine name, then the monitor name. A coach
        // workout with no device connected gets an empty title.
        if (gpsActive) {
            text = gpsStream.gpsName;
        } else if (coachActive && (cardioConnected || heartRateMonitorConnected)) {
            text = coachStream.coachWorkoutName;
        } else if (cardioConnected) {
            text = cardioStream.equipmentName;
        } else if (heartRateMonitorConnected) {
            text = heartRateMonitorStream.heartRateMonitorName;
        } else {
            text = "";
        }

        collapsedViews.setTextViewText(R.id.tv_notification_title, text);
        // Reuses text for the collapsed info line, starting empty so that when no branch matches
        // the line stays blank.
        text = emptyText;
        if (gpsActive) {
            // DateUtils.formatElapsedTime takes seconds, so 125 gives "02:05" and 3725 gives
            // "1:02:05".
            text = DateUtils.formatElapsedTime(gpsStream.duration) + " " + context.getString(R.string.duration) + "  " + gpsStream.calorie + " " + context.getString(R.string.calories);
        } else if (coachActive && cardioConnected) {
            text = context.getString(R.string.connected_to, cardioStream.equipmentName);
        } else if (coachActive && heartRateMonitorConnected) {
            text = INSTANCE.heartRateText(context, heartRateMonitorStream.heartRate);
        } else if (cardioConnected) {
            text = DateUtils.formatElapsedTime(cardioStream.duration) + " " + context.getString(R.string.duration) + "  " + cardioStream.calorie + " " + context.getString(R.string.calories);
        } else if (heartRateMonitorConnected) {
            text = INSTANCE.heartRateText(context, heartRateMonitorStream.heartRate);
        }

        collapsedViews.setTextViewText(R.id.tv_notification_info, text);
        String formattedDistance;
        String distanceText;
        // The expanded view follows the same priority. Each branch sets the visibility of all five
        // info rows explicitly, because a fresh RemoteViews starts from the layout's defaults. If
        // no branch matches, the expanded view keeps the layout's own texts and visibility.
        if (gpsActive) {
            expandedViews.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_second, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_third, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fourth, View.VISIBLE);
            expandedViews.setTextViewText(R.id.tv_notification_title, gpsStream.gpsName);
            StringBuilder distanceBuilder;
            if (gpsStream.isMetric) {
                // String.format uses the default locale, so the separator may be a comma; 5234 m
                // becomes 5.234 and prints as "5.23". Arrays.copyOf only copies the one-element
                // argument array.
                String kilometers = String.format("%.2f", Arrays.copyOf(new Object[]{gpsStream.distanceMeter / 1000.0}, 1));
                distanceBuilder = new StringBuilder();
                distanceBuilder.append(kilometers);
                distanceBuilder.append(' ');
                distanceBuilder.append(context.getString(R.string.gps_km));
                distanceText = distanceBuilder.toString();
            } else {
                // Divides by meters per statute mile: 5234 m / 1609.34 is about 3.2523, printed as
                // "3.25".
                formattedDistance = String.format("%.2f", Arrays.copyOf(new Object[]{gpsStream.distanceMeter / 1609.34D}, 1));
                distanceBuilder = new StringBuilder();
                distanceBuilder.append(formattedDistance);
                distanceBuilder.append(' ');
                distanceBuilder.append(context.getString(R.string.gps_miles));
                distanceText = distanceBuilder.toString();
            }

            expandedViews.setTextViewText(R.id.tv_notification_info_first, distanceText);
            expandedViews.setTextViewText(R.id.tv_notification_info_second, DateUtils.formatElapsedTime(gpsStream.duration) + " " + context.getString(R.string.duration));
            expandedViews.setTextViewText(R.id.tv_notification_info_third, gpsStream.calorie + " " + context.getString(R.string.calories));
            StringBuilder paceBuilder = new StringBuilder();
            // averagePace is shown exactly as stored, and its unit depends on isMetric, just like
            // the distance.
            paceBuilder.append(gpsStream.averagePace);
            paceBuilder.append(' ');
            String paceUnit;
            if (gpsStream.isMetric) {
                paceUnit = context.getString(R.string.gps_min_per_km);
            } else {
                paceUnit = context.getString(R.string.gps_min_per_mile);
            }

            paceBuilder.append(paceUnit);
            expandedViews.setTextViewText(R.id.tv_notification_info_fourth, paceBuilder.toString());
            // The fifth row is used only here, showing the monitor's rate when a monitor is
            // connected alongside GPS.
            if (heartRateMonitorConnected) {
                expandedViews.setViewVisibility(R.id.tv_notification_info_fifth, View.VISIBLE);
                expandedViews.setTextViewText(R.id.tv_notification_info_fifth, INSTANCE.heartRateText(context, heartRateMonitorStream.heartRate));
            } else {
                expandedViews.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE);
            }
        } else if (coachActive && cardioConnected && heartRateMonitorConnected) {
            expandedViews.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_second, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_third, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE);
            expandedViews.setTextViewText(R.id.tv_notification_title, coachStream.coachWorkoutName);
            expandedViews.setTextViewText(R.id.tv_notification_info_first, context.getString(R.string.connected_to, cardioStream.equipmentName));
            expandedViews.setTextViewText(R.id.tv_notification_info_second, INSTANCE.heartRateText(context, heartRateMonitorStream.heartRate));
        } else if (coachActive && cardioConnected) {
            expandedViews.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_second, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_third, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE);
            expandedViews.setTextViewText(R.id.tv_notification_title, coachStream.coachWorkoutName);
            expandedViews.setTextViewText(R.id.tv_notification_info_first, context.getString(R.string.connected_to, cardioStream.equipmentName));
        } else if (coachActive && heartRateMonitorConnected) {
            expandedViews.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_second, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_third, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE);
            expandedViews.setTextViewText(R.id.tv_notification_title, coachStream.coachWorkoutName);
            expandedViews.setTextViewText(R.id.tv_notification_info_first, INSTANCE.heartRateText(context, heartRateMonitorStream.heartRate));
        } else if (cardioConnected) {
            expandedViews.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_second, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_third, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE);
            expandedViews.setTextViewText(R.id.tv_notification_title, cardioStream.equipmentName);
            expandedViews.setTextViewText(R.id.tv_notification_info_first, cardioStream.calorie + " " + context.getString(R.string.calories));
            expandedViews.setTextViewText(R.id.tv_notification_info_second, DateUtils.formatElapsedTime(cardioStream.duration) + " " + context.getString(R.string.duration));
            expandedViews.setTextViewText(R.id.tv_notification_info_third, INSTANCE.heartRateText(context, cardioStream.heartRate));
        } else if (heartRateMonitorConnected) {
            expandedViews.setViewVisibility(R.id.tv_notification_info_first, View.VISIBLE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_second, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_third, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fourth, View.GONE);
            expandedViews.setViewVisibility(R.id.tv_notification_info_fifth, View.GONE);
            expandedViews.setTextViewText(R.id.tv_notification_title, heartRateMonitorStream.heartRateMonitorName);
            expandedViews.setTextViewText(R.id.tv_notification_info_first, INSTANCE.heartRateText(context, heartRateMonitorStream.heartRate));
        }

        // The string is the channel id; on Android 8 and later the notification appears only if a
        // channel with this id exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.lf.lfvtandroid");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Wraps the custom views in the system header with the icon and app name.
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        builder.setCustomContentView(collapsedViews);
        builder.setCustomBigContentView(expandedViews);
        // flag 2 keeps the notification ongoing
        builder.setOngoing(true);
        builder.setContentIntent(contentIntent);
        return builder;
    }

    /**
     * Returns the localized heart rate label, the value and an upper-cased bpm unit: 72 gives
     * "<label>: 72 <UNIT>", while 0 or a negative rate shows the short not-available text instead.
     */
    public final String heartRateText(Context context, int heartRate) {
        StringBuilder text = new StringBuilder();
        text.append(context.getString(R.string.heart_rate));
        text.append(": ");
        Object value;
        if (heartRate > 0) {
            value = heartRate;
        } else {
            value = context.getString(R.string.not_available_short);
        }

        text.append(value);
        text.append(' ');
        String unit = context.getString(R.string.unit_bpm);
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps upper-casing independent of the device language, which matters for
        // letters such as the Turkish dotted i.
        unit = unit.toUpperCase(locale);
        text.append(unit);
        return text.toString();
    }

    /**
     * Stores the flag and a new snapshot carrying only the name. Duration, calories and heart rate
     * reset to 0 and can be set afterwards through the public fields of cardioStream.
     */
    public final void updateCardioStream(boolean connected, String name) {
        cardioConnected = connected;
        CardioNotificationStream stream = new CardioNotificationStream(null, 0, 0, 0, 15);
        stream.equipmentName = name;
        cardioStream = stream;
    }

    /**
     * Follows the same pattern: sets the flag and a fresh snapshot with the given workout name.
     */
    public final void updateCoachStream(boolean active, String name) {
        coachActive = active;
        CoachNotificationStream stream = new CoachNotificationStream(null, 1);
        stream.coachWorkoutName = name;
        coachStream = stream;
    }

    /**
     * Resets distance, duration, calories and pace (to "00:00") and keeps only the name and unit
     * system from the arguments.
     */
    public final void updateGpsStream(boolean active, String name, boolean isMetric) {
        gpsActive = active;
        GpsNotificationStream stream = new GpsNotificationStream(null, false, 0.0D, 0L, 0, null, 63);
        stream.gpsName = name;
        stream.isMetric = isMetric;
        gpsStream = stream;
    }

    /**
     * Resets the rate to 0, so heartRateText shows the not-available text until a reading is
     * assigned.
     */
    public final void updateHeartRateMonitorStream(boolean connected, String name) {
        heartRateMonitorConnected = connected;
        HeartRateMonitorNotificationStream stream = new HeartRateMonitorNotificationStream(null, 0, 3);
        stream.heartRateMonitorName = name;
        heartRateMonitorStream = stream;
    }
}
