/*
 * Builds notifications from a single builder that each helper creates once, using the application
 * context and a channel id. Each build call reassigns the icon, title, content intent, text style,
 * progress values, one flag and the alert-once setting before building. Values from an earlier
 * call are therefore replaced instead of kept.
 */
package support;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.Nullable;

import app.callbacks4.ExpandedTextStyle;
import app.callbacks4.NotificationBuilder;

public final class NotificationHelper {

    public final NotificationBuilder builder;

    public NotificationHelper(Context context, String channelId) {
        this.builder = new NotificationBuilder(context.getApplicationContext(), channelId);
    }

    public final Notification build(
            Context context,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            int titleStringId) {
        // Gives a plain notification: zero progress values, determinate, not ongoing, and alerting
        // only once.
        return buildWithOptions(
                context, smallIcon, contentIntent, message, titleStringId, 0, 0, false, false, true);
    }

    public final Notification buildWithOptions(
            Context context,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            int titleStringId,
            int maxProgress,
            int progress,
            boolean indeterminate,
            boolean ongoing,
            boolean onlyAlertOnce) {
        builder.notification.icon = smallIcon;
        // A title id of zero means no title; any other id is looked up in the given context's
        // resources.
        builder.setTitle(
                titleStringId == 0
                        ? null
                        : context.getResources().getString(titleStringId));
        builder.contentIntent = contentIntent;
        // A null message sets a null style, which clears any style left on the shared builder by
        // an earlier call.
        ExpandedTextStyle style = null;
        if (message != null) {
            style = new ExpandedTextStyle();
            style.setText(message);
        }
        builder.setStyle(style);
        builder.progressMax = maxProgress;
        builder.progress = progress;
        builder.progressIndeterminate = indeterminate;
        builder.setFlag(2, ongoing);
        builder.onlyAlertOnce = onlyAlertOnce;
        return builder.build();
    }
}
