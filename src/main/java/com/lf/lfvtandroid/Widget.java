/*
 * Fills the lock-screen widget with live workout figures. updateViews reads from whichever source
 * is active: a recording GPSService comes first, otherwise an existing
 * EquipmentConnectivityService. It converts to miles when the user uses imperial units and pushes
 * the layout to every widget of this provider. resetViews pushes zeroed values, and the system's
 * onUpdate calls updateViews. A shared number format is built on the first update.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.lf.lfvtandroid.helper.LFFormatter;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Widget extends AppWidgetProvider {
    private static NumberFormat numberFormat;
    /**
     * This flag is true until the first updateViews call builds numberFormat. It then stays false,
     * so the format is built once per process.
     */
    private static boolean formatReady = true;

    /**
     * Pushes a fresh layout to every widget of this provider, with distance, speed and calories at
     * 0 and duration at 00:00.
     */
    public static void resetViews(Context context,AppWidgetManager appWidgetManager) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.lockscreen_widget);
        ComponentName cn = new ComponentName(context, Widget.class);
        remoteViews.setTextViewText(R.id.distanceValue, "0");
        remoteViews.setTextViewText(R.id.durationValue, "00:00");
        remoteViews.setTextViewText(R.id.speedValue, "0");
        remoteViews.setTextViewText(R.id.caloriesValue, "0");
        appWidgetManager.updateAppWidget(cn, remoteViews);

    }

    public static void updateViews(Context context,final AppWidgetManager appWidgetManager ) {
        if (formatReady) {
            formatReady = false;
            // The format always shows exactly two fraction digits in the default locale's style,
            // so 3.1 displays as 3.10.
            numberFormat = DecimalFormat.getNumberInstance();
            numberFormat.setMinimumFractionDigits(2);
            numberFormat.setMaximumFractionDigits(2);
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.lockscreen_widget);
        ComponentName cn = new ComponentName(context, Widget.class);
        double speed;
        double distance;

        // Imperial or metric units
        boolean usesUnitsImperial = SessionManager
                .isImperial(context);

        // GPS data is used only while it records. If neither service instance exists, the fresh
        // layout is pushed with no values set.
        if (GPSService.getInstance() != null && GPSService.getInstance().recording)  {
            remoteViews.setViewVisibility(R.id.lockscreen_gps, View.VISIBLE);

            // GPS distance is divided by 1000 and the speed string by 10. For example, 5000
            // becomes 5.0 km, or 3.106855 miles after the 0.621371 factor. Double.parseDouble
            // throws on a null or non-numeric speed string.
            distance = ((GPSService.getInstance().distance / 1000.0));
            speed = Double.parseDouble(GPSService.getInstance().speed) / 10.0;
            if (usesUnitsImperial) {
                // miles
                distance = distance * 0.621371;
                speed = speed * 0.621371;
                remoteViews.setTextViewText(R.id.speedUnit, context.getText(R.string.mph_caps));
                remoteViews.setTextViewText(R.id.distanceUnit, context.getText(R.string.mi_caps));
            }else{
                remoteViews.setTextViewText(R.id.speedUnit, context.getText(R.string.kph_caps));
                remoteViews.setTextViewText(R.id.distanceUnit, context.getText(R.string.km_caps));
            }
            // On this path, speed is rounded to one decimal and shown through string
            // concatenation, while distance is rounded to two decimals and formatted with
            // numberFormat.
            double speedRounded = LFFormatter
                    .roundDouble(
                            speed
                            , 1);
            double distanceRounded = LFFormatter
                    .roundDouble(distance,2);
            remoteViews.setTextViewText(R.id.distanceValue, numberFormat.format(distanceRounded));
            remoteViews.setTextViewText(R.id.durationValue,GPSService.getInstance().duration);
            remoteViews.setTextViewText(R.id.speedValue, speedRounded + "");
            remoteViews.setTextViewText(R.id.caloriesValue, GPSService.getInstance().caloriesText);
            //Set PAUSE/RESUME
            if (!GPSService.getInstance().paused) {
                // Exactly one of the pause and resume buttons is visible, matching the service's
                // paused state.
                remoteViews.setViewVisibility(R.id.widget_resume,View.GONE);
                remoteViews.setViewVisibility(R.id.widget_pause,View.VISIBLE);
            }else{
                remoteViews.setViewVisibility(R.id.widget_resume,View.VISIBLE);
                remoteViews.setViewVisibility(R.id.widget_pause,View.GONE);
            }
            Intent resumeIntent =  new Intent(
                    "com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START");
            Intent pauseIntent = new Intent("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_PAUSE");
            // The two intents differ by action, so they give separate PendingIntents even with the
            // same request code 0. FLAG_UPDATE_CURRENT refreshes any existing one.
            remoteViews.setOnClickPendingIntent(R.id.widget_resume,PendingIntent.getBroadcast(context, 0, resumeIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            remoteViews.setOnClickPendingIntent(R.id.widget_pause,PendingIntent.getBroadcast(context, 0, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else if (EquipmentConnectivityService.getInstance()  != null) {


            remoteViews.setTextViewText(R.id.caloriesValue, EquipmentConnectivityService.getInstance().calories + "");

            // Equipment distance is used without scaling, while speed is divided by 10 as on the
            // GPS path.
            distance = (EquipmentConnectivityService.getInstance().distanceKm);
            speed = (EquipmentConnectivityService.getInstance().speed) / 10.0;
            if (usesUnitsImperial) {
                // miles
                distance = distance * 0.621371;
                speed = speed * 0.621371;
                remoteViews.setTextViewText(R.id.speedUnit, context.getText(R.string.mph_caps));
                remoteViews.setTextViewText(R.id.distanceUnit, context.getText(R.string.mi_caps));
            }else{
                remoteViews.setTextViewText(R.id.speedUnit, context.getText(R.string.kph_caps));
                remoteViews.setTextViewText(R.id.distanceUnit, context.getText(R.string.km_caps));
            }
            // Distance is rounded to two decimals by hand: 3.14159 × 100 = 314.159, which rounds
            // to 314 and shows as 3.14. Speed here gets numberFormat's fixed two decimals, and
            // duration is formatted from elapsedTime cast to int.
            remoteViews.setTextViewText(R.id.distanceValue,  Math.round(distance * 100.0) / 100.0 + "");
            remoteViews.setTextViewText(R.id.durationValue, LFFormatter.secToFormattedmin((int) EquipmentConnectivityService.getInstance().elapsedTime));
            remoteViews.setTextViewText(R.id.speedValue,  numberFormat.format(speed) + "");
        }

        // The ComponentName targets every widget of this provider at once, not just the ids passed
        // to onUpdate.
        appWidgetManager.updateAppWidget(cn, remoteViews);

    }

    @TargetApi(16)
    @Override
    public void onAppWidgetOptionsChanged(Context context,AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions){
        super.onAppWidgetOptionsChanged(context,appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context context,AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager,appWidgetIds);
        updateViews(context,appWidgetManager);

    }
}
