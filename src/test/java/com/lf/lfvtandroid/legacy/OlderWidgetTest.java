/*
 * Tests the older home-screen widget. The HomeScreen shadow routes provider-wide updates to each
 * widget id. In one test GPSService records an outdoor workout; the widget shows zeros in metric
 * units, and after pause and an update it shows resume. In the other test
 * EquipmentConnectivityService receives one console stream sample, and the widget shows its
 * duration and speed. Each service is destroyed at the end of its test.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.lf.api.model.WorkoutStreamData;
import com.lf.lfvtandroid.GPSService;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.Widget;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The older home-screen widget shows the outdoor workout being recorded when the home screen asks it for an update. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OlderWidgetTest.HomeScreen.class)
public class OlderWidgetTest {

    /** The home screen's part: an update sent for the provider reaches each of its widgets there. */
    @Implements(AppWidgetManager.class)
    public static class HomeScreen extends ShadowAppWidgetManager {
        /**
         * Forwards an update addressed to the provider to the id-based overload, for all ids bound
         * to that provider, so the views read back by widget id show it.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Test
    public void widgetShowsTheRecordedOutdoorWorkout() {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so any battery read made when the service starts finds 80 of 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // isAutoStart is false; the service is created and then started with flags 0 and start id
        // 1.
        ServiceController<GPSService> gps = Robolectric.buildService(GPSService.class,
                new Intent(app, GPSService.class).putExtra("isAutoStart", false)).create().startCommand(0, 1);
        app.sendBroadcast(new Intent("com.lf.lfvtandroid.OutdoorMainFragment.GPS_RECORD_START"));
        // Idles so the record-start broadcast is delivered before the widget is created.
        shadowOf(Looper.getMainLooper()).idle();

        // Shadow.extract returns HomeScreen because @Config registers it as the AppWidgetManager
        // shadow.
        HomeScreen home = Shadow.extract(AppWidgetManager.getInstance(app));
        int id = home.createWidget(Widget.class, R.layout.lockscreen_widget);
        View widget = home.getViewFor(id);
        // Straight after recording starts, every value is still zero and units are metric.
        assertEquals("00:00", text(widget, R.id.durationValue));
        assertEquals("0.00", text(widget, R.id.distanceValue));
        assertEquals("KM", text(widget, R.id.distanceUnit));
        assertEquals("0.0", text(widget, R.id.speedValue));
        assertEquals("KM/H", text(widget, R.id.speedUnit));
        assertEquals("0.0", text(widget, R.id.caloriesValue));
        // The resume button is hidden while recording.
        assertEquals(View.GONE, widget.findViewById(R.id.widget_resume).getVisibility());

        widget.findViewById(R.id.widget_pause).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pause click reaches the running service instance.
        assertTrue(GPSService.getInstance().paused);
        // onUpdate is called by hand to redraw the widget, so the paused state can be seen.
        home.getAppWidgetProviderFor(id).onUpdate(app, AppWidgetManager.getInstance(app), new int[]{id});
        assertEquals(View.VISIBLE, home.getViewFor(id).findViewById(R.id.widget_resume).getVisibility());
        gps.destroy();
    }

    @Test
    public void widgetShowsTheConsoleWorkout() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<EquipmentConnectivityService> console =
                Robolectric.buildService(EquipmentConnectivityService.class).create();
        HomeScreen home = Shadow.extract(AppWidgetManager.getInstance(app));
        int id = home.createWidget(Widget.class, R.layout.lockscreen_widget);
        // 125 s into the workout, 1.50 km at 12.3 km/h (the console sends tenths)
        console.get().onStreamData(new WorkoutStreamData(1, 125f, 150, 123, 90, 0, 0, 0, 0));
        // The widget has to be updated after the sample arrives; it does not redraw by itself.
        home.getAppWidgetProviderFor(id).onUpdate(app, AppWidgetManager.getInstance(app), new int[]{id});

        View widget = home.getViewFor(id);
        // 125 s is 2 minutes and 5 seconds, so "02:05".
        assertEquals("02:05", text(widget, R.id.durationValue));
        // 123 tenths gives 12.3 km/h, shown with two decimals as "12.30".
        assertEquals("12.30", text(widget, R.id.speedValue));
        console.destroy();
    }

    /**
     * Reads a TextView's text from the widget's inflated view.
     */
    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
